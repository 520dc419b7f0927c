package com.crm.sankegsp.ui.oa;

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
import com.crm.sankegsp.utils.ClickHelper;
import com.crm.sankegsp.widget.FormEditView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

/** Drives the OA screens as a user does (taps shown texts, picks in dialogs and selector screens) and asks the stand-in server what it holds. */
public final class OaUi {
    private OaUi() {
    }

    /** Logs in, taps 发现 → 人事OA on the main screen and the app on that workbench; returns the screen it opens. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T openApp(String user, String password, String app) {
        AppTestSupport.login(user, password);
        return (T) AppTestSupport.openApp(AppTestSupport.workbench("人事OA"), app);
    }

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Starts the activity the given one asked for last. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was opened from " + from.getClass().getSimpleName() + "; last toast: " + AppTestSupport.lastToast(), i);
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
        if (v instanceof RecyclerView && !(v.getParent() instanceof androidx.viewpager2.widget.ViewPager2)) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 8000);
        }
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
    }

    public static void waitShown(View v, String text) {
        long end = System.currentTimeMillis() + 10000;
        while (!shown(v).contains(text)) {
            if (System.currentTimeMillis() > end) fail("never shown: " + text + " in " + shown(v));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Taps the shown text (the nearest clickable view holding it). */
    public static void tap(View root, String text) {
        tapIn(root, null, text);
    }

    /** Taps the text inside the list row that shows rowText. */
    public static void tapIn(View root, String rowText, String text) {
        waitShown(root, rowText == null ? text : rowText);
        View row = rowText == null ? root : rowOf(find(root, rowText));
        View v = find(row, text);
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) fail("nothing clickable shows " + text);
        click(v);
    }

    /** Taps a view as a user does after a pause (the app ignores fast double taps). */
    public static void click(View v) {
        ReflectionHelpers.setStaticField(ClickHelper.class, "lastClickTime", 0L);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view with the id inside the list row that shows rowText (an icon without text). */
    public static void tapIdIn(View root, String rowText, int id) {
        waitShown(root, rowText);
        click(rowOf(find(root, rowText)).findViewById(id));
    }

    /** Lets animations (a page turning) run their course. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    private static View rowOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The shown text view that reads exactly the text. */
    public static View find(View root, String text) {
        ArrayList<View> all = new ArrayList<>();
        root.findViewsWithText(all, text, View.FIND_VIEWS_WITH_TEXT);
        for (View f : all) if (f.isShown() && f instanceof TextView && text.contentEquals(((TextView) f).getText())) return f;
        fail("nothing shows " + text + " in " + shown(root));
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
        click(dialog().findViewById(R.id.tv_ui_confirm));
    }

    /** Turns the open option picker to the text and confirms it. */
    public static void pick(String text) {
        Dialog d = dialog();
        NumberPicker p = firstPicker(d.getWindow().getDecorView());
        String[] shown = p.getDisplayedValues();
        for (int i = 0; i < shown.length; i++) if (shown[i].equals(text)) p.setValue(i);
        if (!text.equals(shown[p.getValue()])) fail("the picker has no " + text);
        tap(d.getWindow().getDecorView(), "确定");
    }

    /** Opens the form field's picker and picks the text. */
    public static void pickIn(Activity form, String field, String choice) {
        tap(form.findViewById(R.id.llFormBox), field);
        pick(choice);
    }

    /** Picks through the selector screen the field opens. */
    public static void pickVia(Activity form, String field, String choice) {
        tap(form.findViewById(R.id.llFormBox), field);
        Activity selector = next(form);
        waitShown(root(selector), choice);
        tap(root(selector), choice);
        AppTestSupport.waitUntil(selector::isFinishing);
    }

    private static NumberPicker firstPicker(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker p = firstPicker(((ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }

    /** Types into a form's edit field. */
    public static void type(Activity a, int id, String text) {
        EditText et = ((FormEditView) a.findViewById(id)).findViewById(R.id.etRight);
        et.setText(text);
    }

    /** Taps "保存" in the title bar and waits for the form to close. */
    public static void save(Activity form) {
        tap(form.findViewById(R.id.titleBar), "保存");
        AppTestSupport.waitUntil(form::isFinishing);
    }

    public static RecyclerView list(Activity a) {
        return AppTestSupport.findRecycler(a.findViewById(R.id.listContainer));
    }

    /** The record the stand-in server holds (GET of a detail path such as "hrs/recruit/apply/get?id=1"). */
    public static JSONObject get(String path) {
        Object o = AppTestSupport.api(path, null);
        return o instanceof String ? JSON.parseObject((String) o) : (JSONObject) o;
    }

    /** The first record of a findPage list whose field has the value. */
    public static JSONObject find(String findPage, String field, String value) {
        JSONObject page = (JSONObject) AppTestSupport.api(findPage, JSONObject.parseObject("{\"pageIndex\":1,\"pageSize\":1000}"));
        for (Object o : page.getJSONArray("records")) {
            JSONObject x = o instanceof String ? JSON.parseObject((String) o) : (JSONObject) o;
            if (value.equals(x.getString(field))) return x;
        }
        return null;
    }
}
