/*
 * Runs a chat screen whose replies are produced locally. Each sent text is added to the list at
 * once, and two seconds later the same text comes back as a received message. The adapter animates
 * received messages letter by letter and reports start and end through its listener. This screen
 * uses those reports to grey out and disable the send button while an animation runs. Scrolling to
 * the newest row is posted with a short delay so it runs after the list has laid out the added
 * item.
 */
package com.crm.sankegsp.ui.ecrm.chatgpt;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.databinding.ActivityChatGptActivityBinding;
import com.crm.sankegsp.utils.KeyboardUtils;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.ToastUtils;

/**
 * Description: chatgpt
 */
public class ChatGptActivity extends BaseBindingActivity<ActivityChatGptActivityBinding> {
    /**
     * Holds the message list and the single running typewriter animation, which onDestroy stops.
     */
    ChatGptAdapter msgAdapter = new ChatGptAdapter();

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ChatGptActivity.class));
    }

    @Override
    public void initView() {
        binding.rvMsg.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvMsg.setAdapter(msgAdapter);
    }

    @Override
    public void initEvent() {
        KeyboardUtils.registerSoftInputChangedListener(
                this,
                new KeyboardUtils.OnSoftInputChangedListener() {
                    @Override
                    public void onSoftInputChanged(int height) {
                        // A positive height means the soft keyboard opened over the list, so the
                        // newest message is scrolled back into view.
                        if (height > 0) {
                            smoothScrollToBottom();
                        }
                    }
                });
        msgAdapter.setListener(new ChatGptAdapter.MessageItemListener() {
            @Override
            public void onTypewriterComplete(ChatGptMsgBean msgBean, int position) {
                // 打字机效果完成：恢复发送按钮状态并滚动到最新消息
                binding.stvSend.setEnabled(true);
                binding.stvSend.setSolid(ResUtils.getColor(R.color.colorPrimary));
                smoothScrollToBottom(); // 确保完整消息在视图内
            }

            @Override
            public void onTypewriterStart(ChatGptMsgBean msgBean, int position) {
                // 打字机效果开始：禁用发送按钮
                binding.stvSend.setEnabled(false);
                binding.stvSend.setSolid(ResUtils.getColor(R.color.color999));
            }

            @Override
            public void onResendClick(ChatGptMsgBean msgBean, int position) {

            }
        });
        binding.stvSend.setOnClickListener(view -> {
            String showMsg = binding.etContent.getText().toString();
            if (StringUtils.isNotBlank(showMsg)) {
                // The send field is the current user, so getItemType maps this bean to the
                // outgoing text layout; sendState SUC hides both the spinner and the error icon.
                ChatGptMsgBean model2 = new ChatGptMsgBean();
                model2.msg = showMsg;
                model2.type = ChatGptMsgBean.TYPE_SEND_TXT;
                model2.send = UserCache.getInstance().getUserId();
                model2.createDate = System.currentTimeMillis();
                model2.sendState = ChatGptMsgBean.SEND_STATE_SUC;
                model2.callbackTag = String.valueOf(System.currentTimeMillis());
                msgAdapter.addData(model2);
                smoothScrollToBottom();
                // The input is cleared right away, but showMsg was captured first, so the delayed
                // reply still carries the sent text.
                binding.etContent.setText("");
                binding.stvSend.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With receiver set to the current user and send left empty, getItemType
                        // returns TYPE_REC_TXT, so this echo is drawn as an incoming message and
                        // gets the typewriter effect. Type 1 is the plain-text code shared by
                        // TYPE_SEND_TXT and TYPE_TXT.
                        ChatGptMsgBean rbean = new ChatGptMsgBean();
                        rbean.msg = showMsg;
                        rbean.type = ChatGptMsgBean.TYPE_SEND_TXT;
                        rbean.receiver = UserCache.getInstance().getUserId();
                        rbean.createDate = System.currentTimeMillis();
                        rbean.callbackTag = String.valueOf(System.currentTimeMillis());
                        msgAdapter.addData(rbean);
                        smoothScrollToBottom();
                    }
                }, 2000);
            } else {
                ToastUtils.show("请输入内容");
            }
        });
    }

    final void smoothScrollToBottom() {
        smoothScrollToBottom(50);
    }

    /**
     * Posting on the list view defers the scroll until pending layout is done, so the index of a
     * just-added item is valid. The no-argument form uses 50 ms.
     */
    private void smoothScrollToBottom(int delayMills) {
        binding.rvMsg.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.rvMsg.scrollToPosition(
                        msgAdapter.getData().size() - 1);
            }
        }, delayMills);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (msgAdapter != null) {
            msgAdapter.stopTypewriterEffect();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_gpt_activity;
    }



}
