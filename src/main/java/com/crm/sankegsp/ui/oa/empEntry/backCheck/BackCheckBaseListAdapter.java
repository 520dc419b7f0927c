/*
 * Renders each background-check base record as a card whose body is a nested vertical list of
 * left/right label/value rows. The status and result codes become fixed labels, and the item's
 * title, detail and note follow. Taps on the nested rows are forwarded to this adapter's own
 * item-click handling. The edit and delete buttons follow the constructor flags, and default
 * records never show delete.
 */
package com.crm.sankegsp.ui.oa.empEntry.backCheck;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.base.leftRightData.LeftRightData;
import com.crm.sankegsp.ui.base.leftRightData.LeftRightDataAdapter;
import com.crm.sankegsp.ui.oa.empEntry.bean.BackCheckBaseBean;

import java.util.ArrayList;
import java.util.List;

public class BackCheckBaseListAdapter extends BaseQuickAdapter<BackCheckBaseBean, BaseViewHolder> {

    private boolean canEdit;
    private boolean canDel;

    public BackCheckBaseListAdapter(boolean canEdit, boolean canDel) {
        super(R.layout.common_left_right_data_rv_item);
        this.canEdit = canEdit;
        this.canDel = canDel;
    }

    @Override
    protected void convert(BaseViewHolder holder, BackCheckBaseBean item) {
        RecyclerView recyclerView = holder.getView(R.id.rv);
        // A fresh layout manager and inner adapter are set on every bind because the holder is
        // recycled; setting the adapter replaces whatever a previous item left there.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LeftRightDataAdapter leftRightDataAdapter = new LeftRightDataAdapter();
        recyclerView.setAdapter(leftRightDataAdapter);

        List<LeftRightData> dataList = new ArrayList<>();

        // The null check must come first: comparing 1 with a null Integer unboxes it and would
        // throw a NullPointerException. Codes 1 and 2 get labels, and any other value falls
        // through.
        if (item.status != null && 1 == item.status) {
            dataList.add(new LeftRightData("背调状态", "已背调"));
        } else if (item.status != null && 2 == item.status) {
            dataList.add(new LeftRightData("背调状态", "未背调"));
        } else {
            // An unknown or null code still adds the row with an empty value, so every card has
            // the same five rows in the same order.
            dataList.add(new LeftRightData("背调状态", ""));
        }

        if (item.isTrue != null && 1 == item.isTrue) {
            dataList.add(new LeftRightData("背调结果", "已通过"));
        } else if (item.isTrue != null && 2 == item.isTrue) {
            dataList.add(new LeftRightData("背调结果", "未通过"));
        } else {
            dataList.add(new LeftRightData("背调结果", ""));
        }


        dataList.add(new LeftRightData("背调项目", item.title));
        dataList.add(new LeftRightData("背调情况", item.detail));
        dataList.add(new LeftRightData("备注", item.note));

        leftRightDataAdapter.setList(dataList);

        // The lambda reports the outer itemView and the holder's binding position, read at tap
        // time, instead of the inner row position, so callers see the record that was tapped.
        leftRightDataAdapter.setOnItemClickListener((adapter, view, position) -> {
            setOnItemClick(holder.itemView, holder.getBindingAdapterPosition());
        });

        holder.setGone(R.id.tvEdit, !canEdit);

        // Default items cannot be deleted
        if (!canDel || item.isDefault == 1) {
            // Delete is hidden when deletion is off or the record is a default one (isDefault
            // equal to 1).
            holder.setGone(R.id.tvDel, true);
        } else {
            // Showing delete again is needed because a recycled holder may still have it hidden
            // from a previous default item.
            holder.setGone(R.id.tvDel, false);
        }

    }
}
