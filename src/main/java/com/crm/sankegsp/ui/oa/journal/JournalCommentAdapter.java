/*
 * Binds journal comments and lets the user reply to any of them. A comment with a commentId is a
 * reply: it gets a "reply @name" prefix and shows the quoted text it answered. The reply button
 * opens CommentStartDialog. On send, a new JournalCommentBean that points back at the tapped
 * comment is posted through OaHttpService. The saved comment from the server is then appended to
 * this adapter.
 */
package com.crm.sankegsp.ui.oa.journal;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.oa.OaHttpService;
import com.crm.sankegsp.bean.user.UserInfo;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.ui.oa.common.dialog.CommentStartDialog;
import com.crm.sankegsp.ui.oa.journal.bean.JournalCommentBean;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.TimeUtils;
import com.crm.sankegsp.utils.ToastUtils;

import java.util.List;

public class JournalCommentAdapter extends BaseQuickAdapter<JournalCommentBean, BaseViewHolder> {

    public JournalCommentAdapter() {
        super(R.layout.oa_comment_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, JournalCommentBean item) {
        helper.setText(R.id.stvName, StringUtils.getStrLast2(item.createName));
        helper.setText(R.id.tvName, item.createName);
        helper.setText(R.id.tvTime, TimeUtils.date2String(TimeUtils.string2Date(item.createDate), "MM.dd HH:mm"));
        TextView tvTime = helper.getView(R.id.tvTime);
        // The day span from createDate to now picks the label. 0 gives "today HH:mm", 1 gives
        // "yesterday HH:mm", and any other value gives the month.day hour:minute form.
        int day = TimeUtils.getDaySpanByNow(item.createDate);
        if(day == 0){
            tvTime.setText("今天 "+TimeUtils.date2String(TimeUtils.string2Date(item.createDate), "HH:mm"));
        } else if(day == 1){
            tvTime.setText("昨天 "+TimeUtils.date2String(TimeUtils.string2Date(item.createDate), "HH:mm"));
        } else {
            tvTime.setText(TimeUtils.date2String(TimeUtils.string2Date(item.createDate), "MM.dd HH:mm"));
        }

        // A non-blank commentId means this row answers another comment. Its text gets the receiver
        // prefix and the quote line is shown. Top-level comments hide the quote.
        if(StringUtils.isNotBlank(item.commentId)){
            helper.setText(R.id.tvContent,"回复 @"+item.receiverName+" "+item.content);
            helper.setText(R.id.tvQuoteContent, "| "+item.receiverContent);
            helper.setGone(R.id.tvQuoteContent,false);
        } else {
            helper.setText(R.id.tvContent,item.content);
            helper.setGone(R.id.tvQuoteContent,true);
        }


        // The listener is set again on each bind, so it always captures the item bound at that
        // moment.
        helper.getView(R.id.tvReply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentStartDialog dialog1 = new CommentStartDialog(getContext());
                dialog1.setHint("回复 @"+ item.createName);
                dialog1.setOnCommentClickListener(new CommentStartDialog.OnCommentClickListener(){

                    @Override
                    public void onSendClick(Dialog dialog, String text, String pic, List<UserInfo> atUsers) {
                        // The reply keeps the tapped comment's parentId and links to it through
                        // commentId = item.id. The tapped comment's author becomes the receiver.
                        JournalCommentBean bean = new JournalCommentBean();
                        bean.parentId = item.parentId;
                        bean.commentId = item.id;
                        bean.receiverId = item.createId;
                        bean.receiverName = item.createName;
                        // The quote copies how the tapped comment is shown: plain content for a
                        // top-level comment. For a reply, the content gets an "@" prefix built
                        // from item's createName.
                        if(StringUtils.isBlank(item.commentId)){
                            bean.receiverContent = item.content;
                        } else {
                            bean.receiverContent = "回复 @"+item.createName+" "+item.content;
                        }
                        bean.content = text;
                        // Only success is handled here. The input dialog closes, a toast confirms,
                        // and the server's returned bean is added at the end of the list.
                        OaHttpService.commentJournal(getContext(), bean, new DialogCallback<JournalCommentBean>(getContext()) {
                            @Override
                            public void onSuccess(JournalCommentBean commentBean) {
                                dialog.dismiss();
                                ToastUtils.show("回复成功");
                                JournalCommentAdapter.this.addData(commentBean);
                            }
                        });
                    }
                });
                dialog1.showDialog();
            }
        });
    }
}
