/*
 * Binds each exchange record to one list row, filling labelled text widgets from the record's
 * fields. Tapping either the nickname or the real-name widget opens the customer detail screen for
 * the record's member id.
 */
package com.crm.sankegsp.ui.ecrm.customer.exchange;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.customer.CusDetailActivity;
import com.crm.sankegsp.ui.ecrm.customer.bean.ExchangeBean;
import com.crm.sankegsp.widget.DataTextView;

public class ExchangeAdapter extends BaseQuickAdapter<ExchangeBean, BaseViewHolder> {
    public ExchangeAdapter() {
        super(R.layout.cus_exchange_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ExchangeBean item) {
        // Only a status of exactly 1 shows "已购". Any other value, including an unset 0, shows
        // "未购".
        helper.setText(R.id.stvBuy, item.customerStatus==1?"已购":"未购");
        ((DataTextView) helper.getView(R.id.dtvDirection)).setValue(item.obtainDirectionDes());
        ((DataTextView) helper.getView(R.id.dtvRealName)).setValue(item.customerRealName);
        ((DataTextView) helper.getView(R.id.dtvName)).setValue(item.nickName);
        ((DataTextView) helper.getView(R.id.dtvKf)).setValue(item.serviceCustomer);
        ((DataTextView) helper.getView(R.id.dtvCusCreateDate)).setValue(item.customerCreateDate);
        ((DataTextView) helper.getView(R.id.dtvTime)).setValue(item.exchangeTime);
        ((DataTextView) helper.getView(R.id.dtvContent)).setValue(item.exchangeContent);
        // Listeners are set again on every bind, so a recycled row always opens the member of the
        // item it currently shows.
        helper.getView(R.id.dtvName).setOnClickListener(view ->{
            CusDetailActivity.launch(getContext(),item.memberId);
        });
        helper.getView(R.id.dtvRealName).setOnClickListener(view ->{
            CusDetailActivity.launch(getContext(),item.memberId);
        });
    }
}
