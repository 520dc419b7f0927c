/*
 * UI helpers for OA screens. One opens a non-cancelable SalarySafeDialog with the caller's
 * listener; the other colours an audit status label by its code.
 */
package com.crm.sankegsp.ui.oa.common;

import android.content.Context;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.oa.common.dialog.SalarySafeDialog;
import com.crm.sankegsp.utils.ResUtils;

public class OaUiUtils {

    /**
     * 二次验证
     */
    public static void lookSalaryVerify(Context context, SalarySafeDialog.OnListener listener) {
        // setCancelable(false) stops back press or an outside touch from closing the dialog.
        new SalarySafeDialog.Builder(context)
                .setSafePhone("")
                .setCancelable(false)
                .setListener(listener)
                .show();
    }

    /**
     * 设置 - 审批状态UI
     */
    public static void setOaAuditStatusUi(TextView tvStatus, int status) {
        // The text is always white; only the fill colour depends on the status.
        tvStatus.setTextColor(ResUtils.getColor(R.color.white));
        // A SuperTextView gets its solid fill set, and any other TextView gets a plain background
        // colour; both branches use the same status-to-colour mapping.
        if(tvStatus instanceof SuperTextView) {
            switch (status) {
                case 0: { // 暂存
                    ((SuperTextView) tvStatus).setSolid(ResUtils.getColor(R.color.auditStaging));
                    break;
                }
                case 11: { // 拒绝
                    ((SuperTextView) tvStatus).setSolid(ResUtils.getColor(R.color.auditReject));
                    break;
                }
                case 5: { // 审核中
                    ((SuperTextView) tvStatus).setSolid(ResUtils.getColor(R.color.auditing));
                    break;
                }
                // Every status other than 0, 11 and 5 uses the pass colour, so status 7, for
                // example, is shown as passed.
                default: {
                    ((SuperTextView) tvStatus).setSolid(ResUtils.getColor(R.color.auditPass));
                    break;
                }
            }
        } else {
            switch (status) {
                case 0: { // 暂存
                    tvStatus.setBackgroundColor(ResUtils.getColor(R.color.auditStaging));
                    break;
                }
                case 11: { // 拒绝
                    tvStatus.setBackgroundColor(ResUtils.getColor(R.color.auditReject));
                    break;
                }
                case 5: { // 审核中
                    tvStatus.setBackgroundColor(ResUtils.getColor(R.color.auditing));
                    break;
                }
                default: {
                    tvStatus.setBackgroundColor(ResUtils.getColor(R.color.auditPass));
                    break;
                }
            }
        }
    }
}
