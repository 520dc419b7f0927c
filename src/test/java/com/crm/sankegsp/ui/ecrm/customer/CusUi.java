package com.crm.sankegsp.ui.ecrm.customer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;

/** Reads what the customer screens show, and asks the stand-in server what it holds. */
public final class CusUi {
    private CusUi() {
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
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 40000);
        }
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
    }

    /** Waits while the app's clock runs on too (for what the app posts with a delay). */
    public static void waitTimed(java.util.function.BooleanSupplier cond) {
        AppTestSupport.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return cond.getAsBoolean();
        });
    }

    /** Types into the screen's search box and presses the keyboard's search key. */
    public static void search(android.app.Activity a, String text) {
        android.widget.EditText et = ((com.crm.sankegsp.widget.CommSearchView) a.findViewById(com.crm.sankegsp.R.id.searchView)).getEditTextView();
        et.setText(text);
        et.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view with this id inside the list row that shows the text. */
    public static void tapInRow(RecyclerView rv, String text, int id) {
        waitShown(rv, text);
        for (int i = 0; i < rv.getChildCount(); i++) if (shown(rv.getChildAt(i)).contains(text)) {
            AppTestSupport.tap(rv.getChildAt(i).findViewById(id));
            return;
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Lays the screen out as a 1080 x 2200 phone does; the view must be shown there with some height, as a user sees it. */
    public static View seen(View v) {
        View root = v.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2200);
        if (!v.isShown() || v.getHeight() <= 0)
            throw new AssertionError("not on screen: " + (v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId())) + " height " + v.getHeight());
        return v;
    }

    /** Touches the middle of the view as a finger does, once it is scrolled into sight: the touch goes to whichever view on its way takes it. */
    public static void touchSeen(View v) {
        seen(v).requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        int[] at = new int[2];
        seen(v).getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        View root = v.getRootView();
        if (y < 0 || y >= root.getHeight()) throw new AssertionError("not scrolled into sight: " + v.getResources().getResourceEntryName(v.getId()));
        org.robolectric.util.ReflectionHelpers.setStaticField(com.crm.sankegsp.utils.ClickHelper.class, "lastClickTime", 0L);
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view once a user can see it. */
    public static void tapSeen(View v) {
        AppTestSupport.tap(seen(v));
    }

    /** Taps the row that shows the text (or the view with this id in it, id 0 for the row itself), once a user can see it. */
    public static void tapRowSeen(RecyclerView rv, String text, int id) {
        View row = rowSeen(rv, text);
        tapSeen(id == 0 ? row : row.findViewById(id));
    }

    /** The first row of the list that shows the text, once a user can see the list. */
    public static View rowSeen(RecyclerView rv, String text) {
        AppTestSupport.waitUntil(() -> rv.isShown() && shown(rv).contains(text));
        seen(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            rv.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return rv.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Opens 会员管理 on the workbench, searches the customer and taps its row; returns the detail screen it opens. */
    public static CusDetailActivity detail(String name) {
        android.app.Activity list = app("menu_sys_service_custom_index");
        search(list, name);
        tapRowSeen(AppTestSupport.findRecycler(list.findViewById(com.crm.sankegsp.R.id.listContainer)), name, 0);
        CusDetailActivity d = next(list);
        waitShown(d.findViewById(com.crm.sankegsp.R.id.tvName), name);
        return d;
    }

    /** Taps the detail's drawer control, lets the drawer slide open frame by frame, and taps the entry, which must be in it. */
    public static void tapInDrawer(CusDetailActivity d, int entry) {
        androidx.drawerlayout.widget.DrawerLayout drawer = d.findViewById(com.crm.sankegsp.R.id.drawerLayout);
        openDrawer(d.findViewById(com.crm.sankegsp.R.id.ivDrawerControl), drawer);
        View v = d.findViewById(entry), panel = v;
        while (panel.getParent() != drawer) panel = (View) panel.getParent();
        if (!drawer.isDrawerOpen(panel)) throw new AssertionError("not in the drawer: " + v.getResources().getResourceEntryName(entry));
        tapSeen(v);
    }

    /** Taps the control that opens the end drawer and lets the drawer slide open frame by frame. */
    public static void openDrawer(View control, androidx.drawerlayout.widget.DrawerLayout drawer) {
        tapSeen(control);
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 2200, android.graphics.Bitmap.Config.ARGB_8888));
        AppTestSupport.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            seen(drawer).getRootView().draw(frame);
            return drawer.isDrawerOpen(androidx.core.view.GravityCompat.END);
        });
    }

    /** Waits until the view shows the text. */
    public static void waitShown(View v, String text) {
        try {
            AppTestSupport.waitUntil(() -> shown(v).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + shown(v), e);
        }
    }

    public static JSONObject member(String id) {
        return (JSONObject) AppTestSupport.api("cs/customer/member/getPhoneById?id=" + id, null);
    }

    /** Whether another user (logged in on the side, the app's session untouched) can take the customer's edit lock; releases it again. */
    public static boolean lockableBy(String user, String password, String id) {
        try {
            okhttp3.OkHttpClient c = new okhttp3.OkHttpClient();
            String base = AppTestSupport.server().getBaseUrl();
            okhttp3.MediaType json = okhttp3.MediaType.get("application/json");
            String token = JSONObject.parseObject(c.newCall(new okhttp3.Request.Builder().url(base + "auth/oauth2/token")
                    .post(okhttp3.RequestBody.create(new JSONObject().fluentPut("username", user).fluentPut("password", password).toJSONString(), json))
                    .build()).execute().body().string()).getString("access_token");
            JSONObject got = JSONObject.parseObject(c.newCall(new okhttp3.Request.Builder().url(base + "cs/customer/member/get?isLock=1&id=" + id)
                    .header("Authorization", "Bearer " + token).build()).execute().body().string()).getJSONObject("result");
            if (got != null) c.newCall(new okhttp3.Request.Builder().url(base + "sys/rowLock/unLock").header("Authorization", "Bearer " + token)
                    .post(okhttp3.RequestBody.create(new JSONObject().fluentPut("lockKey", got.getString("lockKey")).toJSONString(), json)).build()).execute().close();
            return got != null;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The newest dialog on screen. */
    public static View dialog() {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing()) return shown.get(i).getWindow().getDecorView();
        throw new AssertionError("no dialog shown");
    }

    /** Chooses an entry of the menu dialog now shown. */
    public static void menu(String entry) {
        AppTestSupport.clickRow(AppTestSupport.findRecycler(dialog()), entry);
    }

    /** Taps the visible "确定" of the newest dialog (for dialogs whose own content repeats the button ids). */
    public static void ok() {
        java.util.ArrayList<View> ok = new java.util.ArrayList<>();
        dialog().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        AppTestSupport.tap(ok.get(ok.size() - 1));
    }

    /** Confirms the message/input dialog now shown. */
    public static void confirm() {
        AppTestSupport.tap(dialog().findViewById(com.crm.sankegsp.R.id.tv_ui_confirm));
    }

    /** From the main screen of the user logged in: 发现 → 在线客服, then the app with this menu key; returns the screen it opens. */
    public static android.app.Activity app(String menuKey) {
        return AppTestSupport.ecrmApp(menuKey);
    }

    /** Turns the number columns of the picker now shown (year, month, ... as numbers) and confirms. */
    public static void pickNumbers(int... values) {
        java.util.List<android.widget.NumberPicker> cols = new java.util.ArrayList<>();
        View d = dialog();
        collectPickers(d, cols);
        for (int c = 0; c < values.length; c++) org.robolectric.util.ReflectionHelpers.callInstanceMethod(cols.get(c), "setValueInternal",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, values[c]), org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
        java.util.ArrayList<View> ok = new java.util.ArrayList<>();
        d.findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        AppTestSupport.tap(ok.get(0));
    }

    private static void collectPickers(View v, java.util.List<android.widget.NumberPicker> into) {
        if (v instanceof android.widget.NumberPicker) into.add((android.widget.NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectPickers(((ViewGroup) v).getChildAt(i), into);
    }

    /** Adds a customer on the server as the logged-in user (test data); returns it as the server shows it. */
    public static JSONObject newMember(String name, String phone) {
        return (JSONObject) AppTestSupport.api("cs/customer/member/add", new JSONObject().fluentPut("name", name).fluentPut("realName", name)
                .fluentPut("phone", phone).fluentPut("province", "广东省").fluentPut("city", "深圳市").fluentPut("district", "南山区").fluentPut("detailedAddress", "科技园1号"));
    }

    /** Starts the screen the given one asked for. */
    public static <T extends android.app.Activity> T next(android.app.Activity from) {
        return AppTestSupport.next(from);
    }
}
