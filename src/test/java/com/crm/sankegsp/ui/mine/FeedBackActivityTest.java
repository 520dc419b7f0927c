/*
 * Submits feedback from Settings. It first checks the two validation toasts: an empty description,
 * then a phone number that is too short. It then sends a valid form and looks the record up
 * through the feedback page API to check the stored phone, company mark and author name.
 */
package com.crm.sankegsp.ui.mine;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.main.NewMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    @After
    public void close() {
        // Destroys every screen opened through MineUi, so their delayed work ends before the next
        // test.
        MineUi.closeAll();
    }

    @Test
    public void feedbackIsSentWithThePhoneAndTheCompanyMark() {
        NewMainActivity main = MineUi.mineTab("admin", "Admin123");
        MineUi.click(main.findViewById(R.id.llSet));
        SettingActivity settings = MineUi.next(main, SettingActivity.class);
        MineUi.click(settings.findViewById(R.id.llFeedback));
        FeedBackActivity feedback = MineUi.next(settings, FeedBackActivity.class);

        // A save with nothing typed is stopped on the client, and only the toast appears.
        MineUi.click(feedback.findViewById(R.id.stvSave));
        assertEquals("请输入描述", AppTestSupport.lastToast());
        String text = "列表加载慢" + System.nanoTime();
        ((EditText) feedback.findViewById(R.id.etContent)).setText(text);
        ((EditText) feedback.findViewById(R.id.tvPhone)).setText("1380000");
        // A seven-digit number is rejected, while the eleven-digit one below is accepted.
        MineUi.click(feedback.findViewById(R.id.stvSave));
        assertEquals("请输入正确手机号", AppTestSupport.lastToast());

        ((EditText) feedback.findViewById(R.id.tvPhone)).setText("13800000001");
        MineUi.click(feedback.findViewById(R.id.stvSave));
        // A successful save finishes the screen, so waiting on isFinishing means the server has
        // replied.
        AppTestSupport.waitUntil(feedback::isFinishing);
        assertEquals("提交成功", AppTestSupport.lastToast());

        JSONObject query = new JSONObject();
        // A page size of 1000 is used so the new record lands on the single page that is read.
        query.put("pageSize", 1000);
        JSONObject sent = null;
        for (Object o : ((JSONObject) MineUi.api("auth/feedback/findPage", query)).getJSONArray("records")) {
            // The last record with this run's unique text wins. If none matches, sent stays null
            // and the assertions below fail with a NullPointerException.
            if (text.equals(((JSONObject) o).getString("feedback"))) sent = (JSONObject) o;
        }
        assertEquals("13800000001", sent.getString("link"));
        assertEquals("demo", sent.getString("tenantMark"));
        assertEquals("系统管理员", sent.getString("createdByStr"));
    }
}
