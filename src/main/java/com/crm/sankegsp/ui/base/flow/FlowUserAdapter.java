/*
 * Shows one candidate approver per tile in a horizontal row: a short avatar label from
 * getStrLast2, the full name, and a separator that is "/" when join is 0 and "+" otherwise.
 */
package com.crm.sankegsp.ui.base.flow;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.utils.StringUtils;

public class FlowUserAdapter extends BaseQuickAdapter<FlowBean.CandidateUsersDTO, BaseViewHolder> {
    /**
     * Copied from the owning FlowBean.join; it is the same for every tile in this list.
     */
    int join = 0;

    public FlowUserAdapter(int join) {
        super(R.layout.oa_flow_rv_user);
        this.join = join;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FlowBean.CandidateUsersDTO item) {
        helper.setText(R.id.stvName, item.name != null ? StringUtils.getStrLast2(item.name) : "").setText(R.id.tvName, item.name).setText(R.id.tvJoin, join == 0 ? "/" : "+");

        // The last tile has no separator, so the marks appear only between users: A / B / C.
        if (helper.getBindingAdapterPosition() == getItemCount() - 1) {
            helper.setGone(R.id.tvJoin, true);
        } else {
            helper.setGone(R.id.tvJoin, false);
        }
    }
}
