/*
 * Bridge object for JavaScript in an AgentWeb page. It keeps the hosting activity, also as a
 * Context, and the AgentWeb instance, and exposes goShare, which takes a JSON string.
 */
package com.crm.sankegsp.ui.web;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;

public class JSInterface {
    private AgentWeb mAgentWeb;
    private Context mContext;
    private Activity activity;

    public JSInterface(Activity activity, AgentWeb agentWeb) {
        this.mContext = activity;
        this.activity = activity;
        this.mAgentWeb = agentWeb;
    }

    /**
     * The annotation makes this method callable from page scripts once the object is registered
     * with the web view; on newer Android only annotated methods are reachable.
     */
    @JavascriptInterface
    public void goShare(final String json) {

    }

}
