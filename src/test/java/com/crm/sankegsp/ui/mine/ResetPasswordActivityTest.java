/*
 * Covers the change-password screen. The first test logs in with a default password, which opens
 * the screen on its own and keeps it open when back is pressed. It then changes the password and
 * restores it through the user update API. The second test opens the screen from Settings and
 * steps through each validation rule, then a wrong old password rejected by the server. Here back
 * closes the screen with no prompt.
 */
package com.crm.sankegsp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.ui.main.NewMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {
    @After
    public void close() {
        MineUi.closeAll();
    }

    @Test
    public void aDefaultPasswordForcesTheChangeAtStart() {
        // kefu01 still has a default password, so the main screen is expected to start the reset
        // screen right away.
        NewMainActivity main = MineUi.open(NewMainActivity.class, AppTestSupport.login("kefu01", "Kefu1234"));
        ResetPasswordActivity reset = MineUi.next(main, ResetPasswordActivity.class);
        assertEquals(View.VISIBLE, reset.findViewById(R.id.tvSafeTip).getVisibility());
        // Back on a forced change shows a dialog. Cancelling it keeps the screen open.
        reset.onBackPressed();
        MineUi.dialog().findViewById(R.id.tv_ui_cancel).performClick();
        assertFalse(reset.isFinishing());
        try {
            save(reset, "Kefu1234", "Abc12345", "Abc12345");
            AppTestSupport.waitUntil(reset::isFinishing);
            assertEquals("修改成功", AppTestSupport.lastToast());
            // Logging in with the new password shows the change was stored. The warning flag the
            // server then reports is 1.
            AppTestSupport.login("kefu01", "Abc12345");
            assertEquals("1", UserCache.getInstance().getUserInfo().defaultPasswordWarn);
        } finally {
            JSONObject back = new JSONObject();
            // User id 2 is the kefu01 account. Putting back the old password with the warning flag
            // at 0 returns the seed state for other tests.
            back.put("id", "2");
            back.put("password", "Kefu1234");
            back.put("defaultPasswordWarn", "0");
            MineUi.api("sys/user/update", back);
        }
    }

    @Test
    public void theNewPasswordMustBe8To15LettersAndDigitsTypedTwiceAfterTheRightOldOne() {
        NewMainActivity main = MineUi.mineTab("admin", "Admin123");
        MineUi.click(main.findViewById(R.id.llSet));
        SettingActivity settings = MineUi.next(main, SettingActivity.class);
        MineUi.click(settings.findViewById(R.id.llModifyPassword));
        ResetPasswordActivity reset = MineUi.next(settings, ResetPasswordActivity.class);
        // The safety tip is hidden when the screen is opened from Settings instead of being
        // forced.
        assertEquals(View.GONE, reset.findViewById(R.id.tvSafeTip).getVisibility());

        save(reset, "", "Abc12345", "Abc12345");
        assertEquals("请输入旧密码", AppTestSupport.lastToast());
        // A password made only of digits is refused even at eight characters.
        save(reset, "Admin123", "12345678", "12345678");
        assertEquals("密码必须8-15位数字和字母组合", AppTestSupport.lastToast());
        // Seven characters is one under the minimum of eight.
        save(reset, "Admin123", "abc1234", "abc1234");
        assertEquals("密码必须8-15位数字和字母组合", AppTestSupport.lastToast());
        // The two entries differ only in their last digit.
        save(reset, "Admin123", "Abc123456", "Abc123457");
        assertEquals("两次输入密码不一致，请重新输入", AppTestSupport.lastToast());
        // This case passes the client checks. Only the server rejects it, so the toast is awaited,
        // and the screen stays open.
        save(reset, "Wrong123", "Abc12345", "Abc12345");
        AppTestSupport.waitUntil(() -> "原密码错误".equals(AppTestSupport.lastToast()));
        assertFalse(reset.isFinishing());

        reset.onBackPressed();
        // Without a forced change, back closes the screen directly.
        assertTrue(reset.isFinishing());
    }

    /**
     * Fills all three fields before each save, so the text from the previous attempt never carries
     * over.
     */
    private static void save(ResetPasswordActivity reset, String old, String password, String confirm) {
        ((EditText) reset.findViewById(R.id.etOldPassword)).setText(old);
        ((EditText) reset.findViewById(R.id.et_password)).setText(password);
        ((EditText) reset.findViewById(R.id.et_confirm_password)).setText(confirm);
        MineUi.click(reset.findViewById(R.id.stvSave));
    }
}
