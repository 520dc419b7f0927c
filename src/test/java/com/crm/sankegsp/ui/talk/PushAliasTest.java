package com.crm.sankegsp.ui.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.JPush.JPushUtils;
import com.crm.sankegsp.api.common.UserHttpService;
import com.crm.sankegsp.bean.user.UserInfo;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.http.callback.HttpCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push: nothing in the app calls these yet, so the test calls them as a login or logout would. */
@RunWith(RobolectricTestRunner.class)
public class PushAliasTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void myAliasIsSetOnPushAndItsDeviceRemovedOnTheServer() {
        AppTestSupport.login("admin", "Admin123");
        UserInfo me = UserCache.getInstance().getUserInfo();
        SharedPreferences push = app.getSharedPreferences("jpush_stub", Context.MODE_PRIVATE);
        JPushUtils.INSTANCE.loginJPush();
        String alias = push.getString("alias", null);
        assertEquals("dev" + me.parentId + "_" + me.id, alias);

        String[] answer = new String[1];
        HttpCallback<String> cb = new HttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                answer[0] = data;
            }
        };
        UserHttpService.jPushDelAlias(app, "", cb);
        UserHttpService.jPushDelAlias(app, alias, cb);
        TalkUi.until(() -> answer[0] != null);
        assertEquals("操作成功", answer[0]);
        assertNotEquals("别名不能为空", AppTestSupport.lastToast()); // the blank alias never left the app
        JSONObject device = null;
        for (Object o : ((JSONObject) AppTestSupport.api("sys/message/notify/device/findPage", new JSONObject())).getJSONArray("records"))
            if (alias.equals(((JSONObject) o).getString("alias"))) device = (JSONObject) o;
        assertEquals(0, device.getIntValue("status"));

        UserCache.getInstance().clearAll();
        push.edit().clear().commit();
        JPushUtils.INSTANCE.loginJPush();
        assertNull(push.getString("alias", null));
    }
}
