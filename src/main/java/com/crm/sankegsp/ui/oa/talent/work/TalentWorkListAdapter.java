/*
 * Binds each EmpWorkBean work-history record to a row holding a nested RecyclerView of seven
 * label/value pairs, with edit and delete controls shown or hidden by flags fixed at construction.
 * Taps on any nested field row are forwarded as a click on the outer row.
 */
package com.crm.sankegsp.ui.oa.talent.work;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.base.leftRightData.LeftRightData;
import com.crm.sankegsp.ui.base.leftRightData.LeftRightDataAdapter;
import com.crm.sankegsp.ui.oa.employee.bean.EmpWorkBean;

import java.util.ArrayList;
import java.util.List;

public class TalentWorkListAdapter extends BaseQuickAdapter<EmpWorkBean, BaseViewHolder> {
    private boolean canEdit;
    private boolean canDel;

    public TalentWorkListAdapter(boolean canEdit, boolean canDel) {
        super(R.layout.common_left_right_data_rv_item);
        this.canEdit = canEdit;
        this.canDel = canDel;
    }

    @Override
    protected void convert(BaseViewHolder holder, EmpWorkBean item) {
        RecyclerView rv = holder.getView(R.id.rv);
        // A fresh layout manager and child adapter are created on every bind, so a recycled row
        // never shows fields left over from the record it held before.
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        LeftRightDataAdapter childAdapter = new LeftRightDataAdapter();
        rv.setAdapter(childAdapter);

        List<LeftRightData> list = new ArrayList();
        list.add(new LeftRightData("入职日期", item.startDate));
        list.add(new LeftRightData("离职日期", item.endDate));
        list.add(new LeftRightData("工作单位", item.holdOfficeCompany));
        list.add(new LeftRightData("工作内容", item.detail));
        list.add(new LeftRightData("担任职务", item.post));
        list.add(new LeftRightData("证明人", item.witness));
        list.add(new LeftRightData("人事部/直属上级电话", item.witnessPhone));
        childAdapter.setList(list);
        childAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The holder's current binding position is used, so outer item-click listeners receive
            // the work record's position rather than the tapped field row's position.
            TalentWorkListAdapter.this.setOnItemClick(holder.itemView, holder.getBindingAdapterPosition());
        });
        // setGone hides the view when passed true, so tvEdit is visible only when canEdit is set.
        holder.setGone(R.id.tvEdit, !canEdit);
        holder.setGone(R.id.tvDel, !canDel);
    }
}
