/*
 * Tests the "my orders" screen: voiding an order, sending one back, and the delivery and tracking
 * screens of a shipped order. `EcrmUi.find` narrows a tab to one order, then `more` opens that
 * row's menu and picks an action. A voided order is checked by finding it in the separate
 * voided-orders list. The send-back test first audits the order through the API so it appears on
 * tab 2.
 */
package com.crm.sankegsp.ui.ecrm.order;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel;
import com.crm.sankegsp.ui.ecrm.order.list.DeliveryDetailActivity;
import com.crm.sankegsp.ui.ecrm.order.track.OrderTrackDetailActivity;
import com.crm.sankegsp.widget.DataTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class OrderMyListActivityTest {

    /**
     * Always acts on row 0, so callers narrow the tab to one order first.
     */
    private static void more(Fragment f, String label) {
        EcrmUi.tap(EcrmUi.row(EcrmUi.list(f.requireView().findViewById(R.id.listContainer)), 0).findViewById(R.id.ivMoreAction));
        EcrmUi.pick(label);
    }

    @Test
    public void voidedOrderLeavesMyListForTheVoidedList() {
        FragmentActivity my = (FragmentActivity) EcrmUi.openApp("menu_sys_service_order_user");
        JSONObject mine = OrderListActivityTest.newOrder();
        more(EcrmUi.find(my, 1, mine.getString("orderId")), "作废");
        EcrmUi.confirm();
        // After the void, the server reports status 13 before the voided list is searched.
        AppTestSupport.waitUntil(() -> EcrmUi.order(mine.getString("id")).getIntValue("status") == 13);

        Activity voided = EcrmUi.app("menu_sys_service_order_abolish");
        EcrmUi.rows(voided.findViewById(R.id.listContainer)); // first load in
        ((EditText) voided.findViewById(R.id.et_search)).setText(mine.getString("orderId"));
        voided.findViewById(R.id.tv_search).performClick();
        // Requires both one row and the matching order number, so a stale single-row list cannot
        // pass.
        AppTestSupport.waitUntil(() -> EcrmUi.rows(voided.findViewById(R.id.listContainer)).size() == 1
                && mine.getString("orderId").equals(((OrderModel) EcrmUi.rows(voided.findViewById(R.id.listContainer)).get(0)).orderId));
    }

    @Test
    public void submittedOrderIsSentBack() {
        FragmentActivity my = (FragmentActivity) EcrmUi.openApp("menu_sys_service_order_user");
        JSONObject mine = OrderListActivityTest.newOrder();
        // Audit via the API puts the order on tab 2, the tab the send-back is taken from.
        EcrmUi.api("cs/api/storeOrder/audit?status=1", Collections.singletonList(mine.getString("id")));
        more(EcrmUi.find(my, 2, mine.getString("orderId")), "退回");
        EcrmUi.confirm();
        AppTestSupport.waitUntil(() -> EcrmUi.order(mine.getString("id")).getIntValue("status") == 0);
    }

    @Test
    public void shippedOrderShowsItsDeliveryAndOpensTracking() {
        FragmentActivity my = (FragmentActivity) EcrmUi.openApp("menu_sys_service_order_user");
        // Uses the seeded shipped order on tab 0, whose delivery number and carrier are checked
        // below.
        Fragment f = EcrmUi.find(my, 0, "SO202501050001");
        more(f, "物流信息");
        DeliveryDetailActivity delivery = EcrmUi.next(my);
        AppTestSupport.waitUntil(() -> "SF1000000001".equals(((DataTextView) delivery.findViewById(R.id.dtvDelivery)).getValue()));
        assertEquals("顺丰速运", ((DataTextView) delivery.findViewById(R.id.dtvDeliveryName)).getValue());

        // Returns to the same fragment `f` and opens row 0's menu again for tracking.
        more(f, "订单跟踪");
        OrderTrackDetailActivity track = EcrmUi.next(my);
        // Tracking must show the same express number as the delivery screen.
        assertEquals("SF1000000001", ((com.crm.sankegsp.widget.FormTextView) track.findViewById(R.id.ftvExpressNo)).getRightText());
    }
}
