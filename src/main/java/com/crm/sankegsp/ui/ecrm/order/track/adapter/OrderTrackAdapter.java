/*
 * Binds order rows for a RecyclerView list through BaseQuickAdapter, filling each row's
 * DataTextView fields from an OrderModel and wiring its clicks. Two flags set by the host decide
 * whether the more-action icon and the selection checkbox appear. convert reads these flags only
 * at bind time, so a changed flag shows only on rows bound afterwards. Selection lives on each
 * model's isLocalChecked field, not on the views. Checkbox taps and setChecked write it, and
 * getCheckedList and isAllChecked read it, so it survives view recycling. A tap on the row body
 * opens the track detail screen, and a tap on the order id opens the order detail screen.
 */
package com.crm.sankegsp.ui.ecrm.order.track.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.base.listener.CheckedChangeListener;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel;
import com.crm.sankegsp.ui.ecrm.order.detail.OrderDetailActivity;
import com.crm.sankegsp.ui.ecrm.order.track.OrderTrackDetailActivity;
import com.crm.sankegsp.ui.selector.DataHelper;
import com.crm.sankegsp.utils.ClickHelper;
import com.crm.sankegsp.utils.PriceUtils;
import com.crm.sankegsp.widget.DataTextView;

import java.util.ArrayList;
import java.util.List;

public class OrderTrackAdapter extends BaseQuickAdapter<OrderModel, BaseViewHolder> {

    //是否显示操作更多按钮
    private boolean isShowHandleBtn;

    /**
     * When false, convert hides the checkbox and attaches no click handler, so
     * checkedChangeListener is never called, and isLocalChecked values already on the models stay
     * as they are.
     */
    private boolean isShowCheckBox;
    /**
     * Optional; when null, checkbox taps only update the model's isLocalChecked field.
     */
    private CheckedChangeListener checkedChangeListener;


    public OrderTrackAdapter() {
        super(R.layout.order_track_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderModel item) {
        ((DataTextView) helper.getView(R.id.dtvOrderId)).setValue(item.orderId);
        ((DataTextView) helper.getView(R.id.dtvCreateTime)).setValue(item.createDate);//创建日期
        ((DataTextView) helper.getView(R.id.dtvCreateName)).setValue(item.createName);
        ((DataTextView) helper.getView(R.id.dtvName)).setValue(item.supervisorName);
        ((DataTextView) helper.getView(R.id.dtvStatus)).setValue(DataHelper.getSupervisorStatusDes(item.supervisorStatus));
        ((DataTextView) helper.getView(R.id.dtvLastTime)).setValue(item.supervisorDate);//最新跟进时间
        ((DataTextView) helper.getView(R.id.dtvSendTime)).setValue(item.deliveryDate);//出货时间
        ((DataTextView) helper.getView(R.id.dtvPrice)).setValue(PriceUtils.getStr(item.payAmount));//订单总金额

        View ivMore = helper.getView(R.id.ivMore);
        if (isShowHandleBtn) {
            ivMore.setVisibility(View.VISIBLE);
        } else {
            ivMore.setVisibility(View.GONE);
        }
        CheckBox cb = (CheckBox) helper.getView(R.id.cb);
        if (isShowCheckBox) {
            cb.setVisibility(View.VISIBLE);
            // Restores the box from the model on every bind, because a recycled CheckBox may still
            // show the state of the row it last displayed.
            cb.setChecked(item.isLocalChecked);
            // An OnClickListener is used rather than an OnCheckedChangeListener, so the setChecked
            // call during binding never fires the callback; only user taps do.
            cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.isLocalChecked = cb.isChecked();
                    if (checkedChangeListener != null) {
                        // The position is read when the tap happens, not at bind time, so it
                        // follows moves since binding; it can be RecyclerView.NO_POSITION (-1)
                        // while the row is being removed.
                        checkedChangeListener.onChanged(item.isLocalChecked, helper.getBindingAdapterPosition());
                    }
                }
            });
        } else {
            cb.setVisibility(View.GONE);
        }
        helper.getView(R.id.llContent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a tap that follows another too quickly, as judged by ClickHelper, so a
                // double tap opens only one screen.
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                // Passes false as the third argument, while the more-action menu opens the same
                // screen with true.
                OrderTrackDetailActivity.launch(getContext(), item, false);
            }
        });
        // A tap on the order id opens the order detail using the model's id field, although the
        // view shows orderId.
        helper.getView(R.id.dtvOrderId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                OrderDetailActivity.launch(getContext(), item.id);
            }
        });

    }


    /**
     * Takes effect only for rows bound after the call; rows already on screen keep their old
     * visibility until they are rebound.
     */
    public void setShowHandleBtn(boolean isShow) {
        this.isShowHandleBtn = isShow;
    }

    public void setShowCheckBox(boolean isShow) {
        this.isShowCheckBox = isShow;
    }

    public void setCheckedChangeListener(CheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    /**
     * Returns a new list of the checked models in adapter order, or an empty list when none are
     * checked or there is no data.
     */
    public List<OrderModel> getCheckedList() {
        List<OrderModel> list = new ArrayList<>();
        for (OrderModel wlModel : getData()) {
            if (wlModel.isLocalChecked) {
                list.add(wlModel);
            }
        }
        return list;
    }

    /**
     * Sets the same value on every model, then rebinds all rows so the visible checkboxes match
     * the models.
     */
    public void setChecked(boolean isChecked) {
        for (OrderModel wlModel : getData()) {
            wlModel.isLocalChecked = isChecked;
        }
        notifyDataSetChanged();
    }

    /**
     * Stops at the first unchecked model; an empty data list returns true, because no model fails
     * the check.
     */
    public boolean isAllChecked() {
        for (OrderModel wlModel : getData()) {
            if (!wlModel.isLocalChecked) {
                return false;
            }
        }
        return true;
    }
}
