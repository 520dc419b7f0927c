/*
 * Covers the Settings screen. Logging out through the confirm dialog is checked to start the login
 * screen in a new, cleared task. It must also empty the session token, the login state and the
 * cached menu. A second test clears the cache while keeping the login, then picks the dark theme.
 * The global night mode is put back in a finally block because it is static, process-wide state.
 */
package com.crm.sankegsp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;

import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.cache.MenuManager;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.ui.login.LoginActivity2;
import com.crm.sankegsp.ui.main.NewMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @After
    public void close() {
        MineUi.closeAll();
    }

    @Test
    public void logOutClearsTheSessionAndReturnsToLogin() {
        NewMainActivity main = MineUi.mineTab("admin", "Admin123");
        MineUi.click(main.findViewById(R.id.llSet));
        SettingActivity settings = MineUi.next(main, SettingActivity.class);
        MineUi.click(settings.findViewById(R.id.tvLogout));
        // The log-out only happens after the confirm dialog is accepted.
        MineUi.click(MineUi.dialog().findViewById(R.id.tv_ui_confirm));

        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity2.class.getName(), next.getComponent().getClassName());
        int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // The mask checks that both flags are set and ignores any other flags on the intent.
        assertEquals(clearTask, next.getFlags() & clearTask);
        assertFalse(UserCache.getInstance().isLogin());
        assertTrue(UserCache.getInstance().getToken().isEmpty());
        // The logout also removes the cached menu key.
        assertFalse(MenuManager.getInstance().hasKey("menu_sys_service_custom_index"));
    }

    @Test
    public void clearCacheAndDarkThemeMode() {
        // Logging in fills UserCache without opening the main screen, so Settings can be started
        // on its own.
        AppTestSupport.login("admin", "Admin123");
        SettingActivity settings = AppTestSupport.start(SettingActivity.class, new Intent());
        MineUi.click(settings.findViewById(R.id.llClearData));
        assertEquals("缓存已清除", AppTestSupport.lastToast());
        // Clearing the cache leaves the session in place.
        assertTrue(UserCache.getInstance().isLogin());

        // The current mode is saved so the finally block can restore it, because later tests in
        // the same process would otherwise inherit dark mode.
        int mode = AppCompatDelegate.getDefaultNightMode();
        try {
            MineUi.click(settings.findViewById(R.id.llThemeMode));
            MineUi.tap(MineUi.dialog().getWindow().getDecorView(), "暗黑模式");
            MineUi.dialog().findViewById(R.id.tv_ui_confirm).performClick(); // (the screens' re-creation that follows is not run)
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        } finally {
            AppCompatDelegate.setDefaultNightMode(mode);
        }
    }
}
