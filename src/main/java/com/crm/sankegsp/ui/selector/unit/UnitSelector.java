/*
 * Opens the unit pick screen and keeps the caller's callback in a public static field until
 * destroy clears it. Call create, then forResult.
 */
package com.crm.sankegsp.ui.selector.unit;

import android.content.Context;

import com.crm.sankegsp.bean.comm.UnitBean;
import com.crm.sankegsp.ui.selector.OnSelectCallback;

import java.lang.ref.WeakReference;

public class UnitSelector {
    private final WeakReference<Context> mActivity;
    public static OnSelectCallback mListener;

    private UnitSelector(Context activity) {
        mActivity = new WeakReference<>(activity);
    }

    public static UnitSelector create(Context activity) {
        return new UnitSelector(activity);
    }

    public void forResult(final OnSelectCallback<UnitBean> listener) {
        Context activity = this.getContext();
        // If the weakly held context is gone, nothing is launched and the stored callback is left
        // as it was.
        if (activity == null) {
            return;
        }

        // Overwrites any callback from an earlier call.
        mListener = new WeakReference<>(listener).get();

        UnitSelectActivity.launch(activity);
    }

    Context getContext() {
        return this.mActivity.get();
    }

    public static void destroy() {
        mListener = null;
    }
}
