/*
 * Starts KfOrgSkuSelectActivity with a SKU callback stored in the static mListener, where the
 * launched screen is expected to find it; destroy clears it. The two entry points share that one
 * field and differ only in the flag passed to launch: forResult passes false and
 * forResultOnlyPrescription passes true. Whichever was called last supplies the callback.
 */
package com.crm.sankegsp.ui.selector.sku;

import android.content.Context;

import com.crm.sankegsp.ui.ecrm.order.bean.SkuModel;
import com.crm.sankegsp.ui.selector.OnSelectCallback;

import java.lang.ref.WeakReference;

public class KfSkuSelector {

    private final WeakReference<Context> mActivity;
    public static OnSelectCallback mListener;

    private KfSkuSelector(Context context) {
        this.mActivity = new WeakReference<>(context);
    }

    public static KfSkuSelector create(Context context) {
        return new KfSkuSelector(context);
    }

    public void forResult(OnSelectCallback<SkuModel> listener) {
        Context context = getContext();
        if (context == null) {
            // If the weakly held context has been released, the call returns without storing the
            // callback or opening the screen.
            return;
        }
        WeakReference<OnSelectCallback<SkuModel>> weakReference = new WeakReference<>(listener);
        mListener = weakReference.get();
        // false selects the ordinary listing; compare the true passed by
        // forResultOnlyPrescription.
        KfOrgSkuSelectActivity.launch(context, false);
    }

    public void forResultOnlyPrescription(OnSelectCallback<SkuModel> listener){
        Context context = getContext();
        if (context == null) {
            return;
        }
        WeakReference<OnSelectCallback<SkuModel>> weakReference = new WeakReference<>(listener);
        mListener = weakReference.get();
        // true is the only difference from forResult.
        KfOrgSkuSelectActivity.launch(context, true);
    }

    Context getContext() {
        return mActivity.get();
    }

    public static void destroy() {
        mListener = null;
    }
}
