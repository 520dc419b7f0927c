/*
 * Robolectric tests for the profile tab of NewMainActivity, opened after login through
 * MineUi.mineTab. They cover switching tenant, scanning a web-login QR code, the notification
 * switch and the system-notice list. Several checks ask the stub server directly through
 * MineUi.api to confirm that the server state changed. MineUi.closeAll runs after every test.
 */
package com.crm.sankegsp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.cache.AppCache;
import com.crm.sankegsp.ui.base.scan.QRCodeScanningActivity;
import com.crm.sankegsp.ui.login.ScanLoginAuthActivity;
import com.crm.sankegsp.ui.mine.MineUi;
import com.crm.sankegsp.ui.mine.SettingMessageActivity;
import com.crm.sankegsp.ui.mine.msg.SysMsgListActivity;
import com.crm.sankegsp.ui.web.WebLoadDataActivity;
import com.king.mlkit.vision.camera.BaseCameraScanActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @After
    public void close() {
        MineUi.closeAll();
    }

    @Test
    public void tenantSwitchReloadsTheUserUnderTheChosenCompany() {
        NewMainActivity main = MineUi.mineTab("admin", "Admin123");
        TextView tenant = main.findViewById(R.id.stvTenant);
        // The tenant name is loaded after the tab shows, so the test waits for the first company
        // name before checking the user's name.
        AppTestSupport.waitUntil(() -> "示例医药有限公司".contentEquals(tenant.getText()));
        assertEquals("系统管理员", ((TextView) main.findViewById(R.id.tvName)).getText().toString());
        try {
            MineUi.click(main.findViewById(R.id.clTenant));
            // Clicking the tenant row opens a dialog whose menu list holds the companies; the
            // second company is picked by its name.
            AppTestSupport.clickRow(MineUi.dialog().findViewById(R.id.rv_menu_list), "示例连锁药房有限公司");
            AppTestSupport.waitUntil(() -> "示例连锁药房有限公司".contentEquals(tenant.getText()));
            // The server must now report tenant t2 for the user, proving the switch reached the
            // server, not just the screen.
            assertEquals("t2", ((JSONObject) MineUi.api("sys/user/getUser", null)).getString("tenantId"));
        } finally {
            // The finally block switches back to t1 on the server, even if the test fails, so
            // later tests start with the original tenant.
            MineUi.api("auth/tenant/user/toggle?id=t1", null);
        }
    }

    @Test
    public void scanningAWebLoginCodeAuthorizesIt() {
        NewMainActivity main = MineUi.mineTab("admin", "Admin123");
        MineUi.click(main.findViewById(R.id.ivScan));
        Intent scan = shadowOf(main).getNextStartedActivity();
        // The scan button opens the scanner with the login scene.
        assertEquals(QRCodeScanningActivity.SCENE_LOGIN, scan.getIntExtra("scene", 0));

        // EXTRA_STUB_SCAN_RESULT feeds a fake scan result, so no camera is needed; a code of the
        // pay type is rejected with a toast and nothing opens.
        QRCodeScanningActivity other = AppTestSupport.start(QRCodeScanningActivity.class,
                new Intent(scan).putExtra(BaseCameraScanActivity.EXTRA_STUB_SCAN_RESULT, "https://pc.example/scan?type=pay&uuid=u0"));
        assertEquals("不支持该二维码", AppTestSupport.lastToast());
        assertNull(shadowOf(other).getNextStartedActivity());

        // The nanoTime suffix gives each run its own uuid, so the server lookup below cannot find
        // an entry left by an earlier run.
        String uuid = "web" + System.nanoTime();
        QRCodeScanningActivity scanner = AppTestSupport.start(QRCodeScanningActivity.class,
                new Intent(scan).putExtra(BaseCameraScanActivity.EXTRA_STUB_SCAN_RESULT, "https://pc.example/scan?type=login&uuid=" + uuid));
        // A login code finishes the scanner and opens the confirm screen, which shows the current
        // user's name.
        AppTestSupport.waitUntil(scanner::isFinishing);
        ScanLoginAuthActivity confirm = MineUi.next(scanner, ScanLoginAuthActivity.class);
        assertEquals("系统管理员", ((TextView) confirm.findViewById(R.id.user_name)).getText().toString());
        confirm.findViewById(R.id.login_sure).performClick();
        AppTestSupport.waitUntil(confirm::isFinishing);
        // After confirming, the server links the uuid to user id "1", the logged-in admin.
        assertEquals("1", ((JSONObject) MineUi.api("auth/qrcode/get?id=" + uuid, null)).getString("userId"));
    }

    @Test
    public void otherMenuOpensTheNotificationSwitchAndSystemNotices() {
        NewMainActivity main = MineUi.mineTab("admin", "Admin123");
        MineUi.other(main, "消息通知设置");
        SettingMessageActivity settings = MineUi.next(main, SettingMessageActivity.class);
        Switch notify = settings.findViewById(R.id.switchNotify);
        // Notifications start switched on; one tap must store false under notify_alter.
        assertTrue(notify.isChecked());
        notify.performClick();
        assertFalse(AppCache.getInstance().getBoolean("notify_alter", true));

        MineUi.other(main, "系统通知");
        SysMsgListActivity notices = MineUi.next(main, SysMsgListActivity.class);
        RecyclerView list = AppTestSupport.findRecycler(notices.findViewById(R.id.listContainer));
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // Laying out the list creates its row views, so getChildAt(0) is not null.
        AppTestSupport.layout(list);
        assertEquals("未读", ((TextView) list.getChildAt(0).findViewById(R.id.stvRead)).getText().toString());
        AppTestSupport.clickRow(list, "系统升级通知");
        Intent web = shadowOf(notices).getNextStartedActivity();
        assertEquals(WebLoadDataActivity.class.getName(), web.getComponent().getClassName());
        // Opening the notice marks it read on the server; isRead on n1 becomes 1, which the test
        // awaits.
        AppTestSupport.waitUntil(() -> ((JSONObject) MineUi.api("sys/message/notify/user/get?id=n1", null)).getIntValue("isRead") == 1);

        MineUi.other(main, "系统通知");
        SysMsgListActivity again = MineUi.next(main, SysMsgListActivity.class);
        RecyclerView relisted = AppTestSupport.findRecycler(again.findViewById(R.id.listContainer));
        AppTestSupport.waitUntil(() -> relisted.getAdapter().getItemCount() > 0);
        AppTestSupport.layout(relisted);
        // A freshly opened list reads the notice again from the server, so the unread badge is
        // gone.
        assertEquals(android.view.View.GONE, relisted.getChildAt(0).findViewById(R.id.stvRead).getVisibility()); // read on the server, no unread badge
    }
}
