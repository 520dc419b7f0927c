/*
 * Callback contract for a request: only onSuccess(T) must be implemented, while onError, onPre and
 * the RspBean overload default to doing nothing.
 */
package com.crm.sankegsp.http.callback;

import com.crm.sankegsp.bean.comm.RspBean;

import io.reactivex.disposables.Disposable;

/**
 * 回调基类
 */

public interface AbsCallback<T> {

    void onSuccess(T t);

    /**
     * http请求错误
     */
    default void onError(Throwable throwable) {

    }

    default void onPre(Disposable disposable) {

    }

    default void onSuccess(RspBean rspBean, T t) {
    }


}
