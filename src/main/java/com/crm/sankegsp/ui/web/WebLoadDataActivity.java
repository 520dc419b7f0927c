/*
 * Renders an HTML fragment passed in the launch Intent inside an AgentWeb view below the title
 * bar. The AgentWeb is built with no URL, and the fragment is then loaded as data with HEAD placed
 * in front of it, which sets a device-width viewport and limits images to the screen width. Pause,
 * resume and destroy are forwarded to the web view's lifecycle; back is not overridden, so it
 * leaves the screen directly.
 */
package com.crm.sankegsp.ui.web;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.databinding.ActivityWebLoadDataBinding;
import com.just.agentweb.AgentWeb;

/**
 * Shows an HTML text (a notice body) under the title bar, fitted to the screen width.
 */
public class WebLoadDataActivity extends BaseBindingActivity<ActivityWebLoadDataBinding> {

    /**
     * Images wider than the page are scaled down with their aspect ratio kept; e.g. a 2000px-wide
     * image fits the screen width.
     */
    private static final String HEAD = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
            + "<style>img{max-width:100%;height:auto}</style>";

    private AgentWeb mAgentWeb;

    public static void launch(Context context, String title, String htmlContent) {
        Intent intent = new Intent(context, WebLoadDataActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("htmlContent", htmlContent);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_load_data;
    }

    @Override
    public void initView() {
        binding.titleBar.setTitle(getIntent().getStringExtra("title"));
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.llRoot, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(null);
        String html = getIntent().getStringExtra("htmlContent");
        // Null content becomes an empty string, so only the head loads; with a null base URL,
        // relative paths in the fragment have nothing to resolve against.
        mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, HEAD + (html == null ? "" : html), "text/html", "utf-8", null);
    }

    @Override
    protected void onPause() {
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
        if (mAgentWeb != null) mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
