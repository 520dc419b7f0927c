/*
 * Presenter-based base fragment with lazy loading: onCreateView creates and attaches the presenter
 * and inflates getLayoutId, onActivityCreated runs the init hooks, and fetchData is called once
 * the view is ready and the fragment has been marked visible, in whichever order those happen.
 * Both triggers share the isViewInitiated, isVisibleToUser and isDataInitiated flags through
 * prepareFetchData. onDestroyView unregisters from EventBus and detaches the presenter. LoadSir
 * page switching works as in the activity base.
 */
package com.crm.sankegsp.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;

import com.crm.sankegsp.BaseApplication;
import com.crm.sankegsp.base.callback.EmptyCallback;
import com.crm.sankegsp.base.callback.ErrorCallback;
import com.crm.sankegsp.base.callback.LoadingCallback;
import com.crm.sankegsp.base.status.IStatusView;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.ui.login.LoginActivity2;
import com.crm.sankegsp.utils.Utils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.trello.rxlifecycle3.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public abstract class BaseFragment2<T> extends RxFragment implements BaseContract.BaseView,
        CommBaseInit, IStatusView {


    /**
     * View视图
     */
    protected View mRootView;
    /**
     * Context
     */
    protected Activity mContext;
    /**
     * Set after the first fetchData and never reset here, so a rebuilt view does not fetch again.
     */
    protected boolean isDataInitiated;
    protected boolean isViewInitiated;
    /**
     * Starts false and only setUserVisibleHint changes it, so a fragment that never gets a true
     * hint never fetches.
     */
    protected boolean isVisibleToUser;
    protected T mPresenter;

    protected LoadService mLoadService;

    /**
     * Unchecked cast to whatever type the caller assigns to; valid only after onCreateView has set
     * mRootView.
     */
    protected <K extends View> K findViewById(@IdRes int id) {
        return (K) mRootView.findViewById(id);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A new presenter is built and attached each time the view is created, before the layout
        // is inflated.
        mPresenter = Utils.getInstance(this);
        attachView();
        mRootView = inflater.inflate(getLayoutId(), container, false);

        return mRootView;

    }

    public void reTry() {
        if (mPresenter != null && mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).retry();
        }
    }

    public void beforeInitView() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marked before the hooks run, so the prepareFetchData call at the end sees the view as
        // ready.
        isViewInitiated = true;
        if (isUseEvent()) EventBus.getDefault().register(this);
        beforeInitView();
        initView();
        initData();
        initEvent();
        // Covers the case where the fragment was already marked visible before its view existed.
        prepareFetchData();
    }


    protected boolean isUseEvent() {
        return false;
    }

    protected void fetchData() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Covers the other order: view already ready, visibility arriving later.
        prepareFetchData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (isUseEvent()) EventBus.getDefault().unregister(this);

        detachView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    private void prepareFetchData() {

        prepareFetchData(false);

    }


    // 可见且视图已初始化后才加载数据，默认只加载一次
    private void prepareFetchData(boolean forceUpdate) {

        // Example: a true hint before the view exists fails on isViewInitiated; onActivityCreated
        // then passes, fetches and sets isDataInitiated; any later true hint fails on that flag
        // unless forceUpdate is true.
        if (isVisibleToUser && isViewInitiated && (!isDataInitiated || forceUpdate)) {

            fetchData();

            isDataInitiated = true;

        }

    }


    /**
     * Presenter与View绑定
     */
    private void attachView() {

        if (mPresenter != null && mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).attachView(this);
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

    @Override
    public Context getContext() {
        // Unlike BaseBindingFragment, returns the framework context, which is null while the
        // fragment is detached.
        return super.getContext();
    }

    /**
     * Only the first call registers; a reload tap shows loading and then calls reTry, which asks a
     * BasePresenter to retry.
     */
    public void setLoadSir(View view) {
        if (mLoadService == null) {
            mLoadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    showLoading();
                    reTry();
                }


            });
        }
    }

    public void showContent() {
        if (mLoadService != null) {
            BaseApplication.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    mLoadService.showSuccess();
                }
            });
        }
    }

    public void showError() {
        if (mLoadService != null) {
            BaseApplication.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    mLoadService.showCallback(ErrorCallback.class);
                }
            });
        }
    }

    public void showEmpty() {
        if (mLoadService != null) {
            BaseApplication.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    mLoadService.showCallback(EmptyCallback.class);
                }
            });
        }
    }

    public void showLoading() {
        if (mLoadService != null) {
            BaseApplication.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    mLoadService.showCallback(LoadingCallback.class);
                }
            });
        }
    }





    /**
     * Opens the login screen and returns false when no user is logged in.
     */
    public boolean isLogin() {
        if (!UserCache.getInstance().isLogin()) {
            LoginActivity2.launch(mContext);
            return false;
        }
        return true;
    }



    /** The activity this fragment's lifecycle-bound requests and shared view models use. */
    public androidx.fragment.app.FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
