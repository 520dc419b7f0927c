/*
 * Checks, under Robolectric, that after login the main screen fetches reminder configs and the
 * journal reminder manager shows the daily reminder dialog once. The test steers the main looper's
 * fake clock. It waits until the manager's handler holds a message of what 1, then advances time
 * in steps. After each step it counts the showing dialogs that contain the reminder phrase and
 * checks the day stored in the app cache. After each test, close() shuts the opened screens and
 * calls destroy on the manager singleton.
 */
package com.crm.sankegsp.ui.oa.journal;

import static com.crm.sankegsp.ui.oa.OaUi.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.cache.AppCache;
import com.crm.sankegsp.ui.main.NewMainActivity;
import com.crm.sankegsp.ui.mine.MineUi;
import com.crm.sankegsp.utils.TimeUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class JournalRemindTest {

    @After
    public void close() {
        MineUi.closeAll();
        JournalRemindManager.getInstance().destroy();
    }

    /**
     * Keeps only dialogs Robolectric recorded as shown that are still showing and whose decor view
     * text, as read by shown(), contains the reminder phrase, so a dismissed reminder drops out of
     * the count.
     */
    private static long dailyReminders() {
        return ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing)
                .filter(d -> shown(d.getWindow().getDecorView()).contains("请完成日报！")).count();
    }

    /** The main screen fetches the reminder configs of the server and starts the check. */
    @Test
    public void dailyReminderFromServerConfigShowsOnceADayOnTheForegroundScreen() {
        MineUi.open(NewMainActivity.class, AppTestSupport.login("admin", "Admin123"));
        // The private handler field is read by reflection; a message with what 1 is the pending
        // reminder check.
        Handler check = ReflectionHelpers.getField(JournalRemindManager.getInstance(), "handler");
        AppTestSupport.waitUntil(() -> check.hasMessages(1)); // the configs came and the check is set (its clock stands still meanwhile)
        // Time moves only here: after 19 s there is no reminder yet, and 2 s more (21 s in all)
        // brings exactly one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertEquals(0, dailyReminders());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, dailyReminders());
        // The reminder day is saved under the manager's key in yyyy-MM-dd form.
        assertEquals(TimeUtils.getToday("yyyy-MM-dd"), AppCache.getInstance().getString(JournalRemindManager.getLAST_REMIND_DAY_JOURNAL()));
        // 41 s more (62 s in all) must not add a second dialog, since today's date is already
        // stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41));
        assertEquals(1, dailyReminders());
    }
}
