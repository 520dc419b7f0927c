/*
 * Owns the one websocket client for the logged-in user and keeps it alive. initSocketClient builds
 * the client only when none exists and a token is cached, and connects on a worker thread. Each
 * incoming frame is parsed as JSON with an integer "type" and a "content" string, then handed to
 * ChatKFManager and ChatNotifyManage through MainHandler; onLineUserId tracks which customers are
 * online. A close or error schedules a watchdog on the main looper 2 seconds later. It then runs
 * every 10 seconds, reconnecting a closed client or rebuilding a missing one, until closeConnect
 * removes it.
 */
package com.crm.sankegsp.socket;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.http.net.ServerConfigManager;
import com.crm.sankegsp.socket.callback.KFMessage;
import com.crm.sankegsp.utils.LogUtils;
import com.crm.sankegsp.utils.MainHandler;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.java_websocket.WebSocket;
import org.java_websocket.framing.Framedata;
import org.java_websocket.framing.PingFrame;
import org.java_websocket.handshake.ServerHandshake;

public class IWSocket {
    private static IWSocket iwSocket;
    private KFWebSocketClient client;
    /**
     * Public and shared. The constructor empties it, and type 2 and type 3 frames add or remove
     * customer ids.
     */
    public static List<String> onLineUserId = new ArrayList<>();
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private static final long HEART_BEAT_RATE = 10 * 1000;//每隔10秒进行一次对长连接的心跳检测
    private static final long CLOSE_RECON_TIME = 2 * 1000;//断开2秒后


    /**
     * The first call to getInstance therefore tries to connect right away, if a token is cached.
     */
    private IWSocket() {
        onLineUserId = new ArrayList<>();
        initSocket();
    }

    /**
     * Any exception during setup is caught and printed, for example IllegalArgumentException from
     * URI.create on a malformed address. When the client already exists, calling this again does
     * nothing.
     */
    public void initSocket() {
        try {
            initSocketClient();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static IWSocket getInstance() {
        if (iwSocket == null) {
            iwSocket = new IWSocket();
        }
        return iwSocket;
    }

    //关闭连接
    public void closeConnect() {
        // The watchdog is stopped first, so no pending check runs against a client that is being
        // shut down.
        mHandler.removeCallbacks(heartBeatRunnable);
        try {
            if (client != null) {
                client.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The field is cleared even if close throws, so the next initSocketClient or watchdog
            // run builds a new client.
            client = null;
        }
    }

    /**
     * 初始化socket
     */
    public void initSocketClient() {
        // If there is no token (logged out), nothing is built and no watchdog is started.
        if (client == null) {
            if (!TextUtils.isEmpty(UserCache.getInstance().getToken())) {
                String webSocketServerUrl = ServerConfigManager.getWebSocketServerURL();
                LogUtils.e("连接：" + webSocketServerUrl);
                // "ws/waiter" is added straight onto the server URL, so that URL has to end with a
                // slash.
                URI uri = URI.create(webSocketServerUrl + "ws/waiter?token=" + UserCache.getInstance().getToken());
                client = new KFWebSocketClient(uri) {
                    @Override
                    public void onMessage(String message) {
                        LogUtils.e("WebSocketService收到的消息：" + message);
                        // onMessage runs on the library's read thread; parsing and listener calls
                        // are posted through MainHandler instead.
                        MainHandler.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                // Any bad frame, such as a type 2 message with no "customer"
                                // object, ends in the catch block. It is logged and the other
                                // frames are not affected.
                                try {
                                    if (!TextUtils.isEmpty(message)) {
                                        JSONObject object = JSONObject.parseObject(message);
                                        // Frames with no "type" key are dropped. Unknown types
                                        // fall through to default.
                                        if (object.containsKey("type")) {
                                            int type = object.getIntValue("type");
                                            String content = object.getString("content");
                                            switch (type) {
                                                // Type 1 is a new chat message. Listeners are told
                                                // first, then the notification is shown.
                                                case 1:
                                                    KFMessage newMsg = JSONObject.parseObject(content, KFMessage.class);
                                                    ChatKFManager.getInstance().onMessage(newMsg);
                                                    ChatNotifyManage.sendSimpleNotify(newMsg);
                                                    break;
                                                // Type 2: customer status. Status "1" adds the id to
                                                // onLineUserId, any other status removes it, and
                                                // listeners are told the matching status.
                                                case 2:
                                                    JSONObject jsonObject = JSONObject.parseObject(content);
                                                    JSONObject customer = jsonObject.getJSONObject("customer");
                                                    String onLineId = customer.getString("customerId");
                                                    String status = customer.getString("status");
                                                    if ("1".equals(status)) {
                                                        if (!onLineUserId.contains(onLineId)) {
                                                            onLineUserId.add(onLineId);
                                                        }
                                                    } else {
                                                        onLineUserId.remove(onLineId);
                                                    }
                                                    // For example, status "1" gives 1; "0", a missing
                                                    // status, or any other value gives 0.
                                                    ChatKFManager.getInstance().userChangeStatus(onLineId, "1".equals(status) ? 1 : 0);
                                                    break;
                                                // Type 3: the customer is removed from the online
                                                // list and reported to listeners as offline (0).
                                                case 3:
                                                    JSONObject stopChat = JSONObject.parseObject(content);
                                                    String customerId = stopChat.getString("customerId");
                                                    onLineUserId.remove(customerId);
                                                    ChatKFManager.getInstance().userChangeStatus(customerId, 0);
                                                    break;
                                                // Type 13 is the server's acknowledgement; it
                                                // settles the pending send callback with the same
                                                // callbackTag.
                                                case 13:
                                                    KFMessage callbackMsg = JSONObject.parseObject(content, KFMessage.class);
                                                    ChatKFManager.getInstance().callBackMsg(callbackMsg);
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    LogUtils.e("解析错误：" + e.toString());
                                }
                            }
                        });
                    }

                    @Override
                    public void onOpen(ServerHandshake handShakeData) {
                        LogUtils.e("WebSocket 连接成功");
                        MainHandler.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                ChatKFManager.getInstance().onOpen();
                            }
                        });
                    }

                    @Override
                    public void onClose(int code, String reason, boolean remote) {
                        LogUtils.e("onClose() 连接断开_reason：" + reason + " remote:" + remote);
                        // Any pending watchdog run is removed before a new one is posted, so a
                        // close and an error that come one after the other leave only one
                        // scheduled.
                        mHandler.removeCallbacks(heartBeatRunnable);
                        if (!TextUtils.isEmpty(UserCache.getInstance().getToken())) {
                            mHandler.postDelayed(heartBeatRunnable, CLOSE_RECON_TIME);//开启心跳检测
                        }
                    }

                    @Override
                    public void onError(Exception ex) {
                        LogUtils.e("onError() 连接出错：" + ex.getMessage());
                        mHandler.removeCallbacks(heartBeatRunnable);
                        if (!TextUtils.isEmpty(UserCache.getInstance().getToken())) {
                            mHandler.postDelayed(heartBeatRunnable, CLOSE_RECON_TIME);//开启心跳检测
                        }
                    }

                    @Override
                    public PingFrame onPreparePing(WebSocket conn) {
                        LogUtils.e("onPreparePing");//发ping之前，底层会调用
                        return super.onPreparePing(conn);
                    }

                    @Override
                    public void onWebsocketPing(WebSocket conn, Framedata f) {
                        super.onWebsocketPing(conn, f);
                        LogUtils.e("收到ping帧：" + f.toString());//后台服务器可以不用返回PONG，因为java-websocket库会自动返回
                    }

                    @Override
                    public void onWebsocketPong(WebSocket conn, Framedata f) {
                        LogUtils.e("收到pong帧：" + f.toString());
                    }
                };
                // The value is in seconds.
                client.setConnectionLostTimeout(30);//如果设置了时间间隔，底层ping后要收到 pong，否则断开连接
                connect();
            }
        }
    }

    //连接
    private void connect() {
        // connectBlocking waits until the handshake succeeds or fails, so it runs on its own
        // thread rather than the caller's, which is often the main thread. If it is interrupted,
        // the stack trace is printed and nothing more happens.
        new Thread() {
            @Override
            public void run() {
                try {
                    client.connectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 开启重连
     */
    private void reconnectWs() {
        // reconnectBlocking reuses the same client object. The watchdog that called this method
        // posts itself again after it returns, so checks keep going.
        mHandler.removeCallbacks(heartBeatRunnable);
        new Thread() {
            @Override
            public void run() {
                try {
                    LogUtils.e("开启重连");
                    client.reconnectBlocking();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Handles each client state: closed leads to a reconnect; open or connecting only logs; null
     * rebuilds the client. It always posts itself again after 10 seconds, so after one close or
     * error it keeps running until closeConnect removes it.
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (client != null) {
                if (client.isClosed()) {
                    LogUtils.e("检测WebSocket连接状态：已关闭");
                    reconnectWs();
                } else if (client.isOpen()) {
                    LogUtils.e("检测WebSocket连接状态：已连接");
                } else {
                    LogUtils.e("检测WebSocket连接状态：已断开");
                }
            } else {
                LogUtils.e("心跳包检测WebSocket连接状态：client已为空，重新初始化连接");
                //如果client已为空，重新初始化
                initSocketClient();
            }
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };


    /**
     * Returns null before the first successful setup and after closeConnect; ChatKFManager.send
     * checks for this.
     */
    public KFWebSocketClient getClient() {
        return client;
    }

}
