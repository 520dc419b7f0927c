/*
 * Checks that the privacy-policy link in the login screen's agreement text opens the web screen
 * under that title and with the policy page loaded, and that back then closes it.
 */
package com.crm.sankegsp.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.login.LoginActivity2;
import com.crm.sankegsp.widget.EasyTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void termsLinkOfTheLoginScreenOpensThePageUnderItsTitle() {
        AppTestSupport.server();
        LoginActivity2 login = AppTestSupport.start(LoginActivity2.class, new Intent());
        TextView ys = login.findViewById(R.id.tv_ys);
        Spanned text = (Spanned) ys.getText();
        // The link is a ClickableSpan in the spanned text. getSpans over the first character of
        // 《隐私政策》 finds it, and onClick fires it as a tap would.
        int at = text.toString().indexOf("《隐私政策》");
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(ys);

        WebActivity web = AppTestSupport.start(WebActivity.class, shadowOf(login).getNextStartedActivity());
        assertEquals("隐私政策", ((EasyTitleBar) web.findViewById(R.id.titleBar)).getTitle());
        ViewGroup root = web.findViewById(R.id.llRoot);
        // The WebView is taken as the last child of llRoot, so adding a view after it would break
        // this lookup.
        WebView wv = (WebView) root.getChildAt(root.getChildCount() - 1);
        assertTrue(shadowOf(wv).getLastLoadedUrl().endsWith("/static/appterms/policy-ecrm.html"));

        web.onBackPressed();
        assertTrue(web.isFinishing());
    }
}
