/*
 * Renders each contact-person background-check record as a card whose body is a nested vertical
 * list of left/right label/value rows. The status and result codes become fixed labels, and the
 * contact's name, relation, awareness answer, last job and a note follow as stored values. Taps on
 * nested rows are forwarded to the outer adapter's item click. The edit and delete buttons follow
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
import com.crm.sankegsp.ui.oa.empEntry.bean.BackCheckPersonBean;

import java.util.ArrayList;
import java.util.List;

public class BackCheckPersonListAdapter extends BaseQuickAdapter<BackCheckPersonBean, BaseViewHolder> {

    private boolean canEdit;
    private boolean canDel;

    public BackCheckPersonListAdapter(boolean canEdit, boolean canDel) {
        super(R.layout.common_left_right_data_rv_item);
        this.canEdit = canEdit;
        this.canDel = canDel;
    }


    @Override
    protected void convert(BaseViewHolder holder, BackCheckPersonBean item) {

        RecyclerView recyclerView = holder.getView(R.id.rv);
        // The layout manager and inner adapter are replaced on each bind because the outer holder
        // is reused across records.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LeftRightDataAdapter leftRightDataAdapter = new LeftRightDataAdapter();
        recyclerView.setAdapter(leftRightDataAdapter);

        List<LeftRightData> dataList = new ArrayList<>();
        // Checking for null first avoids the NullPointerException from unboxing in the comparison.
        // Values other than 1 or 2 fall through to the empty label.
        if (item.status != null && 1 == item.status) {
            dataList.add(new LeftRightData("背调状态", "已背调"));
        } else if (item.status != null && 2 == item.status) {
            dataList.add(new LeftRightData("背调状态", "未背调"));
        } else {
            // A null or unrecognised status still adds the row with an empty value, so the two
            // status rows always come first.
            dataList.add(new LeftRightData("背调状态", ""));
        }

        if (item.isTrue != null && 1 == item.isTrue) {
            dataList.add(new LeftRightData("背调结果", "已通过"));
        } else if (item.isTrue != null && 2 == item.isTrue) {
            dataList.add(new LeftRightData("背调结果", "未通过"));
        } else {
            dataList.add(new LeftRightData("背调结果", ""));
        }

        // These fields go straight into the rows with no lookup, so whatever text the bean holds
        // is what appears.
        dataList.add(new LeftRightData("紧急联系人姓名", item.name));
        dataList.add(new LeftRightData("与候选人关系", item.invRelation));
        dataList.add(new LeftRightData("是否知道作为候选人入职新公司的提供背景调查的证明人", item.isKnow));
        dataList.add(new LeftRightData("候选人目前/上一份工作", item.lastWork));
        dataList.add(new LeftRightData("备注",item.note));

        leftRightDataAdapter.setList(dataList);

        // The callback passes the outer itemView and the binding position read at tap time, so the
        // reported position follows the record even after list changes.
        leftRightDataAdapter.setOnItemClickListener((adapter, view, position) -> {
            setOnItemClick(holder.itemView, holder.getBindingAdapterPosition());
        });

        // Each button is hidden when its flag is false. No per-record condition applies here.
        holder.setGone(R.id.tvEdit, !canEdit);
        holder.setGone(R.id.tvDel, !canDel);
    }
}
