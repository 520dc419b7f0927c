/*
 * Renders each work-reference background-check record as a card whose body is a nested vertical
 * list of left/right label/value rows. The status and result codes become fixed labels. The source
 * field is resolved through the DataHelper back-check type map. The other eleven rows show the
 * company, interviewee, contact, salary, assessment, leaving reason, score and note as stored.
 * Inner row taps are forwarded as clicks on the outer item, and the edit and delete buttons follow
 * the constructor flags.
 */
package com.crm.sankegsp.ui.oa.empEntry.backCheck;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.base.leftRightData.LeftRightData;
import com.crm.sankegsp.ui.base.leftRightData.LeftRightDataAdapter;
import com.crm.sankegsp.ui.oa.empEntry.bean.BackCheckWorkBean;
import com.crm.sankegsp.ui.selector.DataHelper;

import java.util.ArrayList;
import java.util.List;

public class BackCheckWorkListAdapter extends BaseQuickAdapter<BackCheckWorkBean, BaseViewHolder> {

    private boolean canEdit;
    private boolean canDel;

    public BackCheckWorkListAdapter(boolean canEdit, boolean canDel) {
        super(R.layout.common_left_right_data_rv_item);
        this.canEdit = canEdit;
        this.canDel = canDel;
    }

    @Override
    protected void convert(BaseViewHolder holder, BackCheckWorkBean item) {
        RecyclerView recyclerView = holder.getView(R.id.rv);
        // A new layout manager and inner adapter are created on every bind, which keeps the nested
        // list tied to the current record when holders are recycled.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LeftRightDataAdapter leftRightDataAdapter = new LeftRightDataAdapter();
        recyclerView.setAdapter(leftRightDataAdapter);

        List<LeftRightData> dataList = new ArrayList<>();
        // The null test must come before the comparison, since unboxing a null Integer throws.
        // Only 1 and 2 produce labels.
        if (item.status != null && 1 == item.status) {
            dataList.add(new LeftRightData("背调状态", "已背调"));
        } else if (item.status != null && 2 == item.status) {
            dataList.add(new LeftRightData("背调状态", "未背调"));
        } else {
            // Unknown or null codes still add the row with an empty value, keeping the row layout
            // identical across records.
            dataList.add(new LeftRightData("背调状态", ""));
        }

        if (item.isTrue != null && 1 == item.isTrue) {
            dataList.add(new LeftRightData("背调结果", "已通过"));
        } else if (item.isTrue != null && 2 == item.isTrue) {
            dataList.add(new LeftRightData("背调结果", "未通过"));
        } else {
            dataList.add(new LeftRightData("背调结果", ""));
        }

        // invSource is the only field here translated from a key, through the back-check type map.
        // All later rows are shown as stored.
        dataList.add(new LeftRightData("被访来源", DataHelper.findValueByKey(item.invSource, DataHelper.genBackCheckTypeMap())));
        dataList.add(new LeftRightData("公司名称", item.companyName));
        dataList.add(new LeftRightData("被访者姓名", item.invName));
        dataList.add(new LeftRightData("与候选人关系", item.invRelation));
        // invMoblie is the bean field as named, and it is shown unformatted.
        dataList.add(new LeftRightData("联系方式", item.invMoblie));
        dataList.add(new LeftRightData("收入", item.invSalary));
        dataList.add(new LeftRightData("在职情况", item.detail));
        dataList.add(new LeftRightData("沟通、团队协作能力", item.appraise));
        dataList.add(new LeftRightData("离职原因", item.leaveReason));
        // The score is passed as it is to LeftRightData, so any formatting is whatever the bean
        // already holds.
        dataList.add(new LeftRightData("评分", item.score));
        dataList.add(new LeftRightData("备注",item.note));

        leftRightDataAdapter.setList(dataList);

        // Taps on a nested row report the outer itemView and its binding position at tap time, not
        // the inner row index.
        leftRightDataAdapter.setOnItemClickListener((adapter, view, position) -> {
            setOnItemClick(holder.itemView, holder.getBindingAdapterPosition());
        });

        // Visibility depends only on the two constructor flags, so records cannot override it
        // individually.
        holder.setGone(R.id.tvEdit, !canEdit);
        holder.setGone(R.id.tvDel, !canDel);
    }
}
