/*
 * Binds each education record as a card whose nested list shows eight label/value rows, from
 * school name through graduation status. A tap on any nested row is passed on as a click on the
 * outer card, so item listeners get the education record. Edit and delete links are shown or
 * hidden by flags fixed at construction.
 */
package com.crm.sankegsp.ui.oa.employee.education;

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

public class EmpEducationListAdapter extends BaseQuickAdapter<EmpEducationBean, BaseViewHolder> {
    private boolean canEdit;
    private boolean canDel;

    /**
     * The flags apply to every row of this adapter; a true flag keeps that link visible.
     */
    public EmpEducationListAdapter(boolean canEdit,boolean canDel) {
        super(R.layout.common_left_right_data_rv_item);
        this.canEdit = canEdit;
        this.canDel = canDel;
    }

    @Override
    protected void convert(BaseViewHolder helper, EmpEducationBean item) {
        // A new LayoutManager and LeftRightDataAdapter are created on every bind, so a recycled
        // holder never keeps the previous record's rows.
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        LeftRightDataAdapter adapter = new LeftRightDataAdapter();
        rv.setAdapter(adapter);

        List<LeftRightData> list = new ArrayList<>();
        list.add(new LeftRightData("学校名称",item.schoolName));
        list.add(new LeftRightData("入校日期",item.startDate));
        list.add(new LeftRightData("毕业日期",item.endDate));
        list.add(new LeftRightData("专业",item.major));
        list.add(new LeftRightData("学习年限",item.degreeTimes));
        list.add(new LeftRightData("学历",item.degree));
        list.add(new LeftRightData("学习方式",item.studyType));
        list.add(new LeftRightData("是否毕业",item.isGraduate));
        adapter.setList(list);
        // The nested row position is ignored. The click is sent to the outer adapter at the card's
        // current binding position.
        adapter.setOnItemClickListener((adapter1, view, position) ->{
            setOnItemClick(helper.itemView,helper.getBindingAdapterPosition());
        });

        // setGone(id, true) hides the view, so canEdit false leads to setGone(tvEdit, true).
        helper.setGone(R.id.tvEdit,!canEdit);
        helper.setGone(R.id.tvDel,!canDel);
    }
}
