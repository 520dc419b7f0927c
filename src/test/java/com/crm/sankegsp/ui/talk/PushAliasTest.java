package com.crm.sankegsp.ui.talk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.bean.user.UserInfo;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.ui.login.LoginActivity2;
import com.crm.sankegsp.ui.main.NewMainActivity;
import com.crm.sankegsp.ui.mine.MineUi;
import com.crm.sankegsp.ui.mine.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push: the login sets my alias, the logout of the settings screen removes its device on the server. */
@RunWith(RobolectricTestRunner.class)
public class PushAliasTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        MineUi.closeAll();
    }

    private static JSONObject device(String alias) {
        for (Object o : ((JSONObject) AppTestSupport.api("sys/message/notify/device/findPage", new JSONObject())).getJSONArray("records"))
            if (alias.equals(((JSONObject) o).getString("alias"))) return (JSONObject) o;
        return null;
    }

    @Test
    public void loginSetsMyAliasAndLogoutRemovesItsDeviceOnTheServer() {
        NewMainActivity main = MineUi.mineTab("admin", "Admin123");
        UserInfo me = UserCache.getInstance().getUserInfo();
        String alias = app.getSharedPreferences("jpush_stub", Context.MODE_PRIVATE).getString("alias", null);
        assertEquals("dev" + me.parentId + "_" + me.id, alias);

        MineUi.click(main.findViewById(R.id.llSet));
        SettingActivity settings = MineUi.next(main, SettingActivity.class);
        MineUi.click(settings.findViewById(R.id.tvLogout));
        MineUi.click(MineUi.dialog().findViewById(R.id.tv_ui_confirm));
        MineUi.closeAll(); // the login screen clears the task: the main screen goes, and its loads still under way with it
        LoginActivity2 login = MineUi.next(settings, LoginActivity2.class);
        shadowOf(app).clearNextStartedActivities(); // a load the logout cut short may have asked for the login screen too

        AppTestSupport.loginOn(login, "admin", "Admin123"); // to read the server as this user again
        TalkUi.until(() -> device(alias) != null);
        assertEquals(0, device(alias).getIntValue("status"));
    }
}
