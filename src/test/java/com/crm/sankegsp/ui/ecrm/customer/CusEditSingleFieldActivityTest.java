package com.crm.sankegsp.ui.ecrm.customer;

import static com.crm.sankegsp.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The order wizard opens this screen for one field of the customer it holds; started here as it does. */
@RunWith(RobolectricTestRunner.class)
public class CusEditSingleFieldActivityTest {

    private static CusEditSingleFieldActivity open(String id, int fieldType, String fieldName) {
        CustomerBean bean = ((JSONObject) AppTestSupport.api("cs/customer/member/get?id=" + id, null)).toJavaObject(CustomerBean.class);
        return AppTestSupport.start(CusEditSingleFieldActivity.class,
                new Intent().putExtra("bean", bean).putExtra("fieldType", fieldType).putExtra("fieldName", fieldName));
    }

    @Test
    public void realNameIsSaved_otherFieldsKept() {
        AppTestSupport.login("admin", "Admin123");
        String id = CusUi.newMember("蒋单改", "13955550031").getString("id");
        CusEditSingleFieldActivity edit = open(id, 0, "真实姓名");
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
        CusEditSingleFieldActivity phone = open(id, 2, "手机号");
        ((EditText) phone.findViewById(R.id.etContent)).setText("1395555");
        tap(phone.findViewById(R.id.tvOk));
        assertEquals("请输入正确手机号", AppTestSupport.lastToast());
        assertFalse(phone.isFinishing());

        CusEditSingleFieldActivity name = open(id, 0, "真实姓名");
        ((EditText) name.findViewById(R.id.etContent)).setText("欧阳长名字");
        tap(name.findViewById(R.id.tvOk));
        assertEquals("不能超过4字符", AppTestSupport.lastToast());
        assertEquals("13955550032", CusUi.member(id).getString("phone"));
        assertEquals("韩单改", CusUi.member(id).getString("realName"));
    }
}
