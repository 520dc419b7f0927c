/*
 * Singleton that connects the chat screens to the websocket held by IWSocket. send turns a
 * KFMessageSender into JSON, files the caller's MsgStateCallBack under the message's callbackTag,
 * queues a 10-second timeout on the main looper and then writes to the socket. Whichever comes
 * first wins and removes the entry: a server acknowledgement routed to callBackMsg calls
 * onSuccess, and the timeout handler calls onError. Incoming messages, customer status changes and
 * open events are passed on to every registered MsgListener. It also starts and stops
 * SocketService.
 */
package com.crm.sankegsp.socket;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.BaseApplication;
import com.crm.sankegsp.socket.callback.KFMessage;
import com.crm.sankegsp.socket.callback.MsgListener;
import com.crm.sankegsp.socket.callback.MsgStateCallBack;
import com.crm.sankegsp.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChatKFManager {
    private static ChatKFManager instance;
    private Context mContext;
    /**
     * Pending send callbacks keyed by callbackTag. An entry lives from send until its
     * acknowledgement or timeout. Sending twice with the same tag replaces the earlier callback,
     * so only the last one is told.
     */
    private HashMap<String, MsgStateCallBack> stateCallBackMap = new HashMap<>();
    private static final long SEND_TIME_OUT = 10 * 1000;//信息发送超时回调
    private List<MsgListener> msgListeners = new ArrayList<>();

    private ChatKFManager(Context application) {
        mContext = application;
    }

    public static synchronized ChatKFManager getInstance() {
        if (instance == null) {
            instance = new ChatKFManager(BaseApplication.getInstance());
        }
        return instance;
    }

    /**
     * When there is no client, the caller gets onError at once and the service is started so a
     * later send can find a client. A client that exists but is not open also gets onError, and
     * the message is not queued.
     */
    public void send(KFMessageSender sendMsg, MsgStateCallBack msgStateCallBack) {
        KFWebSocketClient client = IWSocket.getInstance().getClient();
        if (client != null) {
            if (client.isOpen()) {
                //发送的数据
                String json = JSONObject.toJSONString(sendMsg);
                LogUtils.e("发送的内容：" + json);
                // The callback is stored before the timeout is queued and the frame is written, so
                // an acknowledgement that arrives at once still finds it.
                stateCallBackMap.put(sendMsg.content.callbackTag, msgStateCallBack);
                checkSendTimeout(sendMsg.content);
                client.send(json);
            } else {
                LogUtils.e("链接没打开");
                msgStateCallBack.onError(sendMsg.content);
            }
        } else {
            LogUtils.e("链接为空");
            msgStateCallBack.onError(sendMsg.content);
            startService();
        }
    }

    public void addMsgListener(MsgListener listener) {
        if (listener == null) {
            return;
        }
        // The contains check keeps a listener from being added twice and so being told each event
        // twice.
        if (!msgListeners.contains(listener)) {
            msgListeners.add(listener);
        }
    }

    public void removeMessageListener(MsgListener listener) {
        if (listener == null) {
            return;
        }
        if (msgListeners.contains(listener)) {
            msgListeners.remove(listener);
        }
    }

    public void removeAllCallBack() {
        if (!stateCallBackMap.isEmpty()) {
            stateCallBackMap.clear();
        }
        // Passing null drops every pending timeout message, so none of them fires against the
        // emptied map.
        sendTimeoutHandler.removeCallbacksAndMessages(null);
    }

    public void userChangeStatus(String userid, Integer status) {
        for (MsgListener listener : msgListeners) {
            listener.userChangeStatus(userid, status);
        }
    }

    public void onMessage(KFMessage newMsg) {
        for (MsgListener listener : msgListeners) {
            listener.onMessage(newMsg);
        }
    }

    /**
     * Handles server acknowledgements (type 13). An empty tag is ignored. A tag with no entry, for
     * example one that already timed out, is ignored too. Because success removes the entry, the
     * timeout that fires later finds nothing and does no harm.
     */
    public void callBackMsg(KFMessage callbackMsg) {
        if (!TextUtils.isEmpty(callbackMsg.callbackTag)) {
            MsgStateCallBack back = stateCallBackMap.get(callbackMsg.callbackTag);
            if (back != null) {
                back.onSuccess(callbackMsg);
                stateCallBackMap.remove(callbackMsg.callbackTag);
            }
        }
    }

    public void onOpen() {
        for (MsgListener listener : msgListeners) {
            listener.onOpen();
        }
    }

    /**
     * Pending timeout messages stay queued here, but they find no callback once the map is
     * cleared, so they do nothing.
     */
    public void clear() {
        msgListeners.clear();
        stateCallBackMap.clear();
    }


    private void checkSendTimeout(KFMessage kfMessage) {
        Message message = Message.obtain();
        message.obj = kfMessage;
        sendTimeoutHandler.sendMessageDelayed(message, SEND_TIME_OUT);
    }

    /**
     * Runs on the main looper. When a timeout fires, the message's callbackTag is looked up;
     * onError is called only if no acknowledgement has removed the entry first.
     */
    private Handler sendTimeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            KFMessage obj = (KFMessage) msg.obj;
            MsgStateCallBack back = stateCallBackMap.get(obj.callbackTag);
            if (back != null) {
                back.onError(obj);
                stateCallBackMap.remove(obj.callbackTag);
            }
        }
    };


    public void startService() {
        Intent intent = new Intent(BaseApplication.getInstance(), SocketService.class);
        // From Android O on, background starts need startForegroundService, and the service must
        // then call startForeground soon. SocketService does this in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            BaseApplication.getInstance().startForegroundService(intent);
        } else {
            BaseApplication.getInstance().startService(intent);
        }
    }

    public void stopService() {
        Intent intent = new Intent(BaseApplication.getInstance(), SocketService.class);
        BaseApplication.getInstance().stopService(intent);
    }

    /**
     * Asks for up to 500 running services and returns true at the first exact class-name match. An
     * empty list gives false. On newer Android versions the system reports only the caller's own
     * services.
     */
    public static boolean isServiceRunning(Context mContext, String className) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager)
                mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(500);

        if (serviceList.size() <= 0) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().equals(className) == true) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }
}
