/*
 * Binds order rows: order fields, status texts resolved through DataHelper, and tap targets that
 * open order detail, customer detail or buy-again. An optional checkbox keeps its selection in
 * each OrderModel's isLocalChecked, so it survives view recycling. The whole-list helpers read or
 * set that flag across all data. The display flags are read during binding, so they apply to rows
 * bound after they are changed.
 */
package com.crm.sankegsp.ui.ecrm.order.list;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.base.listener.CheckedChangeListener;
import com.crm.sankegsp.ui.ecrm.customer.CusDetailActivity;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel;
import com.crm.sankegsp.ui.ecrm.order.detail.OrderDetailActivity;
import com.crm.sankegsp.ui.ecrm.order.utils.OrderUtils;
import com.crm.sankegsp.ui.selector.DataHelper;
import com.crm.sankegsp.utils.PriceUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderModel, BaseViewHolder> {
    /**
     * Both flags are read in convert only; changing them does not redraw rows that are already
     * bound.
     */
    private boolean isShowCheckBox = false;
    private boolean isShowMoreAction = true;
    private CheckedChangeListener checkedChangeListener;

    public OrderListAdapter() {
        super(R.layout.order_list_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderModel item) {
        helper.setText(R.id.tvOrderId, item.orderId)
                .setText(R.id.tvPrice, PriceUtils.getStr(item.totalPrice))
                .setText(R.id.stvName, item.userName)
                .setText(R.id.tvBuyType, item.busSysSaleType)
                .setText(R.id.tvTime, item.createDate)
                .setText(R.id.tvPayState, DataHelper.getPaidStatusDes(item.paid))
                .setText(R.id.tvState, DataHelper.getOrderStatusDes(item.status))
                .setText(R.id.tvTrackState, DataHelper.getSupervisorStatusDes(item.supervisorStatus));

        helper.getView(R.id.llContent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailActivity.launch(getContext(), item.id);
            }
        });
        //更多菜单
        View ivMoreAction = helper.getView(R.id.ivMoreAction);
        if (isShowMoreAction) {
            ivMoreAction.setVisibility(View.VISIBLE);
        } else {
            ivMoreAction.setVisibility(View.GONE);
        }

        CheckBox cb = helper.getView(R.id.cb);
        // State is restored from the model on every bind. A click listener, not a checked-change
        // listener, is used, so this programmatic setChecked does not fire the callback.
        cb.setChecked(item.isLocalChecked);
        if (isShowCheckBox) {
            cb.setVisibility(View.VISIBLE);
        } else {
            cb.setVisibility(View.GONE);
        }

        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is updated before notifying, so a listener calling getCheckedList or
                // isAllChecked sees the new state.
                item.isLocalChecked = cb.isChecked();
                if (checkedChangeListener != null) {
                    // The position is read at click time, not at bind time, so it stays correct
                    // after rows above are inserted or removed.
                    checkedChangeListener.onChanged(item.isLocalChecked, helper.getBindingAdapterPosition());
                }
            }
        });

        helper.getView(R.id.flBuyAgain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderUtils.INSTANCE.buyAgain(getContext(), item.id);
            }
        });


        helper.getView(R.id.stvName).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CusDetailActivity.launch(getContext(), item.uid);
            }
        });

    }

    /**
     * 是否显示更多菜单
     *
     * @param isShowMoreAction
     */
    public void setIsShowMoreAction(boolean isShowMoreAction) {
        // Takes effect only for rows bound afterwards; this method does not refresh the adapter.
        this.isShowMoreAction = isShowMoreAction;
    }

    public void setIsShowCheckBox(boolean isShowCheckBox) {
        this.isShowCheckBox = isShowCheckBox;
    }


    public void setCheckedChangeListener(CheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    //获取复选框选中的数据
    public List<OrderModel> getCheckedList() {
        List<OrderModel> checkedList = new ArrayList<>();
        for (OrderModel item : getData()) {
            if (item.isLocalChecked) {
                checkedList.add(item);
            }
        }
        return checkedList;
    }

    /**
     * Sets every loaded item, then redraws all rows so the visible checkboxes match.
     */
    public void setChecked(boolean isChecked) {
        for (OrderModel item : getData()) {
            item.isLocalChecked = isChecked;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns true for an empty list, because no item fails the check.
     */
    public boolean isAllChecked() {
        for (OrderModel item : getData()) {
            if (!item.isLocalChecked) {
                return false;
            }
        }
        return true;
    }


}
