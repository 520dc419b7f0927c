/*
 * Robolectric tests drive LoginActivity2 through password login, SMS-code login, refused accounts
 * and the device-code dialog, checking toasts, started activities and what UserCache and
 * MenuManager hold afterwards. Every test that builds the activity calls AppTestSupport.server()
 * before the build and ticks the agreement checkbox before any login tap. The openLogin helper
 * does both and also clears UserCache, so earlier tests leave no stored session behind. Replies
 * that arrive after the click returns are awaited with AppTestSupport.waitUntil rather than
 * asserted at once.
 */
package com.crm.sankegsp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.EditText;

import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.cache.AppCache;
import com.crm.sankegsp.cache.MenuManager;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.ui.main.NewMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivity2Test {

    @Test
    public void passwordLoginKeepsTokenUserAndMenuThenOpensMain() {
        // AppTestSupport.login hands back the intent the login screen started, so the checks below
        // confirm both the target screen and that the caches were filled.
        Intent next = AppTestSupport.login("admin", "Admin123");

        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(UserCache.getInstance().getToken().isEmpty());
        assertEquals("admin", UserCache.getInstance().getUserInfo().username);
        assertTrue(MenuManager.getInstance().hasKey("menu_sys_service_custom_index"));
    }

    @Test
    public void wrongPasswordAndMissingMobileAreRefused() {
        AppTestSupport.server();
        LoginActivity2 login = Robolectric.buildActivity(LoginActivity2.class).setup().get();
        // The agreement box is ticked first here too, as in openLogin, before the login button is
        // used.
        login.findViewById(R.id.cb_agree).performClick();
        ((EditText) login.findViewById(R.id.et_account)).setText("admin");
        login.findViewById(R.id.login).performClick();
        // This is asserted with no wait, so the empty-password check gives its toast during the
        // click itself, before any request is made.
        assertEquals("请输入密码", AppTestSupport.lastToast());

        ((EditText) login.findViewById(R.id.et_password)).setText("wrong");
        login.findViewById(R.id.login).performClick();
        // The wrong-password answer comes back later, so the test waits for a second toast; the
        // first one is the empty-password toast above.
        AppTestSupport.waitUntil(() -> ShadowToast.shownToastCount() > 1);
        assertNull(shadowOf(login).getNextStartedActivity());
        // No user record may be cached after a refused password.
        assertTrue(UserCache.getInstance().getUserInfo() == null);
    }

    @Test
    public void smsCodeLoginOpensMainWithoutAPassword() {
        LoginActivity2 login = openLogin();
        View screen = login.getWindow().getDecorView();
        // OaUi.tap finds the control by its visible text; switching to code mode must hide the
        // whole password row, not just the input.
        com.crm.sankegsp.ui.oa.OaUi.tap(screen, "验证码登录");
        assertEquals(View.GONE, login.findViewById(R.id.ll_mode_password).getVisibility());
        assertFalse(login.findViewById(R.id.et_password).isShown()); // the password input goes with its row
        EditText account = login.findViewById(R.id.et_account);
        // A seven-digit number must fail the local phone-format check, so no code request is sent
        // for it.
        account.setText("1380000");
        com.crm.sankegsp.ui.oa.OaUi.tap(login.findViewById(R.id.ll_mode_code), "获取验证码"); // in the code row
        assertEquals("请输入正确手机号", AppTestSupport.lastToast());

        account.setText("13800000002");
        com.crm.sankegsp.ui.oa.OaUi.tap(login.findViewById(R.id.ll_mode_code), "获取验证码");
        // The stub server keeps the code it issued for each mobile, so a non-null code proves the
        // request reached it.
        AppTestSupport.waitUntil(() -> AppTestSupport.server().getCode("13800000002") != null);
        // With the code field still empty, tapping login gives the missing-code toast instead of
        // sending a request.
        com.crm.sankegsp.ui.oa.OaUi.tap(screen, "登录");
        assertEquals("请输入验证码", AppTestSupport.lastToast());
        ((EditText) login.findViewById(R.id.et_code)).setText(AppTestSupport.server().getCode("13800000002"));
        login.findViewById(R.id.login).performClick();

        Intent[] next = new Intent[1];
        // A one-element array lets the lambda store the started intent, because a lambda can only
        // capture effectively final locals.
        AppTestSupport.waitUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(NewMainActivity.class.getName(), next[0].getComponent().getClassName());
        // The stub maps this mobile to the kefu01 user, and the mobile itself is kept as the
        // cached account.
        assertEquals("kefu01", UserCache.getInstance().getUserInfo().username);
        assertEquals("13800000002", UserCache.getInstance().getAccount());
    }

    @Test
    public void platformUserAndUnboundMobileAreRefused() {
        LoginActivity2 login = openLogin();
        // The same activity is reused for both refusals, because refused overwrites the account
        // and password fields each time.
        refused(login, "platform", "Plat1234", "您是平台用户，请在网页端登录");
        // A refused platform user must leave no token behind.
        assertTrue(UserCache.getInstance().getToken().isEmpty());

        refused(login, "nomobile", "Nomo1234", "您还未绑定手机号，请先联系管理员绑定");
        assertNull(UserCache.getInstance().getUserInfo());
    }

    @Test
    public void deviceCodeIsShownAndCopied() {
        LoginActivity2 login = openLogin();
        login.findViewById(R.id.ivDeviceCode).performClick();
        // The dialog may appear after the click returns, so the test waits for Robolectric's
        // latest-dialog record.
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The device code shown in the dialog is the value AppCache holds under "uniqueId".
        String code = AppCache.getInstance().getString("uniqueId");
        assertFalse(code.isEmpty());
        assertEquals(code, ((TextView) dialog.findViewById(R.id.tv_message_message)).getText().toString());

        // Confirming copies the code; Robolectric's clipboard service keeps the primary clip, so
        // it can be read back below.
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", AppTestSupport.lastToast());
    }

    /**
     * Starts the stub server, drops any cached session, builds the login screen and ticks the
     * agreement box.
     */
    private static LoginActivity2 openLogin() {
        AppTestSupport.server();
        UserCache.getInstance().clearAll();
        LoginActivity2 login = Robolectric.buildActivity(LoginActivity2.class).setup().get();
        login.findViewById(R.id.cb_agree).performClick();
        return login;
    }

    /**
     * Fills the account and password, taps login, and waits until the exact expected toast shows.
     * Robolectric's getNextStartedActivity removes the intent it returns, so the null check only
     * sees activities started since the last call.
     */
    private static void refused(LoginActivity2 login, String user, String password, String toast) {
        ((EditText) login.findViewById(R.id.et_account)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.login).performClick();
        AppTestSupport.waitUntil(() -> toast.equals(AppTestSupport.lastToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
