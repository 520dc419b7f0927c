/*
 * Robolectric tests for the message tab. Each test first creates its own notification records on
 * the test server through the record API, with a time-based suffix so the titles are unique. It
 * then logs in, opens the main screen and taps rows in the message list or in the search screen.
 * The checks cover which screen each notification type opens, that the record is marked read on
 * the server, and that recent searches are kept. The isRead helper polls the server, so marking as
 * read is awaited rather than expected at once.
 */
package com.crm.sankegsp.ui.main.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.customer.CusUi;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.ui.ecrm.customer.CusDetailActivity;
import com.crm.sankegsp.ui.ecrm.order.detail.OrderDetailActivity;
import com.crm.sankegsp.ui.main.NewMainActivity;
import com.crm.sankegsp.ui.web.WebLoadDataActivity;
import com.crm.sankegsp.widget.EasyTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MsgFragmentTest {

    /**
     * Adds an unread notification addressed to the logged-in user and returns the id the server
     * gives it. UserCache must already hold a login, so call it after AppTestSupport.login. A null
     * sourceBillId is stored as is.
     */
    private static String notify(String title, String imgType, String content, String sourceBillId) {
        JSONObject rec = new JSONObject();
        rec.put("title", title);
        rec.put("imgType", imgType);
        rec.put("content", content);
        rec.put("sourceBillId", sourceBillId);
        rec.put("isRead", 0);
        rec.put("receiptUserId", UserCache.getInstance().getUserId());
        rec.put("createDate", "2030-01-01 09:00:00");
        return ((JSONObject) AppTestSupport.api("cs/ecrm/record/add", rec)).getString("id");
    }

    /**
     * Reads the record back from the server, so callers wrap it in waitUntil while the app's own
     * mark-read request is still in flight.
     */
    private static boolean isRead(String id) {
        return ((JSONObject) AppTestSupport.api("cs/ecrm/record/get?id=" + id, null)).getIntValue("isRead") == 1;
    }

    @Test
    public void tappingANotificationMarksItReadAndOpensWhatItPointsTo() {
        Intent mainIntent = AppTestSupport.login("admin", "Admin123");
        // The nanoTime suffix keeps this run's titles apart from rows that earlier runs left on
        // the shared server, so clickRow hits only the new rows.
        String n = String.valueOf(System.nanoTime());
        String notice = notify("值班公告" + n, "3", "<p>周六照常值班</p>", null);
        String order = notify("订单提醒" + n, "2", "订单已发货", "o1");
        String member = notify("客户提醒" + n, "1", "客户未复购", "m3");
        NewMainActivity main = AppTestSupport.start(NewMainActivity.class, mainIntent);
        main.findViewById(R.id.tabMsg).performClick();
        AppTestSupport.waitUntil(() -> main.findViewById(R.id.listContainer) != null);
        // A one-element array lets the waitUntil lambda store the RecyclerView it finds, because a
        // lambda can only capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        // Clicks wait until the list exists and holds at least six rows, so the three new rows
        // have had a chance to load.
        AppTestSupport.waitUntil(() -> (list[0] = AppTestSupport.findRecycler(main.findViewById(R.id.listContainer))) != null
                && list[0].getAdapter().getItemCount() >= 6);
        RecyclerView rv = list[0];

        AppTestSupport.clickRow(rv, "值班公告" + n);
        AppTestSupport.waitUntil(() -> isRead(notice));
        // Type 3 is expected to open the web screen. That screen is started by hand to check its
        // title and the HTML handed to its WebView.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebLoadDataActivity.class.getName(), next.getComponent().getClassName());
        WebLoadDataActivity web = AppTestSupport.start(WebLoadDataActivity.class, next);
        assertEquals("公告", ((EasyTitleBar) web.findViewById(R.id.titleBar)).getTitle());
        android.view.ViewGroup root = web.findViewById(R.id.llRoot);
        // The WebView is taken to be the last child that the screen added to llRoot.
        WebView wv = (WebView) root.getChildAt(root.getChildCount() - 1);
        assertTrue(shadowOf(wv).getLastLoadDataWithBaseURL().data.contains("周六照常值班"));

        AppTestSupport.clickRow(rv, "订单提醒" + n);
        // The next activity is read right after the tap, with no waiting, so the order screen is
        // expected to start synchronously. Only its read mark is awaited later.
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getExtras().toString().contains("o1"));

        AppTestSupport.clickRow(rv, "客户提醒" + n);
        // The order and customer read marks are awaited together after the last tap, since both
        // requests may still be running.
        AppTestSupport.waitUntil(() -> isRead(member) && isRead(order));
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(CusDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getExtras().toString().contains("m3"));
    }

    @Test
    public void anUnsupportedNotificationTypeIsMarkedReadButOpensNothing() {
        Intent mainIntent = AppTestSupport.login("admin", "Admin123");
        String title = "未知消息" + System.nanoTime();
        // Type 9 is not among the types the previous test opens, so it takes the unsupported path.
        String id = notify(title, "9", "内容", "x1");
        NewMainActivity main = AppTestSupport.start(NewMainActivity.class, mainIntent);
        main.findViewById(R.id.tabMsg).performClick();
        RecyclerView[] list = new RecyclerView[1];
        AppTestSupport.waitUntil(() -> main.findViewById(R.id.listContainer) != null
                && (list[0] = AppTestSupport.findRecycler(main.findViewById(R.id.listContainer))) != null && list[0].getAdapter().getItemCount() > 1);
        AppTestSupport.clickRow(list[0], title);
        // The toast must already show at this point, but the read mark is polled afterwards, so an
        // unknown type still gets marked read.
        assertEquals("不支持的消息类型", AppTestSupport.lastToast());
        AppTestSupport.waitUntil(() -> isRead(id));
        // A null intent means the tap started no screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Taps the message tab's search entry; starts the search screen it opens. */
    private static MsgSearchActivity openSearch(NewMainActivity main) {
        AppTestSupport.tap(main.findViewById(R.id.tabMsg));
        // The search bar lives in the fragment tagged "MsgFragment", so the test waits for that
        // fragment to be attached before reaching into its view.
        AppTestSupport.waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("MsgFragment") != null);
        CusUi.tapSeen(main.getSupportFragmentManager().findFragmentByTag("MsgFragment").getView().findViewById(R.id.llSearch));
        // The return type is inferred as MsgSearchActivity from the method's declared result.
        return AppTestSupport.next(main);
    }

    @Test
    public void searchFindsByTitleAndKeepsRecentSearches() {
        ActivityController<NewMainActivity> home = Robolectric.buildActivity(NewMainActivity.class, AppTestSupport.login("admin", "Admin123")).setup();
        NewMainActivity main = home.get();
        // Taking the remainder keeps the word short. For example, a nanoTime ending in 12345 gives
        // 搜12345, which becomes both the title prefix and the search text.
        String word = "搜" + System.nanoTime() % 100000;
        notify(word + "公告", "3", "内容", null);
        MsgSearchActivity search = openSearch(main);
        EditText et = search.findViewById(R.id.etSearch);
        et.setText(word);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Results are read through createAdapter's return value. The wait then expects exactly one
        // match, the notice added above.
        MsgAdapter adapter = (MsgAdapter) search.createAdapter();
        AppTestSupport.waitUntil(() -> adapter.getData().size() == 1);
        assertEquals(word + "公告", adapter.getItem(0).title);

        // Cancel closes the search screen. The controller then replays the main screen's lifecycle
        // by hand so it can open search again.
        CusUi.tapSeen(search.findViewById(R.id.tvCancel));
        home.pause().stop().restart().resume(); // the main screen comes back from under the search screen
        MsgSearchActivity again = openSearch(main);
        java.util.ArrayList<android.view.View> tags = new java.util.ArrayList<>();
        // The recent-search tags in flexLayout are found by their text. The first tag that matches
        // this run's word is tapped.
        again.findViewById(R.id.flexLayout).findViewsWithText(tags, word, android.view.View.FIND_VIEWS_WITH_TEXT);
        CusUi.tapSeen(tags.get(0));
        // Tapping a tag reruns the search and puts the word back into the input field.
        AppTestSupport.waitUntil(() -> ((MsgAdapter) again.createAdapter()).getData().size() == 1);
        assertEquals(word, ((EditText) again.findViewById(R.id.etSearch)).getText().toString());
    }
}
