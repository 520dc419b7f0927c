/*
 * Drives the order-tracking screens end to end under Robolectric. A fresh order is found on the
 * track-setting list, checked, and given a tracker through the batch dialog. The same order is
 * then found on the track-detail list, and a tracking record with a status and a remark is added.
 * Each stage waits on the saved order, read through EcrmUi.order by its id, so the asserts check
 * what the server stored rather than only what the screen shows.
 */
package com.crm.sankegsp.ui.ecrm.order;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderTrackSetActivityTest {

    /**
     * Types the order number, submits the search and blocks until the list holds exactly one row
     * carrying that orderId; callers then act on row 0, so they rely on this narrowing.
     */
    private static void search(Activity a, String orderId) {
        ((EditText) a.findViewById(R.id.et_search)).setText(orderId);
        a.findViewById(R.id.tv_search).performClick();
        AppTestSupport.waitUntil(() -> EcrmUi.rows(a.findViewById(R.id.listContainer)).size() == 1
                && orderId.equals(((OrderModel) EcrmUi.rows(a.findViewById(R.id.listContainer)).get(0)).orderId));
    }

    @Test
    public void trackerIsAssignedThenARecordIsAdded() {
        Activity set = EcrmUi.openApp("menu_sys_service_order_track_setting");
        // A new order is created here so the search matches a single row and the assignment
        // touches no seeded order.
        JSONObject mine = OrderListActivityTest.newOrder();
        search(set, mine.getString("orderId"));
        EcrmUi.row(EcrmUi.list(set.findViewById(R.id.listContainer)), 0).findViewById(R.id.cb).performClick();
        com.crm.sankegsp.ui.ecrm.customer.CusUi.seen(set.findViewById(R.id.tvBatch)).performClick(); // the batch bar shows
        Dialog d = EcrmUi.dialog();
        // Confirming before any tracker is picked must be refused with a toast, and the dialog
        // stays open for the steps below.
        d.findViewById(R.id.tv_ui_confirm).performClick();
        assertEquals("请选择跟单人", AppTestSupport.lastToast());
        EcrmUi.tap(d.findViewById(R.id.stvSelect));
        Activity users = EcrmUi.next(set);
        java.util.List<?> rows = EcrmUi.rows(users.findViewById(R.id.listContainer));
        // Scans the user list for the row with the wanted fullName; the loop has no bound, so an
        // absent user ends the test with an index error on the list.
        int zhang = 0;
        while (!"张客服".equals(((com.crm.sankegsp.bean.user.UserInfo) rows.get(zhang)).fullName)) zhang++;
        EcrmUi.row(EcrmUi.list(users.findViewById(R.id.listContainer)), zhang).performClick();
        // The same dialog is confirmed again, now holding the user picked on the user screen.
        d.findViewById(R.id.tv_ui_confirm).performClick();
        // Waits on the server record rather than the list, since the list need not refresh before
        // the save lands.
        AppTestSupport.waitUntil(() -> "张客服".equals(EcrmUi.order(mine.getString("id")).getString("supervisorName")));

        Activity summary = EcrmUi.app("menu_sys_service_order_track_detail");
        search(summary, mine.getString("orderId"));
        EcrmUi.row(EcrmUi.list(summary.findViewById(R.id.listContainer)), 0).findViewById(R.id.ivMore).performClick();
        // Picks the tracking-handling action from row 0's more menu, which opens the detail
        // screen.
        EcrmUi.pick("跟单处理");
        Activity detail = EcrmUi.next(summary);
        com.crm.sankegsp.ui.oa.OaUi.tap(detail.getWindow().getDecorView(), "添加");
        // Adding with no status chosen is refused first; status and remark are filled in only
        // after this check.
        assertEquals("请选择状态", AppTestSupport.lastToast());
        EcrmUi.tap(detail.findViewById(R.id.fsvStatus));
        EcrmUi.wheel(detail, "重点跟");
        ((com.crm.sankegsp.widget.FormEditView) detail.findViewById(R.id.fevRemark)).setRightText("客户要求改期送货");
        com.crm.sankegsp.ui.oa.OaUi.tap(detail.getWindow().getDecorView(), "添加");
        // The status label picked on the wheel is saved as supervisorStatus 3.
        AppTestSupport.waitUntil(() -> EcrmUi.order(mine.getString("id")).getIntValue("supervisorStatus") == 3);
        assertEquals("客户要求改期送货", EcrmUi.order(mine.getString("id")).getString("supervisorRemark"));
    }
}
