/*
 * Binds LeftRightData pairs to list rows, filling the left and right text views from each pair's
 * texts.
 */
package com.crm.sankegsp.ui.base.leftRightData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;

public class LeftRightDataAdapter extends BaseQuickAdapter<LeftRightData, BaseViewHolder> {
    public LeftRightDataAdapter() {
        super(R.layout.common_left_right_data_rv_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, LeftRightData item) {
        holder.setText(R.id.tvLeft, item.leftText);
        holder.setText(R.id.tvRight, item.rightText);

        // The divider is hidden only on the last row (position 2 when there are 3 items). The else
        // branch shows it again because a recycled row may still have it hidden.
        if (holder.getBindingAdapterPosition() == getItemCount() - 1) {
            holder.setGone(R.id.bottomLine, true);
        }else {
            holder.setGone(R.id.bottomLine, false);
        }
    }
}
