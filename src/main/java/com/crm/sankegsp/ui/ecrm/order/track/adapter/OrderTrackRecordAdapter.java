/*
 * Binds each tracking-record row by copying its time, status, remark and supervisor name into
 * DataTextViews. The numeric status is turned into text through DataHelper.getSupervisorStatusDes,
 * the same call OrderTrackAdapter uses, and the rows have no click handling.
 */
package com.crm.sankegsp.ui.ecrm.order.track.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderTrackRecordModel;
import com.crm.sankegsp.ui.selector.DataHelper;
import com.crm.sankegsp.widget.DataTextView;

public class OrderTrackRecordAdapter extends BaseQuickAdapter<OrderTrackRecordModel, BaseViewHolder> {
    public OrderTrackRecordAdapter() {
        super(R.layout.order_track_record_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderTrackRecordModel item) {
        ((DataTextView) helper.getView(R.id.dtvTime)).setValue(item.createDate);
        ((DataTextView) helper.getView(R.id.dtvState)).setValue(DataHelper.getSupervisorStatusDes(item.status));
        ((DataTextView) helper.getView(R.id.dtvDesc)).setValue(item.remark);
        ((DataTextView) helper.getView(R.id.dtvKf)).setValue(item.supervisorName);
    }
}
