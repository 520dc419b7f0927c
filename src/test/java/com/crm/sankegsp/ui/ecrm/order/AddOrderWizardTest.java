/*
 * Drives the order-entry wizard end to end under Robolectric, from picking a customer through the
 * SKU search, cart and confirm screens to the new order's detail screen, then reads the saved
 * order back from the server through EcrmUi.order to check what was sent. skuSearchFor and
 * customerOf walk the shared opening steps, and addToCart fills the cart. Each test then takes one
 * path: confirm-screen checks; coupon, drug user, invoice and packing; a locked phone row; an
 * empty selection; buying again; the edit lock; and an imported prescription. The tests start each
 * screen the app asks for, so every step must follow the one that asked for it.
 */
package com.crm.sankegsp.ui.ecrm.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.customer.CusEditSingleFieldActivity;
import com.crm.sankegsp.ui.ecrm.customer.CusUi;
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean;
import com.crm.sankegsp.ui.ecrm.order.add.AddOrderConfirmActivity;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderSkuModel;
import com.crm.sankegsp.ui.ecrm.order.detail.OrderDetailActivity;
import com.crm.sankegsp.widget.DataTextView;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormSelectView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddOrderWizardTest {

    /** My orders "+", the customer, "下一步", then the SKU search screen. */
    public static Activity skuSearchFor(String customer) {
        // The customer screen's right title text leads on, and the screen that tap starts is what
        // callers get back as the search screen.
        Activity detail = customerOf(EcrmUi.openApp("menu_sys_service_order_user"), customer);
        EcrmUi.tap(((EasyTitleBar) detail.findViewById(R.id.titleBar)).getRightTextView());
        return EcrmUi.next(detail);
    }

    /** My orders "+", then the customer: the screen that shows the order's customer. */
    private static Activity customerOf(Activity my, String customer) {
        // The title bar's right image opens the customer picker, whose first loaded page is read
        // as data before any row is tapped.
        EcrmUi.tap(((EasyTitleBar) my.findViewById(R.id.titleBar)).getRightImgView());
        Activity pick = EcrmUi.next(my);
        List<?> cus = EcrmUi.rows(pick.findViewById(R.id.listContainer));
        // Scans the loaded rows for the first customer with exactly this name; the loop has no
        // bound, so a name not on the first page ends in an IndexOutOfBoundsException from get.
        int at = 0;
        while (!customer.equals(((CustomerBean) cus.get(at)).name)) at++;
        // The matched data index is used as the adapter position, so the row view tapped is the
        // one for that customer; its clContent area takes the click.
        EcrmUi.row(EcrmUi.list(pick.findViewById(R.id.listContainer)), at).findViewById(R.id.clContent).performClick();
        return EcrmUi.next(pick);
    }

    /**
     * The keyword must match exactly one SKU, or the wait below never passes; that SKU's
     * add-to-cart icon is then tapped times times.
     */
    public static void addToCart(Activity search, String keyWord, int times) {
        EcrmUi.rows(search.findViewById(R.id.listContainer)); // first load in
        ((EditText) search.findViewById(R.id.et_search)).setText(keyWord);
        search.findViewById(R.id.tv_search).performClick();
        // Waiting for exactly one row means the list holds the search's result and not the first
        // page, so row 0 is the SKU searched for.
        AppTestSupport.waitUntil(() -> EcrmUi.rows(search.findViewById(R.id.listContainer)).size() == 1);
        // Each tap goes through tapSeen, so each adds one unit: two taps put 2 on the cart badge
        // in the first test.
        for (int i = 0; i < times; i++) CusUi.tapSeen(EcrmUi.row(EcrmUi.list(search.findViewById(R.id.listContainer)), 0).findViewById(R.id.llAddCart));
    }

    /**
     * The confirm screen checks the phone before the delivery type: an empty phone gives its toast
     * first, and the missing delivery type shows only once a phone is set.
     */
    @Test
    public void orderIsPutTogetherAndSubmittedThroughTheWizard() {
        Activity search = skuSearchFor("王小明");
        addToCart(search, "维生素", 2);
        assertEquals("2", EcrmUi.text(search.getWindow().getDecorView(), R.id.stvCount));
        EcrmUi.tap(search.findViewById(R.id.ivCart));
        Activity cart = EcrmUi.next(search);
        // Tapping the first cart line's count opens an input dialog; entering 3 and confirming
        // replaces the 2 units added earlier.
        EcrmUi.row((RecyclerView) cart.findViewById(R.id.rv), 0).findViewById(R.id.tvCount).performClick();
        ((EditText) EcrmUi.dialog().findViewById(R.id.tv_input_message)).setText("3");
        EcrmUi.confirm();
        // 38.40 is the goods total for the single line at count 3, which puts its unit price at
        // 12.80.
        assertEquals("商品总价：38.40", EcrmUi.text(cart.getWindow().getDecorView(), R.id.tvProductAmount));
        EcrmUi.tap(cart.findViewById(R.id.stvSubmit));
        AddOrderConfirmActivity confirm = EcrmUi.next(cart);

        // Waits until the customer's address has loaded into the form before any field is changed
        // or submit is tapped.
        AppTestSupport.waitUntil(() -> "天河路100号".equals(((FormEditView) confirm.findViewById(R.id.fevAddress)).getRightText()));
        ((FormEditView) confirm.findViewById(R.id.fevPhone)).setRightText("");
        // Submit with the phone cleared must stop on the phone check with a toast and start
        // nothing.
        EcrmUi.tap(confirm.findViewById(R.id.stvSubmit));
        assertEquals("请完善收货手机号", AppTestSupport.lastToast());
        ((FormEditView) confirm.findViewById(R.id.fevPhone)).setRightText("13900003333");
        EcrmUi.tap(confirm.findViewById(R.id.stvSubmit));
        assertEquals("请选择配送方式", AppTestSupport.lastToast());
        EcrmUi.tap(confirm.findViewById(R.id.fsvDistributionTypeName));
        AppTestSupport.pick("中通快递");
        EcrmUi.tap(confirm.findViewById(R.id.fsvPayType));
        AppTestSupport.pick("银行转账");
        assertEquals("银行转账", ((FormSelectView) confirm.findViewById(R.id.fsvPayType)).getRightText());
        EcrmUi.tap(confirm.findViewById(R.id.stvSubmit));

        // nextAfter keeps letting delayed follow-ups run, since the detail screen is only started
        // some time after submit.
        OrderDetailActivity detail = EcrmUi.nextAfter(confirm);
        // The detail screen gets the new order's orderId as an extra, and that value is used to
        // read the saved order back.
        JSONObject order = EcrmUi.order(detail.getIntent().getStringExtra("orderId"));
        // m1 is the uid that customer 王小明 is saved under, the same one fullOrder sends.
        assertEquals("m1", order.getString("uid"));
        assertEquals("13900003333", order.getString("phone"));
        assertEquals("中通快递", order.getString("deliveryName"));
        JSONArray lines = order.getJSONArray("entryList");
        // The line is saved with the count set in the cart dialog, 3, not the 2 units from the
        // taps.
        assertEquals(3, lines.getJSONObject(0).getIntValue("count"));
        // Tab 1 of the detail screen lists the order's SKU lines; its first row carries the full
        // name of the SKU found by the keyword.
        assertEquals("维生素C片", ((OrderSkuModel) EcrmUi.rows(EcrmUi.tab(detail, 1).requireView()).get(0)).skuName);
    }

    /**
     * Each optional part of the confirm screen is filled through its own screen or picker, and
     * each is then checked on the saved order.
     */
    @Test
    public void couponDrugUserAndInvoiceGoWithTheOrder() {
        Activity search = skuSearchFor("王小明");
        addToCart(search, "维生素", 8);
        EcrmUi.tap(search.findViewById(R.id.ivCart));
        Activity cart = EcrmUi.next(search);
        EcrmUi.tap(cart.findViewById(R.id.stvSubmit));
        AddOrderConfirmActivity confirm = EcrmUi.next(cart);
        AppTestSupport.waitUntil(() -> "天河路100号".equals(((FormEditView) confirm.findViewById(R.id.fevAddress)).getRightText()));
        EcrmUi.tap(confirm.findViewById(R.id.fsvCouponId));
        AppTestSupport.pick("满100减10");
        // Eight units at the 12.80 implied by the first test make 102.40, which clears the
        // coupon's 100 threshold; taking 10 off gives 92.40.
        assertEquals("应付总额：92.40", EcrmUi.text(confirm.getWindow().getDecorView(), R.id.tvPayAmount));

        EcrmUi.tap(confirm.findViewById(R.id.fsvDrugInfo));
        // The drug info row starts a screen for a result; the test starts that screen from the
        // same intent itself.
        android.content.Intent asked = org.robolectric.Shadows.shadowOf(confirm).getNextStartedActivity();
        Activity drug = AppTestSupport.start(com.crm.sankegsp.ui.ecrm.order.add.OrderAddDrugUserActivity.class, asked);
        EcrmUi.tap(drug.findViewById(R.id.fsvDrugUser));
        AppTestSupport.pick("王小明");
        EcrmUi.tap(drug.findViewById(R.id.fsvRelationLable));
        AppTestSupport.pick("亲人");
        assertEquals("亲人", ((FormSelectView) drug.findViewById(R.id.fsvRelationLable)).getRightText());
        EcrmUi.tap(drug.findViewById(R.id.tvSave));
        // The drug screen's saved result goes back to the confirm screen as RESULT_OK against the
        // request intent that started it.
        org.robolectric.Shadows.shadowOf(confirm).receiveResult(asked, Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(drug).getResultIntent());

        EcrmUi.tap(confirm.findViewById(R.id.fsvInvoiceInfo));
        asked = org.robolectric.Shadows.shadowOf(confirm).getNextStartedActivity();
        Activity invoice = AppTestSupport.start(com.crm.sankegsp.ui.ecrm.order.add.OrderAddInvoiceActivity.class, asked);
        // Clicks the second radio of the invoice type group, which is saved as invoiceType 1.
        invoice.findViewById(R.id.frvInvoiceType).findViewById(R.id.rb2).performClick();
        ((FormEditView) invoice.findViewById(R.id.fevInvoiceTitleName)).setRightText("王小明");
        // Copies the customer's address into the invoice; it is saved as province, city, district
        // and detail joined into one string.
        invoice.findViewById(R.id.tvUseAddress).performClick();
        EcrmUi.tap(invoice.findViewById(R.id.tvSave));
        org.robolectric.Shadows.shadowOf(confirm).receiveResult(asked, Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(invoice).getResultIntent());
        // Once the result is back, the invoice row shows the chosen type's label.
        assertEquals("普通发票", ((FormSelectView) confirm.findViewById(R.id.fsvInvoiceInfo)).getRightText());

        // 是否打包 是: the packing fields show, and 打包图片 takes its image through its shown add icon
        EcrmUi.tap(com.crm.sankegsp.ui.ecrm.customer.CusUi.seen(confirm.findViewById(R.id.frvIsPack).findViewById(R.id.rb1)));
        ((FormEditView) confirm.findViewById(R.id.fevPackName)).setRightText("礼盒");
        ((FormEditView) confirm.findViewById(R.id.fevPackCount)).setRightText("1");
        EcrmUi.addImage(confirm, R.id.flvPackImage, "打包.png");

        EcrmUi.tap(confirm.findViewById(R.id.fsvDistributionTypeName));
        AppTestSupport.pick("中通快递");
        EcrmUi.tap(confirm.findViewById(R.id.fsvPayType));
        AppTestSupport.pick("银行转账");
        EcrmUi.tap(confirm.findViewById(R.id.stvSubmit));
        OrderDetailActivity detail = EcrmUi.nextAfter(confirm);
        JSONObject order = EcrmUi.order(detail.getIntent().getStringExtra("orderId"));
        assertEquals("cp1", order.getString("couponId"));
        assertEquals("md1", order.getString("medicineId"));
        // The relation picked as 亲人 is saved as the code "1", not as its label.
        assertEquals("1", order.getJSONObject("medicineManMessage").getString("relationLable"));
        assertEquals(1, order.getJSONObject("orderInvoice").getIntValue("invoiceType"));
        assertEquals("王小明", order.getJSONObject("orderInvoice").getString("invoiceTitleName"));
        assertEquals("广东省广州市天河区天河路100号", order.getJSONObject("orderInvoice").getString("deliveryAddress"));
        assertEquals(1, order.getIntValue("isPack"));
        assertEquals("礼盒", order.getString("packName"));
        // The pack image is uploaded before the order is saved, so the order keeps a URL under the
        // server's files/ path and not the local file name.
        org.junit.Assert.assertTrue(order.getString("packImage").startsWith(AppTestSupport.server().getBaseUrl() + "files/"));
    }

    /**
     * Logging in as kefu01 replaces the admin session, and app() is used instead of openApp, which
     * would log admin back in.
     */
    @Test
    public void withoutThePhoneKeyOnlyThePhoneRowOfTheCustomerIsLocked() {
        AppTestSupport.login("kefu01", "Kefu1234");
        Activity detail = customerOf(EcrmUi.app("menu_sys_service_order_user"), "李阿姨");
        // Drops what the log-in asked to open (its password reminder).
        while (org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity() != null) { }
        EcrmUi.tap(detail.findViewById(R.id.fsvPhone));
        // A null next intent shows the phone row opened nothing; the drain above keeps an earlier
        // start from being taken for one.
        assertNull(org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity());
        EcrmUi.tap(detail.findViewById(R.id.fsvRealName));
        assertTrue(EcrmUi.next(detail) instanceof CusEditSingleFieldActivity);
    }

    /**
     * The only cart line starts ticked, so clicking its checkbox leaves nothing ticked and submit
     * must toast and start no checkout.
     */
    @Test
    public void cartWithNothingTickedIsNotTakenToCheckout() {
        Activity search = skuSearchFor("王小明");
        addToCart(search, "血压计", 1);
        EcrmUi.tap(search.findViewById(R.id.ivCart));
        Activity cart = EcrmUi.next(search);
        EcrmUi.row((RecyclerView) cart.findViewById(R.id.rv), 0).findViewById(R.id.cb).performClick();
        EcrmUi.tap(cart.findViewById(R.id.stvSubmit));
        assertEquals("请选择购物车商品", AppTestSupport.lastToast());
        assertEquals(null, org.robolectric.Shadows.shadowOf(cart).getNextStartedActivity());
    }

    /** An order of the admin's for 王小明 with address, express and pay type filled, as the wizard leaves one. */
    private static JSONObject fullOrder() {
        // Creates the order straight through the API with the token of whoever is logged in, so a
        // login must come first; both callers log in as admin before calling it. The result
        // carries both id and orderId, which the tests use separately.
        return (JSONObject) EcrmUi.api("cs/api/storeOrder/add", JSONObject.parseObject("{\"uid\":\"m1\",\"province\":\"广东省\",\"city\":\"广州市\","
                + "\"district\":\"天河区\",\"detail\":\"天河路100号\",\"deliveryName\":\"顺丰速运\",\"deliveryType\":\"SF\",\"payTypeName\":\"在线支付\","
                + "\"entryList\":[{\"skuId\":\"sku3\",\"skuName\":\"复方甘草片\",\"count\":2,\"taxPrice\":9.9}]}"));
    }

    /**
     * 再次购买 copies the old order's lines into the search screen's cart, so its badge shows 2 from
     * the single line of 2 units.
     */
    @Test
    public void buyingAgainCopiesTheLinesIntoANewOrder() {
        AppTestSupport.login("admin", "Admin123");
        JSONObject old = fullOrder();
        OrderDetailActivity d = OrderDetailActivityTest.open(old.getString("orderId"), 1);
        EcrmUi.tap(((EasyTitleBar) d.findViewById(R.id.titleBar)).getRightImgView());
        EcrmUi.popup("再次购买");
        Activity search = EcrmUi.next(d);
        // The copied count appears only after a load, hence the wait.
        AppTestSupport.waitUntil(() -> "2".equals(EcrmUi.text(search.getWindow().getDecorView(), R.id.stvCount)));
        EcrmUi.tap(((EasyTitleBar) search.findViewById(R.id.titleBar)).getRightImgView());
        EcrmUi.popup("下一步");
        Activity cart = EcrmUi.next(search);
        EcrmUi.tap(cart.findViewById(R.id.stvSubmit));
        AddOrderConfirmActivity confirm = EcrmUi.next(cart);
        // Submit is tapped with nothing filled in: address, express and pay type come over from
        // the old order, so no check stops it.
        EcrmUi.tap(confirm.findViewById(R.id.stvSubmit));
        OrderDetailActivity again = EcrmUi.nextAfter(confirm);
        JSONObject copy = EcrmUi.order(again.getIntent().getStringExtra("orderId"));
        // The copy is saved as a new order with status 0 and its own orderId.
        assertEquals(0, copy.getIntValue("status"));
        assertEquals("复方甘草片", copy.getJSONArray("entryList").getJSONObject(0).getString("skuName"));
        assertEquals(2, copy.getJSONArray("entryList").getJSONObject(0).getIntValue("count"));
        org.junit.Assert.assertNotEquals(old.getString("orderId"), copy.getString("orderId"));
    }

    /** Logs a second user in straight at the server; returns its token. */
    private static String tokenOf(String user, String password) throws java.io.IOException {
        // Uses the OAuth2 password grant with a form body and reads access_token from the JSON
        // reply; its own OkHttpClient sends no token of the app's session.
        okhttp3.Request req = new okhttp3.Request.Builder().url(AppTestSupport.server().getBaseUrl() + "auth/oauth2/token")
                .post(new okhttp3.FormBody.Builder().add("username", user).add("password", password).add("grant_type", "password").build()).build();
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(req).execute()) {
            return JSONObject.parseObject(r.body().string()).getString("access_token");
        }
    }

    /** Another user asks to edit the order: the server's answer message. */
    private static String lockAs(String token, String id) throws java.io.IOException {
        // Asks the detail endpoint with isLock 1 under the other user's token; while the admin
        // holds the order, the reply's message names who is editing it.
        okhttp3.Request req = new okhttp3.Request.Builder().url(AppTestSupport.server().getBaseUrl() + "cs/api/storeOrder/detail")
                .header("Authorization", "Bearer " + token)
                .post(okhttp3.RequestBody.create("{\"id\":\"" + id + "\",\"isLock\":\"1\"}", okhttp3.MediaType.get("application/json"))).build();
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(req).execute()) {
            return JSONObject.parseObject(r.body().string()).getString("message");
        }
    }

    /**
     * The edit screen takes the order's lock when it loads and must release it once destroyed; a
     * second user's lock request is the probe in both states.
     */
    @Test
    public void editingHoldsTheRowLockUntilTheScreenCloses() throws Exception {
        com.crm.sankegsp.ui.ecrm.order.list.OrderListActivity a = (com.crm.sankegsp.ui.ecrm.order.list.OrderListActivity) EcrmUi.openApp("menu_sys_service_order_list");
        JSONObject mine = fullOrder();
        String other = tokenOf("kefu01", "Kefu1234");
        // Tab 1 of the order list is searched by orderId, while the lock and detail calls use the
        // order's id.
        androidx.fragment.app.Fragment f = EcrmUi.find(a, 1, mine.getString("orderId"));
        EcrmUi.tap(EcrmUi.row(EcrmUi.list(f.requireView().findViewById(R.id.listContainer)), 0).findViewById(R.id.ivMoreAction));
        EcrmUi.pick("编辑");
        // A one-slot array lets the lambda store the intent it polled, since a lambda can only use
        // effectively final locals.
        android.content.Intent[] i = new android.content.Intent[1];
        AppTestSupport.waitUntil(() -> (i[0] = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity()) != null);
        // An ActivityController is built here, unlike next elsewhere, so the screen can later be
        // paused, stopped and destroyed.
        org.robolectric.android.controller.ActivityController<AddOrderConfirmActivity> c = org.robolectric.Robolectric.buildActivity(AddOrderConfirmActivity.class, i[0]).setup();
        AddOrderConfirmActivity edit = c.get();
        RecyclerView rv = edit.findViewById(R.id.rvSku);
        // Waiting for the first SKU row means the order has loaded in the edit screen before the
        // other user asks for the lock.
        EcrmUi.row(rv, 0);
        org.junit.Assert.assertTrue(lockAs(other, mine.getString("id")).contains("正在被系统管理员编辑"));

        // One tap on add raises the line from 2 to 3 units, the count awaited on the server after
        // submit.
        EcrmUi.row(rv, 0).findViewById(R.id.ivAdd).performClick();
        EcrmUi.tap(edit.findViewById(R.id.stvSubmit));
        AppTestSupport.waitUntil(() -> EcrmUi.order(mine.getString("id")).getJSONArray("entryList").getJSONObject(0).getIntValue("count") == 3);
        // later runs inside the wait, so the screen's delayed close after saving gets its chance
        // to happen.
        AppTestSupport.waitUntil(() -> {
            EcrmUi.later();
            return edit.isFinishing();
        });
        // Destroying the screen is what should release the lock; until then the probe would still
        // report it held.
        c.pause().stop().destroy();
        AppTestSupport.waitUntil(() -> {
            try {
                // A null message, or one without the editing text, means the lock is gone;
                // IOException is wrapped because the lambda cannot throw checked exceptions.
                return lockAs(other, mine.getString("id")) == null || !lockAs(other, mine.getString("id")).contains("正在被");
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /**
     * Importing a prescription fills the cart with its drugs and binds the order to that
     * prescription.
     */
    @Test
    public void importedPrescriptionFillsTheCartAndIsBoundToTheOrder() {
        Activity search = skuSearchFor("王小明");
        EcrmUi.tap(((EasyTitleBar) search.findViewById(R.id.titleBar)).getRightImgView());
        EcrmUi.popup("处方单导入");
        // The import entry starts the prescription picker for a result, which the test starts and
        // later answers itself.
        android.content.Intent asked = org.robolectric.Shadows.shadowOf(search).getNextStartedActivity();
        Activity pick = AppTestSupport.start(com.crm.sankegsp.ui.ecrm.order.prescription.PrescriptionSelectActivity.class, asked);
        EcrmUi.rows(pick.findViewById(R.id.listContainer));
        assertEquals("RX202501050001", ((DataTextView) EcrmUi.row(EcrmUi.list(pick.findViewById(R.id.listContainer)), 0).findViewById(R.id.dtvBillNo)).getValue());
        EcrmUi.tap(EcrmUi.row(EcrmUi.list(pick.findViewById(R.id.listContainer)), 0));
        // Tapping a row ends the picker, so its result intent is only read once it is finishing.
        AppTestSupport.waitUntil(pick::isFinishing);
        org.robolectric.Shadows.shadowOf(search).receiveResult(asked, Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(pick).getResultIntent());
        // The prescription's drugs put 2 units in the cart.
        assertEquals("2", EcrmUi.text(search.getWindow().getDecorView(), R.id.stvCount));

        EcrmUi.tap(search.findViewById(R.id.ivCart));
        Activity cart = EcrmUi.next(search);
        assertEquals("购物车包含处方药，已绑定处方：rx1", EcrmUi.text(cart.getWindow().getDecorView(), R.id.tvPreTip));
        // Lines from a bound prescription are locked, so tapping add on one only gives this toast.
        EcrmUi.row((RecyclerView) cart.findViewById(R.id.rv), 0).findViewById(R.id.ivAdd).performClick();
        assertEquals("已绑定处方单无法添加或修改处方药品", AppTestSupport.lastToast());
        EcrmUi.tap(cart.findViewById(R.id.stvSubmit));
        AddOrderConfirmActivity confirm = EcrmUi.next(cart);
        assertEquals("已绑定处方单", ((FormSelectView) confirm.findViewById(R.id.fsvPrescription)).getRightText());
        AppTestSupport.waitUntil(() -> "天河路100号".equals(((FormEditView) confirm.findViewById(R.id.fevAddress)).getRightText()));
        EcrmUi.tap(confirm.findViewById(R.id.fsvDistributionTypeName));
        AppTestSupport.pick("顺丰速运");
        EcrmUi.tap(confirm.findViewById(R.id.fsvPayType));
        AppTestSupport.pick("在线支付");
        EcrmUi.tap(confirm.findViewById(R.id.stvSubmit));
        OrderDetailActivity detail = EcrmUi.nextAfter(confirm);
        JSONObject order = EcrmUi.order(detail.getIntent().getStringExtra("orderId"));
        assertEquals("rx1", order.getString("prescriptionId"));
        assertEquals("阿莫西林胶囊", order.getJSONArray("entryList").getJSONObject(0).getString("skuName"));
        assertEquals(2, order.getJSONArray("entryList").getJSONObject(0).getIntValue("count"));
    }
}
