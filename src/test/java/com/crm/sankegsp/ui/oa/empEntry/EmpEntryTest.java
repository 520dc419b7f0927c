/*
 * Robolectric tests for the onboarding pre-approval screens. They cover creating an entry for a
 * talent, then the re-interview, background check, salary, confirmer, candidate signature and
 * post-approval steps. entryAt fast-forwards a fresh entry through the server's step endpoints, so
 * each test opens the detail screen already at the step it exercises. step and loaded wait for the
 * detail and its form to finish loading before anything is tapped. Child forms are launched by the
 * screens but built by the helpers, so each result is handed back explicitly, and saved values are
 * checked by reading the entry back from the get endpoint.
 */
package com.crm.sankegsp.ui.oa.empEntry;

import static com.crm.sankegsp.ui.oa.OaUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class EmpEntryTest {
    /**
     * Path prefix shared by every entry endpoint called here.
     */
    private static final String E = "hrs/emp/entry/";

    /** A talent who passed the interview, as the talent pool holds one. */
    private static JSONObject talent(String name) {
        // fastjson's lenient parser accepts the unquoted keys and single-quoted values. The id
        // card is the same one entryAt copies into the entry and that the confirmation step signs
        // with.
        return (JSONObject) AppTestSupport.api("hrs/emp/employee/source/add", JSON.parseObject(
                "{fullName:'" + name + "',phone:'13766660000',idCard:'440101199603030011',sourceStatus:3}"));
    }

    /** An entry of a new talent, taken through the given number of steps by the server's own step endpoints (as admin). */
    private static String entryAt(String name, int steps) {
        AppTestSupport.login("admin", "Admin123");
        JSONObject t = talent(name);
        String id = ((JSONObject) AppTestSupport.api(E + "add", JSON.parseObject("{sourceName:'" + name + "',idCard:'440101199603030011',orgId:'3',"
                + "orgName:'人事行政部',postId:'p3',post:'人事专员',firstNote:'表达清晰',firstOption:'复试',reexamineChecker:'1'}").fluentPut("sourceId", t.getString("id")))).getString("id");
        // Row i is reached with steps = i + 1; the three audit/batch rows follow the re-interview,
        // the salary and the confirmation steps.
        String[][] path = {{"reexamine/update", "{reexamineNote:'复试通过',reexamineOption:'录用'}"}, {"audit/batch", "{type:1}"},
                {"inv/update", "{isSensitive:0,invIsTrue:1}"}, {"salary/add", "{entryDate:'2025-03-01',probation:'3',"
                + "probationInfoList:[{typeName:'基本工资',type:'1',wages:'5000'}],formalInfoList:[{typeName:'基本工资',type:'1',wages:'6000'}]}"},
                {"audit/batch", "{type:1}"}, {"appointStaff", "{staffId:'3',staffName:'李人事'}"},
                {"confirmStaff", "{autographUrl:'sign.png',autographIdCard:'440101199603030011'}"}, {"audit/batch", "{type:1}"}};
        for (int i = 0; i < steps; i++) AppTestSupport.api(E + path[i][0], JSON.parseObject(path[i][1]).fluentPut("id", id).fluentPut("idsList", new String[]{id}));
        return id;
    }

    /**
     * The user matters: the candidate's confirmation step is opened as hr01, all other steps as
     * admin.
     */
    private static Activity detail(String user, String password, String name) {
        Activity list = openApp(user, password, "入职预审批");
        tapIn(root(list), name, name);
        return next(list);
    }

    /** Taps the detail's step button once it shows the step's name; returns the step's screen. */
    private static Activity step(Activity detail, String button) {
        // The label on the audit box shows which step the detail has reached, so waiting for the
        // expected label before clicking tvAudit opens the intended step's form.
        waitShown(detail.findViewById(R.id.auditBox), button);
        click(detail.findViewById(R.id.tvAudit));
        return loaded(next(detail));
    }

    /** Waits until an edit screen has loaded its record (its "保存" comes back then). */
    private static Activity loaded(Activity form) {
        waitShown(form.findViewById(R.id.titleBar), "保存");
        return form;
    }

    /** Opens a child form, lets fill() type into it, saves it and hands its result back to the form. */
    private static void child(Activity form, View opener, Consumer<Activity> fill) {
        // Unlike EmployeeTest.addRow, this reports RESULT_OK whatever the sub-form set, and it
        // takes the started child from next(form). The save tap must come before receiveResult so
        // the result intent exists.
        click(opener);
        Activity sub = next(form);
        fill.accept(sub);
        tap(sub.findViewById(R.id.titleBar), "保存");
        shadowOf(form).receiveResult(sub.getIntent(), Activity.RESULT_OK, shadowOf(sub).getResultIntent());
    }

    /** Gets a salary code from the server and types it into the verify dialog. */
    private static void verifySalary(Activity screen, String user) {
        tap(root(screen), "查看薪资");
        android.app.Dialog d = dialog();
        tap(d.getWindow().getDecorView(), "获取验证码");
        // Codes are keyed on "salary:" plus the user id, and the request is asynchronous, so this
        // polls until the server holds one.
        AppTestSupport.waitUntil(() -> AppTestSupport.server().getCode("salary:" + user) != null);
        EditText code = d.findViewById(R.id.etSafeCode);
        // Types a code that cannot match the real one, so the first confirm must be refused:
        // 111111 if the server issued 000000, otherwise 000000.
        code.setText("000000".equals(AppTestSupport.server().getCode("salary:" + user)) ? "111111" : "000000");
        click(d.findViewById(R.id.tv_ui_confirm));
        AppTestSupport.waitUntil(() -> "验证码错误".equals(AppTestSupport.lastToast()));
        // After the refusal toast, the real code is read from the server again and sent.
        code.setText(AppTestSupport.server().getCode("salary:" + user));
        click(d.findViewById(R.id.tv_ui_confirm));
    }

    @Test
    public void addAnEntryForAPassedTalentWithItsFlowThenDeleteIt() {
        AppTestSupport.login("admin", "Admin123");
        // Created through the API so the add form's 应聘者 picker has a passed talent to offer.
        String talentId = talent("林新人").getString("id");
        Activity list = openApp("admin", "Admin123", "入职预审批");
        click(list.findViewById(R.id.right_image));
        Activity add = next(list);
        pickVia(add, "应聘者", "林新人");
        pickVia(add, "所属部门", "人事行政部");
        pickVia(add, "应聘职位", "人事专员");
        type(add, R.id.fevFirstNote, "沟通表达良好");
        pickIn(add, "初试建议", "复试");
        pickVia(add, "复试审批人", "李人事");
        // Waiting for 入职终审 in the flow preview confirms the approval chain has loaded before
        // saving.
        waitShown(add.findViewById(R.id.flowLayout), "入职终审");
        save(add);
        // Neither the id card nor the source id is typed in the form; both are expected to come
        // from the picked talent.
        JSONObject saved = find(E + "findPage", "sourceName", "林新人");
        assertEquals(talentId, saved.getString("sourceId"));
        assertEquals("440101199603030011", saved.getString("idCard"));
        assertEquals("p3", saved.getString("postId"));
        // 李人事 is expected to be stored as user 3, and the first workflow task must name that same
        // user as its candidate.
        assertEquals("3", saved.getString("reexamineChecker"));
        JSONArray flow = (JSONArray) AppTestSupport.api("scm/bos/activiti/mobile/getShineDetail?processInstanceId=" + saved.getString("processInstanceId"), null);
        assertEquals("复试审核", flow.getJSONObject(0).getString("taskName"));
        assertEquals("3", flow.getJSONObject(0).getJSONArray("candidateUsers").getJSONObject(0).getString("id"));

        waitShown(root(list), "林新人");
        tapIdIn(root(list), "林新人", R.id.ivDel);
        confirm();
        AppTestSupport.waitUntil(() -> find(E + "findPage", "sourceName", "林新人") == null);
    }

    @Test
    public void aTransferWithoutItsNewPostOrAnEntryWithoutTalentIsRefused() {
        Activity list = openApp("admin", "Admin123", "入职预审批");
        click(list.findViewById(R.id.right_image));
        Activity add = next(list);
        // An empty form is refused first for the missing talent.
        tap(add.findViewById(R.id.titleBar), "保存");
        assertEquals("请选择应聘者", AppTestSupport.lastToast());
        pickVia(add, "应聘者", "陈应聘");
        pickVia(add, "所属部门", "客服部");
        pickVia(add, "应聘职位", "客服专员");
        type(add, R.id.fevFirstNote, "适合其他岗位");
        // Choosing 转聘 makes a transfer post required, and this test leaves it empty.
        pickIn(add, "初试建议", "转聘");
        pickVia(add, "复试审批人", "系统管理员");
        tap(add.findViewById(R.id.titleBar), "保存");
        assertEquals("请输入转聘岗位", AppTestSupport.lastToast());
        assertFalse(add.isFinishing());
        // The refused save must not reach the server, so no entry carries this note.
        assertNull(find(E + "findPage", "firstNote", "适合其他岗位"));
    }

    @Test
    public void writeTheReInterviewNoteAndTheAfterApprovalMenuStaysClosed() {
        String id = entryAt("赵复试", 0);
        Activity detail = detail("admin", "Admin123", "赵复试");
        Activity note = step(detail, "填写复试");
        type(note, R.id.fevReexamineNote, "专业扎实");
        pickIn(note, "复试建议", "录用");
        save(note);
        JSONObject e = get(E + "get?id=" + id);
        assertEquals("录用", e.getString("reexamineOption"));
        // Saving the note is expected to set editStatus to 1.
        assertEquals(1, e.getIntValue("editStatus"));
        // Waits for the step button to read 审核, showing the detail has reloaded before its menu is
        // used.
        AppTestSupport.waitUntil(() -> "审核".contentEquals(((android.widget.TextView) detail.findViewById(R.id.tvAudit)).getText()));
        click(detail.findViewById(R.id.titleBar).findViewById(R.id.right_image));
        tapDialog("填写入职管理信息");
        // The management-info action is refused because the entry has not finished approval.
        assertEquals("非已通过状态不允许此操作", AppTestSupport.lastToast());
    }

    @Test
    public void fillTheBackgroundCheckWithItsRowsAndABadScoreIsRefused() {
        String id = entryAt("钱背调", 2);
        Activity check = step(detail("admin", "Admin123", "钱背调"), "填写背调");
        // The form is ready once it shows the admin's name.
        waitShown(root(check), "系统管理员");
        tap(check.findViewById(R.id.frvIsSensitive), "否");
        tap(check.findViewById(R.id.frvInvIsTrue), "通过");
        TabLayout tabs = check.findViewById(R.id.tabLayout);
        click(tabs.getTabAt(1).view);
        RecyclerView base = check.findViewById(R.id.rvBase);
        for (int i = 0; i < 3; i++) {
            // A RecyclerView has no child views until it is laid out, so layout is forced before
            // each row is read, including after the previous child form's result came back.
            AppTestSupport.layout(base);
            // i changes in the loop, so the lambda captures this effectively final copy; row 2
            // types 核实一致2, which the invList check reads back.
            int row = i;
            child(check, base.getChildAt(i).findViewById(R.id.tvEdit), f -> type(f, R.id.fevDetail, "核实一致" + row));
        }
        click(tabs.getTabAt(2).view);
        click(check.findViewById(R.id.tvAddWork));
        Activity work = next(check);
        type(work, R.id.fevCompanyName, "某连锁药房");
        pickIn(work, "来源渠道", "主动背调：主动获取信息源");
        // A score of 0 is outside 1 to 10 and is refused; 9 is then accepted.
        type(work, R.id.fevScore, "0");
        tap(work.findViewById(R.id.titleBar), "保存");
        assertEquals("请输入正确评分（1-10分）", AppTestSupport.lastToast());
        type(work, R.id.fevScore, "9");
        tap(work.findViewById(R.id.titleBar), "保存");
        // Saved by hand instead of through child because its first save must fail; the result is
        // delivered only after the second save.
        shadowOf(check).receiveResult(work.getIntent(), Activity.RESULT_OK, shadowOf(work).getResultIntent());
        click(tabs.getTabAt(3).view);
        child(check, check.findViewById(R.id.tvAddFamily), f -> type(f, R.id.fevInvRelation, "母亲"));
        click(tabs.getTabAt(4).view);
        child(check, check.findViewById(R.id.tvAddPerson), f -> type(f, R.id.fevName, "王紧急"));
        save(check);
        JSONObject e = get(E + "get?id=" + id);
        assertEquals(3, e.getIntValue("editStatus"));
        assertEquals(1, e.getIntValue("invIsTrue"));
        assertEquals("核实一致2", e.getJSONArray("invList").getJSONObject(2).getString("detail"));
        assertEquals("9", e.getJSONArray("invWorkList").getJSONObject(0).getString("score"));
        // The picked source channel is expected to be stored as invSource 1.
        assertEquals(1, e.getJSONArray("invWorkList").getJSONObject(0).getIntValue("invSource"));
        assertEquals("母亲", e.getJSONArray("invFamilyList").getJSONObject(0).getString("invRelation"));
        assertEquals("王紧急", e.getJSONArray("invEmgList").getJSONObject(0).getString("name"));
    }

    @Test
    public void setTheSalaryThenSeeItOnlyAfterTheVerifyCode() {
        String id = entryAt("孙薪资", 3);
        Activity detail = detail("admin", "Admin123", "孙薪资");
        Activity wage = step(detail, "填写薪资");
        // Waits until the pay item rows have loaded, so the lists below have rows to fill.
        waitShown(root(wage), "岗位津贴");
        tap(wage.findViewById(R.id.llFormBox), "入职日期");
        AppTestSupport.pick();
        type(wage, R.id.fevProbation, "3");
        String[] pay = {"4000", "1000", "6000", "1500"};
        RecyclerView[] rows = {wage.findViewById(R.id.rvProbation), wage.findViewById(R.id.rvFormal)};
        // n runs across both lists. Probation rows 0 and 1 get 4000 and 1000, formal rows 0 and 1
        // get 6000 and 1500, and the third formal row stays empty.
        for (int n = 0, r = 0; r < 2; r++) {
            AppTestSupport.layout(rows[r]);
            for (int i = 0; i < 2; i++) ((EditText) rows[r].getChildAt(i).findViewById(R.id.etRight)).setText(pay[n++]);
        }
        // Checks the first probation row's layout: the amount must start at or right of the
        // label's right edge, and the label's vertical middle must fall strictly inside the
        // amount's height. For example, a label at y=100 with height 40 has its middle at 120,
        // which must lie between the field's top and bottom.
        View label = rows[0].getChildAt(0).findViewById(R.id.tvLeft), figure = rows[0].getChildAt(0).findViewById(R.id.etRight);
        int[] at = new int[2], fig = new int[2];
        label.getLocationInWindow(at);
        figure.getLocationInWindow(fig);
        assertEquals("基本工资", ((android.widget.TextView) label).getText().toString());
        assertTrue("the figure sits right of its label", fig[0] >= at[0] + label.getWidth());
        assertTrue("the figure sits on its label's row", at[1] + label.getHeight() / 2 > fig[1] && at[1] + label.getHeight() / 2 < fig[1] + figure.getHeight());
        assertFalse(shown(root(wage)).contains("Required"));
        tap(wage.findViewById(R.id.titleBar), "保存");
        // The toast names 岗位津贴, and filling the empty third formal row with 300 lets the next save
        // through.
        assertEquals("请输入岗位津贴", AppTestSupport.lastToast());
        ((EditText) rows[1].getChildAt(2).findViewById(R.id.etRight)).setText("300");
        save(wage);
        JSONObject e = get(E + "get?id=" + id);
        assertEquals(4, e.getIntValue("editStatus"));
        assertEquals("3", e.getString("probation"));

        // After the save, the detail offers 薪资信息, which opens the read-only salary view.
        waitShown(root(detail), "薪资信息");
        tap(root(detail), "薪资信息");
        Activity view = next(detail);
        waitShown(root(view), "岗位津贴");
        // Amounts stay hidden until verified, so 6000 must not be on screen yet.
        assertFalse(shown(root(view)).contains("6000"));
        // The admin's code is keyed on user id 1.
        verifySalary(view, "1");
        waitShown(root(view), "6000");
        assertEquals(View.GONE, view.findViewById(R.id.tvLook).getVisibility());
    }

    @Test
    public void appointTheSalaryConfirmer() {
        // Five steps bring the entry to appointing the salary confirmer.
        String id = entryAt("周确认", 5);
        Activity pick = step(detail("admin", "Admin123", "周确认"), "指定薪资确认人");
        pickVia(pick, "薪资确认人", "李人事");
        save(pick);
        JSONObject e = get(E + "get?id=" + id);
        assertEquals("3", e.getString("staffId"));
        assertEquals(11, e.getIntValue("editStatus"));
    }

    @Test
    public void theCandidateChecksTheSalaryAndSigns() {
        String id = entryAt("吴签名", 6);
        // The sixth step, appointStaff, set staffId 3. This step is opened as hr01, and the salary
        // code below is keyed on user 3.
        Activity confirmForm = step(detail("hr01", "Hr123456", "吴签名"), "确认薪资");
        waitShown(root(confirmForm), "待系统生成");
        verifySalary(confirmForm, "3");
        waitShown(root(confirmForm), "5000");
        // A ten-digit id card is refused; the full one then gets past to the missing-signature
        // check.
        type(confirmForm, R.id.fevIdCard, "4401011996");
        tap(confirmForm.findViewById(R.id.titleBar), "保存");
        assertEquals("请输入正确身份证号", AppTestSupport.lastToast());
        type(confirmForm, R.id.fevIdCard, "440101199603030011");
        tap(confirmForm.findViewById(R.id.titleBar), "保存");
        assertEquals("请签名", AppTestSupport.lastToast());

        tap(root(confirmForm), "去签名");
        Activity sign = next(confirmForm);
        View pad = sign.findViewById(R.id.signView);
        // The three events share one timestamp and draw a stroke from (20,20) through (80,60) to
        // (140,40) on the pad.
        long t = SystemClock.uptimeMillis();
        for (int[] p : new int[][]{{MotionEvent.ACTION_DOWN, 20, 20}, {MotionEvent.ACTION_MOVE, 80, 60}, {MotionEvent.ACTION_UP, 140, 40}})
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, p[0], p[1], p[2], 0));
        tap(root(sign), "确定");
        // Waits for the sign screen to finish, so its result intent is set before it is handed
        // back.
        AppTestSupport.waitUntil(sign::isFinishing);
        shadowOf(confirmForm).receiveResult(sign.getIntent(), Activity.RESULT_OK, shadowOf(sign).getResultIntent());
        assertEquals(View.VISIBLE, confirmForm.findViewById(R.id.ivSign).getVisibility());
        save(confirmForm);
        JSONObject e = get(E + "get?id=" + id);
        assertEquals(12, e.getIntValue("editStatus"));
        assertEquals("440101199603030011", e.getString("autographIdCard"));
        // The signature image is expected under the server's files/ path, with a signing time
        // recorded.
        assertTrue(e.getString("autographUrl").startsWith(AppTestSupport.server().getBaseUrl() + "files/"));
        assertFalse(e.getString("autographTime").isEmpty());
    }

    @Test
    public void afterApprovalTickTheChecklistWithAContractThenRecordTheArrival() throws Exception {
        // All eight steps, ending with the last audit, give an approved entry whose title-bar menu
        // offers the management actions.
        String id = entryAt("郑到岗", 8);
        Activity detail = detail("admin", "Admin123", "郑到岗");
        click(detail.findViewById(R.id.titleBar).findViewById(R.id.right_image));
        tapDialog("填写入职管理信息");
        Activity manage = loaded(next(detail));
        click(manage.findViewById(R.id.cbFirstCheck));
        click(manage.findViewById(R.id.cbLastCheck));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(manage.findViewById(R.id.flvFile).findViewById(R.id.ivRight));
        // Writes a small file to the cache directory and returns its file URI as the result of the
        // picker the form started.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "contract.pdf");
        Files.write(file.toPath(), "劳动合同".getBytes("UTF-8"));
        shadowOf(manage).receiveResult(shadowOf(manage).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitShown(root(manage), "contract.pdf");
        save(manage);
        JSONObject e = get(E + "get?id=" + id);
        assertEquals(1, e.getIntValue("firstCheck"));
        // The second box was never ticked, so it must stay 0.
        assertEquals(0, e.getIntValue("secondCheck"));
        assertEquals(1, e.getIntValue("lastCheck"));
        assertTrue(e.getString("contractUrl").contains("contract.pdf"));

        click(detail.findViewById(R.id.titleBar).findViewById(R.id.right_image));
        tapDialog("填写候选人实际到岗情况");
        Activity arrival = loaded(next(detail));
        pickIn(arrival, "到岗情况", "放弃入职");
        tap(arrival.findViewById(R.id.titleBar), "保存");
        // Choosing 放弃入职 makes a reason required.
        assertEquals("请输入放弃入职原因", AppTestSupport.lastToast());
        type(arrival, R.id.fevGiveUpReason, "已接其他录用");
        save(arrival);
        e = get(E + "get?id=" + id);
        // The give-up choice is expected as arrivalStatus 2, and the reason must also appear on
        // the detail.
        assertEquals(2, e.getIntValue("arrivalStatus"));
        assertEquals("已接其他录用", e.getString("giveUpReason"));
        waitShown(root(detail), "已接其他录用");
    }
}
