/*
 * Tests the order list screen: its tabs, search and price filter, row and batch actions, the
 * payment and audit screens, the pay code screen, and refund, hit-back and receipt actions.
 * `newOrder` creates an order through the API for customer m3 with one line of 2 × 12.8, which is
 * why payments use 25.6 and screens show 25.60. `paidOrder` also audits it and records payment, so
 * it appears on tab 3. Tabs are `ViewPager2` pages: helpers switch tab, wait for the page fragment
 * to resume, then read the order numbers its list holds. Every action is confirmed on the server
 * through `EcrmUi.order` rather than the screen alone.
 */
package com.crm.sankegsp.ui.ecrm.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.customer.CusUi;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel;
import com.crm.sankegsp.ui.ecrm.OrderPayCodeActivity;
import com.crm.sankegsp.ui.ecrm.order.list.OrderListActivity;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    /**
     * Returns the add call's response. Tests use its "id" in later API calls and its "orderId",
     * the order number, for list searches.
     */
    static JSONObject newOrder() {
        return (JSONObject) EcrmUi.api("cs/api/storeOrder/add", JSON.parseObject(
                "{\"uid\":\"m3\",\"entryList\":[{\"skuId\":\"sku2\",\"skuName\":\"维生素C片\",\"count\":2,\"taxPrice\":12.8}]}"));
    }

    /**
     * Switches without smooth scrolling. The tag "f" + pos is how `ViewPager2`'s
     * `FragmentStateAdapter` tags page fragments when item ids equal positions. The wait ensures
     * the fragment exists and is resumed before its view is read.
     */
    private static Fragment tab(OrderListActivity a, int pos) {
        ((ViewPager2) a.findViewById(R.id.viewPager2)).setCurrentItem(pos, false);
        AppTestSupport.waitUntil(() -> a.getSupportFragmentManager().findFragmentByTag("f" + pos) != null
                && a.getSupportFragmentManager().findFragmentByTag("f" + pos).isResumed());
        return a.getSupportFragmentManager().findFragmentByTag("f" + pos);
    }

    @SuppressWarnings("unchecked")
    private static List<String> shown(Fragment f) {
        List<String> ids = new ArrayList<>();
        // Collects the order number of each row the list currently holds, in list order.
        for (OrderModel m : (List<OrderModel>) EcrmUi.rows(f.requireView().findViewById(R.id.listContainer))) ids.add(m.orderId);
        return ids;
    }

    @Test
    public void tabsSearchAndPriceFilterNarrowTheList() {
        OrderListActivity a = (OrderListActivity) EcrmUi.openApp("menu_sys_service_order_list");
        JSONObject mine = newOrder();
        Fragment all = tab(a, 0);
        // The seeded order is on tab 0, while tab 1 holds the new order and not the seeded one.
        assertTrue(shown(all).contains("SO202501050001"));

        Fragment fresh = tab(a, 1);
        List<String> freshIds = shown(fresh);
        assertTrue(freshIds.contains(mine.getString("orderId")));
        assertTrue(!freshIds.contains("SO202501050001"));

        ((EditText) fresh.requireView().findViewById(R.id.et_search)).setText(mine.getString("orderId"));
        fresh.requireView().findViewById(R.id.tv_search).performClick();
        AppTestSupport.waitUntil(() -> shown(fresh).size() == 1);

        ((EditText) all.requireView().findViewById(R.id.etRangeStart)).setText("20");
        all.requireView().findViewById(R.id.stvConfirm).performClick();
        AppTestSupport.waitUntil(() -> !shown(all).contains("SO202501200002"));
        assertTrue(shown(all).contains("SO202501100003"));
    }

    private static RecyclerView rv(Fragment f) {
        return EcrmUi.list(f.requireView().findViewById(R.id.listContainer));
    }

    /** Shows only the given order on the tab, by searching its number. */
    private static Fragment find(OrderListActivity a, int pos, String orderId) {
        return EcrmUi.find(a, pos, orderId);
    }

    @Test
    public void rowRemarkAndBatchSubmitReachTheServer() {
        OrderListActivity a = (OrderListActivity) EcrmUi.openApp("menu_sys_service_order_list");
        JSONObject mine = newOrder();
        Fragment f = find(a, 1, mine.getString("orderId"));

        // The row's more icon opens the per-row menu. The remark is typed into the dialog that 备注
        // opens.
        EcrmUi.tap(EcrmUi.row(rv(f), 0).findViewById(R.id.ivMoreAction));
        EcrmUi.pick("备注");
        ((EditText) EcrmUi.dialog().findViewById(R.id.tv_input_message)).setText("请尽快发货");
        EcrmUi.confirm();
        AppTestSupport.waitUntil(() -> "请尽快发货".equals(EcrmUi.order(mine.getString("id")).getString("remark")));

        // Ticks row 0, which `find` left as the only order, before the batch submit that should
        // bring the server status to 1.
        EcrmUi.row(rv(f), 0).findViewById(R.id.cb).performClick();
        EcrmUi.tap(f.requireView().findViewById(R.id.tvBatch));
        EcrmUi.pick("批量提交");
        EcrmUi.confirm();
        AppTestSupport.waitUntil(() -> EcrmUi.order(mine.getString("id")).getIntValue("status") == 1);
    }

    @Test
    public void batchSubmitWithAShippedOrderIsRefused() {
        OrderListActivity a = (OrderListActivity) EcrmUi.openApp("menu_sys_service_order_list");
        Fragment f = tab(a, 0);
        // Loads the list first so that the select-all box ticks loaded rows, including non-new
        // orders.
        shown(f);
        CusUi.seen(f.requireView().findViewById(R.id.cbAll)).performClick();
        EcrmUi.tap(f.requireView().findViewById(R.id.tvBatch));
        EcrmUi.pick("批量提交");
        // The refusal is a toast, and seeded order o1 keeps status 6, so nothing was submitted.
        assertEquals("选择中含有非新进订单,请重新选择", AppTestSupport.lastToast());
        assertEquals(6, EcrmUi.order("o1").getIntValue("status"));
    }

    @Test
    public void paymentIsRecordedThenTheOrderIsApproved() {
        OrderListActivity a = (OrderListActivity) EcrmUi.openApp("menu_sys_service_order_list");
        JSONObject mine = newOrder();
        // Audit with `status=1` via the API moves the order to tab 2, where the row menu offers
        // 收款.
        EcrmUi.api("cs/api/storeOrder/audit?status=1", java.util.Collections.singletonList(mine.getString("id")));
        Fragment f = find(a, 2, mine.getString("orderId"));
        EcrmUi.tap(EcrmUi.row(rv(f), 0).findViewById(R.id.ivMoreAction));
        EcrmUi.pick("收款");
        OrderReceiveMoneyActivity pay = EcrmUi.next(a);
        // Waits for the form to load the order before typing, so the typed amount is not
        // overwritten.
        AppTestSupport.waitUntil(() -> mine.getString("orderId").equals(((FormTextView) pay.findViewById(R.id.ftvOrderId)).getRightText()));
        ((FormEditView) pay.findViewById(R.id.fevPayPrice)).setRightText("12.8元");
        pay.findViewById(R.id.tvSave).performClick();
        assertEquals("请输入正确收款金额", AppTestSupport.lastToast());
        pay.findViewById(R.id.fsvSelectBank).performClick();
        EcrmUi.wheel(pay, "中国工商银行");
        ((FormEditView) pay.findViewById(R.id.fevPayPrice)).setRightText("25.6");
        pay.findViewById(R.id.tvSave).performClick();
        AppTestSupport.waitUntil(pay::isFinishing);
        JSONObject paid = EcrmUi.order(mine.getString("id"));
        // Saving the payment sets status 2 and stores the chosen bank.
        assertEquals(2, paid.getIntValue("status"));
        assertEquals("中国工商银行", paid.getString("bank"));

        Fragment audit = find(a, 3, mine.getString("orderId"));
        EcrmUi.tap(EcrmUi.row(rv(audit), 0).findViewById(R.id.ivMoreAction));
        EcrmUi.pick("审核");
        OrderAuditActivity check = EcrmUi.next(a);
        // The audit screen shows the recorded payment with two decimals before it is approved.
        AppTestSupport.waitUntil(() -> "25.60".equals(((FormTextView) check.findViewById(R.id.ftvPayPrice)).getRightText()));
        check.findViewById(R.id.stvOk).performClick();
        AppTestSupport.waitUntil(() -> EcrmUi.order(mine.getString("id")).getIntValue("status") == 4);
    }

    @Test
    public void payCodeIsShownAndSaved() {
        OrderListActivity a = (OrderListActivity) EcrmUi.openApp("menu_sys_service_order_list");
        JSONObject mine = newOrder();
        EcrmUi.api("cs/api/storeOrder/audit?status=1", java.util.Collections.singletonList(mine.getString("id")));
        Fragment f = find(a, 2, mine.getString("orderId"));
        EcrmUi.tap(EcrmUi.row(rv(f), 0).findViewById(R.id.ivMoreAction));
        EcrmUi.pick("生成收款码");
        OrderPayCodeActivity code = EcrmUi.next(a);
        AppTestSupport.waitUntil(() -> EcrmUi.text(code.getWindow().getDecorView(), R.id.tvInfo).contains("25.60"));
        // Storage permissions are granted ahead of the 保存图片 tap further down.
        org.robolectric.Shadows.shadowOf(code.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Width is in pixels, so 200 is scaled by density: 200dp is 400px at density 2.
        assertTrue(code.findViewById(R.id.ivQrCode).getLayoutParams().width >= 200 * code.getResources().getDisplayMetrics().density); // big enough to scan
        assertEquals(android.view.View.GONE, code.findViewById(R.id.tvTip).getVisibility()); // nothing fills the tip
        assertEquals(android.view.View.GONE, code.findViewById(R.id.ivTip).getVisibility());
        // The server's image must decode to text containing the order number. Showing the code
        // must leave `paid` at 0.
        assertTrue(scan(mine.getString("orderId")).contains(mine.getString("orderId")));
        assertEquals(0, EcrmUi.order(mine.getString("id")).getIntValue("paid"));
        com.crm.sankegsp.ui.oa.OaUi.tap(code.getWindow().getDecorView(), "保存图片");
        AppTestSupport.waitUntil(() -> String.valueOf(AppTestSupport.lastToast()).startsWith("图片已保存至"));
    }

    /** What a scanner reads from the pay code image the server serves for the order. */
    private static String scan(String orderId) {
        // Asks the server for the pay code URL, downloads the image with OkHttp and decodes it
        // with ImageIO.
        String url = ((JSONObject) EcrmUi.api("cs/pay/order/h5OrderQRCode", JSON.parseObject("{\"orderId\":\"" + orderId + "\"}"))).getString("payOrderQrUrl");
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(r.body().byteStream());
            // ARGB pixels row by row with the scan width equal to the image width, as `scanQr`
            // receives them.
            int[] px = img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
            return AppTestSupport.scanQr(img.getWidth(), img.getHeight(), px);
        } catch (java.io.IOException e) {
            throw new AssertionError("no pay code image at " + url, e);
        }
    }

    /** A new order of the admin's, submitted and paid: it waits for approval. */
    private static JSONObject paidOrder() {
        JSONObject o = newOrder();
        EcrmUi.api("cs/api/storeOrder/audit?status=1", java.util.Collections.singletonList(o.getString("id")));
        EcrmUi.api("cs/ar/receipt/receiptOrder", JSON.parseObject("{\"id\":\"" + o.getString("id") + "\",\"payPrice\":25.6,\"payType\":\"在线支付\"}"));
        return o;
    }

    /**
     * Ticks row 0 and picks the batch action. The caller decides whether to confirm or cancel the
     * dialog.
     */
    private static void batch(Fragment f, String label) {
        EcrmUi.row(rv(f), 0).findViewById(R.id.cb).performClick();
        EcrmUi.tap(f.requireView().findViewById(R.id.tvBatch));
        EcrmUi.pick(label);
    }

    @Test
    public void batchApprovalDialogRejectsOneOrderAndApprovesAnother() {
        OrderListActivity a = (OrderListActivity) EcrmUi.openApp("menu_sys_service_order_list");
        JSONObject first = paidOrder(), second = paidOrder();
        batch(find(a, 3, first.getString("orderId")), "批量审核");
        // Cancel in the batch approval dialog rejects the order, so its status goes back to 0.
        // Confirm at the second order approves it, giving status 4.
        EcrmUi.dialog().findViewById(R.id.tv_ui_cancel).performClick();
        AppTestSupport.waitUntil(() -> EcrmUi.order(first.getString("id")).getIntValue("status") == 0);
        batch(find(a, 3, second.getString("orderId")), "批量审核");
        EcrmUi.confirm();
        AppTestSupport.waitUntil(() -> EcrmUi.order(second.getString("id")).getIntValue("status") == 4);
    }

    @Test
    public void refundHitBackAndConfirmReceiptReachTheServer() {
        OrderListActivity a = (OrderListActivity) EcrmUi.openApp("menu_sys_service_order_list");
        JSONObject paid = paidOrder();
        Fragment f = find(a, 3, paid.getString("orderId"));
        EcrmUi.tap(EcrmUi.row(rv(f), 0).findViewById(R.id.ivMoreAction));
        EcrmUi.pick("退款");
        EcrmUi.confirm();
        // The refund clears `paid` to 0 while the order stays on tab 3 for the hit-back batch,
        // which returns it to status 0.
        AppTestSupport.waitUntil(() -> EcrmUi.order(paid.getString("id")).getIntValue("paid") == 0);
        batch(find(a, 3, paid.getString("orderId")), "批量打回");
        EcrmUi.confirm();
        AppTestSupport.waitUntil(() -> EcrmUi.order(paid.getString("id")).getIntValue("status") == 0);

        JSONObject shipped = newOrder();
        // Status 6 and a delivery id put the order on tab 5, where the receipt batch moves it to
        // 9.
        EcrmUi.api("cs/api/storeOrder/update", JSON.parseObject("{\"id\":\"" + shipped.getString("id") + "\",\"status\":6,\"deliveryId\":\"SF9\"}")); // the warehouse ships it
        batch(find(a, 5, shipped.getString("orderId")), "批量签收");
        EcrmUi.confirm();
        AppTestSupport.waitUntil(() -> EcrmUi.order(shipped.getString("id")).getIntValue("status") == 9);
    }
}
