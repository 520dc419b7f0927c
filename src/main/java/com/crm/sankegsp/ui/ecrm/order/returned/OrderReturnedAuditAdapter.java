/*
 * Binds return records to the order_returned_audit_rv_item row, filling the same fields as the
 * plain returns list. Selection is kept per model in isLocalChecked, and the helper methods read
 * and write that flag across getData(). Tapping the order number opens the order detail screen for
 * the record's oid.
 */
package com.crm.sankegsp.ui.ecrm.order.returned;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.base.listener.CheckedChangeListener;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderReturnModel;
import com.crm.sankegsp.ui.ecrm.order.detail.OrderDetailActivity;
import com.crm.sankegsp.ui.selector.DataHelper;
import com.crm.sankegsp.utils.PriceUtils;
import com.crm.sankegsp.widget.DataTextView;

import java.util.ArrayList;
import java.util.List;

public class OrderReturnedAuditAdapter extends BaseQuickAdapter<OrderReturnModel, BaseViewHolder> {
    private boolean isShowMoreAction = true;
    private boolean isShowCheckBox = false;
    private CheckedChangeListener checkedChangeListener;

    public OrderReturnedAuditAdapter() {
        super(R.layout.order_returned_audit_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderReturnModel item) {
        ((DataTextView) helper.getView(R.id.dtvOrderId)).setValue(item.orderId);
        ((DataTextView) helper.getView(R.id.dtvReturnName)).setValue(item.returnName);
        ((DataTextView) helper.getView(R.id.dtvReturnAmount)).setValue(PriceUtils.getStr(item.returnAmount));
        ((DataTextView) helper.getView(R.id.dtvStatus)).setValue(DataHelper.getOrderReturnStatusDes(item.status));
        ((DataTextView) helper.getView(R.id.dtvAddTime)).setValue(item.addTime);
        ((DataTextView) helper.getView(R.id.dtvDescription)).setValue(item.description);
        ((DataTextView) helper.getView(R.id.dtvModifyTime)).setValue(item.modifyTime);

        // The listener is set again on each bind so that recycled views capture the current item.
        // It uses oid rather than the orderId text shown in the row.
        helper.getView(R.id.dtvOrderId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailActivity.launch(getContext(), item.oid);
            }
        });

    }

    public void setIsShowMoreAction(boolean isShowMoreAction) {
        this.isShowMoreAction = isShowMoreAction;
    }

    public void setIsShowCheckBox(boolean isShowCheckBox) {
        this.isShowCheckBox = isShowCheckBox;
    }

    public void setCheckedChangeListener(CheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    /**
     * Returns a new list of the flagged models in the adapter's order. An empty result means
     * nothing is selected.
     */
    public List<OrderReturnModel> getCheckedList() {
        List<OrderReturnModel> checkedList = new ArrayList<>();
        for (OrderReturnModel orderModel : getData()) {
            if (orderModel.isLocalChecked) {
                checkedList.add(orderModel);
            }
        }
        return checkedList;
    }

    /**
     * Used for select-all and clear-all. It writes the flag on every model, then refreshes every
     * row at once with notifyDataSetChanged.
     */
    public void setChecked(boolean isChecked) {
        for (OrderReturnModel orderModel : getData()) {
            orderModel.isLocalChecked = isChecked;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns true only if no model is unchecked, so an empty data list counts as all checked. For
     * example, flags [true, true] give true and [false] gives false.
     */
    public boolean isAllChecked() {
        for (OrderReturnModel orderModel : getData()) {
            if (!orderModel.isLocalChecked) {
                return false;
            }
        }
        return true;
    }

}
