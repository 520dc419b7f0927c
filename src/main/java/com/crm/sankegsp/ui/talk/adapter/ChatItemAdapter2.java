/*
 * Binds one chat row per ChatVO: the customer name and avatar, the unread badge, the open-session
 * marker, the time and a preview of the latest message. Tapping a row opens KFSessionActivity for
 * that chat id. Name colour depends on both the record's customerStatus and the shared IWSocket
 * online list, which NewChatListFragment2 keeps up to date.
 */
package com.crm.sankegsp.ui.talk.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.socket.IWSocket;
import com.crm.sankegsp.ui.talk.KFSessionActivity;
import com.crm.sankegsp.ui.talk.vo.ChatMessage;
import com.crm.sankegsp.ui.talk.vo.ChatVO;
import com.crm.sankegsp.utils.GlideManage;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatItemAdapter2 extends BaseQuickAdapter<ChatVO, BaseViewHolder> {

    public ChatItemAdapter2() {
        super(R.layout.chat_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChatVO item) {
        // Rows are recycled, so the null-customer branch still clears the name and avatar instead
        // of leaving the previous row's values.
        if (item.customer != null) {
            helper.setText(R.id.tvName, item.customer.customerName);
            GlideManage.loadMemberImg((ImageView) helper.getView(R.id.ivHead), item.customer.avatar);
        } else {
            helper.setText(R.id.tvName, "");
            GlideManage.loadMemberImg((ImageView) helper.getView(R.id.ivHead), "");
        }

        // The badge is hidden only when the count is exactly zero. Its text is set either way.
        helper.setVisible(R.id.stvUnRead, item.getUnRead() != 0);
        helper.setText(R.id.stvUnRead, item.getUnRead() + "");
        helper.setVisible(R.id.stvIsOpen, item.getState() == 1);

        // A customer counts as online if either source says so. A status of "0" with the id still
        // in the shared list shows the darker colour.
        if ("1".equals(item.getCustomerStatus()) || IWSocket.onLineUserId.contains(item.getCustomerId())) {
            helper.setTextColor(R.id.tvName, getContext().getColor(R.color.color333));
        } else {
            helper.setTextColor(R.id.tvName, getContext().getColor(R.color.color999));
        }
        // The first non-null date wins. With lastDate null and updateDate set, updateDate is used
        // and createDate is ignored. With all three null the time is blank.
        String time = "";
        if (item.getLastDate() != null) {
            time = TimeUtils.getKeFuTimestampString(item.getLastDate());
        } else if (item.getUpdateDate() != null) {
            time = TimeUtils.getKeFuTimestampString(item.getUpdateDate());
        } else if (item.getCreateDate() != null) {
            time = TimeUtils.getKeFuTimestampString(item.getCreateDate());
        }

        // Unread messages go last, so the preview shows the newest unread message when any exist.
        // Otherwise it shows the last read one.
        List<ChatMessage> messages = new ArrayList<>();
        messages.addAll(item.getChatMessages());
        messages.addAll(item.getChatUnreadMessages());

        if (StringUtils.isNotBlank(messages)) {
            // The last element is the newest unread message if there is one. With 3 read and 0
            // unread messages, index 2 is the last read message.
            ChatMessage currentChatMessage = messages.get(messages.size() - 1);
            helper.setText(R.id.tvTime, time);
            // Type 1 shows the message text. Types 2 to 5 show bracketed placeholder labels, and
            // any other type shows a fixed fallback label.
            if (currentChatMessage.type == 1) {
                helper.setText(R.id.tvContent, currentChatMessage.msg);
            } else if (currentChatMessage.type == 2) {
                helper.setText(R.id.tvContent, "[图片]");
            } else if (currentChatMessage.type == 3) {
                helper.setText(R.id.tvContent, "[语音]");
            } else if (currentChatMessage.type == 4) {
                helper.setText(R.id.tvContent, "[订单]");
            } else if (currentChatMessage.type == 5) {
                helper.setText(R.id.tvContent, "[商品]");
            } else {
                helper.setText(R.id.tvContent, "未知的数据类型");
            }
        } else {
            helper.setText(R.id.tvContent, "");
            helper.setText(R.id.tvTime, time + "");
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KFSessionActivity.launch(view.getContext(), item.getChatId());
            }
        });
    }
}
