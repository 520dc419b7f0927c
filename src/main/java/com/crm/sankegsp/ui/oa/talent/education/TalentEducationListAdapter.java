/*
 * Binds each EmpEducationBean to a row that holds its own nested RecyclerView. The nested list is
 * filled with seven label/value pairs through a fresh LeftRightDataAdapter. A click on any nested
 * line is forwarded as a click on the outer row, and flags fixed at construction hide the edit and
 * delete texts.
 */
package com.crm.sankegsp.ui.oa.talent.education;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.base.leftRightData.LeftRightData;
import com.crm.sankegsp.ui.base.leftRightData.LeftRightDataAdapter;
import com.crm.sankegsp.ui.oa.employee.bean.EmpEducationBean;

import java.util.ArrayList;
import java.util.List;

public class TalentEducationListAdapter extends BaseQuickAdapter<EmpEducationBean, BaseViewHolder> {
    private boolean canDel;
    private boolean canEdit;

    public TalentEducationListAdapter(boolean canEdit, boolean canDel) {
        super(R.layout.common_left_right_data_rv_item);

        this.canEdit = canEdit;
        this.canDel = canDel;
    }

    @Override
    protected void convert(BaseViewHolder holder, EmpEducationBean item) {
        RecyclerView rv = holder.getView(R.id.rv);
        // A new layout manager and inner adapter are created on every bind. This replaces whatever
        // a recycled holder carried from an earlier item.
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        LeftRightDataAdapter adapter = new LeftRightDataAdapter();
        rv.setAdapter(adapter);

        List<LeftRightData> list = new ArrayList<>();
        list.add(new LeftRightData("学校名称", item.schoolName));
        list.add(new LeftRightData("入校日期", item.startDate));
        list.add(new LeftRightData("毕业日期", item.endDate));
        list.add(new LeftRightData("专业", item.major));
        list.add(new LeftRightData("学历", item.degree));
        list.add(new LeftRightData("全日制/自考", item.studyType));
        list.add(new LeftRightData("已取得学位/文凭", item.diploma));

        adapter.setList(list);
        // The inner position is ignored. The outer adapter's item-click listener gets the outer
        // itemView and the binding position, read at click time. That position is
        // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
        adapter.setOnItemClickListener((adapter1, view, position) -> setOnItemClick(holder.itemView, holder.getBindingAdapterPosition()));

        // A true flag keeps its text visible, and a false flag removes it from the layout.
        holder.setGone(R.id.tvEdit, !canEdit);
        holder.setGone(R.id.tvDel, !canDel);
    }
}
