/*
 * Drives one order through the older workbench's three worklists: it is submitted from the
 * new-orders list, sent back from the submitted list, and approved in batch from the audit list.
 * Between the screen steps, API calls move it into audit and record its payment. After each action
 * the test polls the server until the order's status changes, because the next worklist only lists
 * it once that has happened. `act` opens the static main screen lazily and reuses it for every
 * worklist in a test, and `close` discards it afterwards.
 */
package com.crm.sankegsp.ui.ecrm.order;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.order.list.KfOrderListAuditActivity;
import com.crm.sankegsp.ui.ecrm.order.list.KfOrderListNewActivity;
import com.crm.sankegsp.ui.ecrm.order.list.KfOrderListSubmitActivity;
import com.crm.sankegsp.ui.main.MainActivity;
import com.crm.sankegsp.ui.mine.MineUi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The older worklists, which the older workbench opens with a title. */
@RunWith(RobolectricTestRunner.class)
public class KfOrderWorklistTest {

    /** The older main screen, opened from Mine → 其他 at the first worklist of a test. */
    private static MainActivity old;

    /**
     * `closeAll` shuts the screens and nulling `old` makes the next test's first `act` open the
     * main screen again, rather than reuse one that is already closed.
     */
    @After
    public void close() {
        MineUi.closeAll();
        old = null;
    }

    /** Opens the worklist on the older workbench, shows only this order, ticks it and picks the batch action. */
    private static void act(Class<? extends Activity> worklist, String orderId, String label) {
        if (old == null) old = MineUi.oldMain(MineUi.mineTab("admin", "Admin123"));
        // Any class other than the New or Submit lists maps to the audit title, so
        // `KfOrderListAuditActivity` opens 待审核订单.
        String app = worklist == KfOrderListNewActivity.class ? "新进订单" : worklist == KfOrderListSubmitActivity.class ? "已提交订单" : "待审核订单";
        Activity a = MineUi.oldApp(old, "订单", app, worklist);
        EcrmUi.search(a.getWindow().getDecorView(), orderId);
        // The search must leave this order as row 0. Ticking its checkbox is what the batch menu
        // acts on.
        EcrmUi.row(EcrmUi.list(a.findViewById(R.id.listContainer)), 0).findViewById(R.id.cb).performClick();
        EcrmUi.tap(a.findViewById(R.id.ivMoreAction));
        EcrmUi.pick(label);
        EcrmUi.confirm();
    }

    @Test
    public void newOrderIsSubmittedThenSentBackThenApproved() {
        AppTestSupport.login("admin", "Admin123");
        JSONObject mine = OrderListActivityTest.newOrder();
        String id = mine.getString("id");
        act(KfOrderListNewActivity.class, mine.getString("orderId"), "提交");
        // `waitUntil` polls the server. Without it the next `act` could search the submitted list
        // before the order has moved there.
        AppTestSupport.waitUntil(() -> EcrmUi.order(id).getIntValue("status") == 1);
        act(KfOrderListSubmitActivity.class, mine.getString("orderId"), "退回");
        AppTestSupport.waitUntil(() -> EcrmUi.order(id).getIntValue("status") == 0);

        // Audit with `status=1`, then a payment of 25.6 (`newOrder`'s 2 × 12.8), so the order
        // shows up in the audit worklist for the batch action.
        EcrmUi.api("cs/api/storeOrder/audit?status=1", Collections.singletonList(id));
        EcrmUi.api("cs/ar/receipt/receiptOrder", JSON.parseObject("{\"id\":\"" + id + "\",\"payPrice\":25.6}"));
        act(KfOrderListAuditActivity.class, mine.getString("orderId"), "批量审核");
        AppTestSupport.waitUntil(() -> EcrmUi.order(id).getIntValue("status") == 4);
    }
}
