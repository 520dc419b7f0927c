/*
 * Opens the detail screen of the seeded customer 王小明 as admin and checks its masked contact
 * fields, dialing and drawer entries. Each eye icon switches its field between the masked and full
 * value, and the full value is polled until shown. Touching the phone text or a call button starts
 * an ACTION_DIAL intent with a tel: URI. showsCallIcon reads two private fields of the call button
 * by reflection, so renaming them in the widget breaks this test. The WeChat row and the drawer's
 * life and agent history entries each open a screen whose content is polled.
 */
package com.crm.sankegsp.ui.ecrm.customer;

import static com.crm.sankegsp.ui.ecrm.customer.CusUi.tapSeen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CusDetailActivityTest {

    /** Whether the call button draws its phone icon: the state drawable that the screen's setShowState turns on for a number it has. */
    private static boolean showsCallIcon(Activity detail, int id) {
        android.view.View call = CusUi.seen(detail.findViewById(id));
        // The icon counts as shown only when showState is true and a state drawable is set.
        return org.robolectric.util.ReflectionHelpers.<Boolean>getField(call, "showState")
                && org.robolectric.util.ReflectionHelpers.getField(call, "stateDrawable") != null;
    }

    @Test
    public void maskedPhonesAreRevealedAndCalled_theDrawerOpensWeChatLifeAndAgents() {
        AppTestSupport.login("admin", "Admin123");
        CusDetailActivity detail = CusUi.detail("王小明");
        CusUi.waitShown(detail.getWindow().getDecorView(), "139****1111");
        tapSeen(detail.findViewById(R.id.ivEncryptionPhone));
        CusUi.waitShown(CusUi.seen(detail.findViewById(R.id.tvPhone)), "13900001111");
        tapSeen(detail.findViewById(R.id.ivEncryptionPhone));
        // A second tap masks the number again; the separators added by shown are removed so the
        // plain text can be compared.
        assertEquals("139****1111", CusUi.shown(detail.findViewById(R.id.tvPhone)).replace("|", ""));
        tapSeen(detail.findViewById(R.id.ivEncryptionPhone2));
        CusUi.waitShown(CusUi.seen(detail.findViewById(R.id.tvPhone2)), "13900001111");
        tapSeen(detail.findViewById(R.id.ivEncryptionTelephone));
        CusUi.waitShown(CusUi.seen(detail.findViewById(R.id.tvTelephone)), "13900001112");
        tapSeen(detail.findViewById(R.id.ivEncryptionAddress));
        CusUi.waitShown(CusUi.seen(detail.findViewById(R.id.tvAddress)), "天河路100号");

        assertEquals(detail.findViewById(R.id.llPhone), detail.findViewById(R.id.tvPhone).getParent());
        // Touching the revealed number dials it; the next started intent is polled because it may
        // come after the touch.
        CusUi.touchSeen(detail.findViewById(R.id.tvPhone));
        Intent[] dial = new Intent[1];
        AppTestSupport.waitUntil(() -> (dial[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_DIAL, dial[0].getAction());
        assertEquals("tel:13900001111", dial[0].getDataString());
        assertTrue(showsCallIcon(detail, R.id.stvCallPhone) && showsCallIcon(detail, R.id.stvCallTelephone));
        // The fixed-phone call button shows no icon for this customer, while the mobile and
        // telephone buttons do.
        assertFalse(showsCallIcon(detail, R.id.stvCallFixPhone));
        tapSeen(detail.findViewById(R.id.stvCallPhone));
        // Each started intent is taken from the queue in turn, so each dial is checked against its
        // own number.
        AppTestSupport.waitUntil(() -> (dial[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals("tel:13900001111", dial[0].getDataString());
        tapSeen(detail.findViewById(R.id.stvCallTelephone));
        AppTestSupport.waitUntil(() -> (dial[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals("tel:13900001112", dial[0].getDataString());

        tapSeen(detail.findViewById(R.id.ftvIsAddWechat));
        Activity wechat = CusUi.next(detail);
        CusUi.waitShown(wechat.findViewById(R.id.listContainer), "xiaoming_wx");

        CusUi.tapInDrawer(detail, R.id.stvLife);
        CusUi.waitShown(CusUi.next(detail).getWindow().getDecorView(), "系统管理员新建了客户");
        CusUi.tapInDrawer(detail, R.id.stvHistoryKf);
        CusUi.waitShown(CusUi.next(detail).getWindow().getDecorView(), "张客服");
    }
}
