package com.crm.sankegsp;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.crm.sankegsp.base.callback.EmptyCallback;
import com.crm.sankegsp.base.callback.ErrorCallback;
import com.crm.sankegsp.base.callback.LoadingCallback;
import com.crm.sankegsp.cache.AppCache;
import com.crm.sankegsp.http.net.ServerConfigManager;
import com.crm.sankegsp.utils.Utils;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import cn.jpush.android.api.JPushInterface;

/**
 * The app's start: sets up storage, the refresh-layout defaults and the LoadSir state pages.
 * Third-party SDKs start only once the privacy dialog has been agreed (initThreeSdk).
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;
    private static Handler handler;

    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        handler = new Handler(Looper.getMainLooper());
        Utils.init(this);
        MMKV.initialize(this);
        ServerConfigManager.init();
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();
        if (AppCache.getInstance().getBoolean("AGREE_PRIVACY", false)) {
            initThreeSdk();
        }
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    /** A Handler on the main thread. */
    public static Handler getHandler() {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        return handler;
    }

    /** Starts the third-party SDKs (push); called after the user agreed to the privacy policy. */
    public static void initThreeSdk() {
        JPushInterface.init(instance);
    }
}
