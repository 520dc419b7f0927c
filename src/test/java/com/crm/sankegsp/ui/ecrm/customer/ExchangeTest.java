/*
 * Tests adding an exchange record from a customer's detail screen, then finding it on the
 * all-records list, among the server's records and on its detail screen. openAddFromCustomer goes
 * from the detail screen to the record list, then through the title bar popup to the add screen.
 * It keeps the list in a one-slot array so a test can check the list after saving. The second test
 * follows the same path to check that empty content is refused.
 */
package com.crm.sankegsp.ui.ecrm.customer;

import static com.crm.sankegsp.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.customer.bean.ExchangeBean;
import com.crm.sankegsp.ui.ecrm.customer.exchange.ExchangeAddActivity;
import com.crm.sankegsp.ui.ecrm.customer.exchange.ExchangeByCusListActivity;
import com.crm.sankegsp.ui.ecrm.customer.exchange.ExchangeDetailActivity;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExchangeTest {

    private ExchangeAddActivity openAddFromCustomer(ExchangeByCusListActivity[] list) {
        AppTestSupport.login("admin", "Admin123");
        // Starts the detail screen directly with the customer id m1, instead of going through the
        // workbench.
        CusDetailActivity detail = AppTestSupport.start(CusDetailActivity.class, new Intent().putExtra("id", "m1"));
        CusUi.waitShown(detail.getWindow().getDecorView(), "王小明");
        tap(detail.findViewById(R.id.stvExchangeRecord));
        list[0] = CusUi.next(detail);
        CusUi.waitShown(list[0].findViewById(R.id.listContainer), "咨询降压药用法");
        // The right image opens a popup window. Its content is reached through the application's
        // shadow as the latest popup.
        tap(((EasyTitleBar) list[0].findViewById(R.id.titleBar)).getRightImgView());
        AppTestSupport.clickRow(AppTestSupport.findRecycler(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()), "新增交流记录");
        return CusUi.next(list[0]);
    }

    @Test
    public void addFromCustomerRecords_thenAllRecordsSearchAndDetailShowIt() {
        ExchangeByCusListActivity[] list = new ExchangeByCusListActivity[1];
        ExchangeAddActivity add = openAddFromCustomer(list);
        // When it is opened for a known customer, the add screen hides its customer picker.
        assertEquals(View.GONE, add.findViewById(R.id.fsvMember).getVisibility());
        // Ticks the first option in the purchase group and the second in the direction group. The
        // saved record is later expected to hold customerStatus 1 and exchangeDirection "1".
        tap(add.findViewById(R.id.frvBuy).findViewById(R.id.rb1));
        tap(add.findViewById(R.id.frvDirection).findViewById(R.id.rb2));
        ((FormEditView) add.findViewById(R.id.fevContent)).getRightEditView().setText("回访血压已平稳");
        tap(add.findViewById(R.id.tvSave));
        AppTestSupport.waitUntil(add::isFinishing);
        CusUi.waitShown(list[0].findViewById(R.id.listContainer), "回访血压已平稳");

        // The all-records app lists the records of every customer, and the search narrows it down
        // to the new content.
        android.app.Activity all = CusUi.app("menu_sys_service_custom_acrecord");
        CusUi.search(all, "血压已平稳");
        CusUi.waitShown(all.findViewById(R.id.listContainer), "呼出");
        String shown = CusUi.shown(all.findViewById(R.id.listContainer));
        // The search result must show the new record's purchase label, and must not include the
        // customer's older record.
        assertTrue(shown, shown.contains("已购") && !shown.contains("咨询降压药用法"));

        // Reads the customer's records from the server and keeps the one whose content matches,
        // converted into the bean that the detail screen takes.
        JSONArray recs = ((JSONObject) AppTestSupport.api("cs/api/exchangeRecord/getMemberById", new JSONObject().fluentPut("uid", "m1"))).getJSONArray("records");
        ExchangeBean saved = null;
        for (Object o : recs) if ("回访血压已平稳".equals(((JSONObject) o).getString("exchangeContent"))) saved = ((JSONObject) o).toJavaObject(ExchangeBean.class);
        // The stored direction and status are checked on the server's copy rather than on the
        // screen.
        assertEquals("1", saved.exchangeDirection);
        assertEquals(1, saved.customerStatus);
        // Starts the detail screen with the record passed as the exchangeBean extra.
        ExchangeDetailActivity detail = AppTestSupport.start(ExchangeDetailActivity.class, new Intent().putExtra("exchangeBean", saved));
        String d = CusUi.shown(detail.getWindow().getDecorView());
        assertTrue(d, d.contains("回访血压已平稳") && d.contains("呼出") && d.contains("王小明"));
    }

    @Test
    public void emptyContentIsRefused() {
        ExchangeAddActivity add = openAddFromCustomer(new ExchangeByCusListActivity[1]);
        tap(add.findViewById(R.id.tvSave));
        // Saving with no content shows a toast and keeps the screen open.
        assertEquals("请输入交流内容", AppTestSupport.lastToast());
        assertFalse(add.isFinishing());
    }
}
