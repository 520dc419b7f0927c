/*
 * Tests the customer address list as the order wizard's confirm screen opens it. list creates a
 * fresh customer, puts one product in the cart and moves through cart and confirm. It then taps
 * the address entry and builds the address list from the intent that tap started. held reads the
 * customer's stored addresses from the server, so each UI step is checked against saved data.
 * labelled and fill find form rows by their visible label instead of by id. back pauses and
 * resumes the list so it can refresh as on return, before the tests poll its rows.
 */
package com.crm.sankegsp.ui.ecrm.customer;

import static com.crm.sankegsp.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.customer.address.CusAddressListActivity;
import com.crm.sankegsp.ui.ecrm.order.AddOrderWizardTest;
import com.crm.sankegsp.widget.EasyTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The address list, as the order wizard's 选择地址 opens it for the order's customer. */
@RunWith(RobolectricTestRunner.class)
public class CusAddressTest {

    /**
     * Returns the records of the address lookup for a customer id; an empty array means no address
     * is stored.
     */
    private static JSONArray held(String id) {
        return ((JSONObject) AppTestSupport.api("cs/api/shopUser/address/getMemberById", new JSONObject().fluentPut("uid", id))).getJSONArray("records");
    }

    /** Takes a new customer through the order wizard (我的订单 → + → customer → 下单 → a product → cart → 去结算) and taps 选择地址. */
    private static ActivityController<CusAddressListActivity> list(String name, String phone, String[] id) {
        // The id out-parameter is a one-element array, so the caller gets the new customer's id
        // along with the controller.
        AppTestSupport.login("admin", "Admin123");
        id[0] = CusUi.newMember(name, phone).getString("id");
        Activity search = AddOrderWizardTest.skuSearchFor(name);
        AddOrderWizardTest.addToCart(search, "维生素", 1);
        CusUi.tapSeen(search.findViewById(R.id.ivCart));
        Activity cart = CusUi.next(search);
        CusUi.tapSeen(cart.findViewById(R.id.stvSubmit));
        Activity confirm = CusUi.next(cart);
        CusUi.touchSeen(confirm.findViewById(R.id.tvAddressList));
        // The started intent may appear after the touch, so it is polled into a one-element array
        // the lambda can write to.
        Intent[] asked = new Intent[1];
        AppTestSupport.waitUntil(() -> (asked[0] = shadowOf(confirm).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(CusAddressListActivity.class, asked[0]).setup();
    }

    /** The form row a user finds by its label, once it is seen on the screen. */
    private static ViewGroup labelled(Activity form, String label) {
        // The label's parent view is taken as the whole row and must be a ViewGroup; seen requires
        // it to be on screen.
        return (ViewGroup) CusUi.seen((View) com.crm.sankegsp.ui.oa.OaUi.find(form.getWindow().getDecorView(), label).getParent());
    }

    /** Types into the input beside the label. */
    private static void fill(Activity form, String label, String text) {
        ViewGroup row = labelled(form, label);
        // Only the first EditText child of the row is filled; a row with none fails the test
        // rather than typing nowhere.
        for (int i = 0; i < row.getChildCount(); i++) if (row.getChildAt(i) instanceof EditText) {
            ((EditText) CusUi.seen(row.getChildAt(i))).setText(text);
            return;
        }
        throw new AssertionError("no input beside " + label);
    }

    /** Comes back to the list, as after the screen opened from it closes. */
    private static void back(ActivityController<CusAddressListActivity> list) {
        // Pausing and resuming the controller runs the list's resume step again, as when a child
        // screen finishes.
        list.pause().resume();
    }

    @Test
    public void addFromProfile_editThenDelete() {
        String[] id = new String[1];
        ActivityController<CusAddressListActivity> list = list("褚地址", "13955550041", id);
        View box = list.get().findViewById(R.id.listContainer);
        CusUi.tapSeen(list.get().findViewById(R.id.tv_add_address));
        Activity add = CusUi.next(list.get());
        // The first address form starts with the customer's name as the receiver.
        assertEquals("褚地址", ((EditText) add.findViewById(R.id.et_name)).getText().toString());
        fill(add, "手机号", "13955550042");
        CusUi.tapSeen(labelled(add, "所在地区"));
        AppTestSupport.pick("浙江省", "杭州市", "西湖区");
        fill(add, "详细地址", "科技园1号");
        // The area picker joins province, city and district with single spaces.
        assertEquals("浙江省 杭州市 西湖区", ((TextView) CusUi.seen(add.findViewById(R.id.tv_area))).getText().toString());
        CusUi.tapSeen(add.findViewById(R.id.tv_confirm));
        AppTestSupport.waitUntil(add::isFinishing);
        JSONObject a = held(id[0]).getJSONObject(0);
        assertEquals("褚地址", a.getString("realName"));
        assertEquals("浙江省", a.getString("province"));
        assertEquals("西湖区", a.getString("district"));
        // The customer's first address is stored as the default, with isDefault 1.
        assertEquals(1, a.getIntValue("isDefault"));

        back(list);
        CusUi.waitShown(box, "科技园1号");
        // a second address for a customer who has one: the form starts empty, and an untouched phone is refused
        CusUi.tapSeen(list.get().findViewById(R.id.tv_add_address));
        Activity second = CusUi.next(list.get());
        fill(second, "收货人", "褚二");
        // Only the receiver is filled, so save is refused for the empty phone and this form stays
        // open while the test goes on from the list.
        tap(second.findViewById(R.id.tv_confirm));
        assertEquals("请输入正确手机号码", AppTestSupport.lastToast());
        assertFalse(second.isFinishing());
        // The modify icon on the address row opens the same form for that address.
        CusUi.tapInRow(AppTestSupport.findRecycler(box), "科技园1号", R.id.ivModify);
        Activity edit = CusUi.next(list.get());
        fill(edit, "详细地址", "科技园2号");
        tap(edit.findViewById(R.id.tv_confirm));
        AppTestSupport.waitUntil(edit::isFinishing);
        assertEquals("科技园2号", held(id[0]).getJSONObject(0).getString("detail"));

        back(list);
        CusUi.waitShown(box, "科技园2号");
        CusUi.tapInRow(AppTestSupport.findRecycler(box), "科技园2号", R.id.ivModify);
        Activity del = CusUi.next(list.get());
        // In that form, the title bar's right text deletes the address once the confirm dialog is
        // accepted.
        tap(((EasyTitleBar) del.findViewById(R.id.titleBar)).getRightTextView());
        CusUi.confirm();
        AppTestSupport.waitUntil(del::isFinishing);
        assertTrue(held(id[0]).isEmpty());
        back(list);
        // After the list resumes, the deleted row is polled until it disappears.
        AppTestSupport.waitUntil(() -> !CusUi.shown(box).contains("科技园2号"));
    }

    @Test
    public void malformedPhoneAndMissingDetailAreRefused() {
        String[] id = new String[1];
        ActivityController<CusAddressListActivity> list = list("卫地址", "13955550043", id);
        CusUi.tapSeen(list.get().findViewById(R.id.tv_add_address));
        Activity add = CusUi.next(list.get());
        // Ten digits fail the phone rule.
        fill(add, "手机号", "1395555004");
        tap(add.findViewById(R.id.tv_confirm));
        assertEquals("请输入正确手机号码", AppTestSupport.lastToast());
        fill(add, "手机号", "13955550043");
        // An empty detail is refused once the phone passes, and nothing is stored for the
        // customer.
        fill(add, "详细地址", "");
        tap(add.findViewById(R.id.tv_confirm));
        assertEquals("请输入详细地址", AppTestSupport.lastToast());
        assertFalse(add.isFinishing());
        assertTrue(held(id[0]).isEmpty());
    }
}
