/*
 * Wraps the instant-messaging customer-service endpoints as static calls on SimpleRequest. These
 * cover customer transfer and allocation, the waiter list and status, chat sessions, read marks,
 * message history and file upload. Each method builds a GET, POST or file request from its path
 * constant and arguments, binds it to a context, and hands the caller's callback to execute, so
 * results arrive only through that callback. Most methods pass the shared static base_url to
 * baseUrl, but queryChatList and queryChatDetail set no base URL. No instance state is kept, so
 * the methods can be called in any order.
 */
package com.crm.sankegsp.api;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.bean.PageRsp;
import com.crm.sankegsp.bean.comm.UploadImageRsp;
import com.crm.sankegsp.bean.user.ImKfInfo;
import com.crm.sankegsp.global.SanKeConstant;
import com.crm.sankegsp.http.SimpleRequest;
import com.crm.sankegsp.http.callback.AbsCallback;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.talk.vo.ChatVO;
import com.crm.sankegsp.utils.Utils;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 客户服务
 *
 */
public class SocketApiHttpService {

    /**
     * Read through baseUrl by most requests in this class, so assigning it changes the base URL
     * passed by every later call that reads it.
     */
    private static String base_url = "";

    // 重新分配
    public static final String KF_CUSTOMER_TRANSFER = "/im/customer/transfer";
    /**
     * Sends the caller's map unchanged through putAll, so the caller chooses which keys the
     * transfer endpoint receives.
     */
    public static void customerTransfer(Context mContext, HashMap<String, Object> params, HttpCallback<JSONObject> callback) {
        SimpleRequest.post(KF_CUSTOMER_TRANSFER)
                .baseUrl(base_url)
                .putAll(params)
                .with(mContext)
                .execute(callback);
    }

    // 分配 or 解冻
    public static final String KF_CUSTOMER_CUTOUT = "/im/customer/cutout";
    public static void customerCutout(Context mContext, HashMap<String, Object> params, AbsCallback<JSONObject> callback) {
        SimpleRequest.post(KF_CUSTOMER_CUTOUT)
                .baseUrl(base_url)
                .putAll(params)
                .with(mContext)
                .execute(callback);
    }

    // 在线客服列表
    public static final String KF_WAITER_ONLINE = "/im/waiter/list";
    /**
     * The page number goes out under both page and pageIndex, and the fixed
     * SanKeConstant.PAGE_SIZE under both pageSize and rows; asking for page 2 sends page=2 and
     * pageIndex=2 alongside the two size keys.
     */
    public static void getWaiterOnline(Context mContext, int pageIndex, String status, String waiterName, HttpCallback<PageRsp<JSONObject>> callback) {
        SimpleRequest.post(KF_WAITER_ONLINE)
                .with(mContext)
                .baseUrl(base_url)
                .put("page", pageIndex)
                .put("pageIndex", pageIndex)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .put("status", status)
                .put("waiterName", waiterName)
                .execute(callback);
    }

    // 客服状态改变
    public static final String KF_CHANGE_STATUS = "/im/waiter/changeStatus";
    public static void changeStatus(Context mContext, String waiterId, String status, AbsCallback<String> callback) {
        SimpleRequest.post(KF_CHANGE_STATUS)
                .baseUrl(base_url)
                .put("status", status)
                .put("waiterId", waiterId)
                .with(mContext)
                .execute(callback);
    }

    // 客服信息
    public static final String KF_DETAIL = "/im/waiter/detail";
    public static void getImKfDetail(Context mContext, AbsCallback<ImKfInfo> callback) {
        SimpleRequest.get(KF_DETAIL)
                .baseUrl(base_url)
                .with(mContext)
                .disableToast()
                .execute(callback);
    }

    // 当前用户的聊天会话（当前客服）
    public static final String KF_CHAT_LIST = "/im/chat/list?waiterId=";
    /**
     * The waiter id is concatenated onto a path that already ends in waiterId=, without encoding,
     * so a userid of 7 yields /im/chat/list?waiterId=7.
     */
    public static void queryChatList(Context mContext, String userid, AbsCallback<JSONArray> callback) {
        SimpleRequest.get(KF_CHAT_LIST + userid)
                .with(mContext)
                .execute(callback);
    }

    // 客户会话信息
    public static final String KF_CHAT_DETAIL = "im/chat/get?chatId=";
    /**
     * As in queryChatList, the chat id is appended right after chatId= and no base URL is set.
     */
    public static void queryChatDetail(Context mContext, String chatId, AbsCallback<ChatVO> callback) {
        SimpleRequest.get(KF_CHAT_DETAIL + chatId)
                .with(mContext)
                .execute(callback);
    }

    // 标记已读
    public static final String KF_READ = "/im/chat/waiterRead";
    /**
     * Uses the context from Utils.getContext() instead of one from the caller, and passes an
     * anonymous callback whose onSuccess does nothing, so no result reaches any caller.
     */
    public static void read(String chatId) {
        SimpleRequest.post(KF_READ)
                .baseUrl(base_url)
                .with(Utils.getContext())
                .disableToast()
                .put("chatId", chatId)
                .execute(new HttpCallback<String>() {
                    @Override
                    public void onSuccess(String data) {

                    }
                });
    }

    // 历史消息
    public static final String KF_HISTORY_LIST = "/im/chat/historyPage";
    /**
     * timeFlag is forwarded unchanged with chatId and the shared page size; no page index is sent.
     */
    public static void queryMsgHistory(Context mContext, String chatId, String timeFlag, AbsCallback<JSONObject> callback) {
        SimpleRequest.post(KF_HISTORY_LIST)
                .baseUrl(base_url)
                .with(mContext)
                .put("timeFlag", timeFlag)
                .put("chatId", chatId)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .execute(callback);
    }

    public static final String KF_UPLOAD_FILE = "/im/upload";
    /**
     * Wraps the file in one multipart form part named file, carrying the file's own name, and
     * sends the parts through SimpleRequest.file to /im/upload.
     */
    public static void uploadFile(Context context, File file, AbsCallback<UploadImageRsp> callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        builder.addFormDataPart("file", file.getName(), imageBody);
        SimpleRequest.file(KF_UPLOAD_FILE, builder.build().parts())
                .baseUrl(base_url)
                .with(context)
                .execute(callback);
    }
}
