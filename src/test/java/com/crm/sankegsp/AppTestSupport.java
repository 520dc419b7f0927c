package com.crm.sankegsp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.cache.AppCache;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.http.net.ServerConfigManager;
import com.crm.sankegsp.ui.login.LoginActivity2;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Starts the stand-in server once per run, points the app at it through its stored server setting, and logs in. */
public final class AppTestSupport {
    private static StubServer server;

    private AppTestSupport() {
    }

    public static synchronized StubServer server() {
        try {
            if (server == null) {
                server = new StubServer(0, 0).start();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        JSONObject url = new JSONObject();
        url.put("javaServerUrl", server.getBaseUrl());
        url.put("webSocketUrl", server.getWsUrl());
        AppCache.getInstance().putString(ServerConfigManager.SERVER_URL_KEY, url.toJSONString());
        AppCache.getInstance().putBoolean("AGREE_PRIVACY", true);
        return server;
    }

    /** Runs the main looper until the condition holds: requests finish on background threads. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The latest toast, once the main looper has shown what was posted. */
    public static String lastToast() {
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.Toast toast = org.robolectric.util.ReflectionHelpers.getStaticField(com.crm.sankegsp.utils.ToastUtils.class, "sToast");
        if (toast != null && toast.getView() != null) {
            return ((android.widget.TextView) toast.getView().findViewById(R.id.toast_content_text)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in through the login screen, as a user does; returns the intent of the screen it opens. */
    public static Intent login(String user, String password) {
        server();
        UserCache.getInstance().clearAll();
        LoginActivity2 login = Robolectric.buildActivity(LoginActivity2.class).setup().get();
        return loginOn(login, user, password);
    }

    public static Intent loginOn(LoginActivity2 login, String user, String password) {
        login.findViewById(R.id.cb_agree).performClick();
        ((android.widget.EditText) login.findViewById(R.id.et_account)).setText(user);
        ((android.widget.EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.login).performClick();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        return next[0];
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
