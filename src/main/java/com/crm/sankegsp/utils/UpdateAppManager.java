/*
 * Decides whether a server update record should open the update dialog. checkVersion returns early
 * on a null or incomplete record, or on one whose version is not newer than the fixed current
 * version "1.0.4". It uses compareVersions for a numeric, segment-by-segment check and otherwise
 * shows UpdateVersionDialog. When there is no update, a toast appears only if isShowToast is true.
 */
package com.crm.sankegsp.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.crm.sankegsp.bean.comm.UpdateInfo;
import com.crm.sankegsp.widget.dialog2.UpdateVersionDialog;

/**
 * @description: 更新apk检测工具类
 */
public class UpdateAppManager {
    /**
     * 检查更新
     * @param updateInfo 服务器版本信息
     * @param isShowToast 无更新时，是否显示提示
     */
    public static void checkVersion(Activity mContext, UpdateInfo updateInfo, boolean isShowToast){
        if (updateInfo == null) {
            if (isShowToast){
                ToastUtils.show("暂无更新");
            }
            return;
        }
        // The dialog opens only when version is newer and both url and forced are non-empty; any
        // exception while checking or building the dialog is swallowed, so nothing is shown.
        try {
            // "1.0.4" 为当前应用版本
            if (updateInfo.version == null || !compareVersions("1.0.4", updateInfo.version)
                    || TextUtils.isEmpty(updateInfo.url) || TextUtils.isEmpty(updateInfo.forced)) {
                LogUtils.e("无更新");
                if (isShowToast){
                    ToastUtils.show("暂无更新");
                }
                return;
            }
            LogUtils.e("有更新");
            new UpdateVersionDialog(mContext, updateInfo).show();
        }catch (Exception ex){
        }
    }

    /** 源版本是否需要更新到目标版本
     * @param curV 原版本
     * @param newV 新版本
     * @return true: 需要更新    false: 不需要更新
     */
    public static boolean compareVersions(String curV ,String newV) {
        // Compares dot-separated segments as integers, padding the shorter version with zeros and
        // reading non-numeric segments as 0; the first unequal segment decides, e.g. "1.0.4" vs
        // "1.1" returns true at index 1 (1 > 0), while "1.0" vs "1.0.0" stays equal.
        String[] oldVers = curV.split("\\.");
        String[] newVers = newV.split("\\.");
        int oldLen = oldVers.length;
        int newLen = newVers.length;
        int maxLen = Math.max(oldLen, newLen);
        for (int i = 0; i < maxLen; i++) {
            int oldVer = 0,newVer = 0;
            try {
                if (i < oldLen) {
                    oldVer = Integer.parseInt(oldVers[i]);
                } else {
                    oldVer = 0;
                }
            }catch (Exception ex){
                oldVer = 0;
            }
            try {
                if (i < newLen) {
                    newVer = Integer.parseInt(newVers[i]);
                } else {
                    newVer = 0;
                }
            }catch (Exception ex){
                newVer = 0;
            }
            if (newVer > oldVer) {
                return true;
            } else if (newVer < oldVer){
                return false;
            }
        }
        // Every segment matched, so equal versions need no update.
        return false;
    }
}
