package com.crm.sankegsp.ui.talk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.socket.IWSocket;
import com.crm.sankegsp.socket.SocketService;
import com.crm.sankegsp.ui.mine.MineUi;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** The chat side of the tests: the socket service as the system runs it, a customer on the chat socket, waits that let the main clock run. */
public final class TalkUi {
    private TalkUi() {
    }

    private static final List<ServiceController<SocketService>> services = new ArrayList<>();
    private static final List<Customer> customers = new ArrayList<>();

    /** Runs the main looper, its clock moving on, until the condition holds (frames and replies come on other threads). */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out; last toast: " + AppTestSupport.lastToast());
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Creates the socket service, as the system does for a started service, and waits for its connection. */
    public static void socketUp() {
        services.add(Robolectric.buildService(SocketService.class).create());
        until(() -> IWSocket.getInstance().getClient() != null && IWSocket.getInstance().getClient().isOpen());
    }

    public static void closeAll() {
        MineUi.closeAll();
        for (ServiceController<SocketService> s : services) s.destroy();
        services.clear();
        for (Customer c : customers) c.close();
        customers.clear();
    }

    /** Puts the logged-in agent online, so a new customer's chat comes to them. */
    public static void online() {
        JSONObject b = new JSONObject();
        b.put("status", "1");
        AppTestSupport.api("im/waiter/changeStatus", b);
    }

    /** The open chat of a customer, as the server lists it for the agent. */
    public static JSONObject chatOf(String customerId) {
        for (Object o : (JSONArray) AppTestSupport.api("im/chat/list", null))
            if (customerId.equals(((JSONObject) o).getString("customerId"))) return (JSONObject) o;
        return null;
    }

    /** The messages the server holds for a chat (history and unread), as the agent reads them. */
    public static List<JSONObject> messages(String chatId) {
        JSONObject b = new JSONObject();
        b.put("chatId", chatId);
        b.put("timeFlag", "");
        b.put("pageSize", 100);
        JSONObject r = (JSONObject) AppTestSupport.api("im/chat/historyPage", b);
        List<JSONObject> l = new ArrayList<>(r.getJSONObject("history").getJSONArray("records").toJavaList(JSONObject.class));
        l.addAll(r.getJSONArray("unReadMsg").toJavaList(JSONObject.class));
        return l;
    }

    /** The fragment of a type shown anywhere in the screen (tabs host pages in child managers). */
    public static <T extends androidx.fragment.app.Fragment> T fragment(androidx.fragment.app.FragmentManager fm, Class<T> cls) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
            T in = fragment(f.getChildFragmentManager(), cls);
            if (in != null) return in;
        }
        return null;
    }

    /** Whether a list shows a row with this text (laid out first, so its rows exist). */
    public static boolean shows(androidx.recyclerview.widget.RecyclerView rv, String text) {
        AppTestSupport.layout(rv);
        ArrayList<View> found = new ArrayList<>();
        rv.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) if (v.isShown() && text.contentEquals(((android.widget.TextView) v).getText())) return true;
        return false;
    }

    /** Turns the columns of the picker shown over the screen to the texts, as a user scrolls them, and confirms. */
    public static void pick(android.app.Activity screen, String... values) {
        List<android.widget.NumberPicker> cols = new ArrayList<>();
        until(() -> {
            cols.clear();
            collect(screen.getWindow().getDecorView(), cols);
            return !cols.isEmpty();
        });
        for (int c = 0; c < values.length; c++) {
            int at = java.util.Arrays.asList(cols.get(c).getDisplayedValues()).indexOf(values[c]);
            if (at < 0) fail("picker has no " + values[c] + " in " + java.util.Arrays.toString(cols.get(c).getDisplayedValues()));
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(cols.get(c), "setValueInternal",
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, at), org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
        }
        MineUi.tap((View) cols.get(0).getParent().getParent(), "确定");
    }

    private static void collect(View v, List<android.widget.NumberPicker> into) {
        if (v instanceof android.widget.NumberPicker) into.add((android.widget.NumberPicker) v);
        else if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), into);
    }

    public static Dialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) fail("no dialog shown");
        return d;
    }

    public static View decor(Dialog d) {
        return d.getWindow().getDecorView();
    }

    /** A customer on the chat socket (the server opens a chat for them with an online agent). */
    public static Customer customer(String name) {
        return customer(name, "cu" + System.nanoTime());
    }

    public static Customer customer(String name, String id) {
        try {
            Customer c = new Customer(URI.create(AppTestSupport.server().getWsUrl() + "ws/customer?customerId=" + id + "&name=" + URLEncoder.encode(name, "UTF-8")), id);
            c.connectBlocking();
            customers.add(c);
            return c;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Customer extends WebSocketClient {
        public final String id;
        public final List<JSONObject> frames = new CopyOnWriteArrayList<>();

        Customer(URI uri, String id) {
            super(uri);
            this.id = id;
        }

        public void say(String text) {
            JSONObject m = new JSONObject();
            m.put("type", 1);
            m.put("msg", text);
            JSONObject f = new JSONObject();
            f.put("type", 1);
            f.put("content", m);
            send(f.toJSONString());
        }

        /** The content of the last frame of a type that reached this customer, or null. */
        public JSONObject got(int type) {
            JSONObject last = null;
            for (JSONObject f : frames) if (f.getIntValue("type") == type) last = f.getJSONObject("content");
            return last;
        }

        @Override
        public void onOpen(ServerHandshake h) {
        }

        @Override
        public void onMessage(String s) {
            frames.add(JSON.parseObject(s));
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception e) {
        }
    }
}
