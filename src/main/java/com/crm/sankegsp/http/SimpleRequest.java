/*
 * Builds one HTTP request by chained calls and sends it through the shared SanKeHttp Api. A static
 * factory (get, post or file) fixes the method type. Chained setters then collect parameters,
 * headers, path values, a body, lifecycle and context, and flags for form encoding,
 * post-with-query, toasts and message-as-result. execute picks an Api from the base URL, applies
 * path substitution, and chooses a single Api call from the type and the collected state. go then
 * adds lifecycle binding, schedulers and HttpFunc conversion, and subscribes a BaseObserver that
 * drives the callback. Every setter must be called before execute, since the fields are read only
 * then.
 */
package com.crm.sankegsp.http;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.crm.sankegsp.http.base.Api;
import com.crm.sankegsp.http.base.BaseObserver;
import com.crm.sankegsp.http.bean.HttpParams;
import com.crm.sankegsp.http.bean.HttpPath;
import com.crm.sankegsp.http.callback.AbsCallback;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.http.convert.HttpFunc;
import com.crm.sankegsp.http.utils.HttpUtils;
import com.crm.sankegsp.http.utils.RxUtils;
import com.crm.sankegsp.utils.StringUtils;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 快速请求类
 *
 */
public class SimpleRequest {

    /**
     * Both constructors overwrite this default with the type they are given.
     */
    private int type = Method.GET;
    private String url;
    private Map<String, String> headerMap;
    private List<MultipartBody.Part> parts;
    private HttpParams httpParams;
    private RequestBody requestBody;
    private HttpPath httpPath;
    private LifecycleProvider lifecycle;
    private Context context;
    /**
     * When this is non-blank, execute asks SanKeHttp for an Api built on this URL; when it is null
     * or blank, the default Api is used.
     */
    private String base_url;
    /**
     * 自定义toast，用于不想用toast，而用对话框的情况下
     */
    private boolean isShowToast = true;
    /**
     * 是否是表单提交方式
     */
    private boolean formUrlEncoded = false;
    /**
     * 是否是post请求，但query方式传参
     */
    private boolean postQuery = false;
    /**
     * 是否响应时在msg，还是在result时调用onResult方法
     */
    private boolean isMsgToResult;

    /**
     * Both constructors create empty params and an empty header map, so put and putHeader never
     * meet null. parts stays null unless the file constructor is used.
     */
    public SimpleRequest(String url, int type) {
        this.url = url;
        this.type = type;
        this.httpParams = new HttpParams();
        this.headerMap = new HashMap<>();
    }

    public SimpleRequest(String url, List<MultipartBody.Part> parts, int type) {
        this.url = url;
        this.type = type;
        this.parts = parts;
        this.httpParams = new HttpParams();
        this.headerMap = new HashMap<>();
    }

    /**
     * 获取一个post请求的简单请求类
     *
     * @param url 地址完全地址
     * @return 简单请求类
     */
    public static SimpleRequest post(String url) {
        return new SimpleRequest(url, Method.POST);
    }

    /**
     * 获取一个get请求的简单请求类
     *
     * @param url 地址完全地址
     * @return 简单请求类
     */
    public static SimpleRequest get(String url) {
        return new SimpleRequest(url, Method.GET);
    }

    /**
     * 获取一个file请求的简单请求类
     *
     * @param url 地址完全地址
     * @return 简单请求类
     */
    public static SimpleRequest file(String url, List<MultipartBody.Part> parts) {
        return new SimpleRequest(url, parts, Method.FILE);
    }

    /**
     * 设置base_url
     *
     * @param base_url 完全地址
     * @return 简单请求类
     */
    public SimpleRequest baseUrl(String base_url) {
        this.base_url = base_url;
        return this;
    }

    /**
     * 放入参数
     *
     * @param key   键
     * @param value 值
     * @return 简单请求类
     */
    public SimpleRequest put(String key, Object value) {
        // Null values are dropped silently, so put("a", null) leaves the params unchanged and may
        // keep POST on the empty "{}" branch.
        if (value != null) {
            httpParams.put(key, value);
        }
        return this;
    }

    /**
     * 设置请求头
     *
     * @param key   头文件的key
     * @param value 头文件的值
     * @return 简单请求类
     */
    public SimpleRequest putHeader(String key, String value) {
        if (value != null) {
            headerMap.put(key, value);
        }
        return this;
    }

    /**
     * 放入参数
     *
     * @param params 自动解析参数
     * @return 简单请求类
     */
    public SimpleRequest putAll(HashMap<String, Object> params) {
        // Unlike put(String, Object), this skips only null keys and passes null values through to
        // HttpParams.
        if (params != null) {
            for (String key : params.keySet()) {
                if (key != null) {
                    httpParams.put(key, params.get(key));
                }
            }
        }
        return this;
    }

    /**
     * 面向客户端使用的类
     *
     * @param requestBody 请求体
     * @return 简单请求类
     */
    public SimpleRequest put(RequestBody requestBody) {
        // For POST, a body set here is used before anything else in execute, so any put parameters
        // and the form or query flags are ignored.
        this.requestBody = requestBody;
        return this;
    }

    /**
     * 面向客户端使用的类
     *
     * @param requestBody 请求体
     * @return 简单请求类
     */
    public SimpleRequest put(Object requestBody) {
        // The outcome depends on the type at call time. For GET, a Map replaces the URL parameter
        // map. Otherwise a RequestBody is stored as given, and any other non-null object becomes a
        // fastjson JSON body. For example, a post request given a map with a=1 sends the body
        // {"a":1}. execute's GET branch reads only the parameters and headers.
        if (type == Method.GET && requestBody instanceof Map) {
            Map map = (Map) requestBody;
            httpParams.setUrlParamsMap(map);
        } else if (requestBody instanceof RequestBody) {
            this.requestBody = (RequestBody) requestBody;
        } else if (requestBody != null) {
            this.requestBody = RequestBody.create(HttpParams.MEDIA_TYPE_JSON, JSON.toJSONString(requestBody));
        }
        return this;
    }

    /**
     * 生命周期管理
     *
     * @param obj 生命周期提供者，或Context、Fragment
     * @return 简单请求类
     */
    public SimpleRequest with(Object obj) {
        // The two checks are independent: an object that is both a LifecycleProvider and a Context
        // sets both fields. A Fragment supplies getContext(), which is null when it is detached.
        if (obj instanceof LifecycleProvider) {
            lifecycle = (LifecycleProvider) obj;
        }
        if (obj instanceof Context) {
            context = (Context) obj;
        } else if (obj instanceof Fragment) {
            context = ((Fragment) obj).getContext();
        }
        return this;
    }

    /**
     * 路径参数替换
     *
     * @param pathName   路径中的参数名
     * @param pathValues 参数值
     * @return 简单请求类
     */
    public SimpleRequest path(String pathName, String pathValues) {
        // Created only on first use; execute skips substitution when this is null or empty.
        if (httpPath == null) {
            httpPath = new HttpPath();
        }
        httpPath.put(pathName, pathValues);
        return this;
    }

    /**
     * 使用表单方式提交
     *
     * @return 简单请求类
     */
    public SimpleRequest formUrlEncoded() {
        this.formUrlEncoded = true;
        return this;
    }

    /**
     * 使用post，带query的方式
     *
     * @return 简单请求类
     */
    public SimpleRequest postQuery() {
        this.postQuery = true;
        return this;
    }

    /**
     * @return 简单请求类
     */
    public SimpleRequest disableToast() {
        isShowToast = false;
        return this;
    }

    /**
     * @return 简单请求类
     */
    public SimpleRequest isShowToast(boolean isShowToast) {
        this.isShowToast = isShowToast;
        return this;
    }

    /**
     * @param msgToResult 是否将msg作为结果回调
     * @return 简单请求类
     */
    public SimpleRequest isMsgToResult(boolean msgToResult) {
        isMsgToResult = msgToResult;
        return this;
    }

    /**
     * 执行请求
     *
     * @param callback 应答回调
     * @param <T>      应答回调的泛型
     */
    public <T> void execute(AbsCallback<T> callback) {
        Api api;
        if (StringUtils.isNotBlank(base_url)) {
            api = SanKeHttp.getInstance().getNullBaseApi(base_url);
        } else {
            api = SanKeHttp.getInstance().getApi();
        }
        //先进行路径更新
        if (httpPath != null && !httpPath.isEmpty()) {
            this.url = httpPath.getPathUrl(url);
        }
        switch (type) {
            case Method.GET:
                // With no parameters, GET uses the overload that sends no query map.
                if (httpParams.isEmpty()) {
                    go(api.get(url, headerMap), callback);
                } else {
                    go(api.get(url, httpParams.getUrlParams(), headerMap), callback);
                }
                break;
            case Method.POST:
                // POST is chosen in a fixed order: an explicit body, then "{}" for empty params,
                // then form encoding, then post-with-query, then a JSON body built from the
                // params. The two flags only matter when no body is set and params are non-empty,
                // and formUrlEncoded wins when both flags are set.
                if (requestBody != null) {
                    //如果已经手动传入body体，已直接传入
                    go(api.post(url, requestBody, headerMap), callback);
                } else if (httpParams.isEmpty()) {
                    //如果参数系统为空，直接使用空参数
                    RequestBody requestBody =
                            RequestBody.create(HttpParams.MEDIA_TYPE_JSON, "{}");
                    go(api.post(url, requestBody, headerMap), callback);
                } else {
                    if (formUrlEncoded) {
                        go(api.post(url, httpParams.getUrlParams(), headerMap), callback);
                    } else if (postQuery) {
                        go(api.postQuery(url, httpParams.getUrlParams(), headerMap), callback);
                    } else {
                        RequestBody requestBody = RequestBody.create(HttpParams.MEDIA_TYPE_JSON,
                                httpParams.toJsonString());
                        go(api.post(url, requestBody, headerMap), callback);
                    }
                }
                break;
            case Method.FILE:
                // With null parts, no request is made and the callback is never invoked. upload
                // receives only the URL and the parts, not the headers or params.
                if (parts != null) {
                    go(api.upload(url, parts), callback);
                }
                break;
            default:
                break;
        }
    }

    private <T> void go(Observable<ResponseBody> observable,
                        AbsCallback<T> callback) {
        //lifecycle
        if (lifecycle != null) {
            // This is added only when with() received a LifecycleProvider; otherwise the
            // observable is subscribed without lifecycle binding.
            observable = observable
                    .compose(RxUtils.bindToLifecycle(lifecycle));
        }
        //callback
        boolean isDialog = false;
        String tips = "";
        if (callback != null) {
            if (callback instanceof DialogCallback) {
                DialogCallback<T> dialogCall = (DialogCallback<T>) callback;
                // A DialogCallback's context replaces whatever with() set, even when it returns
                // null. In that case isDialog stays false and tips stays empty.
                context = dialogCall.getContext();
                if (context != null) {
                    isDialog = true;
                    tips = dialogCall.getTips();
                }
            }
        }

        // The type comes from the callback and is passed, with isMsgToResult, to HttpFunc, which
        // maps each ResponseBody before BaseObserver receives it.
        Type type = HttpUtils.getType(callback);
        observable.compose(RxUtils.applySchedulers())
                .map(new HttpFunc<>(type, isMsgToResult))
                .subscribe(new BaseObserver(
                        callback,
                        context,
                        isDialog,
                        isShowToast,
                        tips));
    }

}
