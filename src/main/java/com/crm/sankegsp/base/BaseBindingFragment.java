/*
 * View-binding base fragment: onCreateView inflates the VB binding and returns its root,
 * onActivityCreated optionally registers with EventBus and runs initView, initData and initEvent,
 * and onDestroyView unregisters and drops the binding. It also carries its own LoadSir page
 * switching, posted through the application handler, and a login check.
 */
package com.crm.sankegsp.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.BaseApplication;
import com.crm.sankegsp.base.callback.EmptyCallback;
import com.crm.sankegsp.base.callback.ErrorCallback;
import com.crm.sankegsp.base.callback.LoadingCallback;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.ui.login.LoginActivity2;
import com.dylanc.viewbinding.base.ViewBindingUtil;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.trello.rxlifecycle3.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends RxFragment  implements CommBaseInit{

    public  VB binding ;
    /**
     * Set in onAttach and returned by getContext, so it is null before the fragment is attached.
     */
    public Activity mContext;
    protected LoadService mLoadService;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding class comes from this fragment's generic argument; false keeps the root out
        // of container, since the fragment manager adds it.
        binding = ViewBindingUtil.inflateWithGeneric(this,inflater, container, false);
        return binding.getRoot();

    }

    /**
     * Empty here; reached after a LoadSir reload tap has already shown the loading page, so
     * subclasses override it to load again.
     */
    public void reTry() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroyView, so a fragment whose view is rebuilt
        // registers again with each new view; isUseEvent must give the same answer both times.
        if (isUseEvent()) EventBus.getDefault().register(this);
        initView();
        initData();
        initEvent();
    }


    protected boolean isUseEvent() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isUseEvent()) EventBus.getDefault().unregister(this);
        // Cleared so the old view tree is not held; getVb and binding are null from here until the
        // next onCreateView.
        binding = null;

    }

    public VB getVb() {
        return binding;
    }

    /**
     * Returns the activity stored in onAttach rather than the framework's context.
     */
    @Override
    public Context getContext() {
        return mContext;
    }

    /**
     * Only the first call registers; later calls are ignored.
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

    /**
     * Unlike the activity version, takes no message and leaves the error page text as laid out.
     */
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
