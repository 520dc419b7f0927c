/*
 * Binds each family member record as a card whose nested list shows six label/value rows, such as
 * relationship, name, age and phone. A tap on a nested row is passed on as a click on the outer
 * card. Constructor flags decide whether the edit and delete links are shown.
 */
package com.crm.sankegsp.ui.oa.employee.family;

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

public class EmpFamilyListAdapter extends BaseQuickAdapter<EmpFamilyBean, BaseViewHolder> {
    private boolean canEdit;
    private boolean canDel;

    /**
     * Both flags are set once here and apply to every card.
     */
    public EmpFamilyListAdapter(boolean canEdit,boolean canDel) {
        super(R.layout.common_left_right_data_rv_item);
        this.canEdit = canEdit;
        this.canDel = canDel;
    }

    @Override
    protected void convert(BaseViewHolder helper, EmpFamilyBean item) {
        // The nested list and its adapter are rebuilt on each bind, so recycled cards show only
        // the current member's rows.
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        LeftRightDataAdapter adapter = new LeftRightDataAdapter();
        rv.setAdapter(adapter);

        List<LeftRightData> list = new ArrayList<>();
        list.add(new LeftRightData("关系",item.withRelationship));
        list.add(new LeftRightData("姓名",item.fullName));
        list.add(new LeftRightData("年龄",item.age));
        list.add(new LeftRightData("职业",item.job));
        list.add(new LeftRightData("单位名称/住址",item.workCompany));
        list.add(new LeftRightData("联系电话",item.phone));
        adapter.setList(list);
        // The click is sent to the outer item at helper's binding position, so listeners get the
        // family row, not the nested label row.
        adapter.setOnItemClickListener((adapter1, view, position) ->{
            setOnItemClick(helper.itemView,helper.getBindingAdapterPosition());
        });

        // The flags are inverted because setGone hides the view on true; canDel true keeps the
        // delete link visible.
        helper.setGone(R.id.tvEdit,!canEdit);
        helper.setGone(R.id.tvDel,!canDel);
    }
}
