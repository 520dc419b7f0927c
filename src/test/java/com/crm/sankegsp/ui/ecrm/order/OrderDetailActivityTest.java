/*
 * Covers the order detail screen reached from the order list: what its tabs show, the more-menu
 * remark and void actions, and the refusal to buy again. `open` searches the order on a list tab,
 * taps the row's content area and returns the detail activity it started once the first tab is
 * ready. `rows` reads the list data on any other tab. The read-only tests use seeded order
 * SO202501050001, while the test that changes data creates its own order with `newOrder`.
 */
package com.crm.sankegsp.ui.ecrm.order;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderLogBean;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderSkuModel;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderTakeMoneyBean;
import com.crm.sankegsp.ui.ecrm.order.bean.PrescriptionBean;
import com.crm.sankegsp.ui.ecrm.order.detail.OrderDetailActivity;
import com.crm.sankegsp.ui.ecrm.order.list.OrderListActivity;
import com.crm.sankegsp.widget.DataTextView;
import com.crm.sankegsp.widget.EasyTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    /** From the order list: searches the order on the given tab and taps its row. */
    static OrderDetailActivity open(String orderId, int tab) {
        // Tab is the list page searched: 0 for the seeded order, 1 for a freshly created one.
        OrderListActivity a = (OrderListActivity) EcrmUi.openApp("menu_sys_service_order_list");
        Fragment f = EcrmUi.find(a, tab, orderId);
        // Tapping `llContent`, the row body rather than its checkbox or more icon, starts the
        // detail activity.
        EcrmUi.tap(EcrmUi.row(EcrmUi.list(f.requireView().findViewById(R.id.listContainer)), 0).findViewById(R.id.llContent));
        OrderDetailActivity d = EcrmUi.next(a);
        EcrmUi.tab(d, 0); // the order has loaded
        return d;
    }

    /**
     * Used for the tabs holding list data: the tests read tabs 1, 3, 5 and 6 this way.
     */
    private static List<?> rows(OrderDetailActivity d, int tab) {
        return EcrmUi.rows(EcrmUi.tab(d, tab).requireView());
    }

    @Test
    public void tabsShowTheOrderItsLinesLogPrescriptionsAndReceipts() {
        OrderDetailActivity d = open("SO202501050001", 0);
        assertEquals("已发货", EcrmUi.text(EcrmUi.tab(d, 0).requireView(), R.id.tvStatus));
        assertEquals("51.00", ((DataTextView) EcrmUi.tab(d, 0).requireView().findViewById(R.id.dtvPayAmount)).getValue()); // 应付金额: total less discounts
        assertEquals("阿莫西林胶囊", ((OrderSkuModel) rows(d, 1).get(0)).skuName);
        // Index 1 is the second log entry.
        assertEquals("仓库已发货", ((OrderLogBean) rows(d, 3).get(1)).changeMessage);
        assertEquals("91440101MA5ABCDE1X", ((DataTextView) EcrmUi.tab(d, 4).requireView().findViewById(R.id.dtvNumber)).getValue()); // 纳税人识别号
        assertEquals("RX202501050001", ((PrescriptionBean) rows(d, 5).get(0)).prescriptionNo);
        assertEquals("SK202501050001", ((OrderTakeMoneyBean) rows(d, 6).get(0)).receiptCode);
    }

    @Test
    public void moreMenuRemarksThenVoidsANewOrder() {
        AppTestSupport.login("admin", "Admin123");
        JSONObject mine = OrderListActivityTest.newOrder();
        OrderDetailActivity d = open(mine.getString("orderId"), 1);
        // The title bar's right image opens the more popup. It is tapped again before each popup
        // action.
        EcrmUi.tap(((EasyTitleBar) d.findViewById(R.id.titleBar)).getRightImgView());
        EcrmUi.popup("备注");
        ((EditText) EcrmUi.dialog().findViewById(R.id.tv_input_message)).setText("改天再送");
        EcrmUi.confirm();
        AppTestSupport.waitUntil(() -> "改天再送".equals(EcrmUi.order(mine.getString("id")).getString("remark")));

        EcrmUi.tap(((EasyTitleBar) d.findViewById(R.id.titleBar)).getRightImgView());
        EcrmUi.popup("作废");
        EcrmUi.confirm();
        AppTestSupport.waitUntil(() -> EcrmUi.order(mine.getString("id")).getIntValue("status") == 13);
        // `EcrmUi.later` runs inside the polled check so that pending work gets a chance to
        // refresh the status text on each attempt.
        AppTestSupport.waitUntil(() -> {
            EcrmUi.later();
            return "已作废".equals(EcrmUi.text(EcrmUi.tab(d, 0).requireView(), R.id.tvStatus));
        });
    }

    @Test
    public void buyingAgainAnOrderWithPrescriptionDrugsIsRefused() {
        OrderDetailActivity d = open("SO202501050001", 0);
        EcrmUi.tap(((EasyTitleBar) d.findViewById(R.id.titleBar)).getRightImgView());
        EcrmUi.popup("再次购买");
        AppTestSupport.waitUntil(() -> "订单中存在处方药品，无法再次购买".equals(AppTestSupport.lastToast()));
        // No activity may have started: the refusal must block navigation, not only show a toast.
        assertEquals(null, org.robolectric.Shadows.shadowOf(d).getNextStartedActivity());
    }
}
