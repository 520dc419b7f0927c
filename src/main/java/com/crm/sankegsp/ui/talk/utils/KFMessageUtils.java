/*
 * Builds the outgoing chat payloads for the socket layer. Each public builder wraps a KFMessage in
 * a KFMessageSender with type 1. The text, image, audio and goods builders get their receiver,
 * sender and state fields from createBaseInfo and then fill msg with their own content. The resend
 * builder instead reuses an existing message, so it keeps that message's original fields.
 */
package com.crm.sankegsp.ui.talk.utils;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.socket.KFMessageSender;
import com.crm.sankegsp.socket.callback.KFMessage;
import com.crm.sankegsp.ui.talk.vo.ChatVO;
import com.crm.sankegsp.ui.talk.vo.MessageGoodsInfo;
import com.google.gson.Gson;

/**
 * 创建消息数据结构
 */
public class KFMessageUtils {

    public static KFMessageSender createTextSendMessage(String content, ChatVO agentKefuInfo) {
        KFMessageSender sender = new KFMessageSender();
        KFMessage message = createBaseInfo(KFMessage.TYPE_TXT, agentKefuInfo);
        message.msg = content;
        sender.content = message;
        sender.type = 1;
        return sender;
    }

    public static KFMessageSender createImageSendMessage(String url, ChatVO agentKefuInfo) {
        KFMessageSender sender = new KFMessageSender();
        KFMessage message = createBaseInfo(KFMessage.TYPE_IMG, agentKefuInfo);
        message.msg = url;
        sender.content = message;
        sender.type = 1;
        return sender;
    }

    public static KFMessageSender createAudioSendMessage(String msg, int moveTime, ChatVO agentKefuInfo) {
        KFMessageSender sender = new KFMessageSender();
        KFMessage message = createBaseInfo(KFMessage.TYPE_AUDIO, agentKefuInfo);
        message.msg = msg;
        // The audio duration passed as moveTime is carried in the message's size field. The audio
        // data or its reference goes in msg.
        message.size = moveTime;
        sender.content = message;
        sender.type = 1;
        return sender;
    }

    public static KFMessageSender createGoodsSendMessage(JSONObject goodsInfo, ChatVO chatVO) {
        KFMessageSender sender = new KFMessageSender();
        KFMessage message = createBaseInfo(KFMessage.TYPE_GOODS, chatVO);
        // fastjson's getString yields null for a missing key. A goods entry without, say, "price"
        // still builds, just with a null field.
        MessageGoodsInfo messageGoodsInfo = new MessageGoodsInfo(
                goodsInfo.getString("id"),
                goodsInfo.getString("image"),
                goodsInfo.getString("name"),
                goodsInfo.getString("price")
        );
        Gson gson = new Gson();
        // The goods card travels as a JSON string inside msg, not as nested fields. Gson leaves
        // out null fields by default.
        message.msg = gson.toJson(messageGoodsInfo);
        sender.content = message;
        sender.type = 1;
        return sender;
    }

    /**
     * Shared by the four create builders. It requires a logged-in UserCache, since the user info
     * is read directly. The message starts in the sending state with the current time as both
     * createDate and callbackTag.
     */
    private static KFMessage createBaseInfo(int type, ChatVO chatVO) {
        KFMessage message = new KFMessage();
        message.receiver = chatVO.getCustomerId();
        message.customerName = chatVO.getCustomerName();
        message.type = type;
        message.send = UserCache.getInstance().getUserId();
        message.waiterName = UserCache.getInstance().getUserInfo().username;
        message.createDate = System.currentTimeMillis();
        message.sendState = KFMessage.SEND_STATE_ING;//发送中
        // The time is read a second time here, so the tag can differ from createDate by a
        // millisecond. Messages built in the same millisecond share a tag.
        message.callbackTag = String.valueOf(System.currentTimeMillis());
        return message;
    }

    /**
     * The caller's message is changed in place, not copied. Its msg, type, createDate and
     * callbackTag stay as they were. Only the receiver is re-aimed at the chat's current customer
     * and the state is set back to sending.
     */
    public static KFMessageSender createReSendMessage(KFMessage kfMessage, ChatVO agentKefuInfo) {
        KFMessageSender sender = new KFMessageSender();
        kfMessage.receiver = agentKefuInfo.getCustomerId();
        kfMessage.sendState = KFMessage.SEND_STATE_ING;
        sender.content = kfMessage;
        sender.type = 1;
        return sender;
    }


}
