/*
 * HttpCallback that also holds a Context and a tip text; callers read both through the getters
 * below.
 */
package com.crm.sankegsp.http.callback;

import android.content.Context;

/**
 * Popup回调
 */

public abstract class DialogCallback<T> extends HttpCallback<T> {

    private Context context;
    private String tips;

    public DialogCallback(Context context) {
        this.context = context;
        // Default loading text when the one-argument constructor is used.
        this.tips = "加载中...";
    }

    public DialogCallback(Context context, String tips) {
        this.context = context;
        this.tips = tips;
    }

    public Context getContext() {
        return context;
    }

    public String getTips() {
        return tips;
    }
}
