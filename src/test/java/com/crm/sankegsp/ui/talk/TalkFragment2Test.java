/*
 * Robolectric tests of the older main screen's talk tab. They cover the agent status shown in its
 * title and changed through a picker, checked against the server's im/waiter/detail. They also
 * cover the dialing flow, which first asks for the agent's own line, then takes a number on a
 * keypad and starts the call.
 */
package com.crm.sankegsp.ui.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.cache.AppCache;
import com.crm.sankegsp.ui.main.MainActivity;
import com.crm.sankegsp.ui.main.NewMainActivity;
import com.crm.sankegsp.ui.mine.MineUi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TalkFragment2Test {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        TalkUi.closeAll();
    }

    /** The talk tab of the older main screen, opened from the main screen's Mine → 其他. */
    private static MainActivity talkTab(NewMainActivity home) {
        MainActivity main = MineUi.oldMain(home);
        MineUi.click(main.findViewById(R.id.ll_talk));
        return main;
    }

    private static int status() {
        // Reads the logged-in agent's status from the server, so each title change can be checked
        // against what was stored.
        return ((JSONObject) AppTestSupport.api("im/waiter/detail", null)).getIntValue("status");
    }

    @Test
    public void myAgentStatusIsReadAndChangedThroughTheTitlePicker() {
        NewMainActivity home = MineUi.mineTab("admin", "Admin123");
        TalkUi.online();
        MainActivity main = talkTab(home);
        TextView title = main.findViewById(R.id.toolbar_title);
        TalkUi.until(() -> "在线".equals(title.getText().toString()));

        MineUi.click(title);
        TalkUi.pick(main, "忙碌");
        TalkUi.until(() -> "忙碌".equals(title.getText().toString()));
        // Choosing 忙碌 stores status 2 on the server, and 离线 below stores 0.
        assertEquals(2, status());

        MineUi.click(title);
        TalkUi.pick(main, "离线");
        TalkUi.until(() -> "离线".equals(title.getText().toString()));
        assertEquals(0, status());
        // The agent is set back online for later tests.
        TalkUi.online();
    }

    @Test
    public void dialingAsksForMyLineFirstThenNeedsANumberAndDialsIt() {
        NewMainActivity home = MineUi.mineTab("admin", "Admin123");
        // With no line stored, the first tap on the call button shows the line picker instead of
        // the keypad, and the picked line is stored.
        AppCache.getInstance().putString("currentUserPhone", "");
        MainActivity main = talkTab(home);

        MineUi.click(main.findViewById(R.id.ivCallPhone));
        TalkUi.pick(main, "02088880001");
        assertEquals("02088880001", AppCache.getInstance().getString("currentUserPhone"));

        MineUi.click(main.findViewById(R.id.ivCallPhone));
        View pad = TalkUi.decor(TalkUi.dialog());
        MineUi.click(pad.findViewById(R.id.btCall));
        assertEquals("请输入手机号", AppTestSupport.lastToast());
        // Every digit is tapped, then a 9 is added and removed, so the field must read the
        // original 11 digits.
        for (String key : "13800138000".split("")) MineUi.tap(pad, key);
        MineUi.tap(pad, "9");
        MineUi.click(pad.findViewById(R.id.btDelete));
        assertEquals("13800138000", ((TextView) pad.findViewById(R.id.tvPhone)).getText().toString());
        MineUi.click(pad.findViewById(R.id.btCall));

        View menu = TalkUi.decor(TalkUi.dialog());
        MineUi.tap(menu, "环信拨打");
        assertEquals("暂未开放", AppTestSupport.lastToast());
        // The option that is not open yet starts no activity; only the device option starts an
        // ACTION_CALL intent for the typed number.
        assertNull(shadowOf(app).peekNextStartedActivity());
        MineUi.tap(menu, "本机拨打");
        Intent call = shadowOf(app).getNextStartedActivity();
        assertNotNull(call);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800138000", call.getDataString());
    }
}
