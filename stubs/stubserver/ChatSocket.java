// Stand-in for the app's backend chat WebSocket: agents on ws/waiter?token=, customers on ws/customer?customerId=&name=; frames {type, content}.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static stubserver.StubServer.*;

/**
 * Runs a loopback WebSocket server for agent and customer chat, using the StubServer's tables and
 * locking on it whenever they are touched. onOpen tags each connection with a Peer built from its
 * query. Agents need a known token. Customers get their active chat, or a new one assigned to the
 * first waiter with status 1 (else the first user), and that agent is sent a type-2 status frame.
 * onMessage stores an accepted type-1 frame as a message, echoes it back as type 13 and forwards
 * it as type 1 to the other side. send matches peers by role and id. startAndWait blocks until the
 * server has started, so start errors surface.
 */
class ChatSocket extends WebSocketServer {
    private final StubServer s;
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception startError;

    /** Who is on a connection: an agent (user id) or a customer (customer id). */
    static final class Peer {
        final boolean waiter; final String id;
        Peer(boolean waiter, String id) { this.waiter = waiter; this.id = id; }
    }

    ChatSocket(StubServer s, int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.s = s;
        setReuseAddr(true);
    }

    void startAndWait() throws Exception {
        start();
        if (!started.await(10, TimeUnit.SECONDS) || startError != null) throw new IllegalStateException("websocket did not start", startError);
    }

    @Override public void onStart() { started.countDown(); }

    private static String param(String desc, String name) throws Exception {
        for (String kv : desc.substring(desc.indexOf('?') + 1).split("&"))
            if (kv.startsWith(name + "=")) return URLDecoder.decode(kv.substring(name.length() + 1), "UTF-8");
        return "";
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake hs) {
        try {
            String desc = hs.getResourceDescriptor(), path = desc.contains("?") ? desc.substring(0, desc.indexOf('?')) : desc;
            synchronized (s) {
                if (path.endsWith("ws/waiter")) {
                    String uid = s.tokens.get(param(desc, "token"));
                    if (uid == null) { conn.close(1008, "unauthorized"); return; }
                    conn.setAttachment(new Peer(true, uid));
                } else if (path.endsWith("ws/customer") && !blank(param(desc, "customerId"))) {
                    String cid = param(desc, "customerId");
                    conn.setAttachment(new Peer(false, cid));
                    JSONObject c = Routes.activeChat(s, cid);
                    if (c == null) {
                        String wid = null;
                        for (JSONObject w : s.rows(WAITER)) if (wid == null && w.getIntValue("status") == 1) wid = w.getString("waiterId");
                        if (wid == null) wid = s.rows(USER).get(0).getString("id");
                        String id = s.nid(); long now = System.currentTimeMillis();
                        String name = blank(param(desc, "name")) ? "访客" + cid : param(desc, "name");
                        c = o("id", id, "chatId", id, "customerId", cid, "waiterId", wid, "state", 1, "createDate", now, "updateDate", now,
                                "customer", o("id", cid, "customerId", cid, "customerName", name, "avatar", ""));
                        s.tbl(CHAT).put(id, c);
                    }
                    c.put("customerStatus", "1");
                    toWaiter(c.getString("waiterId"), 2, o("customer", o("customerId", cid, "status", "1")));
                } else conn.close(1008, "unknown path");
            }
        } catch (Exception e) {
            conn.close(1011, e.toString());
        }
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        Peer p = conn.getAttachment();
        if (p == null) return;
        JSONObject f;
        try { f = JSON.parseObject(text); } catch (Exception e) { f = o("type", 1, "content", o("type", 1, "msg", text)); }
        if (f == null || f.getIntValue("type") != 1) return;
        Object content = f.get("content");
        JSONObject m = content instanceof JSONObject ? (JSONObject) content : o("type", 1, "msg", str(content));
        synchronized (s) {
            JSONObject c = Routes.activeChat(s, p.waiter ? m.getString("receiver") : p.id);
            if (c == null || (p.waiter && !p.id.equals(c.getString("waiterId")))) return;
            String id = s.nid();
            m.put("id", id); m.put("mid", id); m.put("chatId", c.getString("chatId"));
            if (m.getLongValue("createDate") == 0) m.put("createDate", System.currentTimeMillis());
            if (m.getIntValue("type") == 0) m.put("type", 1);
            m.put("send", p.waiter ? p.id : c.getString("customerId"));
            m.put("receiver", p.waiter ? c.getString("customerId") : c.getString("waiterId"));
            m.put("customerName", c.getJSONObject("customer").getString("customerName"));
            m.put("waiterName", s.userName(c.getString("waiterId")));
            m.put("isRead", p.waiter ? 1 : 0);
            m.put("sendState", 0);
            s.tbl(MSG).put(id, m);
            c.put("updateDate", m.getLongValue("createDate"));
            conn.send(frame(13, m));
            if (p.waiter) toCustomer(c.getString("customerId"), 1, m);
            else toWaiter(c.getString("waiterId"), 1, m);
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Peer p = conn.getAttachment();
        if (p == null || p.waiter) return;
        synchronized (s) {
            JSONObject c = Routes.activeChat(s, p.id);
            if (c != null) c.put("customerStatus", "0");
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) { startError = ex; started.countDown(); }
    }

    private static String frame(int type, Object content) { return JSON.toJSONString(o("type", type, "content", content)); }

    void toWaiter(String userId, int type, Object content) { send(true, userId, type, content); }
    void toCustomer(String customerId, int type, Object content) { send(false, customerId, type, content); }

    private void send(boolean waiter, String id, int type, Object content) {
        String f = frame(type, content);
        for (WebSocket c : getConnections()) {
            Peer p = c.getAttachment();
            if (p != null && p.waiter == waiter && p.id.equals(id) && c.isOpen()) c.send(f);
        }
    }
}
