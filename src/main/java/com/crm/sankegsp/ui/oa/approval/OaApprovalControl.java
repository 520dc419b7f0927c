/*
 * Opens the approval screen for a list of ids. create() keeps the caller's Context only through a
 * WeakReference, forResult() stores the callback in the static mListener and starts
 * OaApprovalActivity, and destroy() clears that field. Nothing is launched if the Context has
 * already been collected.
 */
package com.crm.sankegsp.ui.oa.approval;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * OA审批框体
 */
public class OaApprovalControl {

    /** 当前 Activity */
    private final WeakReference<Context> mActivity;

    /**
     * Static, so the callback is held apart from any OaApprovalControl instance; it stays set
     * until destroy() runs or the next forResult() replaces it.
     */
    public static OnApprovalCallback mListener;

    private OaApprovalControl(Context context) {
        mActivity = new WeakReference<>(context);
    }

    public static OaApprovalControl create(Context context) {
        OaApprovalControl approvalControl = new OaApprovalControl(context);
        return approvalControl;
    }


    /**
     * 打开审批页面
     *
     * @param auditUrl         审批接口
     * @param auditIds         审批id
     * @param auditType        审批类型
     * @param listener      请求结果回调
     */
    public void forResult(String auditUrl, ArrayList<String> auditIds, int auditType,
                          OnApprovalCallback listener) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        mListener = new WeakReference<>(listener).get();
        OaApprovalActivity.launch(context, auditUrl, auditIds, auditType);
    }

    Context getContext() {
        return mActivity.get();
    }

    public static void destroy() {
        mListener = null;
    }
}
