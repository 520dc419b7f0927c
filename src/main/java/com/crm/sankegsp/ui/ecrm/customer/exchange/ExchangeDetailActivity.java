/*
 * Shows one exchange record read-only. The record comes in the launching intent, and initData
 * copies its order number, nickname, direction, service agent, time and content into labelled
 * rows.
 */
package com.crm.sankegsp.ui.ecrm.customer.exchange;

import android.content.Context;
import android.content.Intent;

import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.databinding.ActivityExchangeDetailBinding;
import com.crm.sankegsp.ui.ecrm.customer.bean.ExchangeBean;

public class ExchangeDetailActivity extends BaseBindingActivity<ActivityExchangeDetailBinding> {
    public static void launch(Context context, ExchangeBean exchangeBean) {
        Intent intent = new Intent(context, ExchangeDetailActivity.class);
        intent.putExtra("exchangeBean",exchangeBean);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // The key must match the one launch uses to store the record.
        ExchangeBean bean = (ExchangeBean) getIntent().getSerializableExtra("exchangeBean");
        getVb().ftvOrderId.setRightText(bean.orderNo);
        getVb().ftvName.setRightText(bean.nickName);
        // The direction text comes from the same method the list row uses, so both screens show
        // the same wording.
        getVb().ftvDirection.setRightText(bean.obtainDirectionDes());
        getVb().ftvKf.setRightText(bean.serviceCustomer);
        getVb().ftvTime.setRightText(bean.exchangeTime);
        getVb().ftvContent.setRightText(bean.exchangeContent);
    }
}
