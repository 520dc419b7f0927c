/*
 * Customer-service chat screen for one chat: it loads the chat's details and message history over
 * HTTP, shows them in a list, sends text, image, audio and goods messages through the
 * ChatKFManager socket, and receives live messages and customer status changes as a MsgListener.
 * The activity owns messageList and hands the same list to SessionAdapter, so every change to the
 * list must be followed by a matching adapter notify. Loading runs in a fixed chain: initData or
 * onNewIntent sets the static currentChatId, refreshUi fetches the chat, and only its success
 * starts queryMsgHistory(""), which fills the list and calls showChatInfo. Outgoing messages are
 * appended to the list before they are sent, and msgStateCallBack later marks them sent or failed
 * by callbackTag. onDestroy unregisters from ChatKFManager and resets currentChatId.
 */
package com.crm.sankegsp.ui.talk;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.SocketApiHttpService;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.databinding.ActivityKefuSessionBinding;
import com.crm.sankegsp.global.SanKeConstant;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.socket.ChatKFManager;
import com.crm.sankegsp.socket.KFMessageSender;
import com.crm.sankegsp.socket.callback.KFMessage;
import com.crm.sankegsp.socket.callback.MsgListener;
import com.crm.sankegsp.socket.callback.MsgStateCallBack;
import com.crm.sankegsp.ui.talk.adapter.SessionAdapter;
import com.crm.sankegsp.ui.talk.recorderView.MediaManager;
import com.crm.sankegsp.ui.talk.recorderView.RecorderMenu;
import com.crm.sankegsp.ui.talk.utils.KFMessageUtils;
import com.crm.sankegsp.ui.talk.vo.ChatVO;
import com.crm.sankegsp.utils.ClickHelper;
import com.crm.sankegsp.utils.KeyboardUtils;
import com.crm.sankegsp.utils.LogUtils;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.utils.UiUtils;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.MessageDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 客服聊天界面
 */
public class KFSessionActivity extends BaseBindingActivity<ActivityKefuSessionBinding> implements View.OnClickListener, MsgListener {
    /**
     * Oldest loaded message is at index 0 and newest at the end: older pages are inserted at the
     * front and new or sent messages are appended. The createDate of item 0 is the cursor used to
     * fetch the next older page.
     */
    private List<KFMessage> messageList = new ArrayList<>();
    private SessionAdapter sessionAdapter;
    /**
     * Maps send outcomes onto KFMessage.sendState, 0 for sent and 2 for failed, by matching
     * callbackTag. changMsgItemState posts the adapter refresh with runOnUiThread, so this
     * callback does not need to arrive on the main thread.
     */
    private MsgStateCallBack msgStateCallBack = new MsgStateCallBack() {
        @Override
        public void onSuccess(KFMessage nettyMessage) {
            LogUtils.e("发送成功：" + nettyMessage.callbackTag);
            // 0: 发送成功
            changMsgItemState(nettyMessage.callbackTag, 0);
        }

        @Override
        public void onError(KFMessage nettyMessage) {
            LogUtils.e("发送失败了");
            // 2: 发送失败
            changMsgItemState(nettyMessage.callbackTag, 2);
        }
    };
    /**
     * Static, so it can be read without a reference to the activity. It is set in initData and
     * onNewIntent and reset to an empty string in onDestroy. onMessage compares incoming chat ids
     * against it to filter messages.
     */
    public static String currentChatId;
    /**
     * Stays null until queryChatDetail succeeds. Sending, resending, ending and transferring all
     * read from it.
     */
    private ChatVO chatVO;

    /**
     * Passes the chat id as the "chatId" extra, which initData and onNewIntent read back.
     */
    public static void launch(Context context,String chatId) {
        Intent intent = new Intent(context, KFSessionActivity.class);
        intent.putExtra("chatId", chatId);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_kefu_session;
    }

    @Override
    public void initView() {
        // Load-more stays off until queryMsgHistory sees a full page. Pull-to-refresh is never
        // used on this screen.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        setLoadSir(binding.llContent);
        initRefresh();
        sessionAdapter = new SessionAdapter(messageList);
        binding.rvMsg.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvMsg.setAdapter(sessionAdapter);
    }

    /**
     * 初始化上拉加载
     */
    private void initRefresh() {
        // The refresh layout, the list and this footer arrow are each mirrored vertically. The
        // load-more gesture therefore acts at the edge opposite its usual one, and this flip keeps
        // the arrow pointing the right way inside the mirrored layout.
        binding.footer.findViewById(ClassicsFooter.ID_IMAGE_ARROW).setScaleY(-1);
        //列表倒置
        binding.rvMsg.setScaleY(-1);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableAutoLoadMore(true);

        binding.refreshLayout.setEnableNestedScroll(false);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);

        binding.refreshLayout.getLayout().setScaleY(-1);
        // Because the layout is mirrored, the edge that canRefresh tests is the one the user
        // actually reaches when pulling for older messages, so canLoadMore reuses it.
        binding.refreshLayout.setScrollBoundaryDecider(new SimpleBoundaryDecider() {
            @Override
            public boolean canLoadMore(View content) {
                return super.canRefresh(content);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Older history is requested only when at least one message is loaded, using the
                // oldest message's createDate as the time flag. On an empty list no request is
                // made.
                if (messageList.size() > 0) {
                    queryMsgHistory(String.valueOf(messageList.get(0).createDate));
                }
            }
        });

    }

    @Override
    public void initData() {
        // Must run before refreshUi, because every request in the load chain uses currentChatId.
        currentChatId = getIntent().getStringExtra("chatId");
        refreshUi();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.e("onNewIntent");
        // A blank or missing chatId keeps the current chat, but the screen is still reloaded.
        String chatId = intent.getStringExtra("chatId");
        if (StringUtils.isNotBlank(chatId)) {
            currentChatId = chatId;
        }
        refreshUi();
    }

    /**
     * Hides the input controls and clears the header before the request, so nothing from a
     * previous chat stays visible. showChatInfo restores them once the first history page arrives.
     * A null result means the chat does not exist: a toast is shown and the screen closes. A
     * network error shows the error page, and reTry restarts this method.
     */
    public void refreshUi() {
        binding.inputLayout.setVisibility(View.GONE);
        binding.ivChange.setVisibility(View.GONE);
        binding.ivEnd.setVisibility(View.GONE);

        binding.tvMemberName.setText("");
        binding.tvState.setText("");
        showLoading();
        SocketApiHttpService.queryChatDetail(mContext, currentChatId, new HttpCallback<ChatVO>() {
            @Override
            public void onSuccess(ChatVO data) {
                if (data != null) {
                    chatVO = data;
                    sessionAdapter.setChatVO(chatVO);
                    queryMsgHistory("");
                } else {
                    ToastUtils.show("会话不存在");
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                showError();
            }
        });

    }

    /**
     * State 0 means the chat has ended: the header says so and the input, transfer and end
     * controls stay hidden. Otherwise a customerStatus of "0" shows the customer as not connected,
     * any other value as connected, and all controls are shown. Nothing changes while chatVO is
     * null.
     */
    private void showChatInfo() {
        if (chatVO != null) {
            if (chatVO.customer != null) {
                binding.tvMemberName.setText(chatVO.customer.customerName);
            }

            if (chatVO.getState() == 0) {
                binding.inputLayout.setVisibility(View.GONE);
                binding.ivChange.setVisibility(View.GONE);
                binding.ivEnd.setVisibility(View.GONE);
                binding.tvState.setText("会话已结束");
            } else {
                if ("0".equals(chatVO.getCustomerStatus())) {
                    binding.tvState.setText("客户未连接");
                } else {
                    binding.tvState.setText("客户已连接");
                }
                binding.ivChange.setVisibility(View.VISIBLE);
                binding.ivEnd.setVisibility(View.VISIBLE);
                binding.inputLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 消息历史
     */
    private void queryMsgHistory(String timeFlag) {
        // An empty timeFlag means the first load, which replaces the list and may include unread
        // messages. A non-empty flag fetches the page older than that time and prepends it.
        SocketApiHttpService.queryMsgHistory(mContext, currentChatId, timeFlag, new HttpCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject rsp) {
                List<KFMessage> unReadList = null;
                if (TextUtils.isEmpty(timeFlag)) {
                    // Unread messages are read only on the first load and are appended after the
                    // history records.
                    if (rsp.containsKey("unReadMsg")) {
                        unReadList = JSONObject.parseArray(rsp.getString("unReadMsg"), KFMessage.class);
                    }

                }
                JSONObject jsonObject = rsp.getJSONObject("history");
                if (jsonObject != null && jsonObject.getJSONArray("records") != null) {
                    List<KFMessage> newsList = JSONObject.parseArray(jsonObject.getString("records"), KFMessage.class);
                    // A full page suggests more history exists. For example, with a page size of
                    // 20, a reply of 20 records enables load-more and a reply of 7 disables it.
                    if (newsList.size() >= SanKeConstant.PAGE_SIZE) {
                        binding.refreshLayout.setEnableLoadMore(true);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(false);
                    }

                    if (TextUtils.isEmpty(timeFlag)) {
                        // The first load replaces the whole list, so a reload after onNewIntent
                        // drops the previous chat's messages.
                        messageList.clear();
                        messageList.addAll(newsList);
                        if (unReadList != null && unReadList.size() > 0) {
                            messageList.addAll(unReadList);
                        }
                        //第一次拉取数据
                        smoothScrollToBottom(0);
                        sessionAdapter.notifyDataSetChanged();
                        // Marks the chat read only after the first page is shown. showChatInfo is
                        // reached only on this path, so the input controls stay hidden if the
                        // first load returns no history.
                        SocketApiHttpService.read(currentChatId);
                        showChatInfo();
                    } else {
                        // Prepends the older page and notifies only that range. For example, with
                        // 20 loaded messages and 20 older ones returned, the existing items move
                        // to positions 20 to 39.
                        messageList.addAll(0, newsList);
                        sessionAdapter.notifyItemRangeInserted(0, newsList.size());
                    }
                } else {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                // Ends the load-more animation on every success path. onError does the same, so
                // the footer never stays spinning.
                binding.refreshLayout.finishLoadMore();

                showContent();
            }

            @Override
            public void onError(Throwable e) {
                binding.refreshLayout.finishLoadMore();
                showError();
            }
        });
    }

    @Override
    public void reTry() {
        refreshUi();
    }


    @Override
    public void initEvent() {
        binding.ivAudio.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
        binding.etContent.setOnClickListener(this);
        binding.llSelectCamera.setOnClickListener(this);
        binding.llSelectPic.setOnClickListener(this);
        binding.llSelectOrder.setOnClickListener(this);
        binding.llSelectGoods.setOnClickListener(this);
        binding.stvSend.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.ivChange.setOnClickListener(this);
        binding.ivEnd.setOnClickListener(this);


        // Registers for live messages and status changes. onDestroy removes this registration.
        ChatKFManager.getInstance().addMsgListener(this);
        sessionAdapter.setListener(new SessionAdapter.MessageItemClickListener() {
            @Override
            public void onResendClick(KFMessage message, int position) {
                // After confirmation, builds a new sender from the failed message and redraws its
                // row. The send result then comes back through msgStateCallBack and is matched by
                // callbackTag.
                new MessageDialog.Builder(mContext).setTitle("提示").setMessage("是否重发该消息").setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        dialog.dismiss();
                        KFMessageSender sendMessage = KFMessageUtils.createReSendMessage(message, chatVO);
                        sessionAdapter.notifyItemChanged(position);
                        ChatKFManager.getInstance().send(sendMessage, msgStateCallBack);
                    }
                }).show();

            }
        });


        // Gaining focus closes the attachment panel. A scroll is posted after both gaining and
        // losing focus, delayed so that it runs after the layout has reacted to the focus change.
        binding.etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    hideMoreLayout();
                }
                smoothScrollToBottom(200);
            }
        });
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed text decides which button shows: any visible character shows Send, and
                // empty or whitespace-only input shows the More button instead.
                String text = binding.etContent.getText().toString().trim();
                if (text.length() > 0) {
                    binding.stvSend.setVisibility(View.VISIBLE);
                    binding.ivMore.setVisibility(View.GONE);
                } else {
                    binding.stvSend.setVisibility(View.GONE);
                    binding.ivMore.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The recorded file is uploaded first, and only a successful upload sends an audio message
        // carrying the returned URL. The duration is truncated to whole seconds, so 3.8 seconds is
        // sent as 3.
        binding.recordMenu.setAudioFinishRecorderListener(new RecorderMenu.AudioFinishRecorderListener() {
            @Override
            public void onFinish(float seconds, String filePath) {
                LogUtils.e("录音完成  音频时长：" + seconds + " 路径：" + filePath);
                UiUtils.uploadFileForKF(mContext, new File(filePath), new HttpCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        sendAudioMessage(data, (int) seconds);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps arriving too quickly after a previous one are dropped, which keeps confirm dialogs
        // and sends from firing twice.
        if (ClickHelper.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.etContent:
                hideMoreLayout();
                smoothScrollToBottom(200);
                break;
            case R.id.ivAudio:
                // With the microphone permission granted, the button toggles between voice mode
                // and keyboard mode. The text field loses focus in voice mode, so its focus
                // listener does not reopen the panel. The action only runs if every requested
                // permission was granted.
                XXPermissions.with(this).permission(Manifest.permission.RECORD_AUDIO).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            if (binding.recordMenu.getVisibility() == View.VISIBLE) {
                                hideAudioButton();
                                binding.etContent.requestFocus();
                                KeyboardUtils.showSoftInput(binding.etContent);
                            } else {
                                binding.etContent.clearFocus();
                                showAudioButton();
                                hideMoreLayout();
                                KeyboardUtils.hideSoftInput(binding.etContent);
                            }
                            smoothScrollToBottom();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.show("权限被拒绝，无法使用该功能");
                    }
                });

                break;
            case R.id.llSelectPic:
                // Picks a single picture, uploads it, and sends the uploaded URL as an image
                // message.
                UiUtils.openSelectPicOneAndUploadForKF(mContext, new HttpCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        sendImageMessage(data);

                    }
                });
                break;
            case R.id.stvSend:
                // Sends the untrimmed text. The Send button is only visible while the trimmed text
                // is non-empty.
                sendTextMessage(binding.etContent.getText().toString());
                break;
            case R.id.ivChange:
                TransferKfActivity.launch(mContext);
                break;
            case R.id.ivEnd:
                //结束会话
                new MessageDialog.Builder(mContext).setTitle("提示").setMessage("是否确认结束会话？").setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        dialog.dismiss();
                        HashMap<String, Object> params = new LinkedHashMap<>();
                        params.put("customerId", chatVO.getCustomerId());
                        SocketApiHttpService.customerCutout(mContext, params, new DialogCallback<JSONObject>(mContext) {
                            @Override
                            public void onSuccess(JSONObject data) {
                                ToastUtils.show("会话已结束");
                                finish();
                            }
                        });
                    }
                }).show();
                break;
            case R.id.ivMore:
                // Opening the panel first leaves voice mode and hides the keyboard, so the panel,
                // the recorder and the keyboard are never shown together.
                if (binding.llMoreBox.getVisibility() == View.VISIBLE) {
                    hideMoreLayout();
                } else {
                    hideAudioButton();
                    showMoreLayout();
                    binding.etContent.clearFocus();
                    KeyboardUtils.hideSoftInput(binding.ivMore);
                }
                smoothScrollToBottom();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Expects the selected agent as a JSON string in "selectData" and reads its "waiterId". It
        // then transfers this customer to that agent and closes the screen on success. A blank
        // selection only shows a toast.
        if (requestCode == 10011 && resultCode == RESULT_OK && data != null) {
            String json = data.getStringExtra("selectData");
            if (StringUtils.isNotBlank(json)) {
                JSONObject selectData = JSONObject.parseObject(json);

                HashMap<String, Object> params = new LinkedHashMap<>();
                params.put("customerId", chatVO.getCustomerId());
                params.put("waiterId", selectData.getString("waiterId"));

                SocketApiHttpService.customerTransfer(mContext, params, new HttpCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        ToastUtils.show("转接成功");
                        finish();
                    }
                });
            }else{
                ToastUtils.show("未选择客服");
            }
        }
    }

    /**
     * Voice mode shows the recorder in place of the text field, switches the icon to the keyboard
     * icon, and always shows More instead of Send.
     */
    private void showAudioButton() {
        binding.recordMenu.setVisibility(View.VISIBLE);
        binding.etContent.setVisibility(View.GONE);
        binding.ivAudio.setImageResource(R.mipmap.msg_session_keyboard);
        binding.ivMore.setVisibility(View.VISIBLE);
        binding.stvSend.setVisibility(View.GONE);
    }

    /**
     * Returning to keyboard mode recomputes Send versus More from the current text, using the same
     * rule as the TextWatcher.
     */
    private void hideAudioButton() {
        binding.recordMenu.setVisibility(View.GONE);
        binding.etContent.setVisibility(View.VISIBLE);
        binding.ivAudio.setImageResource(R.mipmap.msg_session_audio);
        if (binding.etContent.getText().toString().trim().length() > 0) {
            binding.stvSend.setVisibility(View.VISIBLE);
            binding.ivMore.setVisibility(View.GONE);
        } else {
            binding.ivMore.setVisibility(View.VISIBLE);
            binding.stvSend.setVisibility(View.GONE);
        }
    }

    private void showMoreLayout() {
        binding.llMoreBox.setVisibility(View.VISIBLE);
    }

    private void hideMoreLayout() {
        binding.llMoreBox.setVisibility(View.GONE);
    }

    private void smoothScrollToBottom() {
        smoothScrollToBottom(50);
    }

    /**
     * Scrolls to the last index, which holds the newest message. The scroll is posted with a delay
     * so it runs after pending adapter updates and layout changes.
     */
    private void smoothScrollToBottom(int delayMills) {
        binding.rvMsg.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.rvMsg.scrollToPosition(messageList.size() - 1);
            }
        }, delayMills);
    }


    /**
     * 改一条消息的状态
     */
    private void changMsgItemState(String callbackTag, int state) {
        // Searches from the end, because messages awaiting a result were appended recently. Only
        // the first match is updated. An unknown tag changes nothing.
        KFMessage nettyMessage;
        for (int i = messageList.size() - 1; i >= 0; i--) {
            nettyMessage = messageList.get(i);
            if (TextUtils.equals(callbackTag, nettyMessage.callbackTag)) {
                LogUtils.e("找到了对应消息：" + nettyMessage.callbackTag);
                nettyMessage.sendState = state;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sessionAdapter.notifyDataSetChanged();
                    }
                });
                break;
            }
        }
    }


    protected void sendTextMessage(String text) {

        // Appends the message before sending so it shows at once, and its state is updated later
        // through msgStateCallBack.
        KFMessageSender sendMessage = KFMessageUtils.createTextSendMessage(text, chatVO);
        messageList.add(sendMessage.content);
        sessionAdapter.notifyItemInserted(messageList.size() - 1);
        smoothScrollToBottom();
        ChatKFManager.getInstance().send(sendMessage, msgStateCallBack);

        // Clearing the field fires the TextWatcher, which swaps the Send button back to More.
        binding.etContent.setText("");

    }

    protected void sendImageMessage(String url) {
        // Follows the same append, notify, scroll and send order as text messages, but leaves the
        // input field untouched.
        KFMessageSender sendMessage = KFMessageUtils.createImageSendMessage(url, chatVO);
        messageList.add(sendMessage.content);
        sessionAdapter.notifyItemInserted(messageList.size() - 1);
        smoothScrollToBottom();
        ChatKFManager.getInstance().send(sendMessage, msgStateCallBack);
    }

    /**
     * 发送音频消息
     */
    protected void sendAudioMessage(String url, int duration) {
        // The url comes from the upload in the recorder listener, and the duration is in whole
        // seconds.
        KFMessageSender sendMessage = KFMessageUtils.createAudioSendMessage(url, duration, chatVO);
        messageList.add(sendMessage.content);
        sessionAdapter.notifyItemInserted(messageList.size() - 1);
        smoothScrollToBottom();
        ChatKFManager.getInstance().send(sendMessage, msgStateCallBack);
    }

    /**
     * 发送商品消息
     */
    protected void sendGoodsMessage(JSONObject goodsItem) {
        // Sends a goods card built from goodsItem, using the same append-then-send order as the
        // other senders.
        KFMessageSender sendMessage = KFMessageUtils.createGoodsSendMessage(goodsItem, chatVO);
        messageList.add(sendMessage.content);
        sessionAdapter.notifyItemInserted(messageList.size() - 1);
        smoothScrollToBottom();
        ChatKFManager.getInstance().send(sendMessage, msgStateCallBack);
    }

    @Override
    public void onOpen() {

    }

    @Override
    public void onMessage(KFMessage msg) {
        // Messages for other chats are ignored. An incoming message counts as a duplicate if its
        // createDate matches one of the last 50 list items. For example, with 120 loaded messages,
        // only indices 119 down to 70 are checked, so an older duplicate would be added again.
        if (msg.chatId.equals(currentChatId)) {
            //是当前聊天的消息
            LogUtils.e("新消息来了");
            //去掉此消息中重复的数据，消息列表，最多再找50条而已
            boolean flag = false;
            if (messageList.size() > 0) {
                int MAX_FOR_COUNT = 50;
                int forCount = 0;
                for (int i = messageList.size() - 1; i >= 0; i--) {
                    KFMessage message = messageList.get(i);
                    if (message.createDate == msg.createDate) {
                        flag = true;
                        LogUtils.e("此消息存在消息列表");
                        break;
                    }
                    forCount++;
                    if (forCount >= MAX_FOR_COUNT) {
                        break;
                    }
                }
            }

            if (!flag) {
                // The list is changed only on the UI thread, and the chat is marked read because
                // the message is being shown.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        messageList.add(msg);
                        sessionAdapter.notifyItemInserted(messageList.size() - 1);
                        smoothScrollToBottom();
                        SocketApiHttpService.read(currentChatId);
                    }
                });
            }
        }
    }


    @Override
    public void userChangeStatus(String userId, Integer status) {
        // Status updates that arrive before the chat details load are dropped. Only updates for
        // this chat's customer refresh the header.
        if (chatVO == null) return;
        if (userId.equals(chatVO.getCustomerId())) {
            chatVO.setCustomerStatus(String.valueOf(status));
            showChatInfo();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending send callbacks and this listener so that no updates reach a destroyed
        // activity. Audio playback resources are released, and the chat id is reset so
        // onMessage-style checks no longer match this chat.
        ChatKFManager.getInstance().removeAllCallBack();
        ChatKFManager.getInstance().removeMessageListener(KFSessionActivity.this);
        MediaManager.release();
        currentChatId = "";
    }
}
