package com.crm.sankegsp.ui.oa.emp;

import static com.crm.sankegsp.ui.oa.OaUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.oa.empQuit.ApprovalQuitFinanceActivity;
import com.crm.sankegsp.ui.oa.empQuit.ApprovalQuitHrActivity;
import com.crm.sankegsp.ui.oa.empQuit.ApprovalQuitHrHelpActivity;
import com.crm.sankegsp.ui.oa.empQuit.ApprovalQuitOrgActivity;
import com.crm.sankegsp.ui.oa.empQuit.ApprovalTakeOverActivity;
import com.crm.sankegsp.ui.oa.common.SignatureActivity;
import com.crm.sankegsp.utils.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmpQuitTest {

    /** Ticks the first (1) or second (0) choice of a handover flag. */
    static void mark(Activity a, int flag, boolean done) {
        click(a.findViewById(flag).findViewById(done ? R.id.rb1 : R.id.rb2));
    }

    static <T extends Activity> T step(Class<T> c, String id) {
        T a = AppTestSupport.start(c, new Intent(RuntimeEnvironment.getApplication(), c).putExtra("type", 1).putExtra("id", id).putExtra("titlePrefix", "离职交接"));
        waitShown(a.findViewById(R.id.titleBar), "保存");
        return a;
    }

    @Test
    public void addEditViewWithHandoverFlagsApproveAndDeleteAHandover() {
        Activity list = openApp("admin", "Admin123", "离职交接");
        click(list.findViewById(R.id.right_image));
        Activity add = next(list);
        waitShown(root(add), "客服主管");
        tap(add.findViewById(R.id.llFormBox), "最后工作日");
        AppTestSupport.pick();
        pickVia(add, "部门审核人", "李人事");
        pickVia(add, "财务审核人", "张客服");
        pickVia(add, "人事助理", "李人事");
        pickVia(add, "人事专员", "李人事");
        save(add);
        JSONObject saved = find("hrs/emp/quit/findPage", "employeeId", "e1");
        assertEquals(TimeUtils.getToday(), saved.getString("lastWorkDate"));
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

        Activity takeOver = step(ApprovalTakeOverActivity.class, id);
        waitShown(root(takeOver), "手机");
        mark(takeOver, R.id.frvMobile, true);
        mark(takeOver, R.id.frvComputer, false);
        save(takeOver);
        Activity finance = step(ApprovalQuitFinanceActivity.class, id);
        waitShown(root(finance), "办公费用明细");
        type(finance, R.id.fevOfficeMoneyDetail, "无欠款");
        type(finance, R.id.fevVocationalMoneyDetail, "已结清");
        save(finance);

        tapIn(root(list), "系统管理员", "系统管理员");
        Activity detail = next(list);
        waitShown(root(detail), "无欠款");
        assertTrue(((RadioButton) detail.findViewById(R.id.frvMobile).findViewById(R.id.rb1)).isChecked());
        assertTrue(((RadioButton) detail.findViewById(R.id.frvComputer).findViewById(R.id.rb2)).isChecked());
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
    public void hrStepScreensPostTheirFlagsAndTheLeaderSigns() {
        AppTestSupport.login("admin", "Admin123");
        String id = ((JSONObject) AppTestSupport.api("hrs/emp/quit/add", JSONObject.parseObject(
                "{\"employeeId\":\"e2\",\"employeeName\":\"张客服\",\"orgId\":\"4\",\"orgName\":\"客服一组\",\"post\":\"客服专员\"}"))).getString("id");
        Activity hr = step(ApprovalQuitHrActivity.class, id);
        waitShown(root(hr), "社保");
        mark(hr, R.id.frvInsurance, true);
        mark(hr, R.id.frvFunds, true);
        mark(hr, R.id.frvDingsTalk, true);
        mark(hr, R.id.frvEmpList, false);
        save(hr);
        Activity help = step(ApprovalQuitHrHelpActivity.class, id);
        waitShown(root(help), "工牌");
        mark(help, R.id.frvWorkCard, true);
        mark(help, R.id.frvUniform, false);
        save(help);
        JSONObject q = get("hrs/emp/quit/get?id=" + id);
        assertEquals(1, q.getIntValue("insurance"));
        assertEquals(0, q.getIntValue("empList"));
        assertEquals(1, q.getIntValue("workCard"));
        assertEquals(0, q.getIntValue("uniform"));

        Activity org = step(ApprovalQuitOrgActivity.class, id);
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
        tap(add.findViewById(R.id.titleBar), "保存");
        assertEquals("请选择部门审核人", AppTestSupport.lastToast());
        assertFalse(add.isFinishing());
    }

    private static String nextName(Activity a) {
        return org.robolectric.Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }
}
