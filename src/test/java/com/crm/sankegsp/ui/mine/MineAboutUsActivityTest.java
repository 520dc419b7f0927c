/*
 * Checks the version update flow by editing the releases that the test server returns for the app.
 * The check starts with the seeded release, which is the version shown, so no update is offered.
 * The test then swaps in a newer release, which shows a dialog that can be cancelled. Marking that
 * same release as forced shows a dialog with no cancel button. The finally block puts the seeded
 * release back for later tests.
 */
package com.crm.sankegsp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.login.LoginActivity2;
import com.crm.sankegsp.widget.dialog2.UpdateVersionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MineAboutUsActivityTest {

    @Test
    public void aNewerReleaseShowsTheUpdateDialogForcedOrNotTheSameOneNone() {
        // The server's seed JSON is reached by reflection. Changes made to it are served on the
        // next request with no restart.
        JSONObject releases = ((JSONObject) ReflectionHelpers.getField(AppTestSupport.server(), "seed")).getJSONObject("releases");
        JSONObject current = releases.getJSONObject("wz-android");
        try {
            MineAboutUsActivity about = AppTestSupport.start(MineAboutUsActivity.class, new Intent());
            // The info line ends with the version the app runs, which matches the seeded release.
            assertTrue(((TextView) about.findViewById(R.id.tvInfo)).getText().toString().endsWith(" 1.0.4"));
            MineUi.click(about.findViewById(R.id.llCheckUpdate));
            AppTestSupport.waitUntil(() -> "暂无更新".equals(AppTestSupport.lastToast()));
            // An equal version gives only the toast, and no update dialog is shown.
            assertEquals(null, update());

            // The clone leaves current unchanged, so the finally block can restore it.
            JSONObject newer = (JSONObject) current.clone();
            newer.put("version", "1.0.5");
            newer.put("url", AppTestSupport.server().getBaseUrl() + "files/app.apk");
            newer.put("text", "修复已知问题");
            releases.put("wz-android", newer);
            MineUi.click(about.findViewById(R.id.llCheckUpdate));
            AppTestSupport.waitUntil(() -> update() != null);
            assertEquals("发现新版本1.0.5", ((TextView) update().findViewById(R.id.tvTitle)).getText().toString());
            assertEquals(View.VISIBLE, update().findViewById(R.id.stv_cancel).getVisibility());
            // Cancel is tapped so that this dialog is no longer showing when update() looks for
            // the forced one.
            MineUi.tap(update().getWindow().getDecorView(), "取消");

            // newer is the object already stored under wz-android, so this change is seen by the
            // next check.
            newer.put("forced", "1");
            // Building the login screen is expected to run the update check on its own at
            // start-up.
            Robolectric.buildActivity(LoginActivity2.class).setup();
            AppTestSupport.waitUntil(() -> update() != null);
            assertEquals(View.GONE, update().findViewById(R.id.stv_cancel).getVisibility());
            assertFalse(shadowOf(update()).isCancelable());
        } finally {
            releases.put("wz-android", current);
        }
    }

    /** The update dialog on screen, if any. */
    private static Dialog update() {
        // ShadowDialog keeps every dialog ever shown, so isShowing filters out the one that was
        // cancelled earlier.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof UpdateVersionDialog && d.isShowing()) return d;
        return null;
    }
}
