/*
 * Robolectric tests for SplashActivity's start-up choices. On a first start, a privacy dialog
 * appears. Agreeing stores AGREE_PRIVACY, opens LoginActivity2 and finishes the splash screen;
 * declining finishes it without opening anything. With a user already logged in, no dialog shows
 * and the splash screen opens NewMainActivity with isUpdateMenu set.
 */
package com.crm.sankegsp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.crm.sankegsp.R;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.cache.AppCache;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.ui.main.NewMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstStartAsksForPrivacyAndAgreeingOpensLogin() {
        // Clearing the cached user makes this a first start with no stored session.
        UserCache.getInstance().clearAll();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // setup() runs the whole lifecycle, so the dialog is already showing when the activity
        // controller returns.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        // The agree button is found by its visible text inside the dialog window.
        com.crm.sankegsp.ui.oa.OaUi.tap(dialog.getWindow().getDecorView(), "同意");

        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(LoginActivity2.class.getName(), next.getComponent().getClassName());
        assertTrue(AppCache.getInstance().getBoolean("AGREE_PRIVACY", false));
        // The splash screen must finish and close its dialog, so the user cannot return to it.
        assertTrue(splash.get().isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void decliningThePrivacyTermsClosesTheApp() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        com.crm.sankegsp.ui.oa.OaUi.tap(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "不同意");

        assertTrue(splash.get().isFinishing());
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        // Declining must not store the agreement flag, so the question is asked again on the next
        // start.
        assertFalse(AppCache.getInstance().getBoolean("AGREE_PRIVACY", false));
    }

    @Test
    public void aStoredUserGoesStraightToTheMainScreen() {
        AppTestSupport.login("admin", "Admin123");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A stored login skips the privacy dialog completely; no alert dialog was created at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        Intent[] next = new Intent[1];
        AppTestSupport.waitUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(NewMainActivity.class.getName(), next[0].getComponent().getClassName());
        // isUpdateMenu tells the main screen to refresh its menus on this launch.
        assertTrue(next[0].getBooleanExtra("isUpdateMenu", false));
    }
}
