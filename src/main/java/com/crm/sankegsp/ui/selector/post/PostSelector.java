/*
 * Opens PostSelectActivity for a given organisation id after storing the post callback in the
 * static mListener; destroy clears that field. The orgId is handed to the activity unchanged.
 */
package com.crm.sankegsp.ui.selector.post;

import android.content.Context;

import com.crm.sankegsp.bean.comm.PostBean;
import com.crm.sankegsp.ui.selector.OnSelectCallback;

import java.lang.ref.WeakReference;

public class PostSelector {
    private final WeakReference<Context> mActivity;
    public static OnSelectCallback mListener;

    private PostSelector(Context context) {
        this.mActivity = new WeakReference<>(context);
    }

    public static PostSelector create(Context context) {
        return new PostSelector(context);
    }

    public void forResult(String orgId, OnSelectCallback<PostBean> listener) {
        Context context = getContext();
        if (context == null) {
            // If the weakly held context has been released, nothing is stored or launched.
            return;
        }
        WeakReference<OnSelectCallback<PostBean>> weakReference = new WeakReference<>(listener);
        mListener = weakReference.get();
        // orgId is passed straight through, so any scoping of posts to an organisation happens in
        // the launched activity.
        PostSelectActivity.launch(context, orgId);
    }

    Context getContext() {
        return mActivity.get();
    }

    public static void destroy() {
        mListener = null;
    }
}
