// Stand-in for the app's backend server (HTTP API here, chat WebSocket in ChatSocket), written from what the app sends and reads.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.Executors;

public class StubServer {
    public interface Handler { Object handle(Req r) throws Exception; }

    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String m) { super(m); this.code = code; }
    }

    static class Res {
        final String message; final Object result; final boolean raw;
        Res(String message, Object result, boolean raw) { this.message = message; this.result = result; this.raw = raw; }
    }

    public class Req {
        String path; JSONObject p = new JSONObject(true); Object body; JSONObject user; Map<String, List<String>> headers;
        final Map<String, Object[]> parts = new HashMap<>();
        String s(String k) { return p.getString(k); }
        String me() { return user.getString("id"); }
    }

    static final String USER = "sys/user", ORG = "sys/org", MEMBER = "cs/customer/member", ORDER = "cs/api/storeOrder",
            LABEL = "cs/customer/label", SYS_LABEL = "cs/customer/label/sys", PRODUCT = "cs/customer/product",
            CHAT = "im/chat", MSG = "im/message", WAITER = "im/waiter", OPREC = "cs/customer/member/opRecord";
    static final Set<String> OPEN = new HashSet<>(Arrays.asList("auth/oauth2/token", "msg/sms/get", "auth/code/verify/username", "auth/version/getRelease"));
    static final String[] ACTIONS = {"audit/batch", "unAudit/batch", "batch/del", "findPage", "list", "findAll", "selectList", "selectByUser",
            "getMemberById", "getByMemberId", "getByOrgId", "findMemberInTenant", "selectByCustomerId", "selectAllByCustomerId", "findPageByExpressId",
            "add", "create", "update", "edit", "get", "detail", "del", "delete"};
    static final Set<String> BARE = new HashSet<>(Arrays.asList("selectList", "selectByUser", "getByMemberId"));
    static final Set<String> QUALS = new HashSet<>(Arrays.asList("all", "myMember", "org", "customer", "customerList", "recycler", "mine",
            "group", "recevier", "office", "leave", "complete", "auth", "used", "new"));
    static final Set<String> META = new HashSet<>(Arrays.asList("page", "pageIndex", "pageSize", "rows", "advanceFilter", "keyWord", "keyword", "sort",
            "order", "isLock", "startDate", "endDate", "noShowAll", "timeFlag", "state", "id", "detailType", "totalType", "month"));
    static final Set<String> OWNED = new HashSet<>(Arrays.asList("id", "isLock", "lockKey", "billStatus", "editStatus", "processInstanceId",
            "billKey", "auditIds", "createId", "createName", "createDate", "orderStatusList"));
    static final Set<String> MASKED = new HashSet<>(Arrays.asList("phone", "telephone", "fixPhone", "certificatePhone", "detailedAddress"));
    static final Map<String, String> ALIAS = new HashMap<>();
    static final Map<String, String[]> PARAM_ALIAS = new HashMap<>();
    static {
        ALIAS.put("cs/user", USER);
        ALIAS.put("cs/api/storeOrder/record", ORDER);
        PARAM_ALIAS.put("uid", new String[]{"memberId", "userId", "customerId"});
        PARAM_ALIAS.put("userId", new String[]{"createId", "uid"});
        PARAM_ALIAS.put("customerId", new String[]{"uid", "memberId"});
        PARAM_ALIAS.put("memberId", new String[]{"uid", "baseMemberId"});
        PARAM_ALIAS.put("billId", new String[]{"parentId"});
        PARAM_ALIAS.put("orgId", new String[]{"deptId"});
    }

    final Map<String, LinkedHashMap<String, JSONObject>> db = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>(), codes = new HashMap<>(), locks = new HashMap<>();
    final Map<String, Object> idem = new HashMap<>();
    final Map<String, Object[]> files = new HashMap<>();
    final Map<String, JSONArray> procs = new HashMap<>();
    final Map<String, Handler> routes = new HashMap<>();
    final List<JSONObject> menus = new ArrayList<>();
    JSONObject seed;
    private final int port0, wsPort0;
    private HttpServer http;
    private final java.util.concurrent.ExecutorService pool = Executors.newCachedThreadPool();
    ChatSocket chat;
    private long seq = 10000;

    public StubServer(int port) { this(port, 0); }

    public StubServer(int port, int wsPort) {
        port0 = port; wsPort0 = wsPort;
        seed = loadSeed();
        load();
        routes();
    }

    public synchronized StubServer start() throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
        chat = new ChatSocket(this, wsPort0);
        chat.startAndWait();
        return this;
    }

    /** Back to the seed data, as after a restart of the server; issued tokens stay valid. */
    public synchronized void reset() {
        db.clear(); codes.clear(); locks.clear(); idem.clear(); procs.clear(); menus.clear();
        seed = loadSeed();
        load();
    }

    public void stop() {
        try { if (chat != null) chat.stop(1000); } catch (Exception ignored) { }
        if (http != null) http.stop(0);
        pool.shutdownNow();
    }

    public int getPort() { return http.getAddress().getPort(); }
    public int getWsPort() { return chat.getPort(); }
    public String getBaseUrl() { return "http://127.0.0.1:" + getPort() + "/"; }
    public String getWsUrl() { return "ws://127.0.0.1:" + getWsPort() + "/"; }
    /** The last SMS / verify code issued for a mobile or user name (there is no real SMS here). */
    public synchronized String getCode(String key) { return codes.get(key); }

    public static void main(String[] args) throws Exception {
        StubServer s = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Integer.parseInt(args[1]) : 0).start();
        System.out.println("stub server http " + s.getBaseUrl() + " ws " + s.getWsUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- transport

    private void serve(HttpExchange ex) {
        byte[] out; String type = "application/json;charset=UTF-8";
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/").replaceFirst("^/", "");
            Object[] f;
            synchronized (this) { f = path.startsWith("files/") ? files.get(URLDecoder.decode(path.substring(6), "UTF-8")) : null; }
            if (f != null) {
                out = (byte[]) f[1]; type = (String) f[2];
            } else {
                Req r = new Req();
                r.path = path; r.headers = ex.getRequestHeaders();
                form(ex.getRequestURI().getRawQuery(), r.p);
                byte[] raw = readAll(ex.getRequestBody());
                String ct = str(ex.getRequestHeaders().getFirst("Content-Type"));
                if (ct.toLowerCase().startsWith("multipart/")) multipart(raw, ct, r);
                else if (ct.toLowerCase().contains("x-www-form-urlencoded")) form(new String(raw, StandardCharsets.UTF_8), r.p);
                else if (raw.length > 0) {
                    r.body = JSON.parse(new String(raw, StandardCharsets.UTF_8));
                    if (r.body instanceof JSONObject) r.p.putAll((JSONObject) r.body);
                }
                Object res;
                synchronized (this) { res = handle(r); }
                if (res instanceof Res && ((Res) res).raw) out = JSON.toJSONString(((Res) res).result).getBytes(StandardCharsets.UTF_8);
                else if (res instanceof Res) out = env(200, ((Res) res).message, ((Res) res).result);
                else out = env(200, "操作成功", res);
            }
        } catch (Fail f) {
            out = env(f.code, f.getMessage(), null);
        } catch (Throwable e) {
            e.printStackTrace();
            out = env(500, "服务器错误: " + e, null);
        }
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        } catch (Exception ignored) { }
    }

    private static byte[] env(int code, String message, Object result) {
        JSONObject e = o("code", code, "message", message);
        if (result != null) e.put("result", result);
        return JSON.toJSONString(e).getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    private static void form(String q, JSONObject into) throws Exception {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static void multipart(byte[] raw, String ct, Req r) {
        String boundary = "--" + ct.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            String name = head.replaceFirst("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            String body = part.substring(h + 4);
            if (body.endsWith("\r\n")) body = body.substring(0, body.length() - 2);
            byte[] data = body.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                String fn = head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1");
                String t = head.matches("(?is).*content-type:\\s*([^\\r\\n]+).*") ? head.replaceFirst("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1").trim() : "application/octet-stream";
                r.parts.put(name, new Object[]{new String(fn.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), data, t});
            } else r.p.put(name, new String(data, StandardCharsets.UTF_8));
        }
    }

    Object handle(Req r) throws Exception {
        if (!OPEN.contains(r.path)) {
            String a = str(first(r.headers.get("Authorization")));
            String uid = tokens.get(a.startsWith("Bearer ") ? a.substring(7).trim() : a);
            r.user = uid == null ? null : row(USER, uid);
            if (r.user == null) throw new Fail(401, "登录过期，请重新登录");
        }
        Handler h = routes.get(r.path);
        return h != null ? h.handle(r) : generic(r);
    }

    // ---------------------------------------------------------------- seed

    private static JSONObject loadSeed() {
        try {
            InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json");
            String prop = System.getProperty("stubserver.seed");
            if (in == null) in = new FileInputStream(prop != null ? new File(prop) : new File("stubs/stubserver/seed.json").exists()
                    ? new File("stubs/stubserver/seed.json") : new File(new File(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()), "stubserver/seed.json"));
            try (InputStream i = in) { return JSON.parseObject(new String(readAll(i), StandardCharsets.UTF_8)); }
        } catch (Exception e) {
            throw new IllegalStateException("seed.json not found", e);
        }
    }

    private void load() {
        JSONObject data = seed.getJSONObject("data");
        for (String obj : data.keySet()) for (Object x : data.getJSONArray(obj)) tbl(obj).put(((JSONObject) x).getString("id"), (JSONObject) x);
        JSONObject aux = seed.getJSONObject("aux");
        for (String k : aux.keySet()) {
            int n = 1;
            for (Object name : aux.getJSONArray(k)) {
                String[] nv = String.valueOf(name).split("\\|");
                String id = nid();
                tbl("sys/auxiliary/data").put(id, o("id", id, "bosKey", k, "name", nv[nv.length - 1], "number", nv.length > 1 ? nv[0] : String.valueOf(n++)));
            }
        }
        city(seed.getJSONObject("cities"), "0", 1);
        long[] mid = {0};
        for (Object m : seed.getJSONArray("menus")) menu((JSONObject) m, 0, ((JSONObject) m).getString("sys"), mid, 1);
        for (JSONObject f : flows()) for (JSONObject x : tbl(f.getString("obj")).values()) {
            if (blank(x.getString("processInstanceId"))) bill(x, f);
            if (x.getIntValue("billStatus") == 2) for (Object n : procs.get(x.getString("processInstanceId")))
                ((JSONObject) n).fluentPut("flag", 1).fluentPut("auditId", "1").fluentPut("auditName", userName("1")).fluentPut("auditDate", x.getString("createDate"));
        }
    }

    private void city(JSONObject tree, String parent, int level) {
        for (String name : tree.keySet()) {
            String id = nid();
            tbl("sys/city").put(id, o("id", id, "cityId", id, "name", name, "parentId", parent, "level", level));
            Object c = tree.get(name);
            if (c instanceof JSONObject) city((JSONObject) c, id, level + 1);
            else for (Object d : (JSONArray) c) { String i = nid(); tbl("sys/city").put(i, o("id", i, "cityId", i, "name", d, "parentId", id, "level", level + 1)); }
        }
    }

    private void menu(JSONObject m, long parent, String sys, long[] id, int sort) {
        long my = ++id[0];
        String key = m.getString("k");
        menus.add(o("id", my, "parentId", parent, "menuKey", key, "sysKey", sys, "name", m.getString("n"), "type", 0, "sort", sort));
        int s = 1;
        if (m.containsKey("b")) for (Object b : m.getJSONArray("b")) {
            String bk = String.valueOf(b).startsWith("=") ? String.valueOf(b).substring(1) : key + "_" + b;
            menus.add(o("id", ++id[0], "parentId", my, "menuKey", bk, "sysKey", sys, "name", bk.substring(bk.lastIndexOf('_') + 1), "type", 1, "sort", s++));
        }
        if (m.containsKey("c")) for (Object c : m.getJSONArray("c")) menu((JSONObject) c, my, sys, id, s++);
    }

    List<JSONObject> userMenus(JSONObject u, String sysKey) {
        List<String> sys = u.containsKey("sysKeys") ? u.getJSONArray("sysKeys").toJavaList(String.class) : null;
        List<String> deny = u.containsKey("deny") ? u.getJSONArray("deny").toJavaList(String.class) : Collections.<String>emptyList();
        List<JSONObject> l = new ArrayList<>();
        Set<Long> out = new HashSet<>();
        for (JSONObject m : menus) {
            String sk = m.getString("sysKey");
            if ((sys == null || sys.contains(sk)) && !deny.contains(m.getString("menuKey")) && !out.contains(m.getLong("parentId"))) {
                if (sysKey == null || sysKey.equals(sk)) l.add(m);
            } else out.add(m.getLong("id"));
        }
        return l;
    }

    // ---------------------------------------------------------------- store helpers

    LinkedHashMap<String, JSONObject> tbl(String obj) { return db.computeIfAbsent(obj, k -> new LinkedHashMap<>()); }
    JSONObject row(String obj, String id) { return id == null ? null : tbl(obj).get(id); }
    JSONObject must(String obj, String id) {
        JSONObject x = row(obj, id);
        if (x == null) throw fail("数据不存在或已删除");
        return x;
    }
    List<JSONObject> rows(String obj) { return new ArrayList<>(tbl(obj).values()); }
    List<JSONObject> where(String obj, String field, Object v) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject x : rows(obj)) if (eq(x.get(field), String.valueOf(v))) l.add(x);
        return l;
    }
    synchronized String nid() { return String.valueOf(++seq); }
    static Fail fail(String m) { return new Fail(500, m); }
    static Res msg(String m, Object result) { return new Res(m, result, false); }
    static String str(Object o) { return o == null ? "" : String.valueOf(o); }
    static boolean blank(String s) { return s == null || s.trim().isEmpty() || "null".equals(s); }
    static <T> T first(List<T> l) { return l == null || l.isEmpty() ? null : l.get(0); }
    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
    static String day() { return new SimpleDateFormat("yyyyMMdd").format(new Date()); }
    static BigDecimal dec(Object v) { try { return new BigDecimal(str(v).trim()); } catch (Exception e) { return BigDecimal.ZERO; } }
    static JSONObject o(Object... kv) {
        JSONObject j = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) j.put(String.valueOf(kv[i]), kv[i + 1]);
        return j;
    }
    static JSONObject copy(JSONObject x) { return x == null ? null : JSON.parseObject(JSON.toJSONString(x)); }
    String userName(String id) { JSONObject u = row(USER, id); return u == null ? "" : u.getString("fullName"); }

    static JSONArray arr(Object v) {
        if (v instanceof JSONArray) return (JSONArray) v;
        if (v instanceof JSONObject) { JSONArray a = new JSONArray(); a.add(v); return a; }
        if (v instanceof Collection) return new JSONArray(new ArrayList<Object>((Collection<?>) v));
        String s = str(v).trim();
        if (s.startsWith("[")) try { return JSON.parseArray(s); } catch (Exception e) { s = s.substring(1, s.length() - (s.endsWith("]") ? 1 : 0)); }
        JSONArray a = new JSONArray();
        for (String x : s.split(",")) if (!x.trim().isEmpty()) a.add(x.trim());
        return a;
    }

    static List<String> list(Object v) { List<String> l = new ArrayList<>(); for (Object x : arr(v)) l.add(str(x)); return l; }

    List<String> ids(Req r) {
        JSONArray a = r.body instanceof JSONArray ? (JSONArray) r.body
                : arr(r.p.containsKey("idsList") ? r.p.get("idsList") : r.p.containsKey("ids") ? r.p.get("ids") : r.p.get("id"));
        List<String> l = new ArrayList<>();
        for (Object x : a) l.add(x instanceof JSONObject ? ((JSONObject) x).getString("id") : str(x));
        return l;
    }

    String id(Req r) { String id = r.s("id"); return blank(id) ? r.s("billId") : id; }

    JSONObject body(Req r) { JSONObject b = new JSONObject(true); b.putAll(r.p); return b; }

    JSONObject out(String obj, JSONObject x) {
        if (x == null) return null;
        if (USER.equals(obj)) { x = copy(x); x.remove("password"); }
        if ("integrate/hospital".equals(obj)) { x = copy(x); put(x, "createdAt", x.getString("createDate")); }
        if (MEMBER.equals(obj)) {
            x = copy(x);
            for (String k : MASKED) if (!blank(x.getString(k))) x.put(k, mask(x.getString(k)));
            x.put("encryptionAddress", str(x.getString("province")) + str(x.getString("city")) + str(x.getString("district")) + mask(str(x.getString("detailedAddress"))));
        }
        return x;
    }
    List<JSONObject> outAll(String obj, List<JSONObject> l) { List<JSONObject> o = new ArrayList<>(); for (JSONObject x : l) o.add(out(obj, x)); return o; }
    static String mask(String s) {
        if (s.length() <= 2) return s.isEmpty() ? s : "*";
        int keep = s.length() >= 11 ? 3 : 1, tail = s.length() >= 11 ? 4 : s.length() / 3;
        StringBuilder b = new StringBuilder(s.substring(0, keep));
        for (int i = keep; i < s.length() - tail; i++) b.append('*');
        return b.append(s.substring(s.length() - tail)).toString();
    }

    JSONObject insert(String obj, JSONObject b, Req r) {
        JSONObject x = new JSONObject(true);
        x.putAll(b);
        for (String k : new String[]{"page", "pageIndex", "pageSize", "rows", "advanceFilter", "isLock"}) x.remove(k);
        if (blank(x.getString("id"))) x.put("id", nid());
        put(x, "createId", r.me()); put(x, "createName", r.user.getString("fullName"));
        put(x, "createDate", now()); put(x, "createTime", x.getString("createDate"));
        put(x, "billNo", "NO" + day() + x.getString("id"));
        JSONObject m = row(MEMBER, blank(x.getString("memberId")) ? x.getString("uid") : x.getString("memberId"));
        if (m != null && !MEMBER.equals(obj)) {
            put(x, "nickName", m.getString("name")); put(x, "memberName", m.getString("name")); put(x, "customerRealName", m.getString("realName"));
        }
        for (JSONObject f : flows()) if (f.getString("obj").equals(obj)) {
            x.put("billStatus", 0); x.put("editStatus", 0); x.remove("processInstanceId");
            bill(x, f);
        }
        tbl(obj).put(x.getString("id"), x);
        return x;
    }

    static void put(JSONObject x, String k, Object v) { if (blank(x.getString(k))) x.put(k, v); }

    JSONObject update(String obj, JSONObject b, Req r) {
        String id = b.getString("id");
        JSONObject x = must(obj, id);
        checkLock(obj, id, r);
        for (Map.Entry<String, Object> e : b.entrySet()) {
            if (e.getValue() == null || OWNED.contains(e.getKey()) || e.getKey().equals(MEMBER.equals(obj) ? "memberId" : ORDER.equals(obj) ? "orderId" : "")) continue;
            if (MASKED.contains(e.getKey()) && str(e.getValue()).contains("*")) continue;
            x.put(e.getKey(), e.getValue());
        }
        x.put("updateDate", now()); x.put("updateId", r.me());
        return x;
    }

    void checkLock(String obj, String id, Req r) {
        String holder = locks.get(obj + ":" + id);
        if (holder != null && !holder.equals(r.me())) throw fail("该数据正在被" + userName(holder) + "编辑，请稍后再试");
    }

    JSONObject lockGet(String obj, String id, Req r) {
        JSONObject x = out(obj, must(obj, id));
        if ("1".equals(r.s("isLock"))) {
            checkLock(obj, id, r);
            locks.put(obj + ":" + id, r.me());
            x = copy(x);
            x.put("lockKey", obj + ":" + id);
        }
        return x;
    }

    int setAll(String obj, List<String> ids, Object... kv) {
        for (String id : ids) { JSONObject x = must(obj, id); for (int i = 0; i + 1 < kv.length; i += 2) x.put((String) kv[i], kv[i + 1]); }
        return ids.size();
    }

    // ---------------------------------------------------------------- generic endpoints

    Object generic(Req r) throws Exception {
        String act = null, rest = r.path;
        for (String a : ACTIONS) if (rest.endsWith("/" + a)) { act = a; rest = rest.substring(0, rest.length() - a.length() - 1); break; }
        if (act == null) throw new Fail(404, "接口不存在: " + r.path);
        Set<String> q = new HashSet<>();
        String obj = objName(rest, q);
        switch (act) {
            case "add": case "create": return out(obj, insert(obj, body(r), r));
            case "update": case "edit": return out(obj, update(obj, body(r), r));
            case "get": case "detail": return lockGet(obj, id(r), r);
            case "del": case "delete": case "batch/del":
                for (String id : ids(r)) { checkLock(obj, id, r); must(obj, id); tbl(obj).remove(id); }
                return msg("删除成功", "删除成功");
            case "audit/batch": return audit(obj, r, auditType(r));
            case "unAudit/batch": return audit(obj, r, 3);
            default:
                List<JSONObject> l = query(obj, q, r);
                return BARE.contains(act) ? outAll(obj, l) : page(obj, l, r);
        }
    }

    static int toInt(String s, int def) { try { return Integer.parseInt(s.trim()); } catch (Exception e) { return def; } }

    static String objName(String rest, Set<String> q) {
        for (int i; (i = rest.lastIndexOf('/')) > 0 && rest.lastIndexOf('/', i - 1) > 0 && QUALS.contains(rest.substring(i + 1)); rest = rest.substring(0, i)) q.add(rest.substring(i + 1));
        return ALIAS.containsKey(rest) ? ALIAS.get(rest) : rest;
    }

    List<JSONObject> query(String obj, Set<String> q, Req r) {
        List<JSONObject> l = rows(obj);
        l.removeIf(x -> !view(obj, q, x, r));
        return filter(l, r);
    }

    boolean view(String obj, Set<String> q, JSONObject x, Req r) {
        String me = r.me();
        boolean ok = !x.containsKey("receiptUserId") || me.equals(x.getString("receiptUserId"));
        if (q.contains("myMember")) ok &= me.equals(x.getString("serviceCustomerId"));
        if (q.contains("org") && MEMBER.equals(obj)) ok &= inOrg(x.getString("deptId"), r.user.getString("orgId"));
        if (q.contains("mine") || q.contains("customerList")) ok &= me.equals(x.getString("createId"));
        if (q.contains("recevier")) ok &= receiver(x, me) != null;
        if (q.contains("group")) {
            JSONObject u = row(USER, x.getString("createId"));
            ok &= u != null && inOrg(u.getString("orgId"), r.user.getString("orgId"));
        }
        if ((q.contains("group") || q.contains("recevier")) && "1".equals(r.s("state"))) ok &= receiver(x, me) != null && receiver(x, me).getIntValue("status") == 0;
        if (q.contains("leave")) ok &= !blank(x.getString("leaveDate"));
        if (q.contains("office")) ok &= blank(x.getString("leaveDate"));
        if (q.contains("complete")) ok &= "3".equals(x.getString("sourceStatus"));
        if (ORDER.equals(obj)) ok &= q.contains("recycler") == (x.getIntValue("status") == 13);
        return ok;
    }

    static JSONObject receiver(JSONObject journal, String me) {
        for (Object o : arr(journal.get("recList"))) if (o instanceof JSONObject && me.equals(((JSONObject) o).getString("receiverId"))) return (JSONObject) o;
        return null;
    }

    boolean inOrg(String orgId, String root) {
        for (int i = 0; orgId != null && i < 20; i++) {
            if (orgId.equals(root)) return true;
            JSONObject o = row(ORG, orgId);
            orgId = o == null ? null : o.getString("parentId");
        }
        return false;
    }

    List<JSONObject> filter(List<JSONObject> l, Req r) {
        Object afv = r.p.get("advanceFilter");
        JSONArray af = afv == null || blank(str(afv)) ? new JSONArray() : arr(afv);
        l.removeIf(x -> !af(x, af));
        String kw = blank(r.s("keyWord")) ? r.s("keyword") : r.s("keyWord");
        if (!blank(kw)) l.removeIf(x -> { for (Object v : x.values()) if ((v instanceof String || v instanceof Number) && str(v).contains(kw)) return false; return true; });
        for (String k : r.p.keySet()) {
            if (META.contains(k)) continue;
            Object v = r.p.get(k);
            boolean many = v instanceof Collection;
            String f = resolve(l, many && k.endsWith("List") ? k.substring(0, k.length() - 4) : k);
            if (f == null || (!many && blank(str(v)))) continue;
            JSONArray vals = many ? arr(v) : null;
            l.removeIf(x -> { if (vals == null) return !eq(x.get(f), str(v)); for (Object s : vals) if (eq(x.get(f), str(s))) return false; return !vals.isEmpty(); });
        }
        if (!blank(r.s("startDate")) && resolve(l, "createDate") != null) l.removeIf(x -> cmp(x.get("createDate"), r.s("startDate")) < 0);
        if (!blank(r.s("endDate")) && resolve(l, "createDate") != null) l.removeIf(x -> cmp(x.get("createDate"), r.s("endDate")) > 0);
        String f = blank(r.s("sort")) ? "createDate" : r.s("sort");
        int dir = blank(r.s("sort")) || "desc".equalsIgnoreCase(r.s("order")) ? -1 : 1;
        l.sort((a, b) -> text(a.containsKey(f) ? a.get(f) : "").compareTo(text(b.containsKey(f) ? b.get(f) : "")) * dir);
        return l;
    }

    static String resolve(List<JSONObject> l, String k) {
        List<String> c = new ArrayList<>(Collections.singletonList(k));
        if (PARAM_ALIAS.containsKey(k)) c.addAll(Arrays.asList(PARAM_ALIAS.get(k)));
        for (String f : c) for (JSONObject x : l) if (x.containsKey(f)) return f;
        return null;
    }

    boolean af(JSONObject x, JSONArray conds) {
        List<Object> t = new ArrayList<>();
        for (int i = 0; i < conds.size(); i++) {
            JSONObject c = conds.getJSONObject(i);
            if (i > 0) t.add("or".equalsIgnoreCase(c.getString("join")) ? "|" : "&");
            for (char ch : str(c.getString("lb")).toCharArray()) if (ch == '(') t.add("(");
            String v = c.getString("value");
            t.add(blank(v) || test(x.get(c.getString("field")), str(c.getString("op")), v));
            for (char ch : str(c.getString("rb")).toCharArray()) if (ch == ')') t.add(")");
        }
        return t.isEmpty() || or(t, new int[]{0});
    }
    private static boolean or(List<Object> t, int[] p) {
        boolean v = and(t, p);
        while (p[0] < t.size() && "|".equals(t.get(p[0]))) { p[0]++; v |= and(t, p); }
        return v;
    }
    private static boolean and(List<Object> t, int[] p) {
        boolean v = atom(t, p);
        while (p[0] < t.size() && "&".equals(t.get(p[0]))) { p[0]++; v &= atom(t, p); }
        return v;
    }
    private static boolean atom(List<Object> t, int[] p) {
        if (p[0] >= t.size()) return true;
        Object o = t.get(p[0]++);
        if ("(".equals(o)) { boolean v = or(t, p); if (p[0] < t.size() && ")".equals(t.get(p[0]))) p[0]++; return v; }
        return !(o instanceof Boolean) || (Boolean) o;
    }

    static boolean test(Object fv, String op, String v) {
        switch (op) {
            case "equal": return eq(fv, v);
            case "notequal": return !eq(fv, v);
            case "contains": return fv != null && text(fv).contains(v);
            case "notcontains": return fv == null || !text(fv).contains(v);
            case "in": for (Object s : arr(v)) if (eq(fv, str(s))) return true; return false;
            case "greaterorequal": return fv != null && cmp(fv, v) >= 0;
            case "lessorequal": return fv != null && cmp(fv, v) <= 0;
            default: return true;
        }
    }
    static String text(Object v) { return v instanceof String || v instanceof Number || v instanceof Boolean ? String.valueOf(v) : JSON.toJSONString(v); }
    static boolean eq(Object fv, String v) {
        if (fv instanceof Collection) { for (Object o : (Collection<?>) fv) if (eq(o, v)) return true; return false; }
        if (fv == null) return false;
        String a = text(fv);
        if (a.equals(v)) return true;
        try { return new BigDecimal(a.trim()).compareTo(new BigDecimal(v.trim())) == 0; } catch (Exception e) { return false; }
    }
    static int cmp(Object fv, String v) {
        String a = text(fv);
        try { return new BigDecimal(a.trim()).compareTo(new BigDecimal(v.trim())); } catch (Exception ignored) { }
        if (v.length() == 10 && a.length() > 10 && a.charAt(4) == '-') a = a.substring(0, 10);
        return a.compareTo(v);
    }

    JSONObject page(String obj, List<JSONObject> l, Req r) {
        int size = toInt(str(r.p.containsKey("pageSize") ? r.s("pageSize") : r.s("rows")), 0);
        int cur = Math.max(1, toInt(str(r.p.containsKey("pageIndex") ? r.s("pageIndex") : r.s("page")), 1));
        if (size <= 0) { size = Math.max(1, l.size()); cur = 1; }
        int from = Math.min(l.size(), (cur - 1) * size);
        return o("records", outAll(obj, l.subList(from, Math.min(l.size(), from + size))), "total", l.size(), "size", size,
                "current", cur, "pages", (l.size() + size - 1) / size);
    }

    // ---------------------------------------------------------------- approval flows

    List<JSONObject> flows() {
        List<JSONObject> l = new ArrayList<>();
        JSONObject f = seed.getJSONObject("flows");
        for (String k : f.keySet()) l.add(f.getJSONObject(k).fluentPut("key", k));
        return l;
    }

    void bill(JSONObject x, JSONObject f) {
        put(x, "billKey", f.getString("key")); put(x, "billKeyName", f.getString("name"));
        if (!x.containsKey("billStatus")) x.put("billStatus", 0);
        if (!x.containsKey("editStatus")) x.put("editStatus", 0);
        String pid = "P" + nid();
        JSONArray nodes = new JSONArray();
        for (JSONObject n : flowNodes(f, x.getString(str(f.getString("assign")))))
            nodes.add(o("id", n.get("id"), "taskId", nid(), "taskName", n.get("name"), "flag", nodes.isEmpty() ? 3 : -1, "candidateUsers", n.get("candidateUsers")));
        procs.put(pid, nodes);
        x.put("processInstanceId", pid);
    }

    /** The flow's nodes as the preview shows them: the first goes to assignId (the reviewer picked on the form, the flow's "assign" field of a bill) when given. */
    List<JSONObject> flowNodes(JSONObject f, String assignId) {
        List<JSONObject> l = new ArrayList<>();
        for (Object n : f.getJSONArray("nodes")) {
            JSONArray users = new JSONArray();
            for (Object u : arr(l.isEmpty() && !blank(assignId) ? assignId : ((JSONArray) n).get(1))) users.add(o("id", str(u), "name", userName(str(u))));
            l.add(o("id", nid(), "name", ((JSONArray) n).getString(0), "candidateUsers", users, "join", 0));
        }
        return l;
    }

    static int auditType(Req r) {
        if (blank(r.s("type"))) throw fail("请选择审批结果");
        return toInt(r.s("type"), 1);
    }

    Res audit(String obj, Req r, int type) {
        JSONObject flow = null;
        for (JSONObject f : flows()) if (f.getString("obj").equals(obj)) flow = f;
        if (flow == null) throw fail("该单据不需要审核");
        StringBuilder errs = new StringBuilder();
        List<String> ids = ids(r);
        for (String id : ids) {
            JSONObject x = must(obj, id);
            JSONArray nodes = procs.get(x.getString("processInstanceId"));
            int cur = -1;
            for (int i = 0; i < nodes.size(); i++) if (nodes.getJSONObject(i).getIntValue("flag") == 3) cur = i;
            if (type == 3) {
                if (x.getIntValue("billStatus") == 0 && cur == 0) { errs.append(x.getString("billNo")).append("：单据未审核，无需反审核\n"); continue; }
                for (int i = 0; i < nodes.size(); i++) nodes.getJSONObject(i).fluentPut("flag", i == 0 ? 3 : -1).fluentPut("auditId", null).fluentPut("opinion", null);
                x.put("billStatus", 0);
                if (x.containsKey("editStatus")) x.put("editStatus", 0);
                continue;
            }
            JSONObject n = cur < 0 ? null : nodes.getJSONObject(cur);
            if (n == null || (x.getIntValue("billStatus") != 0 && x.getIntValue("billStatus") != 5)) { errs.append(x.getString("billNo")).append("：单据不在审核中\n"); continue; }
            if (!cands(n).contains(r.me())) {
                errs.append(x.getString("billNo")).append("：您不是当前节点的审核人\n"); continue;
            }
            if (!("," + str(x.getString("auditIds")) + ",").contains("," + r.me() + ",")) x.put("auditIds", (blank(x.getString("auditIds")) ? "" : x.getString("auditIds") + ",") + r.me());
            n.fluentPut("flag", type == 2 ? 2 : 1).fluentPut("auditId", r.me()).fluentPut("auditName", r.user.getString("fullName"))
                    .fluentPut("auditDate", now()).fluentPut("opinion", r.s("opinion"));
            JSONArray edit = flow.getJSONArray("edit");
            if (type == 2) x.put("billStatus", 11);
            else if (cur + 1 < nodes.size()) { nodes.getJSONObject(cur + 1).put("flag", 3); x.put("billStatus", 5); }
            else x.put("billStatus", 2);
            if (type != 2 && edit != null && cur < edit.size()) x.put("editStatus", edit.get(cur));
            if (!blank(r.s("checkerId"))) x.put("checkerId", r.s("checkerId"));
            if (!blank(r.s("leaveDate"))) x.put("leaveDate", r.s("leaveDate"));
        }
        if (errs.length() > 0 && ids.size() == 1) throw fail(errs.toString().trim());
        return msg(errs.toString().trim(), String.valueOf(ids.size()));
    }

    static List<String> cands(JSONObject node) {
        List<String> l = new ArrayList<>();
        for (Object u : arr(node.get("candidateUsers"))) l.add(((JSONObject) u).getString("id"));
        return l;
    }

    List<JSONObject> tasks(Req r, int kind) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject f : flows()) for (JSONObject x : rows(f.getString("obj"))) {
            JSONArray nodes = procs.get(x.getString("processInstanceId"));
            JSONObject pending = null; boolean audited = ("," + str(x.getString("auditIds")) + ",").contains("," + r.me() + ",");
            for (Object o : nodes) {
                JSONObject n = (JSONObject) o;
                if (n.getIntValue("flag") == 3) pending = n;
            }
            boolean mine = pending != null && (x.getIntValue("billStatus") == 0 || x.getIntValue("billStatus") == 5)
                    && cands(pending).contains(r.me());
            if (kind == 0 ? mine : kind == 1 ? audited : r.me().equals(x.getString("createId")))
                l.add(o("id", x.getString("id"), "billId", x.getString("id"), "billKey", x.getString("billKey"), "billKeyName", x.getString("billKeyName"),
                        "processInstanceId", x.getString("processInstanceId"), "taskName", pending == null ? "" : pending.getString("taskName"),
                        "billStatus", x.getIntValue("billStatus"), "createName", x.getString("createName"), "createDate", x.getString("createDate")));
        }
        l.sort((a, b) -> str(b.getString("createDate")).compareTo(str(a.getString("createDate"))));
        return l;
    }

    // ---------------------------------------------------------------- special routes

    void on(String paths, Handler h) { for (String p : paths.split("\\|")) routes.put(p, h); }

    private void routes() {
        Routes.install(this);
    }
}
