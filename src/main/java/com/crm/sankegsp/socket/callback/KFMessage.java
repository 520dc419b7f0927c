/*
 * Chat message model carried over the socket and shown as one row type in a multi-item chat list.
 * The list view code comes from comparing the cached current user id with the send and receiver
 * fields, then mapping the content type (1 to 5) to an odd send code or an even receive code.
 * Other getters take a local cache file name and an audio path from the msg text, or parse msg as
 * order or goods JSON. All derived getters are kept out of fastjson serialization so they are not
 * written back as fields.
 */
package com.crm.sankegsp.socket.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.socket.MessageOrderInfo;
import com.crm.sankegsp.ui.talk.vo.MessageGoodsInfo;
import com.crm.sankegsp.utils.PathUtils;
import com.google.gson.Gson;

import java.io.File;

public class KFMessage implements MultiItemEntity {

    public static final int SEND_STATE_SUC = 0;
    public static final int SEND_STATE_ING = 1;
    public static final int SEND_STATE_ERROR = 2;

    //接受消息
    public static final int TYPE_REC_TXT = 2;
    public static final int TYPE_REC_IMG = 4;
    public static final int TYPE_REC_AUDIO = 6;
    public static final int TYPE_REC_ORDER = 8;
    public static final int TYPE_REC_GOODS = 10;

    //发送消息
    public static final int TYPE_SEND_TXT = 1;
    public static final int TYPE_SEND_IMG = 3;
    public static final int TYPE_SEND_AUDIO = 5;
    public static final int TYPE_SEND_ORDER = 7;
    public static final int TYPE_SEND_GOODS = 9;

    //未知类型
    public static final int TYPE_REC_UN_KNOW = -1;
    public static final int TYPE_SEND_UN_KNOW = -2;


    /**
     * Content codes as held in the type field; getItemType maps each to the send or receive view
     * codes above.
     */
    public static final int TYPE_TXT = 1;
    public static final int TYPE_IMG = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_ORDER = 4;
    public static final int TYPE_GOODS = 5;

    /**
     * Results of getDirect.
     */
    public static final int DIRECT_SEND = 1;
    public static final int DIRECT_RECEIVE = 2;

    public String id;
    public int type;
    public String mid;
    public String msg;
    public long createDate;
    public int size;
    public String send;
    public String waiterName;
    public String receiver;
    public String customerName;
    public String chatId;
    public int sendState;
    public String callbackTag;

    /**
     * The sender check runs first, so a message whose send and receiver both equal the current
     * user is shown as sent; for example type 3 from the current user gives 5, and type 3 to the
     * current user gives 6.
     */
    @Override
    @JSONField(serialize = false)
    public int getItemType() {
        if (TextUtils.equals(UserCache.getInstance().getUserId(), send)) {
            //发送
            switch (type) {
                case TYPE_TXT:
                    return TYPE_SEND_TXT;
                case TYPE_IMG:
                    return TYPE_SEND_IMG;
                case TYPE_AUDIO:
                    return TYPE_SEND_AUDIO;
                case TYPE_ORDER:
                    return TYPE_SEND_ORDER;
                case TYPE_GOODS:
                    return TYPE_SEND_GOODS;
                default:
                    return TYPE_SEND_UN_KNOW;
            }
        } else if (TextUtils.equals(UserCache.getInstance().getUserId(), receiver)) {
            switch (type) {
                case TYPE_TXT:
                    return TYPE_REC_TXT;
                case TYPE_IMG:
                    return TYPE_REC_IMG;
                case TYPE_AUDIO:
                    return TYPE_REC_AUDIO;
                case TYPE_ORDER:
                    return TYPE_REC_ORDER;
                case TYPE_GOODS:
                    return TYPE_REC_GOODS;
                default:
                    return TYPE_REC_UN_KNOW;
            }
        }
        // Neither party is the current user, so the row falls back to the unknown receive code.
        return TYPE_REC_UN_KNOW;
    }

    /**
     * Unlike getItemType, any message not sent by the current user counts as received, even when
     * receiver does not match either.
     */
    @JSONField(serialize = false)
    public int getDirect() {
        if (TextUtils.equals(UserCache.getInstance().getUserId(), send)) {
            return DIRECT_SEND;
        } else {
            return DIRECT_RECEIVE;
        }
    }

    /**
     * Takes the text after the last separator in msg, then drops everything up to and including
     * the first underscore: "audio/123_voice.amr" gives "voice.amr". An empty msg, or one with no
     * separator, gives "".
     */
    @JSONField(serialize = false)
    public String getLocalCacheFileName() {
        if (TextUtils.isEmpty(msg)) {
            return "";
        }
        int index = msg.lastIndexOf(File.separator);
        String fileName = "";
        if (index != -1) {
            fileName = msg.substring(index + 1);
            int i = fileName.indexOf("_");
            if (i != -1) {
                fileName = fileName.substring(i + 1);
            }
        }
        return fileName;
    }

    /**
     * When the file name comes back empty, the result is the audio directory followed by a bare
     * separator.
     */
    @JSONField(serialize = false)
    public String getAudioCacheFilePath() {
        String fileName = getLocalCacheFileName();
        return PathUtils.getInstance().getAudioPath() + File.separator + fileName;
    }

    /**
     * Returns null when the type is not an order or when msg does not parse as order JSON; a new
     * Gson is built on each call.
     */
    @JSONField(serialize = false)
    public MessageOrderInfo getOrderInfo() {
        if (type == TYPE_ORDER) {
            try {
                return new Gson().fromJson(msg, MessageOrderInfo.class);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Same pattern as getOrderInfo, for goods messages.
     */
    @JSONField(serialize = false)
    public MessageGoodsInfo getGoodsInfo() {
        if (type == TYPE_GOODS) {
            try {
                return new Gson().fromJson(msg, MessageGoodsInfo.class);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
