/*
 * Holds the view from attachView until detachView; while detached, getView and getContext return
 * null, and the status setters act only when the view implements IStatusView.
 */
package com.crm.sankegsp.base;

import android.content.Context;

import com.crm.sankegsp.base.status.IStatusView;

public class BasePresenter<T extends BaseContract.BaseView> implements BaseContract.BasePresenter<T> {

    protected T mView;


    public final T getView() {
        return mView;
    }



    public final Context getContext() {
        return mView != null ? mView.getContext() : null;
    }

    // 0: 显示内容
    protected final void setContentViewStatus() {
        if (mView != null && mView instanceof IStatusView) {
            ((IStatusView) mView).setViewStatus(0);
        }
    }

    // 1: 显示错误
    protected final void setErrorViewStatus() {
        if (mView != null && mView instanceof IStatusView) {
            ((IStatusView) mView).setViewStatus(1);
        }
    }

    @Override
    public void attachView(T view) {
        mView = view;
    }

    @Override
    public void detachView() {
        // After this, getView returns null, so presenter code running later must check it before
        // use.
        if (mView != null) {
            this.mView = null;
        }
    }


}
