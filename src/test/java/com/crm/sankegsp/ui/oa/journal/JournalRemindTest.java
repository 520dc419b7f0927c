package com.crm.sankegsp.ui.oa.journal;

import static com.crm.sankegsp.ui.oa.OaUi.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.cache.AppCache;
import com.crm.sankegsp.ui.oa.journal.bean.JournalRemindConfigBean;
import com.crm.sankegsp.utils.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JournalRemindTest {

    private static long dailyReminders() {
        return ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing)
                .filter(d -> shown(d.getWindow().getDecorView()).contains("请完成日报！")).count();
    }

    /** Nothing in the app fetches the reminder configs or starts the check: the test does both, as a host would. */
    @Test
    public void dailyReminderFromServerConfigShowsOnceADayOnTheForegroundScreen() {
        AppCache.getInstance().putString(JournalRemindManager.getLAST_REMIND_DAY_JOURNAL(), "");
        openApp("admin", "Admin123", "我的团队");
        JSONObject page = (JSONObject) AppTestSupport.api("hrs/emp/journal/config/findPage", JSONObject.parseObject("{\"pageIndex\":1,\"pageSize\":100}"));
        List<JournalRemindConfigBean> configs = JSON.parseArray(page.getJSONArray("records").toJSONString(), JournalRemindConfigBean.class);
        try {
            JournalRemindManager.getInstance().startCheck(configs);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            assertEquals(0, dailyReminders());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
            assertEquals(1, dailyReminders());
            assertEquals(TimeUtils.getToday("yyyy-MM-dd"), AppCache.getInstance().getString(JournalRemindManager.getLAST_REMIND_DAY_JOURNAL()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41));
            assertEquals(1, dailyReminders());
        } finally {
            JournalRemindManager.getInstance().destroy();
        }
    }
}
