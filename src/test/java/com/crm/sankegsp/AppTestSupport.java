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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Starts the stand-in server once per run (back to its seed data for each test), points the app at it through its stored server setting, and logs in. */
public final class AppTestSupport {
    private static StubServer server;
    private static android.app.Application app;
    private static final java.util.List<Activity> opened = new java.util.ArrayList<>();

    /** Keeps each screen the test opens. */
    private static final class Opened implements android.app.Application.ActivityLifecycleCallbacks {
        @Override public void onActivityCreated(Activity a, android.os.Bundle state) { opened.add(a); }
        @Override public void onActivityStarted(Activity a) { }
        @Override public void onActivityResumed(Activity a) { }
        @Override public void onActivityPaused(Activity a) { }
        @Override public void onActivityStopped(Activity a) { }
        @Override public void onActivitySaveInstanceState(Activity a, android.os.Bundle state) { }
        @Override public void onActivityDestroyed(Activity a) { }
    }

    private AppTestSupport() {
    }

    public static synchronized StubServer server() {
        try {
            if (app != RuntimeEnvironment.getApplication()) {
                if (server == null) {
                    server = new StubServer(0, 0).start();
                } else {
                    // Robolectric leaves the last test's screens alive: end their coroutines (the main screen's city refresh 3 s after
                    // it opens), so none calls the server while this test logs in with no token, which would log it out.
                    for (Activity a : opened) if (a instanceof androidx.lifecycle.LifecycleOwner) kotlinx.coroutines.CoroutineScopeKt.cancel(
                            androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope((androidx.lifecycle.LifecycleOwner) a), null);
                    opened.clear();
                    server.reset();
                }
                app = RuntimeEnvironment.getApplication();
                app.registerActivityLifecycleCallbacks(new Opened());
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
        // Screens the earlier user's screens asked for are not the ones this log-in opens.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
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

    /** Starts the screen the given one asked for, as the system does. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent[] asked = new Intent[1];
        waitUntil(() -> (asked[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            return start((Class<T>) Class.forName(asked[0].getComponent().getClassName()), asked[0]);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** From the app's main screen of the user logged in: taps 发现 and the business system shown under this name; starts its workbench. */
    public static Activity workbench(String system) {
        com.crm.sankegsp.ui.main.NewMainActivity main = start(com.crm.sankegsp.ui.main.NewMainActivity.class, new Intent());
        clickRow(discover(main), system);
        return next(main);
    }

    /** Taps the main screen's 发现 tab; returns its list of business systems once it shows them. */
    public static androidx.recyclerview.widget.RecyclerView discover(com.crm.sankegsp.ui.main.NewMainActivity main) {
        tap(main.findViewById(R.id.tabDiscover));
        androidx.recyclerview.widget.RecyclerView[] systems = new androidx.recyclerview.widget.RecyclerView[1];
        waitUntil(() -> main.findViewById(R.id.listContainer) != null && (systems[0] = findRecycler(main.findViewById(R.id.listContainer))) != null
                && systems[0].getAdapter() != null && systems[0].getAdapter().getItemCount() > 0);
        return systems[0];
    }

    /** On a workbench, scrolls to the section that shows the app with this name and taps it; starts the screen it opens. */
    public static Activity openApp(Activity work, String app) {
        androidx.recyclerview.widget.RecyclerView sections = findRecycler(work.findViewById(R.id.listContainer));
        waitUntil(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
        for (int i = 0; i < sections.getAdapter().getItemCount(); i++) {
            sections.scrollToPosition(i);
            layout(sections);
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = sections.findViewHolderForAdapterPosition(i);
            androidx.recyclerview.widget.RecyclerView apps = row == null ? null : row.itemView.findViewById(R.id.rv);
            if (apps == null) continue;
            for (Object a : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) apps.getAdapter()).getData())
                if (app.equals(((com.crm.sankegsp.bean.comm.WorkAppItem) a).name)) {
                    clickRow(apps, app);
                    return next(work);
                }
        }
        throw new AssertionError("no app " + app + " on the workbench");
    }

    /** The eCRM app with this menu key, by its name on the 在线客服 workbench, for the user logged in. */
    public static Activity ecrmApp(String menuKey) {
        Activity work = workbench("在线客服");
        com.crm.sankegsp.cache.MenuManager menus = com.crm.sankegsp.cache.MenuManager.getInstance();
        for (com.crm.sankegsp.bean.comm.MenuItem tab : menus.getSystemOneMenu("service_online"))
            for (com.crm.sankegsp.bean.comm.WorkAppItem a : menus.getCanDisplayAppListByTabMenu(tab))
                if (menuKey.equals(a.menuKey)) return openApp(work, a.name);
        throw new AssertionError("no app " + menuKey);
    }

    /** Calls the stand-in server as the logged-in user (POST JSON when body is given, else GET); returns the envelope's result. */
    public static Object api(String path, Object body) {
        okhttp3.Request.Builder b = new okhttp3.Request.Builder().url(server().getBaseUrl() + path)
                .header("Authorization", "Bearer " + UserCache.getInstance().getToken());
        if (body != null) b.post(okhttp3.RequestBody.create(com.alibaba.fastjson.JSON.toJSONString(body), okhttp3.MediaType.get("application/json")));
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(b.build()).execute()) {
            return JSONObject.parseObject(r.body().string()).get("result");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What a scanner reads from a QR code image's pixels (ARGB, row by row). */
    public static String scanQr(int width, int height, int[] pixels) {
        try {
            return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                    new com.google.zxing.RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (com.google.zxing.ReaderException e) {
            throw new AssertionError("no readable QR code", e);
        }
    }

    /** The gallery's answer: a small PNG of this name in the cache, handed to the picking screen's result listener; returns the file. */
    public static java.io.File pickImage(String name) {
        java.io.File png = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try {
            java.nio.file.Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(png.getPath());
        media.setCompressPath(png.getPath());
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(media);
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        return png;
    }

    /** The first RecyclerView at or under the view. */
    public static androidx.recyclerview.widget.RecyclerView findRecycler(android.view.View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView) return (androidx.recyclerview.widget.RecyclerView) v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            androidx.recyclerview.widget.RecyclerView r = findRecycler(((android.view.ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    /** Lays a list out on a tall screen, so its rows exist as views. */
    public static void layout(android.view.View v) {
        v.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(5000, android.view.View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 5000);
    }

    /** Taps the list row that shows the text, as a user does (lays the list out first). */
    public static void clickRow(androidx.recyclerview.widget.RecyclerView rv, String text) {
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
            rv.getChildAt(i).findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
            for (android.view.View f : found) if (text.contentEquals(((android.widget.TextView) f).getText())) {
                org.robolectric.util.ReflectionHelpers.setStaticField(com.crm.sankegsp.utils.ClickHelper.class, "lastClickTime", 0L); // a user's pause between taps
                rv.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no row shows " + text);
    }

    /** Taps a view after a user's pause (the app drops taps that come too fast). */
    public static void tap(android.view.View v) {
        org.robolectric.util.ReflectionHelpers.setStaticField(com.crm.sankegsp.utils.ClickHelper.class, "lastClickTime", 0L);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a picker, turns its columns to the given texts, one by one as a user scrolls, and confirms. */
    public static void pick(String... values) {
        java.util.List<android.widget.NumberPicker> cols = new java.util.ArrayList<>();
        android.app.Dialog[] d = new android.app.Dialog[1];
        waitUntil(() -> {
            java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && cols.isEmpty(); i--) if (shown.get(i).isShowing()) {
                d[0] = shown.get(i);
                collect(d[0].getWindow().getDecorView(), android.widget.NumberPicker.class, cols);
            }
            return !cols.isEmpty();
        });
        for (int c = 0; c < values.length; c++) {
            int at = java.util.Arrays.asList(cols.get(c).getDisplayedValues()).indexOf(values[c]);
            if (at < 0) fail("picker has no " + values[c] + " in " + java.util.Arrays.toString(cols.get(c).getDisplayedValues()));
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(cols.get(c), "setValueInternal",
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, at), org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
        }
        java.util.ArrayList<android.view.View> ok = new java.util.ArrayList<>();
        d[0].getWindow().getDecorView().findViewsWithText(ok, "确定", android.view.View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <V> void collect(android.view.View v, Class<V> type, java.util.List<V> into) {
        if (type.isInstance(v)) into.add(type.cast(v));
        else if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), type, into);
    }
}
