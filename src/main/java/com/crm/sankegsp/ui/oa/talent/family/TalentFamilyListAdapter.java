/*
 * Binds each EmpFamilyBean to a row with a nested RecyclerView showing four label/value pairs
 * through a new LeftRightDataAdapter. It follows the same pattern as the education adapter: a
 * nested click is forwarded as an outer row click, and the edit and delete texts are hidden by
 * flags.
 */
package com.crm.sankegsp.ui.oa.talent.family;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.base.leftRightData.LeftRightData;
import com.crm.sankegsp.ui.base.leftRightData.LeftRightDataAdapter;
import com.crm.sankegsp.ui.oa.employee.bean.EmpFamilyBean;

import java.util.ArrayList;
import java.util.List;

public class TalentFamilyListAdapter extends BaseQuickAdapter<EmpFamilyBean, BaseViewHolder> {
    private boolean canDel;
    private boolean canEdit;

    public TalentFamilyListAdapter(boolean canEdit, boolean canDel) {
        super(R.layout.common_left_right_data_rv_item);

        this.canEdit = canEdit;
        this.canDel = canDel;
    }

    @Override
    protected void convert(BaseViewHolder holder, EmpFamilyBean item) {
        RecyclerView rv = holder.getView(R.id.rv);
        // The layout manager and adapter are rebuilt on each bind so a recycled holder never keeps
        // the previous member's lines.
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        LeftRightDataAdapter adapter = new LeftRightDataAdapter();
        rv.setAdapter(adapter);

        List<LeftRightData> list = new ArrayList<>();
        list.add(new LeftRightData("姓名", item.fullName));
        list.add(new LeftRightData("关系", item.withRelationship));
        list.add(new LeftRightData("家庭住址", item.workCompany));
        list.add(new LeftRightData("联系电话", item.phone));

        adapter.setList(list);
        // The row is reported by its outer binding position, read when the click happens, not by
        // the index of the nested line.
        adapter.setOnItemClickListener((adapter1, view, position) -> setOnItemClick(holder.itemView, holder.getBindingAdapterPosition()));

        holder.setGone(R.id.tvEdit, !canEdit);
        // The delete text stays visible only when canDel is true; the edit text above follows
        // canEdit the same way.
        holder.setGone(R.id.tvDel, !canDel);
    }
}
