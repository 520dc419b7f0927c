/*
 * Binds SubscribeBean rows into six DataTextViews: real name, member name, service agent, reserve
 * time, title and content. The real-name and member-name fields both open the customer detail
 * screen for the row's memberId.
 */
package com.crm.sankegsp.ui.ecrm.customer.subscribe;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.customer.CusDetailActivity;
import com.crm.sankegsp.ui.ecrm.customer.bean.SubscribeBean;
import com.crm.sankegsp.utils.ClickHelper;
import com.crm.sankegsp.widget.DataTextView;

public class SubscribeAdapter extends BaseQuickAdapter<SubscribeBean, BaseViewHolder> {

    public SubscribeAdapter() {
        super(R.layout.subscirbe_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubscribeBean item) {
        helper.<DataTextView>getView(R.id.dtvRealName).setValue(item.customerRealName);
        helper.<DataTextView>getView(R.id.dtvName).setValue(item.memberName);
        helper.<DataTextView>getView(R.id.dtvKf).setValue(item.serviceCustomer);
        helper.<DataTextView>getView(R.id.dtvTime).setValue(item.reserveTime);
        helper.<DataTextView>getView(R.id.dtvTitle).setValue(item.reserveTitle);
        helper.<DataTextView>getView(R.id.dtvContent).setValue(item.reserveContent);
        // The tap is dropped when ClickHelper.isFastDoubleClick returns true, so a quick second
        // tap does not launch a second detail screen.
        helper.getView(R.id.dtvRealName).setOnClickListener(v->{
            if (ClickHelper.isFastDoubleClick()){
                return;
            }
            CusDetailActivity.launch(getContext(), item.memberId);
        });
        // Same target and guard as the real-name field; both views lead to the same customer.
        helper.getView(R.id.dtvName).setOnClickListener(v->{
            if (ClickHelper.isFastDoubleClick()){
                return;
            }
            CusDetailActivity.launch(getContext(), item.memberId);
        });
    }
}
