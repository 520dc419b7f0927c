/*
 * Callbacks for socket events: incoming messages, connection opening and user status changes.
 */
package com.crm.sankegsp.socket.callback;

public interface MsgListener {
    //websocket 接收到消息
    void onMessage(KFMessage msg);
    void onOpen();

    void userChangeStatus(String name,Integer status);
}
