/*
 * Base activity that locks screens to portrait, styles the status bar through ImmersionBar, swaps
 * content between loading, empty, error and normal pages through LoadSir, pins resources to a
 * default configuration and can stamp a user watermark. Subclasses call setLoadSir once on the
 * view to wrap, then drive the page with the show methods; each switch is posted to the
 * application handler, so it runs after the call returns. compatStatusBar builds mBar, which
 * transparentStatusBar later reuses.
 */
package com.crm.sankegsp.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.crm.sankegsp.BaseApplication;
import com.crm.sankegsp.R;
import com.crm.sankegsp.base.callback.EmptyCallback;
import com.crm.sankegsp.base.callback.ErrorCallback;
import com.crm.sankegsp.base.callback.LoadingCallback;
import com.crm.sankegsp.base.status.IStatusView;
import com.crm.sankegsp.bean.user.UserInfo;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.widget.Watermark;
import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

public abstract class AbsActivity2 extends LifeCycleLogActivity implements IStatusView {


    public Activity mContext;
    /**
     * Stays null until setLoadSir runs; until then every show method does nothing.
     */
    LoadService mLoadService;
    protected ImmersionBar mBar;


    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Runs right after super.onCreate; a subclass returning false from alwaysPortrait keeps
        // whatever orientation it would otherwise get.
        if (alwaysPortrait()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void compatStatusBar(boolean isDarkFont) {
        compatStatusBar(isDarkFont,"#ffffff");
    }
    /**
     * Needs compatStatusBar to have run first, since it reuses the mBar that call builds.
     */
    protected final void transparentStatusBar() {
        mBar.transparentStatusBar().init();
    }
    /**
     * Uses the given colour only where the device supports dark status bar text; elsewhere the
     * fixed fallback colour below is used. Keyboard handling is turned on only when
     * getKeyBoardMode returns zero or more.
     */
    public void compatStatusBar(boolean isDarkFont,String color) {
        mBar = ImmersionBar.with(this);
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            mBar.statusBarColor(color);
        } else {
            mBar.statusBarColor("#80000000");
        }
        if (getKeyBoardMode() >=0) {
            mBar.keyboardEnable(true);
            mBar.keyboardMode(getKeyBoardMode());
        }
        mBar.statusBarDarkFont(isDarkFont).navigationBarEnable(false).init();
    }
    /**
     * Same steps as the String overload, but takes a packed colour int.
     */
    public void compatStatusBar(boolean isDarkFont,@ColorInt int color) {
        mBar = ImmersionBar.with(this);
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            mBar.statusBarColor(color);
        } else {
            mBar.statusBarColor("#80000000");
        }
        if (getKeyBoardMode() >=0) {
            mBar.keyboardEnable(true);
            mBar.keyboardMode(getKeyBoardMode());
        }
        mBar.statusBarDarkFont(isDarkFont).navigationBarEnable(false).init();
    }



    /**
     * Negative leaves ImmersionBar's keyboard handling off; a subclass returns a mode of zero or
     * above to enable it.
     */
    protected int getKeyBoardMode() {
        return -1;
    }

    /**
     * Not read here; the subclass onCreate methods check it before calling compatStatusBar(true).
     */
    protected boolean isUseImmer() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Overwrites the resources' configuration with default values on every call, so settings such
     * as the user's font scale do not reach this activity's layouts.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * Registers only on the first call; later calls, even with another view, are ignored. A tap on
     * the reload area shows the loading page and then calls reTry.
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
        showError("");
    }

    /**
     * A null or empty message falls back to the fixed tip text; if the error layout has no
     * tvErrorTip view, the page still switches but no text is set.
     */
    public void showError(String errorString) {
        if (mLoadService != null) {
            BaseApplication.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    mLoadService.showCallback(ErrorCallback.class);
                    TextView view = mLoadService.getLoadLayout().findViewById(R.id.tvErrorTip);
                    if (view != null) {
                        if (!TextUtils.isEmpty(errorString)){
                            view.setText(errorString);
                        }else {
                            view.setText("网络错误，点击重试");
                        }
                    }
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
     * Shows nothing when no user info is cached; the text is fullName and mobile joined with no
     * separator.
     */
    protected void setWaterMark(){
        //设置水印
        UserInfo userInfo = UserCache.getInstance().getUserInfo();
        if (isShowWatermark() && userInfo !=null)
            Watermark.getInstance().setText(userInfo.fullName+userInfo.mobile).show(this);
    }

    public boolean isShowWatermark() {
        return true;
    }

    protected boolean alwaysPortrait() {
        return true;
    }

}
