/*
 * Tests appointments from the workbench list: creating one with a customer and a time, editing its
 * title, viewing it on the detail screen and deleting it, plus refusal when no customer is chosen.
 * Each step is checked both on screen and on the server through byTitle, which searches
 * appointments by keyword. waitList waits until a list shows a given text, then returns its
 * RecyclerView.
 */
package com.crm.sankegsp.ui.ecrm.customer;

import static com.crm.sankegsp.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.customer.bean.SubscribeBean;
import com.crm.sankegsp.ui.ecrm.customer.subscribe.SubscribeAddEditActivity;
import com.crm.sankegsp.ui.ecrm.customer.subscribe.SubscribeDetailActivity;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubscribeTest {

    /**
     * Returns the first record that matches the keyword, or null when none does. The delete step
     * waits for that null.
     */
    static JSONObject byTitle(String title) {
        JSONArray l = ((JSONObject) AppTestSupport.api("cs/api/reserve/findPage", new JSONObject().fluentPut("keyWord", title))).getJSONArray("records");
        return l.isEmpty() ? null : l.getJSONObject(0);
    }

    @Test
    public void addEditDeleteFromTheList_andDetailShowsIt() {
        AppTestSupport.login("admin", "Admin123");
        Activity list = CusUi.app("menu_sys_service_custom_reserve");
        tap(((EasyTitleBar) list.findViewById(R.id.titleBar)).getRightImgView());
        SubscribeAddEditActivity add = CusUi.next(list);
        // The customer field opens a selection screen. Choosing a row closes that screen and gives
        // the customer to the add screen.
        tap(add.findViewById(R.id.fsvCustomer));
        Activity select = CusUi.next(add);
        AppTestSupport.clickRow(waitList(select, "赵先生"), "赵先生");
        AppTestSupport.waitUntil(select::isFinishing);
        tap(add.findViewById(R.id.fsvDateTime));
        // Confirms the date-time picker without turning any column, so the stored time is only
        // checked for being non-empty.
        AppTestSupport.pick();
        ((FormEditView) add.findViewById(R.id.fevTitle)).getRightEditView().setText("复诊提醒甲");
        ((FormEditView) add.findViewById(R.id.fevContent)).getRightEditView().setText("提醒下周复诊");
        tap(add.findViewById(R.id.tvSave));
        AppTestSupport.waitUntil(add::isFinishing);
        JSONObject saved = byTitle("复诊提醒甲");
        // The picked customer is stored as m3. The agent fields take the logged-in user, with id 1
        // and that user's display name.
        assertEquals("m3", saved.getString("memberId"));
        assertEquals("1", saved.getString("serviceCustomerId"));
        assertEquals("系统管理员", saved.getString("serviceCustomer"));
        assertFalse(saved.getString("reserveTime").isEmpty());

        // A second list is opened through the same menu key, and the new appointment is found in
        // it.
        Activity list2 = CusUi.app("menu_sys_service_custom_reserve");
        CusUi.tapInRow(waitList(list2, "复诊提醒甲"), "复诊提醒甲", R.id.ivMore);
        CusUi.menu("编辑");
        SubscribeAddEditActivity edit = CusUi.next(list2);
        ((FormEditView) edit.findViewById(R.id.fevTitle)).getRightEditView().setText("复诊提醒乙");
        tap(edit.findViewById(R.id.tvSave));
        AppTestSupport.waitUntil(edit::isFinishing);
        CusUi.waitShown(list2.findViewById(R.id.listContainer), "复诊提醒乙");
        // Only the title was edited, so the content saved earlier must still be the same.
        assertEquals("提醒下周复诊", byTitle("复诊提醒乙").getString("reserveContent"));

        // The detail screen takes the appointment as the subscribeBean extra, built from the
        // server's record after the edit.
        SubscribeDetailActivity detail = AppTestSupport.start(SubscribeDetailActivity.class,
                new Intent().putExtra("subscribeBean", byTitle("复诊提醒乙").toJavaObject(SubscribeBean.class)));
        String d = CusUi.shown(detail.getWindow().getDecorView());
        assertTrue(d, d.contains("复诊提醒乙") && d.contains("赵先生"));

        // The row is found in the second list, which now shows the renamed appointment.
        CusUi.tapInRow(AppTestSupport.findRecycler(list2.findViewById(R.id.listContainer)), "复诊提醒乙", R.id.ivMore);
        CusUi.menu("删除");
        CusUi.confirm();
        // Waits first for the server to drop the record, then for the list to stop showing it.
        AppTestSupport.waitUntil(() -> byTitle("复诊提醒乙") == null);
        AppTestSupport.waitUntil(() -> !CusUi.shown(list2.findViewById(R.id.listContainer)).contains("复诊提醒乙"));
    }

    @Test
    public void missingCustomerIsRefused() {
        AppTestSupport.login("admin", "Admin123");
        Activity list = CusUi.app("menu_sys_service_custom_reserve");
        tap(((EasyTitleBar) list.findViewById(R.id.titleBar)).getRightImgView());
        SubscribeAddEditActivity add = CusUi.next(list);
        ((FormEditView) add.findViewById(R.id.fevTitle)).getRightEditView().setText("无客户预约");
        // A title alone is not enough: with no customer chosen, saving shows a toast and the
        // screen stays open.
        tap(add.findViewById(R.id.tvSave));
        assertEquals("请选择客户", AppTestSupport.lastToast());
        assertFalse(add.isFinishing());
    }

    /**
     * Waits on the list container first, because the RecyclerView inside has no matching row until
     * the server replies.
     */
    static RecyclerView waitList(Activity a, String text) {
        CusUi.waitShown(a.findViewById(R.id.listContainer), text);
        return AppTestSupport.findRecycler(a.findViewById(R.id.listContainer));
    }
}
