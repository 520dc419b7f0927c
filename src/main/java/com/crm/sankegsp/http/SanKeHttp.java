/*
 * Lazily creates a single request manager that passes an HttpHeaderInterceptor to the inherited
 * INSTANCE setup and takes its base URL from ServerConfigManager.
 */
package com.crm.sankegsp.http;

import com.crm.sankegsp.http.base.BaseRequestManager;
import com.crm.sankegsp.http.interceptor.HttpHeaderInterceptor;
import com.crm.sankegsp.http.net.ServerConfigManager;

/**
 * 生产环境请求管理类
 *
 */
public class SanKeHttp extends BaseRequestManager {


    /**
     * 懒汉式单例，双重检查加锁创建
     */
    private static volatile SanKeHttp sInstance = null;

    private SanKeHttp() {
        INSTANCE(new HttpHeaderInterceptor());
    }

    /**
     * 返回baseUrl
     *
     * @return 请求的baseUrl
     */
    @Override
    protected String getBaseUrl() {
        return ServerConfigManager.getJavaServerURL();
    }

    public static SanKeHttp getInstance() {
        if (sInstance == null) {
            synchronized (SanKeHttp.class) {
                // The second check is needed because another thread may have created the instance
                // while this one waited for the lock. The volatile field ensures that the finished
                // object is what other threads see.
                if (sInstance == null) {
                    sInstance = new SanKeHttp();
                }
            }
        }
        return sInstance;
    }

}
