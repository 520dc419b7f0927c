/*
 * Entry point for the date range picker. It stores the caller's callback in the static mListener
 * and launches DateRangeSelectActivity, which calls the callback on OK and clears it when
 * destroyed. The context is held weakly, and forResult returns without launching once it is gone.
 */
package com.crm.sankegsp.ui.selector.dateRange;

import android.content.Context;

import com.crm.sankegsp.ui.selector.OnSelectCallback;

import java.lang.ref.WeakReference;

public class DateRangeSelector {

    private final WeakReference<Context> mActivity;

    private DateRangeSelector(Context activity) {
        mActivity = new WeakReference<>(activity);
    }

    public static DateRangeSelector create(Context activity) {
        return new DateRangeSelector(activity);
    }

    public static OnSelectCallback<String> mListener;

    public void forResult(OnSelectCallback<String> callback) {
        Context activity = getContext();
        if (activity == null) {
            return;
        }
        mListener = new WeakReference<>(callback).get();
        DateRangeSelectActivity.launch(activity);
    }


    Context getContext() {
        return mActivity.get();
    }

    public static void destroy() {
        mListener = null;
    }

}
