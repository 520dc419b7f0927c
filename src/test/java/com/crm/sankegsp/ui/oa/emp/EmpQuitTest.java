/*
 * Tests the resignation handover: one is created with its responsible people, has a checker
 * edited, and is approved and deleted. A second handover, with one person in every role, has each
 * step screen filled from the detail's menu, and its stored flags are read back. Handover flags
 * are radio pairs; mark sets one and checked reads it. The first choice is stored as 1 and the
 * second as 0. step is the way into each step screen, and it waits for the title bar's 保存 before
 * fields are touched.
 */
package com.crm.sankegsp.ui.oa.emp;

import static com.crm.sankegsp.ui.oa.OaUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.oa.common.SignatureActivity;
import com.crm.sankegsp.utils.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmpQuitTest {

    /** Ticks the first (1) or second (0) choice of a handover flag. */
    static void mark(Activity a, int flag, boolean done) {
        // rb1 and rb2 are looked up inside the flag's own view, so the same ids serve every flag
        // row.
        click(a.findViewById(flag).findViewById(done ? R.id.rb1 : R.id.rb2));
    }

    /** Opens the step of the title bar's menu on the detail; returns its screen once loaded. */
    static Activity step(Activity detail, String name) {
        // Here the menu icon is looked up on the detail as a whole, and the dialog entry names the
        // step.
        click(detail.findViewById(R.id.right_image));
        tapDialog(name);
        Activity a = next(detail);
        waitShown(a.findViewById(R.id.titleBar), "保存");
        return a;
    }

    static void markAll(Activity a, boolean done, int... flags) {
        for (int f : flags) mark(a, f, done);
    }

    /**
     * Reads the same radio pair that mark sets, so the detail can be checked once a step has
     * saved.
     */
    static boolean checked(Activity a, int flag, boolean done) {
        return ((RadioButton) a.findViewById(flag).findViewById(done ? R.id.rb1 : R.id.rb2)).isChecked();
    }

    @Test
    public void addEditViewWithHandoverFlagsApproveAndDeleteAHandover() {
        Activity list = openApp("admin", "Admin123", "离职交接");
        click(list.findViewById(R.id.right_image));
        Activity add = next(list);
        waitShown(root(add), "客服主管");
        tap(add.findViewById(R.id.llFormBox), "最后工作日");
        AppTestSupport.pick();
        pickVia(add, "工作交接人", "李人事");
        pickVia(add, "部门审核人", "李人事");
        pickVia(add, "财务审核人", "张客服");
        pickVia(add, "人事助理", "李人事");
        pickVia(add, "人事专员", "李人事");
        save(add);
        // The picks come back as person ids: 李人事 as "3" and 张客服 as "2". lastWorkDate is expected
        // to be today after the picker is confirmed.
        JSONObject saved = find("hrs/emp/quit/findPage", "employeeId", "e1");
        assertEquals(TimeUtils.getToday(), saved.getString("lastWorkDate"));
        assertEquals("3", saved.getString("takeOver"));
        assertEquals("3", saved.getString("orgChecker"));
        assertEquals("2", saved.getString("financeChecker"));
        String id = saved.getString("id");

        waitShown(root(list), "系统管理员");
        tapIdIn(root(list), "系统管理员", R.id.ivEdit);
        Activity edit = next(list);
        waitShown(root(edit), "张客服");
        pickVia(edit, "财务审核人", "李人事");
        save(edit);
        assertEquals("3", get("hrs/emp/quit/get?id=" + id).getString("financeChecker"));

        tapIn(root(list), "系统管理员", "系统管理员");
        Activity detail = next(list);
        waitShown(root(detail), "李人事");
        // In this handover, opened by admin, the detail's menu icon is not shown.
        assertFalse(detail.findViewById(R.id.right_image).isShown());
        waitShown(root(detail), "部门负责人审批");
        click(detail.findViewById(R.id.tvAudit));
        Activity audit = next(detail);
        tap(root(audit), "同意");
        click(audit.findViewById(R.id.stvOk));
        AppTestSupport.waitUntil(audit::isFinishing);
        waitShown(root(detail), "人事审批");
        assertEquals(5, get("hrs/emp/quit/get?id=" + id).getIntValue("billStatus"));

        tapIdIn(root(list), "系统管理员", R.id.ivDel);
        confirm();
        AppTestSupport.waitUntil(() -> find("hrs/emp/quit/findPage", "id", id) == null);
    }

    @Test
    public void eachHandoverStepIsOfferedOnTheDetailToItsPerson() {
        AppTestSupport.login("admin", "Admin123");
        // The handover is added through the API with every role set to "3" named 李人事, then opened
        // as hr01, who is offered each step from the menu.
        JSONObject b = JSONObject.parseObject("{\"employeeId\":\"e2\",\"employeeName\":\"张客服\",\"orgId\":\"4\",\"orgName\":\"客服一组\",\"post\":\"客服专员\"}");
        for (String k : new String[]{"takeOver", "orgChecker", "financeChecker", "affairsAssistant", "affairsCommissioner"}) b.fluentPut(k, "3").put(k + "Name", "李人事");
        String id = ((JSONObject) AppTestSupport.api("hrs/emp/quit/add", b)).getString("id");
        Activity list = openApp("hr01", "Hr123456", "离职交接");
        tapIn(root(list), "张客服", "张客服");
        Activity detail = next(list);
        waitShown(root(detail), "客服一组");

        Activity takeOver = step(detail, "工作交接");
        waitShown(root(takeOver), "手机");
        markAll(takeOver, true, R.id.frvMobile, R.id.frvCamera, R.id.frvCupboardKey, R.id.frvPassword, R.id.frvMobilePassword,
                R.id.frvCustomerList, R.id.frvWechatCustomer, R.id.frvWechatConfirm, R.id.frvWorkExchange);
        // Mixed values test both stored forms: mobile ticked on the first choice becomes 1,
        // computer on the second becomes 0.
        mark(takeOver, R.id.frvComputer, false);
        save(takeOver);
        // The detail underneath refreshes after the step saves, so its radios are polled rather
        // than read once.
        AppTestSupport.waitUntil(() -> checked(detail, R.id.frvMobile, true) && checked(detail, R.id.frvComputer, false));

        Activity finance = step(detail, "财务审核");
        waitShown(root(finance), "办公费用明细");
        type(finance, R.id.fevOfficeMoneyDetail, "无欠款");
        type(finance, R.id.fevVocationalMoneyDetail, "已结清");
        save(finance);
        waitShown(root(detail), "无欠款");

        Activity hr = step(detail, "人事专员");
        waitShown(root(hr), "社保");
        markAll(hr, true, R.id.frvInsurance, R.id.frvFunds, R.id.frvDingsTalk);
        mark(hr, R.id.frvEmpList, false);
        save(hr);
        Activity help = step(detail, "人事助理");
        waitShown(root(help), "工牌");
        markAll(help, true, R.id.frvWorkCard, R.id.frvKeyWord, R.id.frvWorkKey, R.id.frvFingerprint, R.id.frvAttendance, R.id.frvAgreement);
        mark(help, R.id.frvUniform, false);
        save(help);
        // All steps write into one record, so a single get returns the finance text and the flags
        // from both HR steps.
        JSONObject q = get("hrs/emp/quit/get?id=" + id);
        assertEquals(1, q.getIntValue("mobile"));
        assertEquals(0, q.getIntValue("computer"));
        assertEquals("已结清", q.getString("vocationalMoneyDetail"));
        assertEquals(1, q.getIntValue("insurance"));
        assertEquals(0, q.getIntValue("empList"));
        assertEquals(1, q.getIntValue("workCard"));
        assertEquals(0, q.getIntValue("uniform"));

        Activity org = step(detail, "部门审核");
        // The signature screen is checked only by the class name of the started intent; it is
        // never built.
        tap(root(org), "去签名");
        assertEquals(SignatureActivity.class.getName(), nextName(org));
    }

    @Test
    public void aHandoverWithoutTheDepartmentCheckerIsRefused() {
        Activity list = openApp("admin", "Admin123", "离职交接");
        click(list.findViewById(R.id.right_image));
        Activity add = next(list);
        waitShown(root(add), "客服主管");
        tap(add.findViewById(R.id.llFormBox), "最后工作日");
        AppTestSupport.pick();
        // With only the date picked, save must toast about the missing department checker and
        // leave the form open.
        tap(add.findViewById(R.id.titleBar), "保存");
        assertEquals("请选择部门审核人", AppTestSupport.lastToast());
        assertFalse(add.isFinishing());
    }

    private static String nextName(Activity a) {
        return org.robolectric.Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }
}
