package com.crm.sankegsp.ui.assets;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.ui.main.discover.AssetWorkActivity;
import com.crm.sankegsp.utils.ClickHelper;
import com.crm.sankegsp.widget.FormEditView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Drives the asset screens as a user does (taps shown texts, picks in dialogs) and asks the stand-in server what it holds. */
public final class AssetsUi {
    private AssetsUi() {
    }

    /** Logs in as admin and opens the assets workbench from the main screen's 发现 tab. */
    public static AssetWorkActivity workbench() {
        AppTestSupport.login("admin", "Admin123");
        return (AssetWorkActivity) AppTestSupport.workbench("资产管理");
    }

    /** Taps an app of the workbench and returns the screen it opens. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T openApp(String app) {
        AssetWorkActivity work = workbench();
        tap(work.getWindow().getDecorView(), app);
        return (T) next(work);
    }

    /** Starts the activity the given one asked for. */
    public static Activity next(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was opened from " + from.getClass().getSimpleName(), i);
        try {
            return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(i.getComponent().getClassName()), i).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts shown at or under the view, joined by "|" (lists are laid out first). */
    public static String shown(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof RecyclerView) layout(v);
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 8000);
    }

    public static void waitShown(View v, String text) {
        try {
            AppTestSupport.waitUntil(() -> shown(v).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + shown(v), e);
        }
    }

    /** Taps the shown text (the nearest clickable view holding it); with a row text, taps within that row. */
    public static void tap(View root, String text) {
        tapIn(root, null, text);
    }

    /** Taps the text inside the list row that shows rowText. */
    public static void tapIn(View root, String rowText, String text) {
        shown(root);
        View row = rowText == null ? root : rowOf(find(root, rowText));
        View v = find(row, text);
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) fail("nothing clickable shows " + text);
        ReflectionHelpers.setStaticField(ClickHelper.class, "lastClickTime", 0L);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view with the id inside the list row that shows rowText (an icon without text). */
    public static void tapIdIn(View root, String rowText, int id) {
        shown(root);
        ReflectionHelpers.setStaticField(ClickHelper.class, "lastClickTime", 0L);
        rowOf(find(root, rowText)).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View rowOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static View find(View root, String text) {
        View[] f = new View[1];
        try {
            AppTestSupport.waitUntil(() -> (f[0] = shownView(root, text)) != null);
        } catch (AssertionError e) {
            throw new AssertionError("nothing shows " + text + " in " + shown(root), e);
        }
        return f[0];
    }

    private static View shownView(View root, String text) {
        shown(root);
        ArrayList<View> all = new ArrayList<>();
        root.findViewsWithText(all, text, View.FIND_VIEWS_WITH_TEXT);
        for (View f : all) if (f.isShown() && f instanceof TextView && text.contentEquals(((TextView) f).getText())) return f;
        return null;
    }

    public static Dialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    /** Taps a text of the open dialog (a menu entry, "确定"). */
    public static void tapDialog(String text) {
        tap(dialog().getWindow().getDecorView(), text);
    }

    /** Confirms the open message dialog. */
    public static void confirm() {
        Dialog d = dialog();
        ReflectionHelpers.setStaticField(ClickHelper.class, "lastClickTime", 0L);
        d.findViewById(R.id.tv_ui_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the open option picker to the text and confirms it. */
    public static void pick(String text) {
        AppTestSupport.waitUntil(() -> firstPicker(dialog().getWindow().getDecorView()) != null);
        Dialog d = dialog();
        NumberPicker p = firstPicker(d.getWindow().getDecorView());
        String[] shown = p.getDisplayedValues();
        for (int i = 0; i < shown.length; i++) if (shown[i].equals(text)) p.setValue(i);
        if (!text.equals(shown[p.getValue()])) fail("the picker has no " + text);
        tap(d.getWindow().getDecorView(), "确定");
    }

    private static NumberPicker firstPicker(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker p = firstPicker(((ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }

    /** Taps a form field, picks the choice on the selector screen it opens, which then closes. */
    public static void pickVia(Activity form, String field, String choice) {
        tap(form.findViewById(R.id.llFormBox), field);
        Activity selector = next(form);
        waitShown(selector.getWindow().getDecorView(), choice);
        tap(selector.getWindow().getDecorView(), choice);
        org.junit.Assert.assertTrue(selector.isFinishing());
    }

    /** Saves the form with the title-bar "保存" and waits until the server has answered and it closed. */
    public static void save(Activity form) {
        tap(form.findViewById(R.id.titleBar), "保存");
        AppTestSupport.waitUntil(form::isFinishing);
    }

    /** Types into a form's edit field. */
    public static void type(Activity a, int id, String text) {
        EditText et = ((FormEditView) a.findViewById(id)).findViewById(R.id.etRight);
        et.setText(text);
    }

    public static RecyclerView list(Activity a) {
        return ((com.crm.sankegsp.base.BaseListActivity<?>) a).getRecyclerContainer().getDelegate().getRecyclerView();
    }

    /** Calls the stand-in server as the logged-in user and returns its "result". */
    public static Object api(String path, Object body) {
        try {
            Request.Builder r = new Request.Builder().url(AppTestSupport.server().getBaseUrl() + path)
                    .header("Authorization", "Bearer " + UserCache.getInstance().getToken());
            r.post(RequestBody.create(body == null ? "{}" : JSON.toJSONString(body), MediaType.get("application/json")));
            return JSON.parseObject(new OkHttpClient().newCall(r.build()).execute().body().string()).get("result");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The rows of a findPage list whose name is the given one. */
    public static List<JSONObject> rows(String findPage, String name) {
        List<JSONObject> out = new ArrayList<>();
        JSONObject page = (JSONObject) api(findPage, JSONObject.parseObject("{\"pageIndex\":1,\"pageSize\":1000}"));
        for (Object o : page.getJSONArray("records")) {
            JSONObject x = o instanceof String ? JSON.parseObject((String) o) : (JSONObject) o;
            if (name.equals(x.getString("name"))) out.add(x);
        }
        return out;
    }
}
