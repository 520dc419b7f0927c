/*
 * Drives the all-customers list, the personal customer list and the search-all screen, checking
 * which customers each one shows as search text and filter choices change. Each test logs in, then
 * opens its screen through a workbench menu key or the main screen's customer tab. It reads the
 * visible text with CusUi.shown and waits with AppTestSupport.waitUntil until the server's reply
 * reaches the list. Most waits require one name to be present and another to be absent, so a list
 * that has not refreshed yet cannot pass.
 */
package com.crm.sankegsp.ui.ecrm.customer;

import static com.crm.sankegsp.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.main.NewMainActivity;
import com.crm.sankegsp.widget.CommSearchView;
import com.crm.sankegsp.widget.FormEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CusListTest {

    /**
     * Goes through CusUi.tapSeen, so the filter icon is laid out on a 1080 x 2200 screen and must
     * be visible with some height before it is tapped.
     */
    private static void openFilter(Activity list) {
        CusUi.tapSeen(((CommSearchView) list.findViewById(R.id.searchView)).getIvFilter());
    }

    @Test
    public void allCustomers_searchThenFilterDrawerByMedia() {
        AppTestSupport.login("admin", "Admin123");
        Activity list = CusUi.app("menu_sys_service_custom_index");
        View box = list.findViewById(R.id.listContainer);
        // The list fills asynchronously, so the first page must load before any assertion or
        // search.
        CusUi.waitShown(box, "李阿姨");
        assertTrue(CusUi.shown(box).contains("王小明"));

        CusUi.search(list, "北京");
        // Needs both conditions at once, so a list that still shows the unfiltered page fails the
        // wait.
        AppTestSupport.waitUntil(() -> CusUi.shown(box).contains("李阿姨") && !CusUi.shown(box).contains("王小明"));

        // An empty search brings back the full list, and the next line confirms it. The media
        // filter therefore starts from all rows.
        CusUi.search(list, "");
        CusUi.waitShown(box, "王小明");
        openFilter(list);
        CustomerFilterView filter = list.findViewById(R.id.customerFilterView);
        // Opens the picker of the drawer's media field. The option picked next is applied only
        // when the drawer's confirm button is tapped.
        tap(filter.binding.cfpvTheirMedia.findViewById(R.id.stvSelect));
        AppTestSupport.pick("网络");
        tap(filter.findViewById(R.id.stvConfirm));
        AppTestSupport.waitUntil(() -> CusUi.shown(box).contains("赵先生") && !CusUi.shown(box).contains("王小明"));
        // Checked after the wait: the media filter also excludes a customer that the search step
        // had kept.
        assertFalse(CusUi.shown(box).contains("李阿姨"));
    }

    @Test
    public void myCustomers_onlyMine_drawerWithoutDeptAndAgent_filtersByNickName_rowMenuEdits() {
        AppTestSupport.login("admin", "Admin123");
        Activity list = CusUi.app("menu_sys_service_custom_byuser");
        View box = list.findViewById(R.id.listContainer);
        CusUi.waitShown(box, "赵先生");
        // A customer shown on the all-customers list must be absent here, because this list holds
        // only the logged-in user's customers.
        assertFalse(CusUi.shown(box).contains("李阿姨"));

        openFilter(list);
        CustomerFilterView filter = list.findViewById(R.id.customerFilterView);
        // On this list the drawer must hide both the department picker and the agent picker.
        assertEquals(View.GONE, filter.binding.cfpvDeptName.getVisibility());
        assertEquals(View.GONE, filter.binding.cfpvServiceCustomer.getVisibility());
        // The text is typed straight into the input view and takes effect only when the confirm
        // button is tapped.
        filter.binding.cfivNickName.getInputView().setText("小明");
        tap(filter.findViewById(R.id.stvConfirm));
        AppTestSupport.waitUntil(() -> CusUi.shown(box).contains("王小明") && !CusUi.shown(box).contains("赵先生"));

        // The row's more icon is tapped only once the row is laid out and visible. It opens a menu
        // dialog that CusUi.menu reads.
        CusUi.tapRowSeen(AppTestSupport.findRecycler(box), "王小明", R.id.ivMore);
        CusUi.menu("编辑");
        CusAddEditActivity edit = CusUi.next(list);
        // The edit screen fills its fields after it opens, so the test waits until the name field
        // holds the row's name.
        AppTestSupport.waitUntil(() -> "王小明".equals(((FormEditView) edit.findViewById(R.id.fevName)).getRightText()));
    }

    @Test
    public void searchAllCustomers_refusesEmptyText_andOpensAnotherAgentsCustomerReadOnly() {
        // Starts the new main screen with the intent that login returns, then switches to the
        // customer tab. Idling the main looper lets the fragment's views exist before they are
        // looked up.
        NewMainActivity main = AppTestSupport.start(NewMainActivity.class, AppTestSupport.login("admin", "Admin123"));
        main.findViewById(R.id.tabCustomer).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The fragment is found by its tag, and its search bar opens the search-all screen.
        CusUi.tapSeen(main.getSupportFragmentManager().findFragmentByTag("CustomerFragment").getView().findViewById(R.id.llSearch));
        SearchAllCusActivity search = CusUi.next(main);

        // An empty search only shows a toast asking for search text.
        CusUi.search(search, "");
        assertEquals("请输入搜索内容", AppTestSupport.lastToast());

        CusUi.search(search, "李阿姨");
        CusUi.waitShown(search.getWindow().getDecorView(), "李阿姨");
        // Tapping the row's content area opens that customer's detail screen.
        CusUi.tapInRow(AppTestSupport.findRecycler(search.getWindow().getDecorView()), "李阿姨", R.id.clContent);
        CusDetailActivity detail = CusUi.next(search);
        CusUi.waitShown(detail.findViewById(R.id.tvName), "李阿姨");
        // This customer belongs to another agent, so the detail screen must hide both the edit
        // icon and the drawer control.
        assertEquals(View.GONE, detail.findViewById(R.id.ivEdit).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ivDrawerControl).getVisibility());
    }
}
