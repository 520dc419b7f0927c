package com.crm.sankegsp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.cache.MenuManager;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.ui.main.NewMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivity2Test {

    @Test
    public void passwordLoginKeepsTokenUserAndMenuThenOpensMain() {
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
        login.findViewById(R.id.cb_agree).performClick();
        ((EditText) login.findViewById(R.id.et_account)).setText("admin");
        login.findViewById(R.id.login).performClick();
        assertEquals("请输入密码", AppTestSupport.lastToast());

        ((EditText) login.findViewById(R.id.et_password)).setText("wrong");
        login.findViewById(R.id.login).performClick();
        AppTestSupport.waitUntil(() -> ShadowToast.shownToastCount() > 1);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(UserCache.getInstance().getUserInfo() == null);
    }
}
