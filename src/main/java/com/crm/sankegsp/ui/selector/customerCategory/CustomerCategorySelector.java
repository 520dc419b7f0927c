/*
 * Starts CustomerCategorySelectActivity and stores the caller's callback in the static mListener,
 * which the activity reads when a row is tapped and clears through destroy(). The context is held
 * weakly, so forResult does nothing once it has been collected.
 */
package com.crm.sankegsp.ui.selector.customerCategory;

import android.content.Context;

import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerCategoryBean;
import com.crm.sankegsp.ui.selector.OnSelectCallback;

import java.lang.ref.WeakReference;

public class CustomerCategorySelector {

    private final WeakReference<Context> mActivity;

    private CustomerCategorySelector(Context activity) {
        mActivity = new WeakReference<>(activity);
    }

    public static CustomerCategorySelector create(Context activity) {
        return new CustomerCategorySelector(activity);
    }

    /**
     * forResult stores the result of get() right away, so this field holds the callback itself
     * until destroy() or the next forResult replaces it.
     */
    public static OnSelectCallback mListener;

    /**
     * 用于查询客户分类列表
     */
    public void forResult(OnSelectCallback<CustomerCategoryBean> callback) {
        Context activity = getContext();
        if (activity == null) {
            return;
        }
        mListener = new WeakReference<>(callback).get();
        CustomerCategorySelectActivity.launch(activity, CustomerCategorySelectActivity.SelectType.CUSTOMER_CATEGORY, "");
    }

    /**
     * 用于查询上级分类列表
     */
    public void forResult(OnSelectCallback<CustomerCategoryBean> callback, String orgId) {
        Context activity = getContext();
        if (activity == null) {
            return;
        }
        mListener = new WeakReference<>(callback).get();
        CustomerCategorySelectActivity.launch(activity, CustomerCategorySelectActivity.SelectType.SUPER_CUSTOMER_CATEGORY, orgId);
    }


    Context getContext() {
        return mActivity.get();
    }

    public static void destroy() {
        mListener = null;
    }

}
