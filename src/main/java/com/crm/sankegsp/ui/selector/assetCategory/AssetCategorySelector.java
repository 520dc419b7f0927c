/*
 * Opens the asset category picker and passes the chosen category back through a static callback.
 * create keeps the starting Context weakly. forResult stores the listener in mListener and
 * launches the activity, which calls the listener on a tap and calls destroy when it finishes.
 */
package com.crm.sankegsp.ui.selector.assetCategory;

import android.content.Context;

import com.crm.sankegsp.ui.assets.category.bean.AssetCategoryBean;
import com.crm.sankegsp.ui.selector.OnSelectCallback;

import java.lang.ref.WeakReference;

/**
 * 描述：资产类别选择器
 */
public class AssetCategorySelector {
    public static OnSelectCallback mListener;
    private final WeakReference<Context> mActivity;

    private AssetCategorySelector(Context context) {
        this.mActivity = new WeakReference<>(context);
    }

    public static AssetCategorySelector create(Context mContext) {
        return new AssetCategorySelector(mContext);
    }

    public void forResult(OnSelectCallback<AssetCategoryBean> listener, AssetCategorySelectActivity.SelectType selectType) {
        Context context = getContext();
        // If the Context has been collected, nothing is launched and the listener is not stored.
        if (context == null) {
            return;
        }
        WeakReference<OnSelectCallback> callbackWeakReference = new WeakReference<>(listener);
        mListener = callbackWeakReference.get();
        AssetCategorySelectActivity.launch(context, selectType);
    }

    Context getContext() {
        return mActivity.get();
    }

    public static void destroy() {
        mListener = null;
    }
}
