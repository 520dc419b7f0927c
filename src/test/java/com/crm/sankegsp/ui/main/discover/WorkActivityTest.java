/*
 * Robolectric tests for the workbench screens reached from the Discover tab: the online-service
 * WorkActivity, the OA HrsWorkActivity and AssetWorkActivity, plus the workbench search and
 * WorkAppRouteManager. openSystem logs in, opens NewMainActivity, taps a business system on the
 * Discover list and returns the intent that tap started. section finds an app grid by its section
 * title, and names lists a grid's app names. The tests check routing, the recently-used section,
 * the pending-approval badge, the asset menu, search results and the fallback for an unknown app
 * key.
 */
package com.crm.sankegsp.ui.main.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.customer.CusUi;
import com.crm.sankegsp.bean.comm.SystemBean;
import com.crm.sankegsp.bean.comm.WorkAppItem;
import com.crm.sankegsp.cache.WorkAppRouteManager;
import com.crm.sankegsp.ui.assets.category.AssetCategoryListActivity;
import com.crm.sankegsp.ui.ecrm.customer.CusAllListActivity;
import com.crm.sankegsp.ui.ecrm.order.list.OrderListActivity;
import com.crm.sankegsp.ui.main.NewMainActivity;
import com.crm.sankegsp.widget.EasyTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


@RunWith(RobolectricTestRunner.class)
public class WorkActivityTest {

    /** Logs in, opens the Discover tab and taps the named business system; returns the workbench's intent. */
    private static Intent openSystem(String user, String password, String name) {
        // Each call logs in again, so a test can use a different account, as the asset test does
        // with hr01.
        NewMainActivity main = AppTestSupport.start(NewMainActivity.class, AppTestSupport.login(user, password));
        RecyclerView list = AppTestSupport.discover(main);
        // No system with sysKey "scm" may appear in the Discover list.
        assertTrue(((DiscoverFragment.DiscoverAdapter) list.getAdapter()).getData().stream().noneMatch(s -> "scm".equals(s.sysKey)));
        AppTestSupport.clickRow(list, name);
        Intent next = shadowOf(main).getNextStartedActivity();
        // The started intent carries the tapped system as a serializable SystemBean named sysBean.
        assertEquals(name, ((SystemBean) next.getSerializableExtra("sysBean")).name);
        return next;
    }

    /** The app grid of the workbench section with the given title. */
    private static RecyclerView section(WorkActivity work, String title) {
        // The outer list is laid out first, because its rows exist as views only after layout;
        // null comes back when no row has that title.
        RecyclerView outer = AppTestSupport.findRecycler(work.findViewById(R.id.listContainer));
        AppTestSupport.layout(outer);
        for (int i = 0; i < outer.getChildCount(); i++) {
            View row = outer.getChildAt(i);
            if (title.contentEquals(((TextView) row.findViewById(R.id.tvName)).getText())) return row.findViewById(R.id.rv);
        }
        return null;
    }

    /**
     * Joins the names with a trailing comma, so "会员管理," matches only that exact first name, not a
     * longer one starting the same way.
     */
    private static String names(RecyclerView rv) {
        StringBuilder b = new StringBuilder();
        for (Object o : ((WorkActivity.WorkChildMenuAdapter) rv.getAdapter()).getData()) b.append(((WorkAppItem) o).name).append(',');
        return b.toString();
    }

    @Test
    public void ecrmWorkbenchRoutesATappedAppAndListsItAsRecent() {
        Intent intent = openSystem("admin", "Admin123", "在线客服");
        assertEquals(WorkActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<WorkActivity> c = Robolectric.buildActivity(WorkActivity.class, intent).setup();
        WorkActivity work = c.get();
        assertEquals("在线客服", ((EasyTitleBar) work.findViewById(R.id.titleBar)).getTitle());

        AppTestSupport.clickRow(section(work, "客服管理"), "会员管理");
        assertEquals(CusAllListActivity.class.getName(), shadowOf(work).getNextStartedActivity().getComponent().getClassName());

        // Pausing and resuming makes the workbench rebuild its recent section, which must now
        // start with the app just used.
        c.pause().resume();
        assertTrue(names(section(work, "最近使用")).startsWith("会员管理,"));
    }

    @Test
    public void oaWorkbenchShowsThePendingApprovalCount() {
        Intent intent = openSystem("admin", "Admin123", "人事OA");
        assertEquals(HrsWorkActivity.class.getName(), intent.getComponent().getClassName());
        WorkActivity work = AppTestSupport.start(HrsWorkActivity.class, intent);
        // The expected count is read from the stub server rather than fixed, so the test follows
        // its data.
        int pending = ((JSONObject) AppTestSupport.api("scm/bos/activiti/incompleteOACount/count", null)).getIntValue("oaCount");
        assertTrue(pending > 0);
        // Counts above 99 are shown as "99+", for example 120 shows "99+" and 7 shows "7".
        String shown = pending > 99 ? "99+" : String.valueOf(pending);
        AppTestSupport.waitUntil(() -> {
            RecyclerView rv = section(work, "审批");
            AppTestSupport.layout(rv);
            // The badge sits on the first app of the approval section and must be visible with
            // that text.
            TextView count = rv.getChildAt(0).findViewById(R.id.tvCount);
            return count.getVisibility() == View.VISIBLE && shown.contentEquals(count.getText());
        });
    }

    @Test
    public void assetWorkbenchMenuOpensAssetCategories() {
        Intent intent = openSystem("hr01", "Hr123456", "资产管理");
        WorkActivity work = AppTestSupport.start(AssetWorkActivity.class, intent);
        assertTrue(names(section(work, "资产管理")).contains("资产登记"));
        ((EasyTitleBar) work.findViewById(R.id.titleBar)).getRightImgView().performClick();
        PopupWindow pop = shadowOf(work.getApplication()).getLatestPopupWindow();
        AppTestSupport.clickRow(AppTestSupport.findRecycler(pop.getContentView()), "资产类别");
        Intent next = shadowOf(work).getNextStartedActivity();
        assertEquals(AssetCategoryListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void searchFindsAppsOfItsOwnSystemByName() {
        AppTestSupport.login("admin", "Admin123");
        Activity work = AppTestSupport.workbench("在线客服");
        CusUi.tapSeen(work.findViewById(R.id.llSearch));
        WorkSearchActivity search = AppTestSupport.next(work);
        EditText et = search.findViewById(R.id.etSearch);
        et.setText("订单");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // createAdapter is called here to get the adapter object the test waits on.
        WorkActivity.WorkChildMenuAdapter adapter = (WorkActivity.WorkChildMenuAdapter) search.createAdapter();
        // Searching the online-service system for the order text gives three apps.
        AppTestSupport.waitUntil(() -> adapter.getData().size() == 3);
        AppTestSupport.clickRow(AppTestSupport.findRecycler(search.findViewById(R.id.listContainer)), "订单管理");
        assertEquals(OrderListActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        et.setText("招聘");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search for text found in no app of this system leaves the results empty.
        AppTestSupport.waitUntil(() -> adapter.getData().isEmpty());
    }

    @Test
    public void anUnknownAppKeyOnlyShowsComingSoon() {
        NewMainActivity main = AppTestSupport.start(NewMainActivity.class, AppTestSupport.login("admin", "Admin123"));
        // An app key the route manager does not know only shows the coming-soon toast and starts
        // no screen.
        WorkAppRouteManager.INSTANCE.route(main, new WorkAppItem("新应用", "menu_sys_service_unknown"));
        assertEquals("敬请期待", AppTestSupport.lastToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
