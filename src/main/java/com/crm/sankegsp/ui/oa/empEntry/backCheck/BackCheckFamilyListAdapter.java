/*
 * Renders each family background-check record as a card that contains a nested vertical list of
 * left/right label/value rows. The status and result codes are turned into fixed labels. The
 * relation, location, work background, two yes/no style answers and a note are then shown as
 * stored. A tap on any nested row is passed on as a click on the outer card. The edit and delete
 * buttons are shown or hidden only by the two constructor flags.
 */
package com.crm.sankegsp.ui.oa.empEntry.backCheck;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.base.leftRightData.LeftRightData;
import com.crm.sankegsp.ui.base.leftRightData.LeftRightDataAdapter;
import com.crm.sankegsp.ui.oa.empEntry.bean.BackCheckFamilyBean;

import java.util.ArrayList;
import java.util.List;

public class BackCheckFamilyListAdapter extends BaseQuickAdapter<BackCheckFamilyBean, BaseViewHolder> {

    private boolean canEdit;
    private boolean canDel;

    public BackCheckFamilyListAdapter(boolean canEdit, boolean canDel) {
        super(R.layout.common_left_right_data_rv_item);
        this.canEdit = canEdit;
        this.canDel = canDel;
    }

    @Override
    protected void convert(BaseViewHolder holder, BackCheckFamilyBean item) {
        RecyclerView recyclerView = holder.getView(R.id.rv);
        // The layout manager and inner adapter are rebuilt on every bind, so no row data from a
        // recycled item stays in the nested list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LeftRightDataAdapter leftRightDataAdapter = new LeftRightDataAdapter();
        recyclerView.setAdapter(leftRightDataAdapter);

        List<LeftRightData> dataList = new ArrayList<>();
        // The code is checked for null before it is compared, because comparing against a null
        // Integer would unbox it and throw. Only 1 and 2 map to labels.
        if (item.status != null && 1 == item.status) {
            dataList.add(new LeftRightData("背调状态", "已背调"));
        } else if (item.status != null && 2 == item.status) {
            dataList.add(new LeftRightData("背调状态", "未背调"));
        } else {
            // Any other code still adds the row with an empty value, which keeps the row order
            // fixed for every record.
            dataList.add(new LeftRightData("背调状态", ""));
        }

        if (item.isTrue != null && 1 == item.isTrue) {
            dataList.add(new LeftRightData("背调结果", "已通过"));
        } else if (item.isTrue != null && 2 == item.isTrue) {
            dataList.add(new LeftRightData("背调结果", "未通过"));
        } else {
            dataList.add(new LeftRightData("背调结果", ""));
        }

        // From here on the bean fields are shown as they are, with no map lookup. isSimilar and
        // isKnowCity are displayed as stored rather than converted to labels.
        dataList.add(new LeftRightData("与候选人关系", item.invRelation));
        dataList.add(new LeftRightData("目前所在地", item.invAddress));
        dataList.add(new LeftRightData("工作背景/行业", item.invWork));
        dataList.add(new LeftRightData("是否为法政务或同行业", item.isSimilar));
        dataList.add(new LeftRightData("是否知道候选人目前求职城市", item.isKnowCity));

        dataList.add(new LeftRightData("备注",item.note));

        leftRightDataAdapter.setList(dataList);

        // Inner row taps are reported as a click on the outer item, using its current binding
        // position.
        leftRightDataAdapter.setOnItemClickListener((adapter, view, position) -> {
            setOnItemClick(holder.itemView, holder.getBindingAdapterPosition());
        });


        // Unlike the base-item adapter, delete depends only on canDel here, with no check for
        // default records.
        holder.setGone(R.id.tvEdit, !canEdit);
        holder.setGone(R.id.tvDel, !canDel);

    }
}
