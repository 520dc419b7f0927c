/*
 * Opens the talent pick screen from a context and keeps the caller's callback in a public static
 * field for the result. Call create, then forResult, and call destroy to clear the callback.
 */
package com.crm.sankegsp.ui.selector.talent;

import android.content.Context;

import com.crm.sankegsp.ui.oa.talent.bean.TalentBean;
import com.crm.sankegsp.ui.selector.OnSelectCallback;

import java.lang.ref.WeakReference;

public class TalentSelector {
    /**
     * Held weakly, so once the context is released forResult returns without launching anything.
     */
    private final WeakReference<Context> mActivity;
    public static OnSelectCallback<TalentBean> mListener;

    private TalentSelector(Context activity) {
        mActivity = new WeakReference<>(activity);
    }

    public static TalentSelector create(Context activity) {
        return new TalentSelector(activity);
    }

    public void forResult(final OnSelectCallback<TalentBean> listener) {
        Context activity = this.getContext();
        if (activity == null) {
            return;
        }

        // Each call overwrites the previous callback, so only the latest caller's callback stays
        // reachable.
        mListener = new WeakReference<>(listener).get();

        TalentSelectActivity.launch(activity);
    }

    Context getContext() {
        return this.mActivity.get();
    }

    public static void destroy() {
        mListener = null;
    }
}
