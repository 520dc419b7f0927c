package com.crm.sankegsp.ui.ecrm.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.ui.ecrm.customer.CusUi;

import org.robolectric.shadows.ShadowDialog;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Test steps shared by the eCRM order tests: open an app from the eCRM workbench, work dialogs and lists, ask the stand-in server. */
final class EcrmUi {
    private EcrmUi() {
    }

    /** Logs in as admin, opens the eCRM workbench and taps the app with this menu key; returns the screen it opens. */
    static Activity openApp(String menuKey) {
        AppTestSupport.login("admin", "Admin123");
        return app(menuKey);
    }

    /** From the main screen of the user logged in: 发现 → 在线客服, then the app with this menu key; returns the screen it opens. */
    static Activity app(String menuKey) {
        return AppTestSupport.ecrmApp(menuKey);
    }

    /** Starts the screen the given one asked for. */
    static <T extends Activity> T next(Activity from) {
        return AppTestSupport.next(from);
    }

    /** Taps a view once a user can see it, after the app's double-tap guard, as a person would. */
    static void tap(View v) {
        AppTestSupport.waitUntil(v::isShown); // a list's rows show once its loading page gives way
        CusUi.tapSeen(v);
    }

    static Dialog dialog() {
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the entry with this label in the menu dialog on screen. */
    static void pick(String label) {
        RecyclerView rv = dialog().findViewById(R.id.rv_menu_list);
        BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        for (int i = 0; i < a.getData().size(); i++) {
            if (label.equals(String.valueOf(a.getData().get(i)))) {
                a.getOnItemClickListener().onItemClick(a, rv, i);
                return;
            }
        }
        throw new AssertionError(label + " not in " + a.getData());
    }

    /** Taps the confirm button of the message/input dialog on screen. */
    static void confirm() {
        dialog().findViewById(R.id.tv_ui_confirm).performClick();
    }

    /** Waits for the list to show rows, then returns the row view at this position. */
    static View row(RecyclerView rv, int pos) {
        AppTestSupport.waitUntil(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            return rv.findViewHolderForAdapterPosition(pos) != null;
        });
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Waits until the list inside this container shows rows, then returns its data. */
    static java.util.List<?> rows(View container) {
        AppTestSupport.waitUntil(() -> list(container) != null && list(container).getAdapter() != null && list(container).getAdapter().getItemCount() > 0);
        return ((BaseQuickAdapter<?, ?>) list(container).getAdapter()).getData();
    }

    /** Turns the wheel picker on screen to this entry and taps its confirm button. */
    static void wheel(Activity a, String entry) {
        AppTestSupport.waitUntil(() -> wheelOf(a, entry) != null);
        android.widget.NumberPicker p = wheelOf(a, entry);
        p.setValue(java.util.Arrays.asList(p.getDisplayedValues()).indexOf(entry));
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) p.getParent()).getParent()).getChildAt(0);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
    }

    private static android.widget.NumberPicker wheelOf(Activity a, String entry) {
        java.util.List<View> roots = new java.util.ArrayList<>();
        roots.add(a.getWindow().getDecorView());
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) roots.add(d.getWindow().getDecorView());
        for (View r : roots) {
            android.widget.NumberPicker p = find(r, android.widget.NumberPicker.class, entry);
            if (p != null) return p;
        }
        return null;
    }

    private static <T extends View> T find(View v, Class<T> c, String entry) {
        if (c.isInstance(v) && ((android.widget.NumberPicker) v).getDisplayedValues() != null
                && java.util.Arrays.asList(((android.widget.NumberPicker) v).getDisplayedValues()).contains(entry)) return c.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), c, entry);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the entry with this label in the popup list on screen (the title bar's more menu). */
    static void popup(String label) {
        android.widget.PopupWindow p = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppTestSupport.clickRow(AppTestSupport.findRecycler(p.getContentView()), label);
    }

    /** Shows the page at this position of the screen's ViewPager2 and returns its fragment once resumed. */
    static androidx.fragment.app.Fragment tab(androidx.fragment.app.FragmentActivity a, int pos) {
        androidx.viewpager2.widget.ViewPager2 vp = a.findViewById(R.id.viewPager2);
        AppTestSupport.waitUntil(() -> vp.getAdapter() != null && vp.getAdapter().getItemCount() > pos);
        vp.setCurrentItem(pos, false);
        AppTestSupport.waitUntil(() -> a.getSupportFragmentManager().findFragmentByTag("f" + pos) != null
                && a.getSupportFragmentManager().findFragmentByTag("f" + pos).isResumed());
        return a.getSupportFragmentManager().findFragmentByTag("f" + pos);
    }

    /** Searches the order number on this list tab and waits until only that order shows; returns the tab. */
    static androidx.fragment.app.Fragment find(androidx.fragment.app.FragmentActivity a, int pos, String orderId) {
        androidx.fragment.app.Fragment f = tab(a, pos);
        search(f.requireView(), orderId);
        return f;
    }

    /** Searches the order number on the order list under root and waits until the list shows only that order. */
    static void search(View root, String orderId) {
        rows(root.findViewById(R.id.listContainer)); // the first load is in, so it can't land after the search
        ((android.widget.EditText) root.findViewById(R.id.et_search)).setText(orderId);
        root.findViewById(R.id.tv_search).performClick();
        AppTestSupport.waitUntil(() -> rows(root.findViewById(R.id.listContainer)).size() == 1
                && orderId.equals(((com.crm.sankegsp.ui.ecrm.order.bean.OrderModel) rows(root.findViewById(R.id.listContainer)).get(0)).orderId)
                && list(root.findViewById(R.id.listContainer)).isShown()); // the search's own rows, its loading page gone
    }

    /** Lets the app's delayed follow-ups (SanKeConstant.ES_DELAY) run, as time passes on a device. */
    static void later() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** Adds an image to the form's image list through its shown add icon, answering the gallery that the icon opens. */
    static void addImage(Activity form, int listId, String name) {
        later(); // the gallery ignores taps within 0.6 s of start
        tap(com.crm.sankegsp.ui.ecrm.customer.CusUi.seen(form.findViewById(listId).findViewById(R.id.ivRight)));
        shadowOf(form).getNextStartedActivity(); // the gallery, answered here
        AppTestSupport.pickImage(name);
        AppTestSupport.waitUntil(() -> ((RecyclerView) form.findViewById(listId).findViewById(R.id.rv)).getAdapter().getItemCount() == 1);
    }

    /** Lets delayed follow-ups run until the screen starts the next one, then starts it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T nextAfter(Activity from) {
        AppTestSupport.waitUntil(() -> {
            later();
            return shadowOf(from).peekNextStartedActivity() != null;
        });
        return next(from);
    }

    static RecyclerView list(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView r = list(((ViewGroup) root).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Calls the stand-in server as the logged-in user and returns the envelope's result. */
    static Object api(String path, Object body) {
        try {
            Request req = new Request.Builder().url(AppTestSupport.server().getBaseUrl() + path)
                    .header("Authorization", "Bearer " + UserCache.getInstance().getToken())
                    .post(RequestBody.create(JSON.toJSONString(body), MediaType.get("application/json"))).build();
            try (okhttp3.Response r = new OkHttpClient().newCall(req).execute()) {
                return JSON.parseObject(r.body().string()).get("result");
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static JSONObject order(String id) {
        return (JSONObject) api("cs/api/storeOrder/detail", JSON.parseObject("{\"id\":\"" + id + "\"}"));
    }
}
