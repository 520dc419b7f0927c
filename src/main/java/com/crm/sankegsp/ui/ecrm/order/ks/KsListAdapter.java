/*
 * Quick adapter for KsBean rows that inflates ks_rv_item for each row through the BaseQuickAdapter
 * base class.
 */
package com.crm.sankegsp.ui.ecrm.order.ks;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.order.ks.bean.KsBean;

public class KsListAdapter extends BaseQuickAdapter<KsBean, BaseViewHolder> {

    public KsListAdapter() {
        super(R.layout.ks_rv_item);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, KsBean item) {

    }
}
