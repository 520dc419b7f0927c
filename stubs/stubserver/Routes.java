// Stand-in for the app's backend server: the special (non-generic) routes of StubServer.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.*;

import stubserver.StubServer.Req;

import static stubserver.StubServer.*;

final class Routes {
    private Routes() { }

    static void install(StubServer s) {
        auth(s); members(s); orders(s); reports(s); oa(s); assets(s); im(s);
    }

    private static String code() { return String.valueOf(100000 + new Random().nextInt(900000)); }

    // ---------------------------------------------------------------- login, user, system data

    private static void auth(StubServer s) {
        s.on("auth/oauth2/token", r -> {
            String name = str(r.s("username")).trim(), code = str(r.s("verify_code")).trim();
            JSONObject u;
            if ("0".equals(r.s("login_type"))) {
                u = first(s.where(USER, "mobile", name));
                if (u == null) throw fail("该手机号未注册");
                if (!code.equals(s.codes.get(name))) throw fail("验证码错误或已过期");
                s.codes.remove(name);
            } else {
                u = first(s.where(USER, "username", name));
                if (u == null || !str(u.getString("password")).equals(r.s("password"))) throw fail("用户名或密码错误");
                if (!code.isEmpty() && !code.equals(s.codes.get(name))) throw fail("验证码错误或已过期");
            }
            if (u.getIntValue("status") != 1) throw fail("账号已停用");
            String t = UUID.randomUUID().toString().replace("-", "");
            s.tokens.put(t, u.getString("id"));
            u.put("lastloginDate", now());
            return new Res(null, o("access_token", t, "token_type", "bearer", "refresh_token", UUID.randomUUID().toString().replace("-", ""),
                    "expires_in", "43199", "scope", "server", "user_id", u.getString("id"), "user_type", u.getIntValue("user_type")), true);
        });
        s.on("msg/sms/get", r -> {
            String m = str(r.s("mobile")).trim();
            if (s.where(USER, "mobile", m).isEmpty()) throw fail("该手机号未注册");
            s.codes.put(m, code());
            System.out.println("[stub] sms code for " + m + ": " + s.codes.get(m));
            return "验证码已发送";
        });
        s.on("auth/code/verify/username", r -> {
            JSONObject u = first(s.where(USER, "username", str(r.s("username")).trim()));
            if (u == null || !str(u.getString("password")).equals(r.s("password"))) throw fail("用户名或密码错误");
            s.codes.put(u.getString("username"), code());
            System.out.println("[stub] verify code for " + u.getString("username") + ": " + s.codes.get(u.getString("username")));
            return "验证码已发送至" + mask(str(u.getString("mobile")));
        });
        s.on("auth/version/getRelease", r -> {
            JSONObject v = s.seed.getJSONObject("releases").getJSONObject(r.s("key"));
            if (v == null) throw fail("未找到版本信息");
            return v;
        });
        s.on("sys/user/getUser", r -> s.out(USER, r.user));
        s.on("sys/user/findMenu|sys/user/findNewMenu", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject m : s.userMenus(r.user, r.s("sysKey"))) l.add(o("menu", m));
            return l;
        });
        s.on("sys/user/findMenuSys", r -> {
            List<JSONObject> l = new ArrayList<>();
            JSONArray keys = r.user.getJSONArray("sysKeys");
            for (Object x : s.seed.getJSONArray("systems")) if (keys == null || keys.contains(((JSONObject) x).getString("sysKey"))) l.add((JSONObject) x);
            return l;
        });
        s.on("sys/user/modifyPassword", r -> {
            JSONObject u = first(s.where(USER, "username", str(r.s("username"))));
            if (u == null || !u.getString("id").equals(r.me())) throw fail("只能修改自己的密码");
            if (!str(u.getString("password")).equals(r.s("oldPassword"))) throw fail("原密码错误");
            String p = str(r.s("password"));
            if (!p.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,15}")) throw fail("密码须为8-15位字母和数字组合");
            u.put("password", p);
            u.put("defaultPasswordWarn", "1");
            return "修改成功";
        });
        s.on("sys/user/phone/edit", r -> s.out(USER, s.update(USER, s.body(r), r)));
        s.on("sys/user/batch/enable", r -> msg("操作成功", "" + s.setAll(USER, s.ids(r), "status", 1)));
        s.on("sys/user/batch/disable", r -> msg("操作成功", "" + s.setAll(USER, s.ids(r), "status", 0)));
        s.on("sys/user/batch/reset", r -> msg("重置成功，新密码：" + s.seed.getString("defaultPassword"),
                "" + s.setAll(USER, s.ids(r), "password", s.seed.getString("defaultPassword"), "defaultPasswordWarn", "0")));
        s.on("sys/user/batch/updateOrg", r -> {
            JSONObject org = s.must(ORG, r.s("orgId"));
            return msg("操作成功", "" + s.setAll(USER, s.ids(r), "orgId", org.getString("id"), "orgName", org.getString("name")));
        });
        s.on("auth/tenant/user/getUserTenant", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (Object x : s.seed.getJSONArray("tenants")) {
                JSONObject t = copy((JSONObject) x);
                t.put("userid", r.me());
                t.put("choose", t.getString("tenantId").equals(r.user.getString("tenantId")) ? 1 : 0);
                l.add(t);
            }
            return l;
        });
        s.on("auth/tenant/user/toggle", r -> {
            for (Object x : s.seed.getJSONArray("tenants"))
                if (((JSONObject) x).getString("tenantId").equals(r.s("id"))) { r.user.put("tenantId", r.s("id")); return "切换成功"; }
            throw fail("租户不存在");
        });
        s.on("auth/qrcode/scan", r -> {
            if (blank(r.s("uuid"))) throw fail("二维码无效");
            JSONObject x = o("id", r.s("uuid"), "uuid", r.s("uuid"), "userId", r.me(), "status", 1, "scanDate", now());
            s.tbl("auth/qrcode").put(r.s("uuid"), x);
            return x;
        });
        s.on("sys/org/findNoGroupOrg", r -> {
            JSONObject org = s.row(ORG, r.user.getString("orgId"));
            while (org != null && s.row(ORG, org.getString("parentId")) != null) org = s.row(ORG, org.getString("parentId"));
            return org;
        });
        s.on("sys/city/level/getAllLevel", r -> s.rows("sys/city"));
        s.on("sys/auxiliary/data/findByTypeKey", r -> s.where("sys/auxiliary/data", "bosKey", str(r.s("bosKey"))));
        s.on("sys/unit/selectUnitTypeList", r -> s.rows("sys/unit/type"));
        s.on("sys/rowLock/unLock", r -> {
            if (r.me().equals(s.locks.get(r.s("lockKey")))) s.locks.remove(r.s("lockKey"));
            return "解锁成功";
        });
        s.on("integrate/weather/get", r -> s.seed.getJSONObject("weather"));
        s.on("cs/api/v1/basic/hx/kefuInfo", r -> { throw fail("未开通环信客服"); });
        s.on("cs/ecrm/record/read", r -> { // the app marks eCRM records and system notices read here
            JSONObject x = s.row("cs/ecrm/record", r.s("id"));
            (x != null ? x : s.must("sys/message/notify/user", r.s("id"))).put("isRead", 1);
            return "操作成功";
        });
        s.on("sys/message/notify/removeDevice", r -> { // unbinds the push alias from this user's devices
            if (blank(r.s("alias"))) throw fail("别名不能为空");
            s.tbl("sys/message/notify/device").put(r.s("alias"), o("id", r.s("alias"), "alias", r.s("alias"), "userId", r.me(), "status", 0, "removeDate", now()));
            return "操作成功";
        });
        s.on("retail/retail/salespromotion/findWholeSingle", r -> s.page("retail/salespromotion", s.filter(s.rows("retail/salespromotion"), r), r));
        s.on("storage/file/upload/save|im/upload", r -> {
            Object[] f = r.parts.get("file");
            if (f == null) throw fail("请选择文件");
            String key = s.nid() + "_" + str(f[0]).replaceAll("[^\\p{L}\\p{N}._-]", "_");
            s.files.put(key, f);
            return o("url", s.getBaseUrl() + "files/" + key, "name", f[0], "size", ((byte[]) f[1]).length);
        });
        s.on("sys/callRecord/kfupload", r -> {
            JSONArray recs = arr(r.p.get("callRecords"));
            for (Object x : recs) {
                JSONObject c = (JSONObject) x; // a device call-log row becomes a CallRecord of this line; a call already uploaded is skipped
                if (s.where("sys/callRecord", "callId", str(c.getString("callId"))).isEmpty())
                    s.insert("sys/callRecord", o("callId", c.getString("callId"), "lineNumber", r.s("lineNumber"), "phone", r.s("lineNumber"), "callPhone", c.getString("phone"),
                            "callName", c.getString("name"), "callType", c.getString("type"), "callDuration", c.getIntValue("duration"), "callDate", c.getLongValue("date")), r);
            }
            return "上传成功" + recs.size() + "条";
        });
        s.on("sys/callRecord/findSelfRecords", r -> {
            Map<String, JSONObject> by = new LinkedHashMap<>();
            for (JSONObject c : s.where("sys/callRecord", "createId", r.me())) {
                String d = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(c.getLongValue("callDate")));
                if (!blank(r.s("mobile")) && !str(c.getString("lineNumber")).contains(r.s("mobile"))) continue;
                if ((!blank(r.s("startDate")) && cmp(d, r.s("startDate")) < 0) || (!blank(r.s("endDate")) && cmp(d, r.s("endDate")) > 0)) continue;
                JSONObject row = by.computeIfAbsent(str(c.getString("lineNumber")), k -> o("phone", k, "inTime", 0, "outTime", 0, "inNotTime", 0, "outNotTime", 0, "inSecond", 0, "outSecond", 0, "totalTime", 0, "totalSecond", 0));
                int sec = c.getIntValue("callDuration");
                String dir = c.getIntValue("callType") == 2 ? "out" : "in";
                row.put(dir + "Time", row.getIntValue(dir + "Time") + 1);
                if (sec <= 0) row.put(dir + "NotTime", row.getIntValue(dir + "NotTime") + 1);
                row.put(dir + "Second", row.getIntValue(dir + "Second") + sec);
                row.put("totalTime", row.getIntValue("totalTime") + 1);
                row.put("totalSecond", row.getIntValue("totalSecond") + sec);
            }
            return new ArrayList<>(by.values());
        });
    }

    // ---------------------------------------------------------------- customers, tags, addresses

    // the app's OperationRecordBean.type codes: 0 allocation, 3 registration, 4 phone; other kinds carry none
    static final Map<String, Integer> OP_TYPES = new HashMap<String, Integer>() {{ put("分配", 0); put("新建", 3); put("phone", 4); }};

    static void opRecord(StubServer s, Req r, JSONObject m, String type, String digest) {
        s.insert(OPREC, o("memberId", m.getString("id"), "serviceCustomerId", m.getString("serviceCustomerId"),
                "serviceCustomer", m.getString("serviceCustomer"), "type", OP_TYPES.get(type), "digest", digest), r);
    }

    private static void members(StubServer s) {
        s.on("cs/customer/member/add", r -> {
            String token = first(r.headers.get("idempotent_token"));
            if (token != null && s.idem.containsKey(token)) return s.out(MEMBER, (JSONObject) s.idem.get(token));
            JSONObject b = s.body(r);
            if (blank(b.getString("name")) && blank(b.getString("realName"))) throw fail("请填写客户名称");
            b.put("memberId", "M" + day() + s.nid());
            put(b, "serviceCustomerId", r.me()); put(b, "serviceCustomer", r.user.getString("fullName"));
            put(b, "deptId", r.user.getString("orgId")); put(b, "deptName", r.user.getString("orgName"));
            for (String k : new String[]{"buyCount", "totalExpense", "totalIntegral", "balance", "preDeposit"}) put(b, k, 0);
            List<JSONObject> same = blank(b.getString("phone")) ? new ArrayList<>() : s.where(MEMBER, "phone", b.getString("phone"));
            b.put("isRepeatMember", same.isEmpty() ? 0 : 1);
            for (JSONObject x : same) x.put("isRepeatMember", 1);
            JSONObject m = s.insert(MEMBER, b, r);
            opRecord(s, r, m, "新建", r.user.getString("fullName") + "新建了客户");
            if (token != null) s.idem.put(token, m);
            return s.out(MEMBER, m);
        });
        s.on("cs/customer/member/update", r -> {
            JSONObject old = copy(s.must(MEMBER, r.s("id")));
            JSONObject m = s.update(MEMBER, s.body(r), r);
            if (!str(old.getString("phone")).equals(str(m.getString("phone"))))
                opRecord(s, r, m, "phone", mask(str(old.getString("phone"))) + ">" + mask(str(m.getString("phone"))));
            else opRecord(s, r, m, "修改", r.user.getString("fullName") + "修改了客户资料");
            return s.out(MEMBER, m);
        });
        s.on("cs/customer/member/getPhoneById", r -> s.must(MEMBER, r.s("id")));
        s.on("cs/customer/member/getByMemberId", r -> {
            JSONObject m = first(s.where(MEMBER, "memberId", str(r.s("memberId"))));
            List<JSONObject> l = m == null || blank(m.getString("phone")) ? new ArrayList<>() : s.where(MEMBER, "phone", m.getString("phone"));
            return s.outAll(MEMBER, l);
        });
        s.on("cs/customer/member/getHistoryByMemberId", r -> s.where("cs/customer/member/history", "memberId", str(r.s("id"))));
        s.on("cs/customer/member/getAllRecordByMemberId", r -> s.page(OPREC, s.where(OPREC, "memberId", str(r.s("uid"))), r));
        s.on("cs/customer/member/updatePhoneRecord", r -> {
            List<JSONObject> l = s.where(OPREC, "memberId", str(r.s("uid")));
            l.removeIf(x -> !"4".equals(x.getString("type")));
            return s.page(OPREC, l, r);
        });
        s.on("cs/customer/member/allocation", r -> {
            JSONArray users = arr(r.p.get("userIdList"));
            if (users.isEmpty()) throw fail("请选择客服");
            List<JSONObject> ms = new ArrayList<>();
            if (r.p.containsKey("memberIdList")) for (Object id : arr(r.p.get("memberIdList"))) ms.add(s.must(MEMBER, str(id)));
            else {
                Req q = s.new Req(); // counted in the order of the list the user numbers (its route's sort: createDate, newest first)
                q.user = r.user;
                List<JSONObject> all = s.query(MEMBER, new HashSet<>(), q);
                int from = Math.max(1, toInt(r.s("startCount"), 1)), to = Math.min(all.size(), toInt(r.s("endCount"), all.size()));
                if (from <= to) ms.addAll(all.subList(from - 1, to));
            }
            int i = 0;
            for (JSONObject m : ms) {
                JSONObject u = s.must(USER, users.getString(i++ % users.size()));
                if (!blank(m.getString("serviceCustomerId"))) {
                    String id = s.nid();
                    s.tbl("cs/customer/member/history").put(id, o("id", id, "memberId", m.getString("id"), "serviceCustomer", m.getString("serviceCustomer"),
                            "orgName", m.getString("deptName"), "createName", r.user.getString("fullName"), "createDate", now()));
                }
                m.put("serviceCustomerId", u.getString("id")); m.put("serviceCustomer", u.getString("fullName"));
                m.put("deptId", u.getString("orgId")); m.put("deptName", u.getString("orgName")); m.put("allocationDate", now());
                opRecord(s, r, m, "分配", "分配给" + u.getString("fullName"));
            }
            return msg("成功分配" + ms.size() + "个客户", "" + ms.size());
        });
        s.on("cs/customer/category/findPage", r -> { // an org sees the categories of its subtree and of the orgs above it
            String org = str(r.p.remove("orgId"));
            List<JSONObject> l = s.filter(s.rows("cs/customer/category"), r);
            if (!blank(org)) l.removeIf(x -> !s.inOrg(org, x.getString("orgId")) && !s.inOrg(x.getString("orgId"), org));
            return s.page("cs/customer/category", l, r);
        });
        s.on("cs/customer/member/wechat/add", r -> {
            s.must(MEMBER, r.s("memberId")).put("isAddWechat", 1);
            return s.insert("cs/customer/member/wechat", s.body(r), r);
        });
        s.on("cs/api/reserve/add", r -> {
            JSONObject b = s.body(r);
            put(b, "serviceCustomerId", r.me()); put(b, "serviceCustomer", r.user.getString("fullName"));
            return s.insert("cs/api/reserve", b, r);
        });
        s.on("cs/customer/category/add", r -> {
            JSONObject b = s.body(r);
            if (blank(b.getString("parentId"))) b.put("parentId", "0");
            return s.insert("cs/customer/category", b, r);
        });
        s.on("cs/customer/label/sys/list", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject t : s.rows(SYS_LABEL)) {
                int n = 0;
                for (JSONObject m : s.where(MEMBER, "serviceCustomerId", r.me())) if (str(m.getString("sysLabel")).contains(t.getString("name"))) n++;
                l.add(copy(t).fluentPut("count", n));
            }
            return l;
        });
        s.on("cs/customer/label/list|cs/customer/label/selectList", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject t : s.rows(LABEL)) {
                int n = 0;
                for (JSONObject m : s.rows(MEMBER)) if (labels(m).contains(t.getString("number"))) n++;
                l.add(copy(t).fluentPut("count", n));
            }
            return l;
        });
        s.on("cs/customer/label/add", r -> {
            if (blank(r.s("name"))) throw fail("请输入标签名称");
            for (JSONObject t : s.rows(LABEL)) if (t.getString("name").equals(r.s("name"))) throw fail("标签已存在");
            JSONObject b = s.body(r);
            b.put("number", "BQ" + s.nid());
            b.put("isShow", 1);
            return s.insert(LABEL, b, r).fluentPut("count", 0);
        });
        s.on("cs/customer/label/del", r -> {
            JSONObject t = s.must(LABEL, r.s("id"));
            for (JSONObject m : s.rows(MEMBER)) tag(m, t, false);
            s.tbl(LABEL).remove(r.s("id"));
            return msg("删除成功", "删除成功");
        });
        s.on("cs/customer/label/sys/update", r -> {
            for (Object x : arr(r.body)) s.must(SYS_LABEL, ((JSONObject) x).getString("id")).put("isShow", ((JSONObject) x).getIntValue("isShow"));
            return "保存成功";
        });
        s.on("cs/customer/label/batch/updateMember", r -> {
            JSONArray ms = arr(r.p.get("memberIdList")), ts = arr(r.p.get("idList"));
            for (Object m : ms) for (Object t : ts) tag(s.must(MEMBER, str(m)), s.must(LABEL, str(t)), "1".equals(r.s("operateType")));
            return "操作成功";
        });
        s.on("cs/api/exchangeRecord/add", r -> {
            JSONObject x = s.insert("cs/api/exchangeRecord", s.body(r), r);
            put(x, "exchangeTime", now()); put(x, "serviceCustomerId", r.me()); put(x, "serviceCustomer", r.user.getString("fullName"));
            JSONObject m = s.row(MEMBER, x.getString("memberId"));
            if (m != null) { m.put("lastExchangeContent", x.getString("exchangeContent")); opRecord(s, r, m, "交流", str(x.getString("exchangeContent"))); }
            return x;
        });
        s.on("cs/api/shopUser/address/add|cs/api/shopUser/address/update", r -> {
            JSONObject b = s.body(r);
            String uid = b.getString("uid");
            if (blank(uid)) uid = s.must("cs/api/shopUser/address", b.getString("id")).getString("uid");
            boolean first = s.where("cs/api/shopUser/address", "uid", uid).isEmpty();
            if (first || b.getIntValue("isDefault") == 1) {
                for (JSONObject a : s.where("cs/api/shopUser/address", "uid", uid)) a.put("isDefault", 0);
                b.put("isDefault", 1);
            }
            put(b, "addTime", now());
            return r.path.endsWith("add") ? s.insert("cs/api/shopUser/address", b, r) : s.update("cs/api/shopUser/address", b, r);
        });
        s.on("cs/api/shopUser/address/getAdress", r -> {
            List<JSONObject> l = s.where("cs/api/shopUser/address", "uid", str(r.s("id")));
            for (JSONObject a : l) if (a.getIntValue("isDefault") == 1) return a;
            return first(l);
        });
        s.on("cs/api/integralRecord/report", r -> {
            JSONObject m = s.must(MEMBER, r.s("uid"));
            String month = blank(r.s("month")) ? now().substring(0, 7) : r.s("month");
            BigDecimal in = BigDecimal.ZERO, out = BigDecimal.ZERO;
            for (JSONObject x : s.where("cs/api/integralRecord", "memberId", m.getString("id")))
                if (str(x.getString("alterationTime")).startsWith(month)) {
                    BigDecimal v = dec(x.get("integral"));
                    if (v.signum() > 0) in = in.add(v); else out = out.add(v.negate());
                }
            return o("validIntegral", dec(m.get("totalIntegral")), "expireIntegral", 0, "expireDate", "", "inIntegralByMonth", in, "outIntegralByMonth", out);
        });
        s.on("cs/api/systemUserLevel/getMemberId", r -> s.page("cs/api/systemUserLevel/record", s.where("cs/api/systemUserLevel/record", "memberId", str(r.s("uid"))), r));
        s.on("integrate/hospital/getPrescriptionNote", r -> s.lockGet("integrate/hospital", r.s("id"), r));
        s.on("integrate/hospital/create", r -> {
            JSONObject b = s.body(r), m = s.row(MEMBER, b.getString("customerId"));
            if (m != null) put(b, "customerRealName", m.getString("realName"));
            JSONObject x = s.insert("integrate/hospital", b, r);
            put(x, "prescriptionNo", "RX" + day() + x.getString("id"));
            return s.out("integrate/hospital", x);
        });
        s.on("integrate/hospital/callback", r -> { // the internet hospital's side: its doctor and pharmacist move a submitted prescription on
            JSONObject p = s.must("integrate/hospital", r.s("id"));
            if (p.getInteger("cloudPresStatus") == null || p.getIntValue("cloudPresStatus") < 0) throw fail("处方未提交");
            for (String k : r.p.keySet()) if (!"id".equals(k)) p.put(k, r.p.get(k));
            put(p, "resultPatientAge", p.get("patientAge")); put(p, "resultIcdName", p.get("icdName"));
            return "操作成功";
        });
        s.on("integrate/hospital/newSubsequentVisit", r -> {
            JSONObject p = copy(s.must("integrate/hospital", r.s("id")));
            p.remove("id"); p.remove("createDate"); p.remove("orderId");
            p.put("prescriptionNo", "RX" + day() + s.nid());
            p.put("isSupplement", 1); p.put("cloudPresStatus", 0);
            s.insert("integrate/hospital", p, r);
            return "复诊开方已提交";
        });
        s.on("integrate/hospital/getPrescriptionProduct", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (Object d : arr(s.must("integrate/hospital", r.s("id")).get("prescriptionDetailList"))) {
                JSONObject p = s.row(PRODUCT, ((JSONObject) d).getString("skuId"));
                if (p == null) p = first(s.where(PRODUCT, "number", str(((JSONObject) d).getString("skuNumber"))));
                if (p != null) l.add(copy(p).fluentPut("localCount", Math.max(1, ((JSONObject) d).getIntValue("drugTotalDose"))).fluentPut("drugTotalDose", ((JSONObject) d).getIntValue("drugTotalDose")));
            }
            return l;
        });
        s.on("cs/customer/product/findInv", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject p : s.where(PRODUCT, "number", str(r.s("skuNumber"))))
                for (Object st : arr(p.get("stocks"))) l.add(copy((JSONObject) st).fluentPut("skuId", p.getString("id")).fluentPut("skuName", p.getString("name"))
                        .fluentPut("skuNumber", p.getString("number")).fluentPut("skuSpecModel", p.getString("specModel")).fluentPut("unitName", p.getString("unitName")));
            return l;
        });
    }

    static List<String> labels(JSONObject m) { return new ArrayList<>(Arrays.asList(str(m.getString("memberLabelId")).split(","))); }

    static void tag(JSONObject m, JSONObject t, boolean add) {
        List<String> ids = labels(m), names = new ArrayList<>(Arrays.asList(str(m.getString("memberLabel")).split(",")));
        ids.remove(""); names.remove("");
        ids.remove(t.getString("number")); names.remove(t.getString("name"));
        if (add) { ids.add(t.getString("number")); names.add(t.getString("name")); }
        m.put("memberLabelId", String.join(",", ids));
        m.put("memberLabel", String.join(",", names));
    }

    // ---------------------------------------------------------------- orders, receipts, returns, tracking

    static void log(StubServer s, Req r, JSONObject order, String type, String text) {
        JSONArray l = order.getJSONArray("orderStatusList");
        if (l == null) order.put("orderStatusList", l = new JSONArray());
        l.add(o("id", s.nid(), "oid", order.getString("id"), "uid", order.getString("uid"), "changeType", type, "changeMessage", text,
                "userName", r.user.getString("fullName"), "changeTime", now()));
        if (!r.me().equals(order.getString("createId"))) {
            String id = s.nid();
            s.tbl("cs/ecrm/record").put(id, o("id", id, "title", "订单" + type, "content", "订单" + order.getString("orderId") + "：" + text,
                    "imgType", "2", "sourceBillId", order.getString("id"), "isRead", 0, "receiptUserId", order.getString("createId"), "label", "订单", "createDate", now()));
        }
    }

    static void price(JSONObject order) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Object e : arr(order.get("entryList"))) {
            JSONObject x = (JSONObject) e;
            BigDecimal line = dec(x.get("taxPrice")).multiply(dec(x.get("count")));
            x.put("taxTotalAmount", line);
            sum = sum.add(line);
        }
        order.put("productAmount", sum);
        if (dec(order.get("totalPrice")).signum() == 0)
            order.put("totalPrice", sum.add(dec(order.get("freightPrice"))).subtract(dec(order.get("couponPrice"))).max(BigDecimal.ZERO));
    }

    static void stock(StubServer s, JSONObject order, int sign) {
        for (Object e : arr(order.get("entryList"))) {
            JSONObject p = s.row(PRODUCT, ((JSONObject) e).getString("skuId"));
            if (p != null) p.put("invQty", dec(p.get("invQty")).add(dec(((JSONObject) e).get("count")).multiply(BigDecimal.valueOf(sign))));
        }
    }

    private static void orders(StubServer s) {
        s.on("cs/api/storeOrder/add", r -> {
            String token = first(r.headers.get("idempotent_token"));
            if (token != null && s.idem.containsKey(token)) return s.idem.get(token);
            JSONObject b = s.body(r);
            JSONObject m = s.must(MEMBER, b.getString("uid"));
            if (arr(b.get("entryList")).isEmpty()) throw fail("请选择商品");
            b.put("orderId", "SO" + day() + s.nid());
            b.put("status", 0); b.put("paid", 0);
            put(b, "realName", m.getString("realName")); put(b, "userName", m.getString("name")); put(b, "userNumber", m.getString("memberId"));
            put(b, "phone", m.getString("phone")); put(b, "deptId", r.user.getString("orgId")); put(b, "deptName", r.user.getString("orgName"));
            put(b, "serviceCustomer", m.getString("serviceCustomer")); put(b, "billDate", now().substring(0, 10));
            price(b);
            JSONObject x = s.insert(ORDER, b, r);
            x.remove("userMember");
            log(s, r, x, "创建", "创建订单");
            stock(s, x, -1);
            m.put("buyCount", m.getIntValue("buyCount") + 1);
            m.put("totalExpense", dec(m.get("totalExpense")).add(dec(x.get("totalPrice"))));
            m.put("lastBuyDate", now());
            put(m, "firstExpenseDate", now());
            if (token != null) s.idem.put(token, x);
            return x;
        });
        s.on("cs/api/storeOrder/customer/update", r -> {
            JSONObject x = s.must(ORDER, r.s("id"));
            if (x.getIntValue("status") != 0) throw fail("只有新进订单可以编辑");
            stock(s, x, 1);
            JSONObject b = s.body(r);
            b.remove("status"); b.remove("paid"); b.remove("orderId"); b.remove("orderStatusList"); b.remove("userMember");
            s.update(ORDER, b, r);
            price(x);
            stock(s, x, -1);
            log(s, r, x, "编辑", "修改订单");
            return "修改成功";
        });
        s.on("cs/api/storeOrder/detail", r -> s.lockGet(ORDER, r.s("id"), r));
        s.on("cs/api/storeOrder/updateRemark", r -> {
            JSONObject x = s.must(ORDER, r.s("id"));
            x.put("remark", r.s("remark"));
            log(s, r, x, "备注", "修改备注：" + str(r.s("remark")));
            return "备注成功";
        });
        Object[][] steps = {
                {"cs/api/storeOrder/audit", "0", 1, "提交", "提交订单"}, {"cs/api/storeOrder/cancel", "0", 13, "作废", "作废订单"},
                {"cs/api/storeOrder/refuse", "1,2", 0, "驳回", "驳回订单"}, {"cs/api/storeOrder/order/return", "1", 0, "退回", "退回订单"},
                {"cs/api/storeOrder/take", "5,6", 9, "签收", "确认签收"}, {"cs/api/storeOrder/deliver", "2", 4, "审核", "审核通过，配货中"}};
        for (Object[] st : steps) s.on((String) st[0], r -> {
            int to = r.p.containsKey("status") ? toInt(r.s("status"), (Integer) st[2]) : (Integer) st[2];
            StringBuilder errs = new StringBuilder();
            List<String> ids = s.ids(r);
            for (String id : ids) {
                JSONObject x = s.must(ORDER, id);
                if (!Arrays.asList(((String) st[1]).split(",")).contains(x.getString("status"))) {
                    errs.append("订单").append(x.getString("orderId")).append("当前状态不允许").append(st[3]).append("\n");
                    continue;
                }
                s.checkLock(ORDER, id, r);
                x.put("status", to);
                if (to == 13) stock(s, x, 1);
                if (to == 4) { x.put("checkerId", r.me()); x.put("checkerName", r.user.getString("fullName")); x.put("checkerStatus", 1); }
                if (to == 9) integral(s, r, x);
                log(s, r, x, (String) st[3], (String) st[4]);
            }
            if (errs.length() > 0 && errs.toString().split("\n").length == ids.size()) throw fail(errs.toString().trim());
            return msg(errs.length() > 0 ? errs.toString().trim() : "操作成功", "操作成功");
        });
        s.on("cs/ar/receipt/receiptOrder", r -> {
            JSONObject x = s.must(ORDER, r.s("id"));
            if (x.getIntValue("status") != 1 && x.getIntValue("status") != 2) throw fail("当前订单状态不能登记收款");
            BigDecimal pay = dec(r.s("payPrice"));
            if (pay.signum() <= 0) throw fail("请输入收款金额");
            receipt(s, r, x, pay, r.s("payType"), pay.compareTo(dec(x.get("totalPrice"))) >= 0 ? 1 : 2);
            for (String k : new String[]{"bank", "receiptAccount", "paymentType", "payType", "payer", "payRemark"}) if (r.p.containsKey(k)) x.put(k, r.p.get(k));
            x.put("paid", 1); x.put("payPrice", dec(x.get("payPrice")).add(pay)); x.put("payTime", now()); x.put("status", 2);
            log(s, r, x, "收款", "登记收款" + pay);
            return "收款成功";
        });
        s.on("cs/ar/receipt/findByOrderId", r -> s.where("cs/ar/receipt", "orderId", str(r.s("orderId"))));
        s.on("cs/ar/receipt/order/refund", r -> {
            for (String id : s.ids(r)) {
                JSONObject x = s.must(ORDER, id);
                if (x.getIntValue("paid") <= 0) throw fail("订单" + x.getString("orderId") + "未收款，不能退款");
                BigDecimal pay = dec(x.get("payPrice"));
                receipt(s, r, x, pay.negate(), x.getString("payType"), 1);
                x.put("paid", 0); x.put("refundPrice", pay); x.put("payPrice", 0); x.put("refundStatus", 2);
                log(s, r, x, "退款", "退款" + pay);
            }
            return "退款成功";
        });
        s.on("cs/pay/order/h5OrderQRCode", r -> {
            JSONObject x = first(s.where(ORDER, "orderId", str(r.s("orderId"))));
            if (x == null) throw fail("订单不存在");
            if (x.getIntValue("paid") > 0) throw fail("订单已付款");
            int size = 240; // the pay code screen's 240dp image
            com.google.zxing.common.BitMatrix qr = new com.google.zxing.qrcode.QRCodeWriter().encode(s.getBaseUrl() + "cs/pay/order/h5Pay?orderId=" + x.getString("orderId"),
                    com.google.zxing.BarcodeFormat.QR_CODE, size, size);
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(size, size, java.awt.image.BufferedImage.TYPE_BYTE_BINARY);
            for (int i = 0; i < size * size; i++) img.setRGB(i % size, i / size, qr.get(i % size, i / size) ? 0 : 0xFFFFFF);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", png);
            s.files.put("pay" + x.getString("orderId") + ".png", new Object[]{"pay" + x.getString("orderId") + ".png", png.toByteArray(), "image/png"});
            return o("title", "订单" + x.getString("orderId") + " 应付 ¥" + dec(x.get("totalPrice")).setScale(2, java.math.RoundingMode.HALF_UP),
                    "payOrderQrUrl", s.getBaseUrl() + "files/pay" + x.getString("orderId") + ".png");
        });
        s.on("cs/api/storeOrder/track/findAll", r -> s.page(ORDER, s.query(ORDER, new HashSet<>(), r), r));
        s.on("cs/api/storeOrder/track/supervisorList", r -> {
            List<JSONObject> l = s.query(ORDER, new HashSet<>(), r);
            l.removeIf(x -> blank(x.getString("supervisorId")));
            return s.page(ORDER, l, r);
        });
        s.on("cs/api/storeOrder/track/setSupervisor", r -> {
            JSONObject u = s.must(USER, r.s("userId"));
            return msg("设置成功", "" + s.setAll(ORDER, list(r.s("orderId")), "supervisorId", u.getString("id"),
                    "supervisorName", u.getString("fullName"), "supervisorDate", now(), "supervisorStatus", 0));
        });
        s.on("cs/api/storeOrder/track/add", r -> {
            JSONObject x = s.must(ORDER, r.s("orderId"));
            JSONObject t = s.insert("cs/api/storeOrder/track", s.body(r), r);
            t.put("supervisorName", r.user.getString("fullName"));
            x.put("supervisorStatus", toInt(r.s("status"), 0)); x.put("supervisorRemark", r.s("remark"));
            return t;
        });
        s.on("cs/api/orderReturnApply/checkOrder", r -> {
            JSONObject x = first(s.where(ORDER, "orderId", str(r.s("orderId")).trim()));
            if (x == null) throw fail("订单不存在");
            if (!Arrays.asList("5", "6", "9", "11").contains(x.getString("status"))) throw fail("该订单当前状态不能退货");
            for (JSONObject a : s.where("cs/api/orderReturnApply", "oid", x.getString("id")))
                if (a.getIntValue("status") == 0) throw fail("该订单已有待审核的退货申请");
            return x;
        });
        s.on("cs/api/orderReturnApply/customer/add", r -> {
            JSONObject b = s.body(r);
            JSONObject x = s.row(ORDER, b.getString("oid"));
            if (x == null) x = first(s.where(ORDER, "orderId", str(b.getString("orderId"))));
            if (x == null) throw fail("订单不存在");
            b.put("oid", x.getString("id")); b.put("orderId", x.getString("orderId")); b.put("status", 0);
            put(b, "memberId", x.getString("uid")); put(b, "memberUsername", x.getString("realName")); put(b, "orderAmount", x.get("totalPrice"));
            put(b, "returnAmount", x.get("totalPrice")); put(b, "addTime", now());
            return s.insert("cs/api/orderReturnApply", b, r);
        });
        s.on("cs/api/orderReturnApply/customer/confirmReturn|cs/api/orderReturnApply/refuseReturn", r -> {
            boolean ok = r.path.endsWith("confirmReturn");
            for (String id : s.ids(r)) {
                JSONObject a = s.must("cs/api/orderReturnApply", id);
                if (a.getIntValue("status") != 0) throw fail("退货单" + a.getString("billNo") + "已处理");
                a.put("status", ok ? 1 : 3); a.put("handleMan", r.user.getString("fullName")); a.put("handleManId", r.me()); a.put("modifyTime", now());
                JSONObject x = s.row(ORDER, a.getString("oid"));
                if (ok && x != null) {
                    x.put("status", 8); x.put("returnType", a.get("returnType")); x.put("refundPrice", a.get("returnAmount"));
                    log(s, r, x, "退货", "退货审核通过");
                }
            }
            return "操作成功";
        });
    }

    static void receipt(StubServer s, Req r, JSONObject x, BigDecimal amount, String payType, int kind) {
        String id = s.nid();
        s.tbl("cs/ar/receipt").put(id, o("id", id, "orderId", x.getString("orderId"), "oid", x.getString("id"), "receiptAmount", amount,
                "receiptCode", "SK" + day() + id, "billNo", "SK" + day() + id, "payType", payType, "receiptType", kind,
                "checkDate", now(), "checkerName", r.user.getString("fullName")));
    }

    static void integral(StubServer s, Req r, JSONObject order) {
        JSONObject m = s.row(MEMBER, order.getString("uid"));
        if (m == null) return;
        BigDecimal add = dec(order.get("totalPrice")).setScale(0, java.math.RoundingMode.DOWN);
        BigDecimal before = dec(m.get("totalIntegral"));
        m.put("totalIntegral", before.add(add));
        s.insert("cs/api/integralRecord", o("memberId", m.getString("id"), "oid", order.getString("id"), "orderNumber", order.getString("orderId"),
                "originalIntegral", before, "enteringIntegral", before.add(add), "integral", add, "type", 0, "alterationTime", now(),
                "operator", r.user.getString("fullName"), "digest", "订单签收赠送积分"), r);
    }

    // ---------------------------------------------------------------- reports computed from orders

    private static List<JSONObject> reportOrders(StubServer s, Req r) {
        List<JSONObject> l = s.rows(ORDER);
        String sd = r.s("startDate"), ed = r.s("endDate"), bs = r.s("billStatus"), org = r.s("orgId"), sku = r.s("skuName"), dept = r.s("deptName");
        JSONArray users = r.p.containsKey("userIdList") ? arr(r.p.get("userIdList")) : new JSONArray();
        l.removeIf(x -> x.getIntValue("status") == 13 || (!blank(sd) && cmp(x.get("createDate"), sd) < 0) || (!blank(ed) && cmp(x.get("createDate"), ed) > 0)
                || (!blank(bs) && !eq(x.get("status"), bs)) || (!blank(org) && !s.inOrg(x.getString("deptId"), org))
                || (!blank(sku) && !text(x.get("entryList")).contains(sku)) || (!blank(dept) && !str(x.getString("deptName")).contains(dept))
                || (!users.isEmpty() && !users.contains(x.getString("createId"))));
        return l;
    }

    private static String firstOrderOf(StubServer s, String uid) {
        JSONObject f = null;
        for (JSONObject x : s.where(ORDER, "uid", str(uid)))
            if (x.getIntValue("status") != 13 && (f == null || str(x.getString("createDate")).compareTo(str(f.getString("createDate"))) < 0)) f = x;
        return f == null ? "" : f.getString("id");
    }

    private static JSONObject agg(StubServer s, List<JSONObject> l, JSONObject row, Req r, String userId) {
        BigDecimal total = BigDecimal.ZERO, pay = BigDecimal.ZERO, deliver = BigDecimal.ZERO, ret = BigDecimal.ZERO, first = BigDecimal.ZERO;
        int qty = 0, retCnt = 0, firstCnt = 0;
        Set<String> buyers = new HashSet<>();
        for (JSONObject x : l) {
            BigDecimal p = dec(x.get("totalPrice"));
            total = total.add(p);
            for (Object e : arr(x.get("entryList"))) qty += ((JSONObject) e).getIntValue("count");
            if (x.getIntValue("paid") > 0) pay = pay.add(dec(x.get("payPrice")));
            if (Arrays.asList(4, 5, 6, 9, 11).contains(x.getIntValue("status"))) deliver = deliver.add(p);
            if (x.getIntValue("status") == 8) { ret = ret.add(p); retCnt++; }
            buyers.add(x.getString("uid"));
            if (x.getString("id").equals(firstOrderOf(s, x.getString("uid")))) { first = first.add(p); firstCnt++; }
        }
        int n = l.size(), newCount = 0, memberCount = 0;
        for (JSONObject m : s.rows(MEMBER)) {
            if (userId != null && !userId.equals(m.getString("serviceCustomerId"))) continue;
            memberCount++;
            if ((blank(r.s("startDate")) || cmp(m.get("createDate"), r.s("startDate")) >= 0) && (blank(r.s("endDate")) || cmp(m.get("createDate"), r.s("endDate")) <= 0)) newCount++;
        }
        BigDecimal repeat = total.subtract(first);
        return row.fluentPut("totalCount", n).fluentPut("countQty", n).fluentPut("totalQty", qty).fluentPut("qty", qty).fluentPut("totalPrice", total)
                .fluentPut("countPrice", total).fluentPut("totalAmount", total).fluentPut("totalSales", total).fluentPut("totalAvgAmount", avg(total, n))
                .fluentPut("totalPayAmount", pay).fluentPut("totalPayPrice", pay).fluentPut("totalDeliverAmount", deliver)
                .fluentPut("returnCount", retCnt).fluentPut("returnAmount", ret).fluentPut("buyMemberCount", buyers.size())
                .fluentPut("memberCount", memberCount).fluentPut("newCount", newCount)
                .fluentPut("firstQty", firstCnt).fluentPut("firstPrice", first).fluentPut("firstBuyCount", firstCnt).fluentPut("firstBuyAmount", first)
                .fluentPut("firstBuyAvgAmount", avg(first, firstCnt)).fluentPut("repeatQty", n - firstCnt).fluentPut("repeatPrice", repeat)
                .fluentPut("repeatBuyCount", n - firstCnt).fluentPut("repeatBuyAmount", repeat).fluentPut("repeatBuyAvgAmount", avg(repeat, n - firstCnt));
    }

    private static BigDecimal avg(BigDecimal v, int n) { return n == 0 ? BigDecimal.ZERO : v.divide(BigDecimal.valueOf(n), 2, java.math.RoundingMode.HALF_UP); }

    private static List<JSONObject> group(StubServer s, Req r, String by) {
        Map<String, List<JSONObject>> g = new LinkedHashMap<>();
        for (JSONObject x : reportOrders(s, r)) g.computeIfAbsent(str(x.getString(by)), k -> new ArrayList<>()).add(x);
        List<JSONObject> rows = new ArrayList<>();
        for (Map.Entry<String, List<JSONObject>> e : g.entrySet()) {
            JSONObject row;
            if ("createId".equals(by)) {
                JSONObject u = s.row(USER, e.getKey());
                row = o("id", e.getKey(), "fullName", s.userName(e.getKey()), "realName", s.userName(e.getKey()), "name", s.userName(e.getKey()),
                        "username", u == null ? "" : u.getString("username"), "orgName", u == null ? "" : u.getString("orgName"));
            } else {
                JSONObject org = s.row(ORG, e.getKey());
                String name = org == null ? e.getValue().get(0).getString("deptName") : org.getString("name");
                row = o("id", e.getKey(), "name", name, "orgName", name, "childCompanyId", e.getKey(), "childCompanyName", name);
            }
            rows.add(agg(s, e.getValue(), row, r, "createId".equals(by) ? e.getKey() : null));
        }
        return rows;
    }

    private static void reports(StubServer s) {
        s.on("cs/order/report/customer/memberTotalBySaler", r -> {
            List<JSONObject> l = reportOrders(s, r);
            l.removeIf(x -> !r.me().equals(x.getString("createId")));
            return Collections.singletonList(agg(s, l, o("id", r.me(), "fullName", r.user.getString("fullName"), "orgName", r.user.getString("orgName")), r, r.me()));
        });
        s.on("cs/order/report/customer/memberTotal|cs/order/report/memberTotalBySaler|cs/order/report/queryTotalBySaler",
                r -> s.page("report", s.filter(group(s, r, "createId"), r), r));
        s.on("cs/order/report/memberTotalByDept|cs/order/report/queryTotalByDept|cs/order/report/childCompany",
                r -> s.page("report", s.filter(group(s, r, "deptId"), r), r));
        s.on("cs/order/report/customer/memberTotal/detail", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject x : reportOrders(s, r)) {
                if (!blank(r.s("uid")) && !r.s("uid").equals(x.getString("createId"))) continue;
                if ("2".equals(r.s("detailType")) && x.getIntValue("status") != 8) continue;
                int qty = 0;
                for (Object e : arr(x.get("entryList"))) qty += ((JSONObject) e).getIntValue("count");
                rows.add(o("id", x.getString("id"), "orderId", x.getString("orderId"), "createDate", x.getString("createDate"), "realName", x.getString("realName"),
                        "name", x.getString("userName"), "username", x.getString("createName"), "qty", qty, "totalQty", qty, "totalPrice", x.get("totalPrice"),
                        "totalAmount", x.get("totalPrice"), "returnDate", x.getIntValue("status") == 8 ? x.getString("updateDate") : null));
            }
            return s.page("report", rows, r);
        });
        s.on("cs/order/report/sales/volume/findPage", r -> {
            Map<String, JSONObject> by = new LinkedHashMap<>();
            for (JSONObject x : reportOrders(s, r)) for (Object e : arr(x.get("entryList"))) {
                JSONObject en = (JSONObject) e;
                JSONObject row = by.computeIfAbsent(str(en.getString("skuId")), k -> o("id", k, "skuName", en.getString("skuName"), "skuNumber", en.getString("skuNumber"),
                        "skuSpecModel", en.getString("skuSpecModel"), "totalQty", 0, "totalSales", 0, "totalAmount", BigDecimal.ZERO, "totalCount", 0));
                row.put("totalQty", row.getIntValue("totalQty") + en.getIntValue("count"));
                row.put("totalCount", row.getIntValue("totalCount") + 1);
                BigDecimal line = dec(en.get("taxPrice")).multiply(dec(en.get("count")));
                row.put("totalSales", row.getIntValue("totalQty"));
                row.put("totalAmount", dec(row.get("totalAmount")).add(line));
            }
            List<JSONObject> rows = new ArrayList<>(by.values());
            rows.sort((a, b) -> b.getIntValue("totalQty") - a.getIntValue("totalQty"));
            Req q = s.new Req();
            q.user = r.user; q.p.putAll(r.p); q.p.remove("skuName");
            return s.page("report", s.filter(rows, q), r);
        });
        s.on("cs/order/report/productReportByMemberId", r -> {
            List<JSONObject> list = new ArrayList<>();
            Map<String, Integer> count = new HashMap<>();
            int total = 0, month = 0;
            for (JSONObject x : s.where(ORDER, "uid", str(r.s("uid")))) {
                if (x.getIntValue("status") == 13) continue;
                for (Object e : arr(x.get("entryList"))) {
                    JSONObject en = (JSONObject) e;
                    JSONObject p = s.row(PRODUCT, en.getString("skuId"));
                    list.add(o("buyDate", x.getString("createDate"), "skuName", en.getString("skuName"), "skuSpecModel", en.getString("skuSpecModel"),
                            "skuNumber", en.getString("skuNumber"), "manufacturer", p == null ? en.getString("manufacturer") : p.getString("manufacturer"),
                            "invQty", en.getIntValue("count"), "count", en.getIntValue("count"), "taxPrice", en.get("taxPrice"), "retailPrice", en.get("retailPrice")));
                    count.merge(str(en.getString("skuName")), en.getIntValue("count"), Integer::sum);
                    total += en.getIntValue("count");
                    if (str(x.getString("createDate")).startsWith(now().substring(0, 7))) month += en.getIntValue("count");
                }
            }
            String most = count.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse("");
            return o("mostSkuName", most, "totalProductQty", total, "totalProductQtyByMonth", month, "productList", list);
        });
    }

    // ---------------------------------------------------------------- OA

    private static void oa(StubServer s) {
        s.on("scm/bos/activiti/incompleteOATask/list", r -> s.page("task", s.filter(s.tasks(r, 0), r), r));
        s.on("hrs/oa/select/incompleteOAHistoryTask/list", r -> s.page("task", s.filter(s.tasks(r, 1), r), r));
        s.on("hrs/oa/select/incompleteOAMyCreateTask/list", r -> s.page("task", s.filter(s.tasks(r, 2), r), r));
        s.on("scm/bos/activiti/incompleteOACount/count", r -> o("oaCount", s.tasks(r, 0).size()));
        s.on("scm/bos/activiti/model/getByKey", r -> {
            JSONObject f = s.seed.getJSONObject("flows").getJSONObject(r.s("key"));
            if (f == null) throw fail("未配置审批流程");
            return s.flowNodes(f, r.s("assignId"));
        });
        s.on("scm/bos/activiti/mobile/getShineDetail", r -> {
            JSONArray nodes = s.procs.get(r.s("processInstanceId"));
            if (nodes == null) throw fail("流程不存在");
            List<JSONObject> l = new ArrayList<>();
            for (Object n : nodes) if (((JSONObject) n).getIntValue("flag") > 0) l.add((JSONObject) n);
            return l;
        });
        // step actions: path -> object, fields set after merging the body
        Object[][] steps = {
                {"hrs/emp/entry/reexamine/update", "hrs/emp/entry", "editStatus", 1}, {"hrs/emp/entry/inv/update", "hrs/emp/entry", "editStatus", 3, "investigationsEndDate", "now"},
                {"hrs/emp/entry/salary/add", "hrs/emp/entry", "editStatus", 4}, {"hrs/emp/entry/appointStaff", "hrs/emp/entry", "editStatus", 11},
                {"hrs/emp/entry/confirmStaff", "hrs/emp/entry", "editStatus", 12, "autographTime", "now"}, {"hrs/emp/entry/editActual", "hrs/emp/entry"},
                {"hrs/emp/entry/editAssets", "hrs/emp/entry"}, {"hrs/emp/formal/affairNote/update", "hrs/emp/formal", "editStatus", 1},
                {"hrs/emp/formal/leadOption/update", "hrs/emp/formal", "editStatus", 2},
                {"hrs/emp/merits/appraise/score/update", "hrs/emp/merits/appraise", "scoreStatus", 1, "scoreDate", "now"},
                {"hrs/emp/merits/appraise/confirm", "hrs/emp/merits/appraise", "confirmStatus", 1, "confirmDate", "now"},
                {"hrs/recruit/apply/setExecute", "hrs/recruit/apply", "recruitExecuteManId", "@userId", "recruitExecuteManName", "@userName"},
                {"hrs/recruit/apply/setArrivalDate", "hrs/recruit/apply"},
                {"hrs/emp/employee/source/updateStatus", "hrs/emp/employee/source", "sourceStatus", "@status"}};
        for (Object[] st : steps) s.on((String) st[0], r -> {
            String obj = (String) st[1];
            List<String> ids = s.id(r) == null || s.row(obj, s.id(r)) == null ? s.ids(r) : Collections.singletonList(s.id(r));
            if (ids.isEmpty()) throw fail("缺少单据id");
            JSONObject last = null;
            for (String id : ids) {
                JSONObject b = s.body(r);
                b.remove("billId"); b.remove("idsList");
                if ("hrs/emp/entry".equals(obj) && !((String) st[0]).endsWith("salary/add")) { b.remove("probationInfoList"); b.remove("formalInfoList"); }
                b.put("id", id);
                last = s.update(obj, b, r);
                for (int i = 2; i + 1 < st.length; i += 2) {
                    Object v = st[i + 1];
                    last.put((String) st[i], "now".equals(v) ? now() : String.valueOf(v).startsWith("@") ? r.p.get(String.valueOf(v).substring(1)) : v);
                }
            }
            return s.out(obj, last);
        });
        s.on("hrs/emp/employee/source/add|hrs/emp/employee/source/create", r -> {
            JSONObject b = s.body(r);
            put(b, "sourceStatus", 1); put(b, "entryStatus", 1); put(b, "sourceId", "RC" + day() + s.nid());
            return s.insert("hrs/emp/employee/source", b, r);
        });
        s.on("hrs/recruit/apply/audit/batch", r -> {
            Res res = s.audit("hrs/recruit/apply", r, auditType(r));
            if (!blank(r.s("checkerId"))) s.setAll("hrs/recruit/apply", s.ids(r), "recruitExecuteManId", r.s("checkerId"), "recruitExecuteManName", s.userName(r.s("checkerId")));
            return res;
        });
        s.on("hrs/emp/employee/source/updateEmpStatus", r -> msg("操作成功", "" + s.setAll("hrs/emp/employee/source", s.ids(r),
                "2".equals(r.s("type")) ? "entryStatus" : "sourceStatus", toInt(r.s("status"), 0))));
        s.on("hrs/emp/employee/qrcode", r -> o("url", s.getBaseUrl() + "talent/signup?tenant=" + str(r.user.getString("tenantId"))));
        s.on("hrs/emp/employee/getByUserId", r -> first(s.where("hrs/emp/employee", "userId", r.me())));
        s.on("hrs/emp/employee/create", r -> {
            JSONObject mine = first(s.where("hrs/emp/employee", "userId", r.me()));
            JSONObject b = s.body(r);
            b.put("userId", r.me());
            if (mine == null) return s.insert("hrs/emp/employee", b, r);
            b.put("id", mine.getString("id"));
            return s.update("hrs/emp/employee", b, r);
        });
        s.on("hrs/emp/employee/batch/leave", r -> msg("操作成功", "" + s.setAll("hrs/emp/employee", s.ids(r), "leaveDate", r.s("leaveDate"), "leaveType", r.s("leaveType"))));
        s.on("hrs/emp/employee/batch/office", r -> msg("操作成功", "" + s.setAll("hrs/emp/employee", s.ids(r), "leaveDate", null, "leaveType", null)));
        s.on("hrs/emp/employee/detail/get", r -> {
            JSONObject e = first(s.where("hrs/emp/employee", "agentNumber", str(r.s("agentNumber"))));
            if (e == null) throw fail("未找到该工号的员工");
            JSONObject src = first(s.where("hrs/emp/employee/source", "idCard", str(e.getString("idCard"))));
            e = copy(e).fluentPut("isOffice", blank(e.getString("leaveDate")) ? 1 : 0);
            return o("isOffice", e.get("isOffice"), "employee", e, "employeeSource", src,
                    "empEntry", first(s.where("hrs/emp/entry", "idCard", str(e.getString("idCard")))),
                    "empFormal", first(s.where("hrs/emp/formal", "employeeId", e.getString("id"))),
                    "empResign", first(s.where("hrs/emp/resign", "employeeId", e.getString("id"))),
                    "empQuit", first(s.where("hrs/emp/quit", "employeeId", e.getString("id"))),
                    "empSalary", first(s.where("hrs/emp/salary", "employeeId", e.getString("id"))));
        });
        s.on("hrs/emp/wages/getByPostId|hrs/emp/merits/getByPostId", r -> {
            String obj = r.path.contains("wages") ? "hrs/emp/wages" : "hrs/emp/merits";
            JSONObject w = first(s.where(obj, "postId", str(r.s("postId"))));
            if (w == null) w = first(s.where(obj, "postId", "*"));
            if (w == null) throw fail("该岗位未配置");
            JSONObject post = s.row("sys/post", r.s("postId"));
            return copy(w).fluentPut("postId", r.s("postId")).fluentPut("post", post == null ? null : post.getString("name"));
        });
        s.on("hrs/emp/merits/appraise/add", r -> {
            JSONObject b = s.body(r), w = first(s.where("hrs/emp/merits", "postId", str(b.getString("postId"))));
            if (w == null) w = first(s.where("hrs/emp/merits", "postId", "*"));
            if (w != null) { b.put("typeList", w.get("typeList")); b.put("levelList", w.get("levelList")); }
            return s.insert("hrs/emp/merits/appraise", b, r);
        });
        s.on("hrs/emp/config/verify", r -> {
            s.codes.put("salary:" + r.me(), code());
            System.out.println("[stub] salary verify code for " + r.user.getString("username") + ": " + s.codes.get("salary:" + r.me()));
            return "验证码已发送至" + mask(str(r.user.getString("mobile")));
        });
        s.on("hrs/emp/config/checkVerify", r -> {
            if (!str(r.s("verify")).equals(s.codes.get("salary:" + r.me()))) throw fail("验证码错误");
            s.codes.remove("salary:" + r.me());
            s.codes.put("salaryShown:" + str(first(r.headers.get("Authorization"))), "1");
            return "验证成功";
        });
        s.on("hrs/emp/entry/get", r -> { // wages stay hidden until this login has passed the salary verify code
            JSONObject x = copy(s.lockGet("hrs/emp/entry", s.id(r), r));
            x.put("isShow", s.codes.containsKey("salaryShown:" + str(first(r.headers.get("Authorization")))) ? 1 : 0);
            if (x.getIntValue("isShow") == 0) for (String k : new String[]{"probationInfoList", "formalInfoList"}) for (Object w : arr(x.get(k))) ((JSONObject) w).put("wages", "****");
            return x;
        });
        s.on("hrs/emp/journal/add", r -> {
            JSONObject b = s.body(r);
            for (Object x : arr(b.get("recList"))) ((JSONObject) x).put("status", 0);
            b.put("commentList", new JSONArray());
            b.put("journalStatus", 1);
            return s.insert("hrs/emp/journal", b, r);
        });
        s.on("hrs/emp/journal/update", r -> {
            JSONObject x = s.must("hrs/emp/journal", r.s("id"));
            if (!r.me().equals(x.getString("createId"))) throw fail("只能修改自己的日志");
            if (cmp(x.get("createDate"), new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 86400000L))) < 0)
                throw fail("日志发出超过24小时，不能修改");
            JSONObject b = s.body(r);
            b.remove("commentList");
            return s.update("hrs/emp/journal", b, r);
        });
        s.on("hrs/emp/journal/get", r -> {
            JSONObject x = s.must("hrs/emp/journal", r.s("id"));
            JSONObject rec = receiver(x, r.me());
            if (rec != null) { rec.put("status", 1); rec.put("readDate", now()); }
            return x;
        });
        s.on("hrs/emp/journal/comment/add", r -> {
            JSONObject j = s.must("hrs/emp/journal", r.s("parentId"));
            if (blank(r.s("content"))) throw fail("请输入评论内容");
            JSONObject c = s.body(r);
            c.put("id", s.nid()); c.put("createId", r.me()); c.put("createName", r.user.getString("fullName")); c.put("createDate", now());
            JSONArray l = j.getJSONArray("commentList");
            if (l == null) j.put("commentList", l = new JSONArray());
            l.add(c);
            return c;
        });
        s.on("hrs/emp/journal/sendMail", r -> {
            List<String> ids = list(r.p.get("idsList"));
            for (String id : ids) s.must(USER, id);
            if (blank(r.s("title"))) throw fail("请输入邮件标题");
            s.insert("hrs/emp/journal/mail", o("receiverIds", String.join(",", ids), "title", r.s("title"), "content", r.s("content")), r);
            return "发送成功";
        });
    }

    // ---------------------------------------------------------------- assets

    private static final String AREG = "assets/as/register", ACHK = "assets/as/check", AENT = "assets/as/check/entry", ACAT = "assets/as/category";

    private static void recount(StubServer s, JSONObject bill) {
        int total = 0, normal = 0, pending = 0, surplus = 0;
        for (JSONObject e : s.where(AENT, "parentId", bill.getString("id"))) {
            if (e.getIntValue("surplus") == 1) surplus++;
            else { total++; if (e.getIntValue("isInventory") == 1) normal++; else pending++; }
        }
        bill.fluentPut("total", total).fluentPut("normal", normal).fluentPut("penDing", pending).fluentPut("inventorySurplus", surplus).fluentPut("inventoryLoss", pending);
    }

    private static JSONObject entryOf(JSONObject a, String billId) {
        return o("parentId", billId, "classId", a.getString("classId"), "barcode", blank(a.getString("quickResponseCode")) ? a.getString("billNo") : a.getString("quickResponseCode"),
                "billNo", a.getString("billNo"), "registerId", a.getString("id"), "name", a.getString("name"), "skuSpecModel", a.getString("specModel"),
                "procurementDate", a.getString("buyTime"), "unitId", a.getString("unitId"), "unitName", a.getString("unitName"), "categoryName", a.getString("categoryName"),
                "registerDate", a.getString("createTime"), "loc", a.getString("loc"), "status", a.get("status"), "originalValue", a.get("buyPrice"),
                "deptId", a.getString("deptId"), "deptName", a.getString("deptName"), "userId", a.getString("receiveId"), "userName", a.getString("receiveName"), "isInventory", 0);
    }

    private static void assets(StubServer s) {
        s.on("assets/as/register/add", r -> {
            int n = Math.max(1, toInt(r.s("batch"), 1));
            JSONObject firstOne = null;
            for (int i = 0; i < n; i++) { JSONObject x = s.insert(AREG, s.body(r), r); if (firstOne == null) firstOne = x; }
            return msg("登记成功" + n + "项", firstOne);
        });
        s.on("assets/as/category/findAll", r -> {
            List<JSONObject> all = s.filter(s.rows(ACAT), r), l = new ArrayList<>();
            for (JSONObject p : all) if (blank(p.getString("parentId")) || "0".equals(p.getString("parentId"))) {
                List<JSONObject> ch = new ArrayList<>();
                for (JSONObject c : all) if (p.getString("id").equals(c.getString("parentId"))) ch.add(copy(c).fluentPut("parentName", p.getString("name")));
                l.add(o("parent", p, "child", ch));
            }
            return l;
        });
        s.on("assets/as/category/batch/del", r -> {
            for (String id : s.ids(r)) {
                if (!s.where(ACAT, "parentId", id).isEmpty()) throw fail("该类别下还有子类别，不能删除");
                if (!s.where(AREG, "classId", id).isEmpty()) throw fail("该类别已被资产使用，不能删除");
                s.must(ACAT, id); s.tbl(ACAT).remove(id);
            }
            return msg("删除成功", "删除成功");
        });
        s.on("assets/as/check/addAll", r -> {
            if (blank(r.s("name"))) throw fail("请输入盘点单名称");
            JSONObject b = s.body(r);
            b.put("status", 0); put(b, "startTime", now());
            JSONObject bill = s.insert(ACHK, b, r);
            for (JSONObject a : s.rows(AREG))
                if (blank(bill.getString("deptId")) || s.inOrg(a.getString("deptId"), bill.getString("deptId"))) s.insert(AENT, entryOf(a, bill.getString("id")), r);
            recount(s, bill);
            return bill;
        });
        s.on("assets/as/check/findEntrys|assets/as/check/selectPenDing|assets/as/check/selectFinshPenDing", r -> {
            List<JSONObject> l = s.where(AENT, "parentId", str(r.s("billId")));
            int want = r.path.endsWith("selectPenDing") ? 0 : 1;
            l.removeIf(e -> e.getIntValue("isInventory") != want);
            Req q = s.new Req();
            q.user = r.user; q.p.putAll(r.p); q.p.remove("billId"); q.p.remove("orgId");
            return s.page(AENT, s.filter(l, q), r);
        });
        s.on("assets/as/check/getEntrys", r -> s.must(AENT, r.s("id")));
        s.on("assets/as/check/scanCode", r -> {
            JSONObject bill = s.must(ACHK, r.s("parentId"));
            String code = str(r.s("billNo")).trim();
            for (JSONObject e : s.where(AENT, "parentId", bill.getString("id")))
                if (code.equals(e.getString("barcode")) || code.equals(e.getString("billNo"))) return e;
            for (JSONObject a : s.rows(AREG))
                if (code.equals(a.getString("quickResponseCode")) || code.equals(a.getString("billNo"))) return entryOf(a, bill.getString("id")).fluentPut("surplus", 1).fluentPut("id", s.nid());
            return msg("未找到该资产", null);
        });
        s.on("assets/as/check/addEntity", r -> {
            JSONObject b = s.body(r);
            JSONObject bill = s.must(ACHK, b.getString("parentId"));
            if (bill.getIntValue("status") == 1) throw fail("盘点单已完成");
            b.put("isInventory", 1); b.put("checkDate", now()); b.put("checkerId", r.me()); b.put("checkUserName", r.user.getString("fullName"));
            JSONObject e = s.row(AENT, b.getString("id")) != null ? s.update(AENT, b, r) : s.insert(AENT, b.fluentPut("surplus", 1), r);
            recount(s, bill);
            return e;
        });
        s.on("assets/as/check/deleteAllByPid", r -> {
            for (String id : s.ids(r)) {
                JSONObject e = s.must(AENT, id);
                if (e.getIntValue("surplus") == 1) s.tbl(AENT).remove(id);
                else e.fluentPut("isInventory", 0).fluentPut("checkDate", null).fluentPut("checkUserName", null);
                recount(s, s.must(ACHK, e.getString("parentId")));
            }
            return msg("删除成功", "删除成功");
        });
        s.on("assets/as/check/updateStatus", r -> {
            JSONObject bill = s.must(ACHK, r.s("id"));
            bill.put("status", toInt(r.s("status"), 1));
            bill.put("finishTime", now());
            return "操作成功";
        });
        s.on("assets/as/check/batch/del", r -> {
            for (String id : s.ids(r)) {
                s.must(ACHK, id);
                s.tbl(ACHK).remove(id);
                s.tbl(AENT).values().removeIf(e -> id.equals(e.getString("parentId")));
            }
            return msg("删除成功", "删除成功");
        });
    }

    // ---------------------------------------------------------------- chat (HTTP side; frames in ChatSocket)

    static JSONObject waiter(StubServer s, String userId) {
        JSONObject w = s.row(WAITER, userId);
        if (w == null) s.tbl(WAITER).put(userId, w = o("id", userId, "waiterId", userId, "waiterName", s.userName(userId), "status", 0));
        return w;
    }

    static JSONObject chatVO(StubServer s, JSONObject c) {
        JSONObject v = copy(c);
        List<JSONObject> msgs = s.where(MSG, "chatId", c.getString("chatId")), unread = new ArrayList<>();
        msgs.sort(Comparator.comparingLong(m -> m.getLongValue("createDate")));
        for (JSONObject m : msgs) if (m.getIntValue("isRead") == 0 && c.getString("customerId").equals(m.getString("send"))) unread.add(m);
        v.put("unRead", unread.size());
        v.put("chatUnreadMessages", unread);
        List<JSONObject> read = new ArrayList<>(msgs);
        read.removeAll(unread);
        v.put("chatMessages", read.isEmpty() ? read : read.subList(read.size() - 1, read.size()));
        v.put("lastDate", msgs.isEmpty() ? c.get("createDate") : msgs.get(msgs.size() - 1).get("createDate"));
        v.put("customerName", c.getJSONObject("customer").getString("customerName"));
        return v;
    }

    static JSONObject activeChat(StubServer s, String customerId) {
        for (JSONObject c : s.where(CHAT, "customerId", customerId)) if (c.getIntValue("state") == 1) return c;
        return null;
    }

    private static void im(StubServer s) {
        s.on("im/waiter/detail", r -> waiter(s, r.me()));
        s.on("im/waiter/changeStatus", r -> {
            String id = blank(r.s("waiterId")) ? r.me() : r.s("waiterId");
            if (!id.equals(r.me())) throw fail("只能修改自己的状态");
            waiter(s, id).put("status", toInt(r.s("status"), 0));
            return "切换成功";
        });
        s.on("im/waiter/list", r -> {
            for (JSONObject u : s.rows(USER)) waiter(s, u.getString("id"));
            List<JSONObject> l = s.rows(WAITER);
            String name = r.s("waiterName");
            l.removeIf(w -> !blank(name) && !str(w.getString("waiterName")).contains(name));
            Req q = s.new Req();
            q.user = r.user; q.p.putAll(r.p); q.p.remove("waiterName");
            return s.page(WAITER, s.filter(l, q), r);
        });
        s.on("im/chat/list", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject c : s.where(CHAT, "waiterId", blank(r.s("waiterId")) ? r.me() : r.s("waiterId")))
                if (c.getIntValue("state") == 1) l.add(chatVO(s, c));
            return l;
        });
        s.on("im/chat/get", r -> chatVO(s, s.must(CHAT, r.s("chatId"))));
        s.on("im/chat/historyPage", r -> {
            JSONObject c = s.must(CHAT, r.s("chatId"));
            String tf = str(r.s("timeFlag"));
            long before = tf.isEmpty() ? Long.MAX_VALUE : tf.matches("\\d+") ? Long.parseLong(tf)
                    : new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(tf).getTime();
            int size = Math.max(1, toInt(r.s("pageSize"), 20));
            List<JSONObject> hist = new ArrayList<>(), unread = new ArrayList<>();
            for (JSONObject m : s.where(MSG, "chatId", c.getString("chatId"))) {
                if (m.getLongValue("createDate") >= before) continue;
                if (tf.isEmpty() && m.getIntValue("isRead") == 0 && c.getString("customerId").equals(m.getString("send"))) unread.add(m);
                else hist.add(m);
            }
            hist.sort(Comparator.comparingLong(m -> m.getLongValue("createDate")));
            unread.sort(Comparator.comparingLong(m -> m.getLongValue("createDate")));
            List<JSONObject> pg = hist.subList(Math.max(0, hist.size() - size), hist.size());
            return o("history", o("records", pg, "total", hist.size(), "size", size, "current", 1, "pages", (hist.size() + size - 1) / size), "unReadMsg", unread);
        });
        s.on("im/chat/waiterRead", r -> {
            JSONObject c = s.must(CHAT, r.s("chatId"));
            for (JSONObject m : s.where(MSG, "chatId", c.getString("chatId"))) if (c.getString("customerId").equals(m.getString("send"))) m.put("isRead", 1);
            return "操作成功";
        });
        s.on("im/customer/transfer", r -> {
            JSONObject c = activeChat(s, str(r.s("customerId")));
            if (c == null) throw fail("会话不存在或已结束");
            JSONObject w = waiter(s, s.must(USER, r.s("waiterId")).getString("id"));
            if (w.getIntValue("status") != 1) throw fail("该客服不在线");
            c.put("waiterId", w.getString("waiterId"));
            c.put("updateDate", System.currentTimeMillis());
            s.chat.toWaiter(w.getString("waiterId"), 2, o("customer", o("customerId", c.getString("customerId"), "status", c.getString("customerStatus"))));
            return o("chatId", c.getString("chatId"), "waiterId", w.getString("waiterId"));
        });
        s.on("im/customer/cutout", r -> {
            JSONObject c = activeChat(s, str(r.s("customerId")));
            if (c == null) throw fail("会话不存在或已结束");
            c.put("state", 0); c.put("customerStatus", "0"); c.put("updateDate", System.currentTimeMillis());
            s.chat.toWaiter(c.getString("waiterId"), 3, o("customerId", c.getString("customerId")));
            s.chat.toCustomer(c.getString("customerId"), 3, o("customerId", c.getString("customerId")));
            return o("chatId", c.getString("chatId"), "state", 0);
        });
    }
}
