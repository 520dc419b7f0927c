/*
 * Renders approval-flow nodes as a vertical timeline. Each row shows the node name, a short
 * summary of its candidate approvers, and a nested horizontal list of those candidates built by
 * FlowUserAdapter from the node's join value. The connector lines above the first row and below
 * the last row are hidden.
 */
package com.crm.sankegsp.ui.base.flow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;

public class FlowAdapter extends BaseQuickAdapter<FlowBean, BaseViewHolder> {
    public FlowAdapter() {
        super(R.layout.oa_flow_rv_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FlowBean item) {
        helper.setText(R.id.tvDes, item.name);
        // Summary text: no candidates gives "0人审批", one candidate named A gives "A审批", and three
        // candidates whose first is A give "A等3人审批".
        if(item.candidateUsers==null || item.candidateUsers.size()<1){
            helper.setText(R.id.tvDesSmall,0 + "人审批");
        }else {
            int size = item.candidateUsers.size();
            if(item.candidateUsers.size()>1){
                helper.setText(R.id.tvDesSmall,item.candidateUsers.get(0).name+"等"+size+"人审批");
            }else {
                helper.setText(R.id.tvDesSmall,item.candidateUsers.get(0).name+"审批");
            }
        }

        RecyclerView recyclerView = helper.getView(R.id.rvUser);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
        // A new nested adapter on every bind, so its join value always comes from the node being
        // shown.
        FlowUserAdapter flowUserAdapter = new FlowUserAdapter(item.join);
        recyclerView.setAdapter(flowUserAdapter);
        if(item.candidateUsers!=null){
            flowUserAdapter.setList(item.candidateUsers);
        }else {
            flowUserAdapter.setList(null);
        }
        // Hiding the bottom line on the last row and the top line on the first row keeps the
        // timeline from running past its ends; both checks use the position at bind time.
        if(helper.getBindingAdapterPosition()==getItemCount()-1){
            helper.setGone(R.id.bottomLine,true);
        }else {
            helper.setGone(R.id.bottomLine,false);
        }
        if(helper.getBindingAdapterPosition()==0){
            helper.setGone(R.id.topLine,true);
        }else {
            helper.setGone(R.id.topLine,false);
        }
    }
}
