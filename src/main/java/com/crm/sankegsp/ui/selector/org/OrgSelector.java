/*
 * Opens OrgSelectActivity from a caller's context after storing the org callback in the static
 * mListener for that screen to use; destroy clears it. Only the latest forResult call's callback
 * is kept.
 */
package com.crm.sankegsp.ui.selector.org;

import android.content.Context;

import com.crm.sankegsp.bean.comm.Org;
import com.crm.sankegsp.ui.selector.OnSelectCallback;

import java.lang.ref.WeakReference;

public class OrgSelector {

    private final WeakReference<Context> mActivity;
    public static OnSelectCallback mListener;

    private OrgSelector(Context context) {
        this.mActivity = new WeakReference<>(context);
    }

    public static OrgSelector create(Context context) {
        return new OrgSelector(context);
    }

    public void forResult(OnSelectCallback<Org> listener) {
        Context context = getContext();
        if (context == null) {
            // With the weakly held context gone, no callback is stored and nothing is launched.
            return;
        }
        WeakReference<OnSelectCallback<Org>> weakReference = new WeakReference<>(listener);
        mListener = weakReference.get();
        // The callback is assigned before the launch, so it is in place when the screen starts.
        OrgSelectActivity.launch(context);
    }

    Context getContext() {
        return mActivity.get();
    }

    public static void destroy() {
        mListener = null;
    }
}
