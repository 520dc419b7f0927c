/*
 * Shows the signed-in user's customer-service chat list and keeps it current as socket messages
 * arrive. Each load fetches the whole list over HTTP, updates the shared online-customer list in
 * IWSocket from each record's customerStatus, sorts the records and hands them to the
 * RecyclerContainer, which fills ChatItemAdapter2. Loads are started through MyHandler:
 * immediately on resume, and one second after the latest socket message. The socket listener is
 * added in initData and removed in onDestroyView, which also drops any queued reload.
 */
package com.crm.sankegsp.ui.talk;

import android.os.Handler;
import android.os.Message;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.SocketApiHttpService;
import com.crm.sankegsp.base.BaseFragment2;
import com.crm.sankegsp.base.page.IPage;
import com.crm.sankegsp.base.page.RecyclerContainer;
import com.crm.sankegsp.bean.user.TenantBean;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.http.callback.AbsCallback;
import com.crm.sankegsp.socket.ChatKFManager;
import com.crm.sankegsp.socket.IWSocket;
import com.crm.sankegsp.socket.callback.KFMessage;
import com.crm.sankegsp.socket.callback.MsgListener;
import com.crm.sankegsp.ui.talk.adapter.ChatItemAdapter2;
import com.crm.sankegsp.ui.talk.vo.ChatVO;
import com.crm.sankegsp.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewChatListFragment2 extends BaseFragment2<Object> implements MsgListener, IPage {

    public static final String TAG = "NewChatListFragment2";

    public static NewChatListFragment2 newInstance() {
        return new NewChatListFragment2();
    }

    private RecyclerContainer recyclerContainer;
    private FrameLayout listContainer;

    private ChatItemAdapter2 chatAdapter;

    @Override
    public void initView() {
        listContainer = findViewById(R.id.listContainer);
    }

    @Override
    public void initData() {
        // createAdapter returns this field, so it must be set before the container is built with
        // this fragment as its page.
        chatAdapter = new ChatItemAdapter2();
        recyclerContainer = new RecyclerContainer(this, this, listContainer, true, true, false);
        ChatKFManager.getInstance().addMsgListener(this);
    }

    /**
     * All reload requests go through this one handler, so removeCallbacksAndMessages(null) can
     * cancel a queued reload before a new one is queued.
     */
    private MyHandler handler = new MyHandler(this);

    /**
     * Turns any message into a reload of the list. The message's what value and payload are
     * ignored.
     */
    static class MyHandler extends Handler {

        /**
         * Held weakly so a queued message does not keep the fragment reachable. If the fragment
         * has been collected, the message is dropped.
         */
        private WeakReference<NewChatListFragment2> weakReference;

        public MyHandler(NewChatListFragment2 activity) {
            weakReference = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            NewChatListFragment2 activity = weakReference.get();
            if (activity != null) {
                // The page argument is ignored by getData, so 1 is only a placeholder for a full
                // reload.
                activity.getData(1);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any delayed reload left by onMessage, so resuming gives one immediate load
        // instead of two.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onOpen() {

    }

    @Override
    public void onMessage(KFMessage message) {
        // Debounces bursts. Five messages arriving 200 ms apart each cancel the previous request,
        // so a single reload runs one second after the fifth.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(0, 1 * 1000);
    }

    @Override
    public void userChangeStatus(String userid, Integer userStatus) {
        // Only redraws rows, so name colours pick up the shared online list again. The rows are
        // not re-sorted or re-fetched.
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ChatKFManager.getInstance().removeMessageListener(this);
        // Without this, a delayed reload could fire after the view and container are gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    @Override
    public void getData(int page) {
        // Every call fetches the full list for the current user; the page number is never sent, so
        // paging brings no extra records.
        SocketApiHttpService.queryChatList(mContext, UserCache.getInstance().getUserId(), new AbsCallback<JSONArray>() {
            @Override
            public void onSuccess(JSONArray data) {
                // The socket service is started on each successful load, so it runs only after the
                // chat list has been reached once.
                ChatKFManager.getInstance().startService();
                if (StringUtils.isNotBlank(data)) {
                    List<ChatVO> allRecords = new ArrayList<>();
                    List<ChatVO> records = JSONArray.parseArray(data.toJSONString(), ChatVO.class);
                    allRecords.addAll(records);
                    // Collections.sort relies on ChatVO's own natural ordering to order the
                    // displayed rows.
                    Collections.sort(allRecords);
                    // A status of "1" adds the customer id to the shared online list, skipping
                    // duplicates. Any other value, including null, removes it. ChatItemAdapter2
                    // reads this list to colour names.
                    for (ChatVO chatVO : records) {
                        if ("1".equals(chatVO.getCustomerStatus())) {
                            if (!IWSocket.onLineUserId.contains(chatVO.getCustomerId())) {
                                IWSocket.onLineUserId.add(chatVO.getCustomerId());
                            }
                        } else {
                            IWSocket.onLineUserId.remove(chatVO.getCustomerId());
                        }
                    }
                    recyclerContainer.getDelegate().handleData(allRecords);
                } else {
                    // A blank response is passed on as null, so the container shows its empty
                    // state rather than keeping old rows.
                    recyclerContainer.getDelegate().handleData(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return chatAdapter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(TenantBean event) {
        // The event can arrive before initData has built the container, so both the container and
        // its delegate are checked first.
        if (recyclerContainer != null && recyclerContainer.getDelegate() != null)
            recyclerContainer.getDelegate().refresh();
    }

}
