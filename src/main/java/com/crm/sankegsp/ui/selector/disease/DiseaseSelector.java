/*
 * Opens DiseaseSelectActivity from a caller's context and parks the result callback in the static
 * mListener, where that activity reads it on confirm and clears it through destroy when it
 * finishes. Callers use create, then forResult.
 */
package com.crm.sankegsp.ui.selector.disease;

import android.content.Context;

import com.crm.sankegsp.bean.comm.AuxiliaryModel;
import com.crm.sankegsp.ui.selector.OnSelectCallback;

import java.lang.ref.WeakReference;

public class DiseaseSelector {
    /**
     * Held weakly, so a context already released leaves getContext returning null.
     */
    private final WeakReference<Context> mActivity;
    public static OnSelectCallback mListener;

    private DiseaseSelector(Context context) {
        this.mActivity = new WeakReference<>(context);
    }

    public static DiseaseSelector create(Context context) {
        return new DiseaseSelector(context);
    }

    public void forResult(OnSelectCallback<AuxiliaryModel> listener) {
        Context context = getContext();
        // With the context gone nothing is stored and nothing is launched.
        if (context == null) {
            return;
        }
        WeakReference<OnSelectCallback<AuxiliaryModel>> weakReference = new WeakReference<>(listener);
        // Set before launching so the new screen can find the callback when the user confirms.
        mListener = weakReference.get();
        DiseaseSelectActivity.launch(context);
    }

    Context getContext() {
        return mActivity.get();
    }

    public static void destroy() {
        mListener = null;
    }
}
