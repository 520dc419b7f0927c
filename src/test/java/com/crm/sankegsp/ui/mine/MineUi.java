package com.crm.sankegsp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.ui.main.MainActivity;
import com.crm.sankegsp.ui.main.NewMainActivity;
import com.crm.sankegsp.ui.main.WorkbeachFragment2;
import com.crm.sankegsp.ui.talk.TalkUi;
import com.crm.sankegsp.utils.ClickHelper;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Taps, dialogs and pickers of the Mine screens, and server reads as the logged-in user. */
public final class MineUi {
    private MineUi() {
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Starts a screen that closeAll destroys: the main screen's delayed work must not reach the next test. */
    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    public static void closeAll() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        opened.clear();
    }

    /** Logs in, opens the main screen and taps its Mine tab. */
    public static NewMainActivity mineTab(String user, String password) {
        NewMainActivity main = open(NewMainActivity.class, AppTestSupport.login(user, password));
        click(main.findViewById(R.id.tabMine));
        return main;
    }

    /** Taps Mine → 其他 on the main screen, then the entry. */
    public static void other(NewMainActivity main, String entry) {
        click(main.findViewById(R.id.tabMine));
        click(main.findViewById(R.id.llOther));
        AppTestSupport.clickRow(dialog().findViewById(R.id.rv_menu_list), entry);
    }

    /** Opens the older main screen (workbench, chat, contacts) by Mine → 其他 → 旧版主页; closeAll ends it. */
    public static MainActivity oldMain(NewMainActivity main) {
        other(main, "旧版主页");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return open(MainActivity.class, intent);
    }

    /** On the older main screen, taps the workbench, its tab and the app; starts the screen the app opens. */
    public static <T extends Activity> T oldApp(MainActivity old, String tab, String app, Class<T> cls) {
        click(old.findViewById(R.id.ll_workbench));
        View bench = TalkUi.fragment(old.getSupportFragmentManager(), WorkbeachFragment2.class).getView();
        TabLayout tabs = bench.findViewById(R.id.tabLayout);
        RecyclerView[] apps = new RecyclerView[1];
        TalkUi.until(() -> {
            for (int i = 0; i < tabs.getTabCount(); i++) if (tab.contentEquals(tabs.getTabAt(i).getText()) && !tabs.getTabAt(i).isSelected()) tabs.getTabAt(i).select();
            for (Fragment f : TalkUi.fragment(old.getSupportFragmentManager(), WorkbeachFragment2.class).getChildFragmentManager().getFragments())
                if (f.isResumed() && f.getView() != null && TalkUi.shows(apps[0] = AppTestSupport.findRecycler(f.getView()), app)) return true;
            return false;
        });
        AppTestSupport.clickRow(apps[0], app);
        return next(old, cls);
    }

    /** Starts the screen the activity opened last, as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was opened", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return AppTestSupport.start(cls, intent);
    }

    /** Taps the clickable view that shows the text (a row, a menu entry, a button). */
    public static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (!text.contentEquals(((TextView) v).getText())) continue;
            while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
            if (v == null) break;
            ReflectionHelpers.setStaticField(ClickHelper.class, "lastClickTime", 0L);
            v.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return;
        }
        fail("nothing clickable shows " + text);
    }

    /** A tap after a user's pause (the screens ignore fast double taps). */
    public static void click(View v) {
        ReflectionHelpers.setStaticField(ClickHelper.class, "lastClickTime", 0L);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Dialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    /** Turns the columns of the open picker dialog to the values, as a user scrolls them, and confirms. */
    public static void pick(int... values) {
        Dialog d = dialog();
        List<NumberPicker> columns = new ArrayList<>();
        pickers(d.getWindow().getDecorView(), columns);
        for (int i = 0; i < values.length; i++) {
            ReflectionHelpers.callInstanceMethod(columns.get(i), "setValueInternal",
                    ReflectionHelpers.ClassParameter.from(int.class, values[i]), ReflectionHelpers.ClassParameter.from(boolean.class, true));
        }
        tap(d.getWindow().getDecorView(), "确定");
    }

    private static void pickers(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) pickers(((ViewGroup) v).getChildAt(i), out);
    }

    /** Calls the stand-in server as the logged-in user and returns the response's "result". */
    public static Object api(String path, Object body) {
        try {
            Request r = new Request.Builder().url(AppTestSupport.server().getBaseUrl() + path)
                    .header("Authorization", "Bearer " + UserCache.getInstance().getToken())
                    .post(RequestBody.create(body == null ? "{}" : JSON.toJSONString(body), MediaType.get("application/json"))).build();
            return JSON.parseObject(new OkHttpClient().newCall(r).execute().body().string()).get("result");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
