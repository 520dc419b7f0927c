/*
 * Binds each customer row to the select_customer_rv_item layout, setting the name text and loading
 * the head image through GlideManage from the customer's img and gender.
 */
package com.crm.sankegsp.ui.selector.customer;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean;
import com.crm.sankegsp.utils.GlideManage;

/**
 * 描述:选择客户
 */
public class CustomerSelectAdapter extends BaseQuickAdapter<CustomerBean, BaseViewHolder> {

    public CustomerSelectAdapter() {
        super(R.layout.select_customer_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerBean item) {
        helper.setText(R.id.tvName, item.getName());
        GlideManage.loadMemberImg((ImageView) helper.getView(R.id.ivHead), item.img, item.gender);
    }
}
