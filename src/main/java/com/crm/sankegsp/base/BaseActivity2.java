/*
 * Presenter-based base activity: onCreate builds the presenter, attaches this activity when it is
 * a BasePresenter, optionally registers with EventBus, sets the layout from getLayoutId, styles
 * the status bar and then runs initView, initData and initEvent in that order. onDestroy
 * unregisters and detaches, and reTry forwards to the presenter.
 */
package com.crm.sankegsp.base;

import android.content.Context;
import android.os.Bundle;

import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.ui.login.LoginActivity2;
import com.crm.sankegsp.utils.Utils;

import org.greenrobot.eventbus.EventBus;

/**
 * 这里要继承已经封装好的父类（一般都是自定义父类），主要是方法的继承，具体 Activity 的父类可以修改成自己的
 * Activity 作为 Mvp 结构中的 View，主要工作是作为 Presenter 的数据提供和改变 UI。
 */
@Deprecated
public abstract class BaseActivity2<T> extends AbsActivity2 implements CommBaseInit,
        BaseContract.BaseView {


    protected T mPresenter;
    protected Bundle savedInstanceState;

    protected Bundle getSavedInstanceState() {
        return savedInstanceState;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created and attached before the layout is set, so it must not touch
        // views while attaching.
        mPresenter = createPresent();
        attachView();
        this.savedInstanceState = savedInstanceState;
        // isUseEvent must return the same value here and in onDestroy, or EventBus registration
        // and unregistration will not pair up.
        if (isUseEvent()) EventBus.getDefault().register(this);
        setContentView(getLayoutId());
        if (isUseImmer()) {
            compatStatusBar(true);
        }
        initView();
        initData();
        initEvent();
    }

    protected boolean isUseEvent() {
        return false;
    }

    /**
     * 创建presenter
     */
    protected T createPresent() {
        return Utils.getInstance(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isUseEvent()) EventBus.getDefault().unregister(this);

        detachView();
    }


    /**
     * Presenter与View绑定
     */
    private void attachView() {

        if (mPresenter != null && mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).attachView(this);
        }
    }

    @Override
    public void reTry() {
        if (mPresenter != null && mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).retry();
        }
    }

    /**
     * 解除Presenter与View的绑定
     */
    private void detachView() {
        if (mPresenter != null && mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).detachView();
        }
    }


    /**
     * When no user is logged in, opens the login screen and returns false so callers can stop
     * early.
     */
    public boolean isLogin() {
        if (!UserCache.getInstance().isLogin()) {
            LoginActivity2.launch(mContext);
            return false;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public Context getContext() {
        return this;
    }

}
