/*
 * Tests the customer add/edit screen end to end against the API the tests log in to. A customer is
 * created through every picker and read back through the member search and single-member calls. It
 * is then edited from the customer list, and another user cannot lock that customer until the edit
 * screen is destroyed. A second test checks that validation toasts keep the screen open and save
 * nothing. openAdd stores the customer list in the list field, which the first test reuses later,
 * so openAdd must run first.
 */
package com.crm.sankegsp.ui.ecrm.customer;

import static com.crm.sankegsp.AppTestSupport.pick;
import static com.crm.sankegsp.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.FormEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CusAddEditActivityTest {

    /**
     * Sets the text in the right-hand edit box of the FormEditView with the given id, which is
     * what the screen reads on save.
     */
    static void type(android.app.Activity a, int id, String text) {
        ((FormEditView) a.findViewById(id)).getRightEditView().setText(text);
    }

    /**
     * Searches customers by keyword through the paged member search and returns its records array,
     * which is empty when nothing matches.
     */
    static JSONArray byName(String name) {
        return ((JSONObject) AppTestSupport.api("cs/customer/member/all/findPage", new JSONObject().fluentPut("keyWord", name))).getJSONArray("records");
    }

    /**
     * The customer list opened by openAdd; later steps search it and open its rows.
     */
    private android.app.Activity list;

    /**
     * Logs in as admin, opens the customer list from the app menu, taps the title bar's right icon
     * and starts the activity that tap asked for.
     */
    private CusAddEditActivity openAdd() {
        AppTestSupport.login("admin", "Admin123");
        list = CusUi.app("menu_sys_service_custom_index");
        tap(((com.crm.sankegsp.widget.EasyTitleBar) list.findViewById(R.id.titleBar)).getRightImgView());
        return AppTestSupport.start(CusAddEditActivity.class, shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void addWithEveryPicker_thenEditUnderRowLockAndUnlockOnClose() {
        CusAddEditActivity add = openAdd();
        type(add, R.id.fevRealName, "孙美丽");
        type(add, R.id.fevName, "孙阿姨");
        // The spaces around the number check that the saved phone is trimmed, as asserted below.
        type(add, R.id.fevPhone, " 13911112222 ");
        tap(add.findViewById(R.id.fsvGender));
        pick("女");
        tap(add.findViewById(R.id.fsvCategoryName));
        pick("意向客户");
        tap(add.findViewById(R.id.fsvMemberLabel));
        pick("糖尿病");
        tap(add.findViewById(R.id.fsvArea));
        pick("广东省", "深圳市", "南山区");
        tap(add.findViewById(R.id.fsvLevelName));
        pick("银卡会员");
        tap(add.findViewById(R.id.fsvTheirMedia));
        pick("网络");
        tap(add.findViewById(R.id.stvSave));
        // Waits until save closes the screen before reading the customer back.
        CusUi.waitTimed(add::isFinishing);

        JSONObject m = byName("孙阿姨").getJSONObject(0);
        assertEquals("孙美丽", m.getString("realName"));
        // The picked labels are stored as ids: 女 as "0", 意向客户 as cc1, 糖尿病 as L2 and 银卡会员 as lv2;
        // of the area, only the city is checked.
        assertEquals("0", m.getString("gender"));
        assertEquals("cc1", m.getString("categoryId"));
        assertEquals("L2", m.getString("memberLabelId"));
        assertEquals("深圳市", m.getString("city"));
        assertEquals("lv2", m.getString("levelId"));
        assertEquals("网络", m.getString("theirMedia"));
        // The phone is read from the single-member call, not from the search record.
        assertEquals("13911112222", CusUi.member(m.getString("id")).getString("phone"));

        CusUi.search(list, "孙阿姨");
        CusUi.tapRowSeen(AppTestSupport.findRecycler(list.findViewById(R.id.listContainer)), "孙阿姨", R.id.ivMore);
        CusUi.menu("编辑");
        // The 编辑 menu item starts the edit screen from the list; it is built from that intent so
        // it can be destroyed later.
        ActivityController<CusAddEditActivity> edit = Robolectric.buildActivity(CusAddEditActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        AppTestSupport.waitUntil(() -> edit.get().findViewById(R.id.fevName) != null
                && "孙阿姨".equals(((FormEditView) edit.get().findViewById(R.id.fevName)).getRightText()));
        // In edit mode the real name is shown but cannot be changed.
        assertFalse(((FormEditView) edit.get().findViewById(R.id.fevRealName)).getRightEditView().isEnabled());
        type(edit.get(), R.id.fevNickName, "孙孙");
        tap(edit.get().findViewById(R.id.stvSave));
        CusUi.waitTimed(edit.get()::isFinishing);
        assertEquals("孙孙", CusUi.member(m.getString("id")).getString("nickName"));
        assertEquals("13911112222", CusUi.member(m.getString("id")).getString("phone"));

        // While this edit screen is alive, kefu01 cannot lock the same customer; once it is
        // destroyed, waitUntil polls until the lock can be taken.
        assertFalse("locked while the edit screen is open", CusUi.lockableBy("kefu01", "Kefu1234", m.getString("id")));
        edit.pause().stop().destroy();
        AppTestSupport.waitUntil(() -> CusUi.lockableBy("kefu01", "Kefu1234", m.getString("id")));
    }

    @Test
    public void missingRealNameAndMalformedPhoneAreRefused() {
        CusAddEditActivity add = openAdd();
        type(add, R.id.fevPhone, "13911113333");
        tap(add.findViewById(R.id.stvSave));
        // With no real name, save is refused on that field first, even though a valid phone was
        // typed.
        assertEquals("请输入真实姓名", AppTestSupport.lastToast());

        type(add, R.id.fevRealName, "周一");
        type(add, R.id.fevName, "周先生甲");
        // Seven digits fail the phone rule; the screen stays open and the search finds no customer
        // with the new name.
        type(add, R.id.fevPhone, "1391111");
        tap(add.findViewById(R.id.stvSave));
        assertEquals("请输入正确手机号", AppTestSupport.lastToast());
        assertFalse(add.isFinishing());
        assertTrue(byName("周先生甲").isEmpty());
    }
}
