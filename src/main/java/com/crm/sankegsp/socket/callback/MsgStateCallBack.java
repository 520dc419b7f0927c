/*
 * Reports whether sending a given message succeeded or failed.
 */
package com.crm.sankegsp.socket.callback;

public interface MsgStateCallBack {
    void onSuccess(KFMessage message);
    void onError(KFMessage message);
}
