/*
 * Binds each past job record as a card whose nested list shows seven label/value rows: company,
 * dates, post, witness, witness phone and reason for leaving. A tap on any nested row is passed on
 * as a click on the outer card. Constructor flags control whether the edit and delete links are
 * shown.
 */
package com.crm.sankegsp.ui.oa.employee.work;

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

public class EmpWorkListAdapter extends BaseQuickAdapter<EmpWorkBean, BaseViewHolder> {
    private boolean canEdit;
    private boolean canDel;

    /**
     * The flags are fixed per adapter; pass false to hide that link on every card.
     */
    public EmpWorkListAdapter(boolean canEdit,boolean canDel) {
        super(R.layout.common_left_right_data_rv_item);
        this.canEdit = canEdit;
        this.canDel = canDel;
    }

    @Override
    protected void convert(BaseViewHolder helper, EmpWorkBean item) {
        // The nested adapter is new on each bind, so a recycled card carries no rows from another
        // job record.
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        LeftRightDataAdapter adapter = new LeftRightDataAdapter();
        rv.setAdapter(adapter);

        List<LeftRightData> list = new ArrayList<>();
        list.add(new LeftRightData("公司名称",item.holdOfficeCompany));
        list.add(new LeftRightData("入职日期",item.startDate));

        list.add(new LeftRightData("离职日期",item.endDate));
        list.add(new LeftRightData("职务",item.post));
        list.add(new LeftRightData("证明人",item.witness));
        list.add(new LeftRightData("联系电话",item.witnessPhone));
        list.add(new LeftRightData("离职原因",item.resignationReasons));
        adapter.setList(list);
        // Passing the outer binding position lets item listeners find the EmpWorkBean no matter
        // which nested row was tapped.
        adapter.setOnItemClickListener((adapter1, view, position) ->{
            setOnItemClick(helper.itemView,helper.getBindingAdapterPosition());
        });

        // setGone hides on true, so a false flag gives a hidden link.
        helper.setGone(R.id.tvEdit,!canEdit);
        helper.setGone(R.id.tvDel,!canDel);
    }
}
