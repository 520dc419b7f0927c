/*
 * Wraps the account, tenant, user-directory, call-record and message endpoints as static methods;
 * each builds one SimpleRequest, fills in its fields and hands the caller's callback to execute,
 * so results come back only through that callback. The two token methods first wait for
 * DeviceUtils to supply a device id and build the request only inside that callback. The filtered
 * list queries send the page number twice, as page and pageIndex, and the size twice, as pageSize
 * and rows. Their filters go out as a JSON string of AdvanceFilterDto rows joined with and/or,
 * with bracket markers. The class holds no fields; the only shared state it reads is UserCache's
 * user id and token.
 */
package com.crm.sankegsp.api.common;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.bean.AdvanceFilterDto;
import com.crm.sankegsp.bean.PageRsp;
import com.crm.sankegsp.bean.comm.Org;
import com.crm.sankegsp.bean.comm.SysMsgBean;
import com.crm.sankegsp.bean.user.TenantBean;
import com.crm.sankegsp.bean.user.TokenInfo;
import com.crm.sankegsp.bean.user.UserBindPhone;
import com.crm.sankegsp.bean.user.UserInfo;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.global.SanKeConstant;
import com.crm.sankegsp.http.SimpleRequest;
import com.crm.sankegsp.http.callback.AbsCallback;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.talk.bean.CallRecordReportBean;
import com.crm.sankegsp.utils.DeviceUtils;
import com.crm.sankegsp.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class UserHttpService {

    /**
     * Nothing is sent until DeviceUtils calls onUniqueId, so if that callback never fires, the
     * caller's callback never runs either.
     */
    public static void login(Context mContext, String username, String password, String verify, final HttpCallback<TokenInfo> callback) {
        DeviceUtils.getUniqueId(new DeviceUtils.UniqueIdCallBack() {
            @Override
            public void onUniqueId(String uniqueId) {
                // Form-encoded token request with login_type 2, carrying the typed password, the
                // verify code and the device id that has just been obtained.
                SimpleRequest.post("auth/oauth2/token")
                        .with(mContext)
                        .formUrlEncoded()
                        .put("login_type", 2)
                        .put("username", username)
                        .put("password", password)
                        .put("verify_code", verify)
                        .put("client_id", "YOUR_CLIENT_ID")
                        .put("grant_type", "password")
                        .put("device_id", uniqueId)
                        .execute(callback);
            }
        });
    }


    /**
     * Uses the same token endpoint and device-id wait as login, but with login_type 0 and the
     * phone number as username.
     */
    public static void loginByMobile(Context mContext, String phone, String verify, final HttpCallback<TokenInfo> callback) {
        DeviceUtils.getUniqueId(new DeviceUtils.UniqueIdCallBack() {
            @Override
            public void onUniqueId(String uniqueId) {
                SimpleRequest.post("auth/oauth2/token")
                        .with(mContext)
                        .formUrlEncoded()
                        .put("login_type", 0)
                        .put("username", phone)
                        .put("password", " ")
                        .put("verify_code", verify)
                        .put("client_id", "YOUR_CLIENT_ID")
                        .put("grant_type", "password")
                        .put("device_id", uniqueId)
                        .execute(callback);
            }
        });
    }


    /**
     * Posts the scanned uuid; the reply is handed back as a raw JSONObject, with no bean mapping.
     */
    public static void userQrcodeScan(Context mContext, String uuid, final AbsCallback<JSONObject> callback) {
        SimpleRequest.post("auth/qrcode/scan")
                .with(mContext)
                .put("uuid", uuid)
                .execute(callback);
    }

    /**
     * GET with the user id as the id parameter; the other query, queryMyUserInfo, sends no id at
     * all.
     */
    public static void queryUserDetail(Context mContext, String userId, final AbsCallback<UserInfo> callback) {
        SimpleRequest.get("sys/user/get")
                .with(mContext)
                .put("id", userId)
                .execute(callback);
    }


    public static void queryMyUserInfo(Context mContext, final HttpCallback<UserInfo> callback) {
        SimpleRequest.get("sys/user/getUser")
                .with(mContext)
                .execute(callback);
    }


    /**
     * The caller's isShowToast flag is passed straight to the builder, so a quiet background
     * refresh can ask for no toast.
     */
    public static void queryTenantList(Context mContext, boolean isShowToast, final HttpCallback<List<TenantBean>> callback) {
        SimpleRequest.get("auth/tenant/user/getUserTenant")
                .with(mContext)
                .isShowToast(isShowToast)
                .execute(callback);
    }


    /**
     * Switches tenant with a GET carrying only the tenant id; the reply is typed as a plain
     * String.
     */
    public static void toggleTenant(Context mContext, String id, final HttpCallback<String> callback) {
        SimpleRequest.get("auth/tenant/user/toggle")
                .with(mContext)
                .put("id", id)
                .execute(callback);
    }


    /**
     * The caller's map goes in as-is through putAll; no fields are added or checked here.
     */
    public static void userEditInfo(Context mContext, HashMap<String, Object> params, final AbsCallback<String> callback) {
        SimpleRequest.post("sys/user/phone/edit")
                .with(mContext)
                .putAll(params)
                .execute(callback);
    }


    public static void modifyPassword(Context mContext, String username, String oldPassword, String password, final AbsCallback<String> callback) {
        SimpleRequest.post("sys/user/modifyPassword")
                .with(mContext)
                .put("username", username)
                .put("oldPassword", oldPassword)
                .put("password", password)
                .execute(callback);
    }

    /**
     * Same endpoint as the filtered overload below, but the caller supplies every field, paging
     * included.
     */
    public static void queryUserList(Context mContext, HashMap<String, Object> params, final AbsCallback<PageRsp<UserInfo>> callback) {
        SimpleRequest.post("sys/user/auth/findPage")
                .with(mContext)
                .putAll(params)
                .execute(callback);
    }

    /**
     * 查询人员列表
     *
     * @param mContext
     * @param pageIndex
     * @param callback
     */
    public static void queryUserList(Context mContext, int pageIndex, String keyWord, String orgId, final AbsCallback<PageRsp<UserInfo>> callback) {
        // The status equal "1" row is always first; a non-blank keyword adds three contains rows,
        // "(" on the first and ")" on the last, joined by or. So keyword "138" gives four rows:
        // status=1 and (username or mobile or fullName contains 138). A blank keyword leaves only
        // the status row.
        ArrayList<AdvanceFilterDto> advanceFilter = new ArrayList<>();
        advanceFilter.add(new AdvanceFilterDto("and", "", "status", "equal", "1", ""));
        if (StringUtils.isNotBlank(keyWord)) {
            advanceFilter.add(new AdvanceFilterDto("and", "(", "username", "contains", keyWord, ""));
            advanceFilter.add(new AdvanceFilterDto("or", "", "mobile", "contains", keyWord, ""));
            advanceFilter.add(new AdvanceFilterDto("or", "", "fullName", "contains", keyWord, ")"));
        }
        // orgId is sent even when it is null or blank; no check is made here.
        SimpleRequest.post("sys/user/auth/findPage")
                .with(mContext)
                .put("page", pageIndex)
                .put("pageIndex", pageIndex)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .put("orgId", orgId)
                .put("advanceFilter", JSONObject.toJSONString(advanceFilter))
                .execute(callback);
    }

    /**
     * 查询所有人员
     *
     * @param mContext
     * @param pageIndex
     * @param callback
     */
    public static void queryAllUserList(Context mContext, int pageIndex, String keyWord, String orgId, final AbsCallback<PageRsp<UserInfo>> callback) {
        // The filter and paging are built exactly as in queryUserList; only the path differs,
        // sys/user/all/findPage instead of sys/user/auth/findPage.
        ArrayList<AdvanceFilterDto> advanceFilter = new ArrayList<>();
        advanceFilter.add(new AdvanceFilterDto("and", "", "status", "equal", "1", ""));
        if (StringUtils.isNotBlank(keyWord)) {
            advanceFilter.add(new AdvanceFilterDto("and", "(", "username", "contains", keyWord, ""));
            advanceFilter.add(new AdvanceFilterDto("or", "", "mobile", "contains", keyWord, ""));
            advanceFilter.add(new AdvanceFilterDto("or", "", "fullName", "contains", keyWord, ")"));
        }
        SimpleRequest.post("sys/user/all/findPage")
                .with(mContext)
                .put("page", pageIndex)
                .put("pageIndex", pageIndex)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .put("orgId", orgId)
                .put("advanceFilter", JSONObject.toJSONString(advanceFilter))
                .execute(callback);
    }


    /**
     * 查询用户绑定的号码
     *
     * @param mContext
     * @param callback
     */
    public static void queryUserPhoneList2(Context mContext, final AbsCallback<PageRsp<UserBindPhone>> callback) {
        // LinkedHashMap keeps the fields in insertion order. A single page 1 of up to 1000 rows is
        // asked for, so the whole list of bound numbers comes back in one call.
        HashMap<String, Object> map = new LinkedHashMap<>();
        map.put("page", 1);
        map.put("pageIndex", 1);
        map.put("pageSize", 1000);
        map.put("rows", 1000);
        ArrayList<AdvanceFilterDto> advanceFilter = new ArrayList<>();
        // The user id is read from UserCache when the call is made, so it follows whichever user
        // is logged in at that moment.
        advanceFilter.add(new AdvanceFilterDto("and", "", "userId", "equal", UserCache.getInstance().getUserId(), ""));
        map.put("advanceFilter", JSONObject.toJSONString(advanceFilter));
        SimpleRequest.post("sys/callCompanyUser/findPage")
                .with(mContext)
                .put(map)
                .execute(callback);
    }


    /**
     * 查询部门列表
     *
     * @param mContext
     * @param advanceFilter
     * @param callback
     */
    public static void queryOrgList2(Context mContext, ArrayList<AdvanceFilterDto> advanceFilter, final AbsCallback<PageRsp<Org>> callback) {
        // Fixed page 1 with a size of 10000, so the whole org list arrives at once; the caller's
        // filter list is serialised unchanged.
        SimpleRequest.post("sys/org/findPage")
                .with(mContext)
                .put("page", 1)
                .put("pageIndex", 1)
                .put("pageSize", 10000)
                .put("rows", 10000)
                .put("advanceFilter", JSONObject.toJSONString(advanceFilter))
                .execute(callback);
    }


    /**
     * 上传本地话单记录
     *  @param context
     * @param isShowToast
     * @param lineNumber
     * @param callRecords
     * @param callback
     */
    public static void uploadLocalPhoneRecordList(Context context,
                                                  boolean isShowToast,
                                                  String lineNumber,
                                                  String callRecords,
                                                  AbsCallback<String> callback) {
        // callRecords is sent as an already serialised string together with the line number;
        // isShowToast lets background uploads stay quiet.
        SimpleRequest.post("sys/callRecord/kfupload")
                .with(context)
                .put("lineNumber", lineNumber)
                .put("callRecords", callRecords)
                .isShowToast(isShowToast)
                .execute(callback);
    }


    /**
     * 拨打账单统计
     *
     * @param context
     * @param pageIndex
     * @param mobile
     * @param startDate
     * @param endDate
     * @param callback
     */
    public static void queryPhoneRecordReport(Context context,
                                              int pageIndex,
                                              String mobile,
                                              String startDate,
                                              String endDate,
                                              HttpCallback<List<CallRecordReportBean>> callback) {

        // totalType is fixed at 0; the mobile number and both date strings are passed through
        // unchanged, with the usual double paging fields.
        SimpleRequest.post("sys/callRecord/findSelfRecords")
                .with(context)
                .put("totalType", 0)
                .put("startDate", startDate)
                .put("endDate", endDate)
                .put("mobile", mobile)
                .put("page", pageIndex)
                .put("pageIndex", pageIndex)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .execute(callback);
    }


    /**
     * 消息通知列表
     *
     * @param context
     * @param page
     * @param advanceFilter
     * @param callback
     */
    public static void queryUserMsg(Context context, int page, List<AdvanceFilterDto> advanceFilter,
                                    HttpCallback<PageRsp<SysMsgBean>> callback) {

        // Unlike the other list queries, this one sends only page and pageSize, without pageIndex
        // or rows.
        SimpleRequest.post("sys/message/notify/user/findPage")
                .with(context)
                .put("page", page)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("advanceFilter", JSONObject.toJSONString(advanceFilter))
                .execute(callback);
    }


    /**
     * 消息已读
     *
     * @param id
     */
    public static void readUserMsg(String id) {

        // No context is attached and the toast is off; the empty onSuccess drops the result, so
        // the caller learns nothing of success or failure.
        SimpleRequest.post("cs/ecrm/record/read")
                .disableToast()
                .put("id", id)
                .execute(new HttpCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                    }
                });
    }


    /**
     * jpush 删除别名
     *
     * @param lifecycleProvider
     * @param alias
     * @param callback
     */
    public static void jPushDelAlias(Object lifecycleProvider, String alias, final HttpCallback<String> callback) {
        // A null or blank alias returns at once, before any request is built, and the callback is
        // never called.
        if (StringUtils.isBlank(alias)) return;
        SimpleRequest.post("sys/message/notify/removeDevice")
                .with(lifecycleProvider)
                // The token is taken now: a logout clears it before the request goes out.
                .putHeader("Authorization", "Bearer " + UserCache.getInstance().getToken())
                .put("alias", alias)
                .postQuery()
                .execute(callback);
    }
}
