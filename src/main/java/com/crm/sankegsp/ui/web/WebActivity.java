/*
 * Opens the URL from the launch Intent in an AgentWeb view under the title bar, with the default
 * progress indicator, and exposes a JSInterface object to page scripts under the name "android".
 * Back steps through the page's history before leaving the screen, and pause, resume and destroy
 * are forwarded to the web view's lifecycle.
 */
package com.crm.sankegsp.ui.web;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.databinding.ActivityWebBinding;
import com.just.agentweb.AgentWeb;

/**
 * Shows a web page under the title bar.
 */
public class WebActivity extends BaseBindingActivity<ActivityWebBinding> {

    private AgentWeb mAgentWeb;

    public static void launch(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        binding.titleBar.setTitle(getIntent().getStringExtra("title"));
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.llRoot, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("url"));
        // Page scripts reach this object as android; it is given this activity and the AgentWeb
        // instance.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new JSInterface(this, mAgentWeb));
    }

    @Override
    public void onBackPressed() {
        // back() returns false when there is no web history to go back through; only then does the
        // activity handle back itself.
        if (mAgentWeb == null || !mAgentWeb.back()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        // The null check covers lifecycle calls made while initView has not yet set mAgentWeb.
        if (mAgentWeb != null) mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Forwarded before super, so the web view is torn down while the activity is still intact.
        if (mAgentWeb != null) mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
