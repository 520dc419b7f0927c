/*
 * Forwards the items of an already-typed RxJava stream to an AbsCallback, turning failures into
 * toasts or a jump to the login screen. A shared loading dialog is opened when the observer is
 * built and closed by onNext, onError or onComplete. The Context is held only weakly, so once it
 * is collected the dialog and login steps are skipped. A NullDataSuccessException counts as a
 * success without data rather than as an error.
 */
package com.crm.sankegsp.http.base;

import android.content.Context;
import android.net.ParseException;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.http.bean.ApiCode;
import com.crm.sankegsp.http.bean.ApiHttpException;
import com.crm.sankegsp.http.bean.HttpCode;
import com.crm.sankegsp.http.bean.NullDataSuccessException;
import com.crm.sankegsp.http.callback.AbsCallback;
import com.crm.sankegsp.socket.ChatKFManager;
import com.crm.sankegsp.ui.login.LoginActivity2;
import com.crm.sankegsp.utils.LogUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.widget.dialog2.LoadDialogManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.json.JSONException;

import retrofit2.HttpException;

public class BaseObserver<T> implements Observer<T> {
    private AbsCallback<T> mCallback;
    private WeakReference<Context> contextWeakReference;
    private boolean isShowDialog = false;
    private boolean isShowToast = true;
    private String dialogTips = "";

    /**
     * The dialog is shown here, as soon as the observer is built, rather than in onSubscribe. Only
     * onNext, onError or onComplete closes it again.
     */
    public BaseObserver(AbsCallback<T> callback,
                        Context context,
                        boolean isShowDialog, boolean isShowToast, String dialogTips) {
        this.mCallback = callback;
        if (context != null) {
            contextWeakReference = new WeakReference<>(context);
        }


        this.isShowDialog = isShowDialog;
        this.isShowToast = isShowToast;
        this.dialogTips = dialogTips;
        showDialog();
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (mCallback!=null){
            mCallback.onPre(d);
        }
    }

    /**
     * The dialog is closed before the callback runs, so the callback may open its own UI without
     * the loader still showing.
     */
    @Override
    public void onNext(T data) {
        closeLoadingDialog();
        if (mCallback != null) {
            mCallback.onSuccess(data);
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


    @Override
    public void onError(Throwable e) {
        closeLoadingDialog();
        // This exception marks a successful call that carried no data. The callback gets
        // onSuccess(null), with no toast and no onError.
        if (e instanceof NullDataSuccessException) {
            if (mCallback!=null){
                mCallback.onSuccess(null);
            }
        } else {
            if (e != null) {
                e.printStackTrace();
            }
            // The toast or login redirect happens before the callback's onError runs.
            handleError(e);
            if (mCallback != null) {
                mCallback.onError(e);
            }

        }
    }

    /**
     * Dispatches on the exception type. An ApiHttpException shows its message or goes to login,
     * depending on its code. A retrofit HttpException is handled by its HTTP status, and a timeout
     * gets "请求超时". Every other type gets the generic "网络开小差了". Any exception thrown while
     * handling, for example while reading the error body, is caught and only printed, so onError
     * still reaches the callback.
     */
    private void handleError(Throwable e) {
        try {
            if (e instanceof ApiHttpException) {
                ApiHttpException apiHttpException = (ApiHttpException) e;
                // 65538: error message from the server, 65537: login expired
                if (apiHttpException.getCode() == ApiCode.ERROR) {
                    toast(apiHttpException.getMessage());
                } else if (apiHttpException.getCode() == ApiCode.NOT_LOGIN) {
                    toLogin(apiHttpException.getMessage());
                }
            } else if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;
                int code = httpException.code();
                LogUtils.e("HttpException错误 -- > code :" + code + "  msg: " + httpException.message());
                // The error body is read and consumed here, and the whole string is passed on for
                // parsing.
                String responseStr = httpException.response().errorBody().string();
                handleWithHttpCode(code, responseStr);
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
     * Only status 400 looks into the body. If the JSON has an "error_description" key, that text
     * is shown; otherwise the toast is "加载失败(400)". Every other status, such as 502, shows
     * "加载失败(502)". A body that is not JSON throws, and the throw is caught in handleError, so no
     * toast appears.
     */
    private void handleWithHttpCode(int code, String errorBodyStr) {
        switch (code) {
            case HttpCode.BAD_REQUEST:
                JSONObject object = JSONObject.parseObject(errorBodyStr);
                if (object.containsKey("error_description")) {
                    toast(object.getString("error_description"));
                } else {
                    toast("加载失败" + "(" + code + ")");
                }
                break;
            case HttpCode.UNAUTHORIZED:
            case HttpCode.INTERNAL_SERVER_ERROR:
            case HttpCode.BAD_GATEWAY:
            default:
                toast("加载失败" + "(" + code + ")");
                break;
        }
    }

    /**
     * The message is toasted even when the Context is gone. With a live Context, the cached user
     * data is cleared and the chat service is stopped before the login screen is launched.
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
     * With isShowToast false, every message is suppressed, including the login-expired text, but
     * the login redirect still runs.
     */
    private void toast(String s) {
        if (isShowToast) {
            ToastUtils.show(s);
        }
    }

    /**
     * This covers streams that complete without emitting an item, so the dialog is not left open.
     */
    @Override
    public void onComplete() {
        closeLoadingDialog();
    }
}
