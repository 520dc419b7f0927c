/*
 * Binds each customer to a detailed row in which every labelled field is filled from the matching
 * CustomerBean property. Tapping anywhere on the row opens that customer's detail screen.
 */
package com.crm.sankegsp.ui.ecrm.customer.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.customer.CusDetailActivity;
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.widget.DataTextView;

public class CusAllListAdapter extends BaseQuickAdapter<CustomerBean, BaseViewHolder> {
    public CusAllListAdapter() {
        super(R.layout.customer_all_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerBean item) {
        ((DataTextView) helper.getView(R.id.dtvRealName)).setValue(item.realName);
        ((DataTextView) helper.getView(R.id.dtvName)).setValue(item.name);
        ((DataTextView) helper.getView(R.id.dtvNickName)).setValue(item.nickName);
        ((DataTextView) helper.getView(R.id.dtvPhone)).setValue(item.phone);
        ((DataTextView) helper.getView(R.id.dtvArea)).setValue(StringUtils.getString(item.area)+StringUtils.getString(item.detailedAddress));
        ((DataTextView) helper.getView(R.id.dtvOrderMedia)).setValue(item.theirMedia);
        ((DataTextView) helper.getView(R.id.dtvDelivery)).setValue(item.deliveryId);
        ((DataTextView) helper.getView(R.id.dtvKf)).setValue(item.serviceCustomer);
        ((DataTextView) helper.getView(R.id.dtvOrg)).setValue(item.deptName);
        ((DataTextView) helper.getView(R.id.dtvCreateName)).setValue(item.createName);
        ((DataTextView) helper.getView(R.id.dtvCreateTime)).setValue(item.createDate);
        ((DataTextView) helper.getView(R.id.dtvLabel)).setValue(item.memberLabel);

        // The listener is set on the whole row and launches the detail screen with the customer id
        // only; no search-entry flag is passed.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CusDetailActivity.launch(getContext(), item.id);
            }
        });
    }
}
