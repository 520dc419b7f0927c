/*
 * Tests return applications: applying and refusing one, deleting one, editing one that carries an
 * exchange line, and showing it in detail. `addFor` taps the title bar's "+", enters an order
 * number in the dialog and returns the form it starts. `search` narrows a list to the single
 * application for an order, and `returnsOf` reads applications from the server for the checks.
 * Each form's validation toasts are tested before valid input is given.
 */
package com.crm.sankegsp.ui.ecrm.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderReturnModel;
import com.crm.sankegsp.widget.EasyTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderReturnedListActivityTest {

    /**
     * Filters by order number and returns the page's "records". An empty list means no
     * applications, which the delete test waits for.
     */
    private static List<JSONObject> returnsOf(String orderId) {
        JSONObject page = (JSONObject) EcrmUi.api("cs/api/orderReturnApply/all/customer/findPage", JSONObject.parseObject("{\"orderId\":\"" + orderId + "\"}"));
        return page.getJSONArray("records").toJavaList(JSONObject.class);
    }

    /** From the returns list: "+", the order number, then the form; returns the form. */
    private static Activity addFor(Activity list, String orderId) {
        ((EasyTitleBar) list.findViewById(R.id.titleBar)).getRightImgView().performClick();
        ((EditText) EcrmUi.dialog().findViewById(R.id.tv_input_message)).setText(orderId);
        EcrmUi.confirm();
        // The form is the activity started from the list after the dialog is confirmed.
        return EcrmUi.next(list);
    }

    private static void search(Activity a, String orderId) {
        ((EditText) a.findViewById(R.id.et_search)).setText(orderId);
        a.findViewById(R.id.tv_search).performClick();
        // Waits for a single row whose order number matches, not merely a one-row list.
        AppTestSupport.waitUntil(() -> EcrmUi.rows(a.findViewById(R.id.listContainer)).size() == 1
                && orderId.equals(((OrderReturnModel) EcrmUi.rows(a.findViewById(R.id.listContainer)).get(0)).orderId));
    }

    @Test
    public void returnIsAppliedForThenRefused() {
        Activity list = EcrmUi.openApp("menu_sys_service_returnd");
        ((EasyTitleBar) list.findViewById(R.id.titleBar)).getRightImgView().performClick();
        EcrmUi.confirm();
        assertEquals("请输入订单号", AppTestSupport.lastToast());

        Activity form = addFor(list, "SO202501050001");
        // Waits for the form to load the order before saving, then saving without a reason is
        // refused.
        AppTestSupport.waitUntil(() -> "SO202501050001".equals(((com.crm.sankegsp.widget.FormTextView) form.findViewById(R.id.ftvOrderId)).getRightText()));
        form.findViewById(R.id.tvSave).performClick();
        assertEquals("请选择退货原因", AppTestSupport.lastToast());
        form.findViewById(R.id.fsvReason).performClick();
        EcrmUi.wheel(form, "发错货");
        form.findViewById(R.id.tvSave).performClick();
        AppTestSupport.waitUntil(form::isFinishing);
        JSONObject applied = returnsOf("SO202501050001").get(0);
        assertEquals("发错货", applied.getString("reason"));
        // A new application has status 0, and refusing it brings it to 3.
        assertEquals(0, applied.getIntValue("status"));

        Activity audit = EcrmUi.app("menu_sys_service_returnAudit");
        EcrmUi.rows(audit.findViewById(R.id.listContainer)); // first load in
        search(audit, "SO202501050001");
        // The row's `ivMore` icon opens the action menu.
        EcrmUi.tap(EcrmUi.row(EcrmUi.list(audit.findViewById(R.id.listContainer)), 0).findViewById(R.id.ivMore));
        EcrmUi.pick("审核拒绝");
        EcrmUi.confirm();
        AppTestSupport.waitUntil(() -> returnsOf("SO202501050001").get(0).getIntValue("status") == 3);
        AppTestSupport.waitUntil(() -> "已拒绝".equals(((com.crm.sankegsp.widget.DataTextView) EcrmUi.row(EcrmUi.list(audit.findViewById(R.id.listContainer)), 0)
                .findViewById(R.id.dtvStatus)).getValue()));
        // Order o1 is still at status 6 after the refusal.
        assertEquals(6, EcrmUi.order("o1").getIntValue("status"));
    }

    @Test
    public void appliedReturnIsDeletedFromTheList() {
        Activity list = EcrmUi.openApp("menu_sys_service_returnd");
        Activity form = addFor(list, "SO202501100003");
        AppTestSupport.waitUntil(() -> "SO202501100003".equals(((com.crm.sankegsp.widget.FormTextView) form.findViewById(R.id.ftvOrderId)).getRightText()));
        form.findViewById(R.id.fsvReason).performClick();
        EcrmUi.wheel(form, "不想要了");
        form.findViewById(R.id.tvSave).performClick();
        AppTestSupport.waitUntil(form::isFinishing);

        search(list, "SO202501100003");
        EcrmUi.tap(EcrmUi.row(EcrmUi.list(list.findViewById(R.id.listContainer)), 0).findViewById(R.id.ivMore));
        EcrmUi.pick("删除");
        EcrmUi.confirm();
        AppTestSupport.waitUntil(() -> returnsOf("SO202501100003").isEmpty());
    }

    @Test
    public void pendingReturnIsEditedThenShownInDetail() {
        Activity list = EcrmUi.openApp("menu_sys_service_returnd");
        JSONObject order = OrderListActivityTest.newOrder();
        EcrmUi.api("cs/api/storeOrder/update", JSONObject.parseObject("{\"id\":\"" + order.getString("id") + "\",\"status\":6}")); // the warehouse ships it
        Activity form = addFor(list, order.getString("orderId"));
        AppTestSupport.waitUntil(() -> order.getString("orderId").equals(((com.crm.sankegsp.widget.FormTextView) form.findViewById(R.id.ftvOrderId)).getRightText()));
        form.findViewById(R.id.fsvReason).performClick();
        EcrmUi.wheel(form, "发错货");
        // the order's line becomes an exchange for a product picked from the list
        EcrmUi.tap(EcrmUi.row(form.findViewById(R.id.rvProduct), 0));
        Activity line = EcrmUi.next(form);
        line.findViewById(R.id.fsvReturnType).performClick();
        EcrmUi.wheel(line, "换货");
        // The exchange box stays hidden until a product is chosen, and saving before then is
        // refused with a toast.
        assertFalse(line.findViewById(R.id.llChangeBox).isShown());
        line.findViewById(R.id.tvSave).performClick();
        assertEquals("请选择换货商品", AppTestSupport.lastToast());
        EcrmUi.tap(line.findViewById(R.id.fsvSelectSku));
        // Uses `AddOrderWizardTest`'s helper to pick one 阿莫西林 product from the product picker.
        AddOrderWizardTest.addToCart(EcrmUi.next(line), "阿莫西林", 1);
        AppTestSupport.waitUntil(() -> line.findViewById(R.id.llChangeBox).isShown());
        assertEquals("阿莫西林胶囊", ((com.crm.sankegsp.widget.FormTextView) line.findViewById(R.id.ftvExchangeSkuName)).getRightText());
        line.findViewById(R.id.tvSave).performClick();
        AppTestSupport.waitUntil(line::isFinishing);
        // The finished line screen's result is handed to the form explicitly, which fills the
        // form's exchange list with the chosen product.
        shadowOf(form).receiveResult(line.getIntent(), Activity.RESULT_OK, shadowOf(line).getResultIntent());
        assertEquals("阿莫西林胶囊", ((com.crm.sankegsp.widget.DataTextView) EcrmUi.row(form.findViewById(R.id.rvProductEx), 0)
                .findViewById(R.id.dtvExchangeSkuName)).getValue());
        form.findViewById(R.id.tvSave).performClick();
        AppTestSupport.waitUntil(form::isFinishing);
        // The saved application's first entry carries exchange sku "pr1", the product picked
        // above.
        assertEquals("pr1", returnsOf(order.getString("orderId")).get(0).getJSONArray("entryList").getJSONObject(0).getString("exchangeSkuId"));

        search(list, order.getString("orderId"));
        EcrmUi.tap(EcrmUi.row(EcrmUi.list(list.findViewById(R.id.listContainer)), 0).findViewById(R.id.ivMore));
        EcrmUi.pick("编辑");
        Activity edit = EcrmUi.next(list);
        // Waits for the edit form to load the saved reason before changing it.
        AppTestSupport.waitUntil(() -> "发错货".equals(((com.crm.sankegsp.widget.FormSelectView) edit.findViewById(R.id.fsvReason)).getRightText()));
        edit.findViewById(R.id.fsvReason).performClick();
        EcrmUi.wheel(edit, "不想要了");
        edit.findViewById(R.id.tvSave).performClick();
        AppTestSupport.waitUntil(() -> "不想要了".equals(returnsOf(order.getString("orderId")).get(0).getString("reason")));

        // Tapping the row itself, not its `ivMore` icon, opens the detail screen.
        EcrmUi.tap(EcrmUi.row(EcrmUi.list(list.findViewById(R.id.listContainer)), 0));
        Activity detail = EcrmUi.next(list);
        AppTestSupport.waitUntil(() -> "不想要了".equals(((com.crm.sankegsp.widget.DataTextView) detail.findViewById(R.id.dtvReason)).getValue()));
        assertEquals(order.getString("orderId"), ((com.crm.sankegsp.widget.DataTextView) detail.findViewById(R.id.dtvOrderId)).getValue());
        assertEquals("阿莫西林胶囊", ((com.crm.sankegsp.widget.DataTextView) EcrmUi.row(detail.findViewById(R.id.rvProductEx), 0)
                .findViewById(R.id.dtvExchangeSkuName)).getValue());
    }
}
