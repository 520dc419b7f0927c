/*
 * Opens EmployeeSelectActivity for the caller's context, first storing the employee callback in
 * the static mListener for the launched screen to use; destroy resets that field. Only the latest
 * forResult call's callback is kept.
 */
package com.crm.sankegsp.ui.selector.employee;

import android.content.Context;

import com.crm.sankegsp.ui.oa.employee.bean.EmployeeBean;
import com.crm.sankegsp.ui.selector.OnSelectCallback;

import java.lang.ref.WeakReference;

public class EmployeeSelector {
    private final WeakReference<Context> mActivity;
    public static OnSelectCallback<EmployeeBean> mListener;

    private EmployeeSelector(Context context) {
        this.mActivity = new WeakReference<>(context);
    }

    public static EmployeeSelector create(Context context) {
        return new EmployeeSelector(context);
    }

    public void forResult(OnSelectCallback<EmployeeBean> listener) {
        Context context = getContext();
        // If the weakly held context has been released, the call returns quietly without storing
        // the callback or opening the screen.
        if (context == null) {
            return;
        }
        WeakReference<OnSelectCallback<EmployeeBean>> weakReference = new WeakReference<>(listener);
        // Assigned before the launch so a callback is already in place when the selection screen
        // starts.
        mListener = weakReference.get();
        EmployeeSelectActivity.launch(context);
    }

    Context getContext() {
        return mActivity.get();
    }

    public static void destroy() {
        mListener = null;
    }
}
