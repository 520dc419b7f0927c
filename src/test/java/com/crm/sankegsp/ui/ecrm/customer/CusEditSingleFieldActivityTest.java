/*
 * Tests the single-field edit screen reached through the order wizard: my orders, the + icon, a
 * search for the customer, its row, then the labelled field on the customer page. open walks that
 * path and returns the edit screen. Each test creates its own customer so stored values can be
 * compared after save. One test saves a new real name and checks that the phone is untouched; the
 * other checks that the phone and length rules refuse input and leave the record unchanged.
 */
package com.crm.sankegsp.ui.ecrm.customer;

import static com.crm.sankegsp.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The order wizard (my orders "+", the customer) opens this screen from the row of one field of the customer it holds. */
@RunWith(RobolectricTestRunner.class)
public class CusEditSingleFieldActivityTest {

    private static CusEditSingleFieldActivity open(String name, String field) {
        android.app.Activity my = CusUi.app("menu_sys_service_order_user");
        tap(((com.crm.sankegsp.widget.EasyTitleBar) my.findViewById(R.id.titleBar)).getRightImgView());
        android.app.Activity pick = CusUi.next(my);
        CusUi.search(pick, name);
        CusUi.tapInRow(AppTestSupport.findRecycler(pick.findViewById(R.id.listContainer)), name, R.id.clContent);
        android.app.Activity detail = CusUi.next(pick);
        // The field row is found and tapped by its visible label, so open works for any field the
        // page labels.
        com.crm.sankegsp.ui.oa.OaUi.tap(detail.getWindow().getDecorView(), field);
        return CusUi.next(detail);
    }

    @Test
    public void realNameIsSaved_otherFieldsKept() {
        AppTestSupport.login("admin", "Admin123");
        String id = CusUi.newMember("蒋单改", "13955550031").getString("id");
        CusEditSingleFieldActivity edit = open("蒋单改", "真实姓名");
        // The title reads 修改 followed by the field's label.
        assertEquals("修改真实姓名", ((android.widget.TextView) edit.findViewById(R.id.tvTitle)).getText().toString());
        ((EditText) edit.findViewById(R.id.etContent)).setText("蒋新名");
        tap(edit.findViewById(R.id.tvOk));
        AppTestSupport.waitUntil(edit::isFinishing);
        JSONObject held = CusUi.member(id);
        assertEquals("蒋新名", held.getString("realName"));
        assertEquals("13955550031", held.getString("phone"));
    }

    @Test
    public void malformedPhoneAndTooLongRealNameAreRefused() {
        AppTestSupport.login("admin", "Admin123");
        String id = CusUi.newMember("韩单改", "13955550032").getString("id");
        CusEditSingleFieldActivity phone = open("韩单改", "手机号");
        ((EditText) phone.findViewById(R.id.etContent)).setText("1395555");
        tap(phone.findViewById(R.id.tvOk));
        assertEquals("请输入正确手机号", AppTestSupport.lastToast());
        assertFalse(phone.isFinishing());

        // A second walk through the wizard opens a fresh edit screen for the name.
        CusEditSingleFieldActivity name = open("韩单改", "真实姓名");
        ((EditText) name.findViewById(R.id.etContent)).setText("欧阳长名字");
        tap(name.findViewById(R.id.tvOk));
        // Five characters exceed the four-character limit on the real name; neither the phone nor
        // the name is changed.
        assertEquals("不能超过4字符", AppTestSupport.lastToast());
        assertEquals("13955550032", CusUi.member(id).getString("phone"));
        assertEquals("韩单改", CusUi.member(id).getString("realName"));
    }
}
