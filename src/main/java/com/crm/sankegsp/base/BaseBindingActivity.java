/*
 * View-binding base activity: onCreate inflates the binding class given as VB, sets its root as
 * content, styles the status bar, adds the watermark and then runs initView, initData and
 * initEvent. EventBus registration follows isUseEvent and is undone in onDestroy.
 */
package com.crm.sankegsp.base;

import android.content.Context;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.ui.login.LoginActivity2;
import com.dylanc.viewbinding.base.ViewBindingUtil;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseBindingActivity<VB extends ViewBinding> extends AbsActivity2 implements CommBaseInit
         {


    public VB binding;
    protected Bundle savedInstanceState;

    protected Bundle getSavedInstanceState() {
        return savedInstanceState;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        if (isUseEvent()) EventBus.getDefault().register(this);
        // Resolves the binding type from this class's generic argument, so a subclass must name a
        // concrete ViewBinding type for VB.
        binding = ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater());
        setContentView(binding.getRoot());
        if (isUseImmer()) {
            compatStatusBar(true);
        }
        setWaterMark();
        initView();
        initData();
        initEvent();
    }

    protected boolean isUseEvent() {
        return false;
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isUseEvent()) EventBus.getDefault().unregister(this);

    }

    public VB getVb() {
        return binding;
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

    @Override
    protected void onResume() {
        super.onResume();
    }

    public Context getContext() {
        return this;
    }

}
