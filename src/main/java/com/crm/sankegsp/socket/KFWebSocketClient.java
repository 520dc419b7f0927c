/*
 * A java-websocket client whose four required callbacks only write to the log. IWSocket extends it
 * as an anonymous class and overrides those callbacks with real handling. The library calls them
 * on its own connection threads.
 */
package com.crm.sankegsp.socket;

import com.crm.sankegsp.utils.LogUtils;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class KFWebSocketClient extends WebSocketClient {

    public KFWebSocketClient(URI serverUri) {
        super(serverUri);

    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        LogUtils.e("socket onOpen：" + handshakedata.getHttpStatus() + "  "
                + handshakedata.getHttpStatusMessage());

    }

    @Override
    public void onMessage(String message) {
        LogUtils.e("socket onMessage：" + message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        LogUtils.e("socket onClose：" + code + " reason:" + reason + " remote:" + remote);
    }

    @Override
    public void onError(Exception ex) {
        LogUtils.e("socket onError：" + ex.toString());
    }


}
