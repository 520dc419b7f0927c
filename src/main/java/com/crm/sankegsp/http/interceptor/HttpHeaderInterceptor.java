/*
 * Reads the cached token again for each request, so a token saved after login applies without
 * rebuilding the client.
 */
package com.crm.sankegsp.http.interceptor;

import android.text.TextUtils;

import com.crm.sankegsp.cache.UserCache;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the logged-in user's OAuth2 token to every request as "Authorization: Bearer &lt;token&gt;".
 */
public class HttpHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = UserCache.getInstance().getToken();
        // With a null or empty token, the request goes on unchanged. header() replaces any
        // Authorization header that is already there.
        if (!TextUtils.isEmpty(token)) {
            request = request.newBuilder().header("Authorization", "Bearer " + token).build();
        }
        return chain.proceed(request);
    }
}
