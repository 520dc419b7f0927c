/*
 * Holds one OkHttp client builder and one Retrofit instance used to create Api proxies. A subclass
 * supplies the base URL by overriding getBaseUrl and must call INSTANCE before getApi or
 * getNullBaseApi, since both the builder and retrofit stay null until then.
 */
package com.crm.sankegsp.http.base;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class BaseRequestManager {
    private OkHttpClient.Builder clientBuilder;
    private Retrofit retrofit;

    /**
     * Calling this again replaces both the builder and the Retrofit instance. Proxies created
     * earlier keep the old client.
     */
    protected void INSTANCE(Interceptor... interceptors) {
        clientBuilder = new OkHttpClient.Builder()
                .readTimeout(Config.READ_TIME_OUT, TimeUnit.SECONDS)
                .connectTimeout(Config.CONNECT_TIME_OUT, TimeUnit.SECONDS);
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                clientBuilder.addInterceptor(interceptor);
            }
        }

        // The logging interceptor is added after the caller's interceptors, so the requests it
        // logs already include their changes.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BASIC logs only request lines and response status, without headers or bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        clientBuilder.addInterceptor(loggingInterceptor);
        retrofit = genRetrofit(getBaseUrl());
    }

    private Retrofit genRetrofit(String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(clientBuilder.build())
                .build();
    }

    /**
     * Each call makes a new proxy from the same Retrofit instance.
     */
    private <T> T create(Class<T> clz) {
        return retrofit.create(clz);
    }

    public Api getApi() {
        return create(Api.class);
    }

    /**
     * Builds a separate Retrofit for the given base URL. Its client comes from the same builder,
     * so it has the same timeouts and interceptors.
     */
    public Api getNullBaseApi(String base_url) {
        return new Retrofit.Builder().baseUrl(base_url)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(clientBuilder.build())
                .build().create(Api.class);
    }

    protected String getBaseUrl() {
        return "";
    }

    /**
     * Both timeouts are in seconds, as INSTANCE passes TimeUnit.SECONDS: 40 s to read and 40 s to
     * connect.
     */
    public static class Config {
        public static final int READ_TIME_OUT = 40;
        public static final int CONNECT_TIME_OUT = 40;
    }
}
