/*
 * Reads each raw ResponseBody as JSON and parses it into an RspBean<T> envelope, using the runtime
 * type passed in. The envelope code decides the outcome: 200 delivers the result, 401 and 4010 to
 * 4014 become a login-expired ApiHttpException, and any other code with a message becomes an error
 * ApiHttpException. Those errors go through the same onError path as transport failures, which
 * toasts or redirects and then notifies the callback. Unlike BaseObserver, the loading dialog is
 * shown in onSubscribe, so it only appears once a subscription actually starts.
 */
package com.crm.sankegsp.http.base;

import android.content.Context;
import android.net.ParseException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.crm.sankegsp.bean.comm.RspBean;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.http.bean.ApiHttpException;
import com.crm.sankegsp.http.callback.AbsCallback;
import com.crm.sankegsp.socket.ChatKFManager;
import com.crm.sankegsp.ui.login.LoginActivity2;
import com.crm.sankegsp.utils.LogUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.widget.dialog2.LoadDialogManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * The observed type is ResponseBody. T only shapes the parse target, together with mType.
 */
public class BaseObserver2<T> implements Observer<ResponseBody> {
    private AbsCallback mCallback;
    private Type mType;
    private WeakReference<Context> contextWeakReference;
    private boolean isShowDialog = false;
    private boolean isShowToast = true;
    private String dialogTips = "";

    /**
     * type is the runtime Type of the envelope's result. T is erased, so without it the result
     * field could not be parsed into a concrete class.
     */
    public BaseObserver2(Type type,
                         AbsCallback callback,
                         Context context,
                         boolean isShowDialog, boolean isShowToast, String dialogTips
    ) {
        this.mType = type;
        this.mCallback = callback;
        if (context != null) {
            contextWeakReference = new WeakReference<>(context);
        }
        this.isShowDialog = isShowDialog;
        this.isShowToast = isShowToast;
        this.dialogTips = dialogTips;
    }

    @Override
    public void onSubscribe(Disposable d) {
        showDialog();
        if (mCallback!=null){
            mCallback.onPre(d);
        }
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        closeLoadingDialog();
        try {
            String jsonString = responseBody.string();
            // Passing mType to TypeReference fills in T in RspBean<T>. If mType is a parameterized
            // list type, for example, result is parsed as that list instead of a generic JSON
            // object.
            RspBean rspBean = JSONObject.parseObject(jsonString, new TypeReference<RspBean<T>>(mType){});
            // On 200 the callback receives both onSuccess overloads in turn: first the payload
            // alone, then the envelope with the payload. A callback that implements both is called
            // twice.
            if (rspBean.code == 200) {
                if (mCallback != null) {
                    mCallback.onSuccess(rspBean.result);
                    mCallback.onSuccess(rspBean,rspBean.result);
                }
            } else if (rspBean.code == 401 || rspBean.code == 4010 ||
                    rspBean.code == 4011 || rspBean.code == 4012 ||
                    rspBean.code == 4013 || rspBean.code == 4014
                    ) {
                // Login expired
                onError(new ApiHttpException(65537,
                        TextUtils.isEmpty(rspBean.message) ? "登录过期，请重新登录" : rspBean.message));
            } else {
                // A non-success code with an empty message reports nothing, so the callback gets
                // neither onSuccess nor onError.
                if (!TextUtils.isEmpty(rspBean.message)) {
                    onError(new ApiHttpException(65538,
                            rspBean.message));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A read failure is reported as 65538, so handleError shows it as a plain toast.
            onError(new ApiHttpException(65538, "解析异常"));
        } finally {
            // The body is closed on every path, including when an ApiHttpException is reported
            // above.
            responseBody.close();
        }


    }

    private void showDialog() {
        if (!isShowDialog) {
            return;
        }
        if (contextWeakReference == null || contextWeakReference.get() == null) {
            return;
        }
        LoadDialogManager.getInstance().show(contextWeakReference.get(), dialogTips);
    }

    private void closeLoadingDialog() {
        if (!isShowDialog) {
            return;
        }
        if (contextWeakReference == null || contextWeakReference.get() == null) {
            return;
        }
        LoadDialogManager.getInstance().close();
    }

    /**
     * Besides upstream failures, onNext also calls this directly for envelope errors and read
     * failures. In those cases the dialog close has already been attempted once in onNext.
     */
    @Override
    public void onError(Throwable e) {
        closeLoadingDialog();
        if (e  != null) {
            e.printStackTrace();
        }
        handleError(e);
        if (mCallback != null) {
            mCallback.onError(e);
        }
    }

    /**
     * Works like BaseObserver's handler, but with literal codes. An ApiHttpException whose code is
     * neither of the two listed shows nothing. All failures inside are caught and printed, so the
     * callback's onError still runs.
     */
    private void handleError(Throwable e) {
        try {
            if (e instanceof ApiHttpException) {
                ApiHttpException apiHttpException = (ApiHttpException) e;
                // 65538: error message from the server, 65537: login expired
                if (apiHttpException.getCode() == 65538) {
                    toast(apiHttpException.getMessage());
                } else if (apiHttpException.getCode() == 65537) {
                    toLogin(apiHttpException.getMessage());
                }
            } else if (e instanceof HttpException) {
                HttpException e2 = (HttpException) e;
                int cose = e2.code();
                LogUtils.e("HttpException错误 -- > code :" + cose + "  msg: " + e2.message());
                // An HttpException can only arrive here from upstream, since onNext reports only
                // ApiHttpException. Its error body is consumed by this read.
                String responseStr = e2.response().errorBody().string();
                handleWithHttpCode(e2.code(), responseStr);
            } else if (e instanceof SocketTimeoutException) {
                toast("请求超时");
            } else if (e instanceof JSONException || e instanceof ParseException) {
                toast("网络开小差了");
            } else if (e instanceof ConnectException) {
                toast("网络开小差了");
            } else {

                toast("网络开小差了");
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }

    }

    /**
     * For 400, a JSON body with "error_description" shows that text; otherwise the toast is
     * "加载失败(400)". Any other status, such as 500, shows "加载失败(500)". Unparseable bodies throw into
     * handleError's catch, and no toast appears.
     */
    private void handleWithHttpCode(int code, String errorBodyStr) {
        switch (code) {
            case 400:
                JSONObject object = JSONObject.parseObject(errorBodyStr);
                if (object.containsKey("error_description")) {
                    toast(object.getString("error_description"));
                } else {
                    toast("加载失败" + "(" + code + ")");
                }
                break;
            case 401:
            case 500:
            case 502:
            default:
                toast("加载失败" + "(" + code + ")");
                break;
        }
    }

    /**
     * The message is shown even without a live Context. Otherwise the user cache is cleared and
     * the chat service is stopped before the login screen is opened.
     */
    private void toLogin(String msg) {
        toast(msg);
        if (contextWeakReference == null) {
            return;
        }
        Context context = contextWeakReference.get();
        if (context != null) {
            UserCache.getInstance().clearAll();
            if(ChatKFManager.getInstance()!=null){
                ChatKFManager.getInstance().stopService();
            }
            LoginActivity2.launch(context);
        }
    }

    /**
     * isShowToast silences every message here, but not the redirect in toLogin.
     */
    private void toast(String s) {
        if (isShowToast) {
            ToastUtils.show(s);
        }
    }

    /**
     * Closes the dialog for streams that end without an item, or after onNext has already closed
     * it.
     */
    @Override
    public void onComplete() {
        closeLoadingDialog();
    }
}
