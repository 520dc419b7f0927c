/*
 * Binds OrderModel rows into the order-record item layout. It shows the order id, the formatted
 * price, the buyer, the sale type, the creation date and time, and three status descriptions from
 * DataHelper. A tap on a row opens that order's detail screen.
 */
package com.crm.sankegsp.ui.ecrm.customer.record;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel;
import com.crm.sankegsp.ui.ecrm.order.detail.OrderDetailActivity;
import com.crm.sankegsp.ui.selector.DataHelper;
import com.crm.sankegsp.utils.PriceUtils;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.TimeUtils;

public class CusOrderRecordAdapter extends BaseQuickAdapter<OrderModel, BaseViewHolder> {

    public CusOrderRecordAdapter() {
        super(R.layout.cus_order_record_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderModel item) {
        // Date and time are formatted separately from the same createDate so they can be shown on
        // two lines.
        String date = TimeUtils.formatStr(item.createDate, "yyyy-MM-dd");
        String time = TimeUtils.formatStr(item.createDate, "HH:mm:ss");
        String timeStr = "";
        // When both parts are non-blank they are joined with a line break; otherwise they are
        // simply concatenated, so whichever part is present shows alone and two blanks give an
        // empty cell.
        if (StringUtils.isAllNotBlank(date, time)) {
            timeStr = date + "\n" + time;
        } else {
            timeStr = date + time;
        }
        helper.setText(R.id.tvOrderId, item.orderId)
                .setText(R.id.tvPrice, PriceUtils.getStr(item.totalPrice))
                .setText(R.id.tvName, item.userName)
                .setText(R.id.tvBuyType, item.busSysSaleType)
                .setText(R.id.tvTime, timeStr)
                .setText(R.id.tvPayState, DataHelper.getPaidStatusDes(item.paid))
                .setText(R.id.tvState, DataHelper.getOrderStatusDes(item.status))
                .setText(R.id.tvTrackState, DataHelper.getSupervisorStatusDes(item.supervisorStatus));
        // The listener is set again on every bind so it captures the item currently bound to a
        // reused view holder.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation uses item.id, not the orderId shown in tvOrderId.
                OrderDetailActivity.launch(getContext(), item.id);
            }
        });
    }
}
