/*
 * Collects shared request helpers for system and menu lookups, verification codes, version and
 * city data, uploads, generic paged lists, details, add-or-edit, workflow queries and row
 * unlocking. Each method turns its arguments into a SimpleRequest, either by appending values onto
 * a CommApiConstant or literal path or by adding named parameters. It then usually binds the
 * request to a context or lifecycle provider and executes it with the caller's callback. The
 * generic methods take the endpoint URL from the caller, so module paths such as the
 * AssetApiConstant ones plug in here. No state is held between calls.
 */
package com.crm.sankegsp.api.common;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.bean.AdvanceFilterDto;
import com.crm.sankegsp.bean.PageRsp;
import com.crm.sankegsp.bean.comm.CityBean;
import com.crm.sankegsp.bean.comm.MenuRsp;
import com.crm.sankegsp.bean.comm.SystemBean;
import com.crm.sankegsp.bean.comm.UpdateInfo;
import com.crm.sankegsp.bean.comm.UploadImageRsp;
import com.crm.sankegsp.http.SimpleRequest;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.base.flow.FlowBean;
import com.crm.sankegsp.ui.base.flowDetail.FlowDetailBean;
import com.crm.sankegsp.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 公共接口
 *
 */
public class CommHttpService {

    /**
     * 获取系统列表数据
     */
    public static void querySystemList(Context mContext, String id, HttpCallback<List<SystemBean>> callback) {
        // The user id is concatenated onto the path as the userId query value, without encoding.
        SimpleRequest.get(CommApiConstant.SYSTEM_LIST + "?userId=" + id)
                .with(mContext)
                .execute(callback);
    }

    /**
     * 获取全部菜单数据
     */
    public static void queryWorkAllMenu(Context mContext, String id, HttpCallback<List<MenuRsp>> callback) {
        SimpleRequest.get(CommApiConstant.MENU_ALL_LIST + "?id=" + id)
                .with(mContext)
                .execute(callback);
    }

    // 发送验证码
    public static void sendVerify(Context mContext, String phone, HttpCallback<String> callback) {
        SimpleRequest.get(CommApiConstant.SEND_VERIFY)
                .with(mContext)
                .put("mobile", phone)
                .execute(callback);
    }

    // 发送验证码
    public static void sendVerifyByUser(Context mContext, String username, String password, HttpCallback<String> callback) {
        SimpleRequest.post(CommApiConstant.SEND_VERIFY_BY_USER)
                .with(mContext)
                .put("username", username)
                .put("password", password)
                .execute(callback);
    }

    // 获取最新版本信息
    public static void checkVersion(Context mContext, boolean isShowToast, HttpCallback<UpdateInfo> callback) {
        // The caller's isShowToast flag is forwarded, so the same version lookup can be issued
        // with the flag on or off.
        SimpleRequest.get(CommApiConstant.CHECK_VERSION)
                .with(mContext)
                .isShowToast(isShowToast)
                .execute(callback);
    }

    //获取城市数据 2代
    public static void queryCityData2(Context mContext, boolean isShowToast, HttpCallback<List<CityBean>> callback) {
        SimpleRequest.get(CommApiConstant.GET_CITY_LIST2)
                .with(mContext)
                .isShowToast(isShowToast)
                .execute(callback);
    }

    // 客服信息
    public static void queryKefuInfo(Context mContext, HttpCallback<JSONObject> callback) {
        SimpleRequest.get("cs/api/v1/basic/hx/kefuInfo")
                .with(mContext)
                .execute(callback);
    }

    //上传图片
    public static void uploadImg(Context context, File file, HttpCallback<UploadImageRsp> callBack) {
        // Builds one multipart part named file, using the file's own name, and posts it to
        // storage/file/upload/save; uploadFile below sends exactly the same request.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        builder.addFormDataPart("file", file.getName(), imageBody);
        SimpleRequest.file("storage/file/upload/save", builder.build().parts())
                .with(context)
                .execute(callBack);
    }

    //上传文件
    public static void uploadFile(Context context, File file, HttpCallback<UploadImageRsp> callBack) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        builder.addFormDataPart("file", file.getName(), imageBody);
        SimpleRequest.file("storage/file/upload/save", builder.build().parts())
                .with(context)
                .execute(callBack);
    }

    /**
     * 通用列表获取
     * @param lifecycleProvider    作用域
     */
    public static <T> void queryList(Object lifecycleProvider, String url, int pageIndex, int pageSize, ArrayList<AdvanceFilterDto> advanceFilter, HashMap<String, Object> otherFilter, HttpCallback<PageRsp<T>> callback) {
        // The page number is sent as both page and pageIndex, and the size as both pageSize and
        // rows, so pageIndex 1 with pageSize 20 gives page=1, pageIndex=1, pageSize=20, rows=20.
        // advanceFilter is serialised by fastjson into one JSON string parameter, and the
        // otherFilter entries are added last with putAll.
        SimpleRequest.post(url)
                .with(lifecycleProvider)
                .put("page", pageIndex)
                .put("pageIndex", pageIndex)
                .put("pageSize", pageSize)
                .put("rows", pageSize)
                .put("advanceFilter", JSONObject.toJSONString(advanceFilter))
                .putAll(otherFilter)
                .execute(callback);
    }

    /**
     * 通用详情获取
     */
    public static <T> void queryDetail(Object lifecycleProvider, String url, String id, String isLock, HttpCallback<T> callback) {
        // url must already end in its id key, as with AssetApiConstant.REGISTER_DETAIL; that path
        // with id 42 and isLock "1" gives assets/as/register/get?id=42&isLock=1.
        String query = url + id;
        // Only null skips the lock flag; an empty isLock still appends &isLock= to the query.
        if (isLock != null) {
            query += "&isLock=" + isLock;
        }

        SimpleRequest.get(query)
                .with(lifecycleProvider)
                .execute(callback);
    }

    /**
     * 通用新增和编辑
     */
    public static void addOrEdit(Object lifecycleProvider, String url, Object bean, HttpCallback<String> callback) {
        // The whole bean is handed to a single put call instead of being split into separate named
        // parameters.
        SimpleRequest.post(url)
                .with(lifecycleProvider)
                .put(bean)
                .execute(callback);
    }

    /**
     * 查询流程列表
     * @param lifecycleProvider    作用域
     * @param key                  关键词
     */
    public static void queryFlowList(Object lifecycleProvider, String key, HttpCallback<List<FlowBean>> callback) {
        // Delegates with empty orgId and assignId, which the overload below skips, so only key is
        // sent.
        queryFlowList(lifecycleProvider, key, "", "", callback);
    }

    /**
     * 查询流程列表
     * @param lifecycleProvider    作用域
     * @param key                  关键词
     */
    public static void queryFlowList(Object lifecycleProvider, String key, String orgId, String assignId, HttpCallback<List<FlowBean>> callback) {
        SimpleRequest request = SimpleRequest.get("scm/bos/activiti/model/getByKey")
                .with(lifecycleProvider)
                .postQuery()
                .put("key", key);

        // The optional filters are added only when non-empty, so both null and "" leave the
        // parameter out.
        if (!TextUtils.isEmpty(orgId)) {
            request.put("orgId", orgId);
        }

        if (!TextUtils.isEmpty(assignId)) {
            request.put("assignId", assignId);
        }

        request.execute(callback);
    }

    /**
     * 查询流程历史
     * @param lifecycleProvider    作用域
     */
    public static void queryFlowDetailList(Object lifecycleProvider, String processInstanceId, String bosKey, HttpCallback<List<FlowDetailBean>> callback) {
        // A blank process id returns before any request is made, so the callback is never invoked
        // and the caller must not wait on it.
        if (StringUtils.isBlank(processInstanceId)) {
            return;
        }
        // Both values are concatenated into the query string as given, so a null bosKey would
        // appear as the text null.
        SimpleRequest.get("scm/bos/activiti/mobile/getShineDetail?processInstanceId=" + processInstanceId + "&bosKey=" + bosKey)
                .with(lifecycleProvider)
                .execute(callback);
    }

    // 解锁
    public static void rowUnLock(String lockKey) {
        // Blank keys are dropped without sending anything.
        if (StringUtils.isBlank(lockKey)) {
            return;
        }
        // No context is attached and toasts are turned off; the anonymous callback's onSuccess
        // does nothing, and nothing is returned to the caller.
        SimpleRequest.post(CommApiConstant.ROW_UN_LOCK)
                .put("lockKey", lockKey)
                .isShowToast(false)
                .execute(new HttpCallback<String>() {
                    @Override
                    public void onSuccess(String data) {

                    }
                });
    }

}
