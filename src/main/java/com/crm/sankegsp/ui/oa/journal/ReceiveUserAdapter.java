/*
 * Lists the selected journal receivers with name initials and an optional delete icon.
 * addReceiveUserList merges new picks into the list by receiverId. Deleting edits the adapter's
 * backing list in place and refreshes every row.
 */
package com.crm.sankegsp.ui.oa.journal;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.oa.journal.bean.ReceiverBean;
import com.crm.sankegsp.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ReceiveUserAdapter extends BaseQuickAdapter<ReceiverBean, BaseViewHolder> {
    private boolean canDel;
    public ReceiveUserAdapter(boolean canDel) {
        super(R.layout.oa_select_user_rv_item);
        this.canDel = canDel;
    }

    @Override
    protected void convert(BaseViewHolder holder, ReceiverBean item) {
        holder.setText(R.id.stvName,item.receiverName!=null?StringUtils.getStrLast2(item.receiverName):"")
                .setText(R.id.tvName,item.receiverName);
        // canDel only changes visibility. The click listener is still attached when the icon is
        // hidden.
        ImageView ivDel = (ImageView)holder.getView(R.id.ivDel);
        if(canDel){
            ivDel.setVisibility(View.VISIBLE);
        } else {
            ivDel.setVisibility(View.GONE);
        }
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The binding position at click time is removed, so positions shifted by earlier
                // deletes still point at the right row.
                getData().remove(holder.getBindingAdapterPosition());
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Each incoming receiver is compared by receiverId equals against entries already held. If A
     * is held and A, B come in, only B is added. Incoming entries are not compared with each
     * other, so a receiverId given twice in receiverList is added twice.
     */
    public void addReceiveUserList(List<ReceiverBean> receiverList){
        List<ReceiverBean> selectedList = getData();
        List<ReceiverBean> disByList = new ArrayList<>();
        for(ReceiverBean item1:receiverList){
            boolean sameId = false;
            for(ReceiverBean item:selectedList){
                if(item1.receiverId.equals(item.receiverId)){
                    sameId = true;
                    break;
                }
            }
            if(!sameId){
                disByList.add(item1);
            }
        }
        selectedList.addAll(disByList);
        setList(selectedList);
    }
}
