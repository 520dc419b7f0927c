/*
 * Holds the candidate picker's result callback in a static field and starts the candidate select
 * activity. The Context is held weakly; forResult returns quietly if it is gone, and otherwise
 * stores the listener and launches.
 */
package com.crm.sankegsp.ui.selector.candidate;

import android.content.Context;

import com.crm.sankegsp.ui.oa.candidate.CandidateBean;
import com.crm.sankegsp.ui.selector.OnSelectCallback;

import java.lang.ref.WeakReference;

/**
 * 描述：候选人选择器
 */
public class CandidateSelector {
    /**
     * Typed to CandidateBean, unlike the raw field in the other selectors; it stays set until
     * destroy clears it.
     */
    public static OnSelectCallback<CandidateBean> mListener;
    private final WeakReference<Context> mActivity;

    private CandidateSelector(Context context) {
        this.mActivity = new WeakReference<>(context);
    }

    public static CandidateSelector create(Context mContext) {
        return new CandidateSelector(mContext);
    }

    public void forResult(OnSelectCallback<CandidateBean> listener) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        WeakReference<OnSelectCallback<CandidateBean>> callbackWeakReference = new WeakReference<>(listener);
        mListener = callbackWeakReference.get();

        CandidateSelectActivity.launch(context);
    }

    Context getContext() {
        return mActivity.get();
    }

    public static void destroy() {
        mListener = null;
    }
}
