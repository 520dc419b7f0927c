/*
 * Holds one chat message and works out, from the logged-in user's id, which side of the chat it
 * belongs to and which list layout it uses.
 */
package com.crm.sankegsp.ui.ecrm.chatgpt;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.crm.sankegsp.cache.UserCache;

public class ChatGptMsgBean implements MultiItemEntity {
    // 列表item类型
    public static final int TYPE_SEND_TXT = 1;
    public static final int TYPE_REC_TXT = 2;
    /**
     * Content type for text. It equals TYPE_SEND_TXT, so the type field stores 1 for text while
     * getItemType maps it to a send or receive layout.
     */
    public static final int TYPE_TXT = 1;
    // 消息方向
    public static final int DIRECT_SEND = 1;
    public static final int DIRECT_RECEIVE = 2;
    // 发送消息状态
    public static final int SEND_STATE_SUC = 0;
    public static final int SEND_STATE_ING = 1;
    public static final int SEND_STATE_ERROR = 2;
    public String id;
    //消息类型 1：文本消息
    public int type;
    //消息内容
    public String msg;
    //发送者id
    public String send;
    //接收者id
    public String receiver;
    //创建时间
    public long createDate;
    //用于标记 刷新消息
    public String callbackTag;
    //消息发送状态
    // 0 发送成功
    // 1，发送中
    // 2 发送失败
    public int sendState;
    //是否已完成打字机效果
    public boolean isTypeWriter;

    // 判断消息方向
    @JSONField(serialize = false)
    public int getDirect() {
        // Compares the sender with the current user: own messages are DIRECT_SEND and all others
        // DIRECT_RECEIVE. Because the value is derived, fastjson leaves it out of serialized
        // output.
        return TextUtils.equals(UserCache.getInstance().getUserId(), send) ? DIRECT_SEND : DIRECT_RECEIVE;
    }

    @Override
    @JSONField(serialize = false)
    public int getItemType() {
        // The sender test is checked first. A text message sent by the current user is
        // TYPE_SEND_TXT and one addressed to the user is TYPE_REC_TXT; any other combination,
        // including non-text types, returns -1.
        if (TextUtils.equals(UserCache.getInstance().getUserId(), send)) {
            if (this.type == TYPE_TXT) {
                return TYPE_SEND_TXT;
            }
        } else if (TextUtils.equals(UserCache.getInstance().getUserId(), receiver) && this.type == TYPE_TXT) {
            return TYPE_REC_TXT;
        }
        return -1;
    }
}
