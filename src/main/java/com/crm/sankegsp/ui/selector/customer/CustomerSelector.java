/*
 * Starts the customer select activity and keeps the caller's callback in a static field for that
 * activity to read. The Context is held weakly and checked in forResult, and the listener stays
 * set until the activity calls destroy while finishing.
 */
package com.crm.sankegsp.ui.selector.customer;

import android.content.Context;

import com.crm.sankegsp.ui.selector.OnSelectCallback;

import java.lang.ref.WeakReference;

/**
 * 描述：客户选择器
 */
public class CustomerSelector {
    public static OnSelectCallback mListener;
    private final WeakReference<Context> mActivity;

    private CustomerSelector(Context activity) {
        this.mActivity = new WeakReference<>(activity);
    }

    public static CustomerSelector create(Context activity) {
        return new CustomerSelector(activity);
    }

    /**
     * selectType is forwarded unchanged into the launch intent, where it decides which member
     * query the activity runs.
     */
    public void forResult(OnSelectCallback listener, CustomerSelectActivity.SelectType selectType) {
        Context activity = getContext();
        if (activity == null) {
            return;
        }
        WeakReference<OnSelectCallback> callbackWeakReference = new WeakReference<>(listener);
        mListener = callbackWeakReference.get();
        CustomerSelectActivity.launch(activity, selectType);
    }

    Context getContext() {
        return mActivity.get();
    }

    public static void destroy() {
        mListener = null;
    }
}
