/*
 * Exercises approval of a recruitment request, which is created through the server API and then
 * opened from the approval list. Each audit outcome is checked twice, in the detail's flow and in
 * billStatus read back from the server. The single test runs in order, each step acting on the
 * state the last one left: approved, withdrawn, rejected, then found under the list's other tabs.
 * A second request, opened by another user, checks that the audit buttons stay hidden from anyone
 * who is not its pending approver.
 */
package com.crm.sankegsp.ui.oa.approval;

import static com.crm.sankegsp.ui.oa.OaUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.oa.recruit.RecruitApplyDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OaApprovalTest {

    /** A recruitment request that the stand-in server holds, awaiting the first approver (admin). */
    static String newRequest(String post) {
        JSONObject b = new JSONObject();
        b.put("orgId", "2"); b.put("orgName", "客服部"); b.put("postId", "p1"); b.put("post", post); b.put("needPeopleNumber", "1");
        return ((JSONObject) AppTestSupport.api("hrs/recruit/apply/add", b)).getString("id");
    }

    /** Opens the audit screen from the detail's button, chooses and confirms. */
    static void audit(Activity detail, int button, String choice, String opinion) {
        // A null choice skips the result tap, as the withdraw step does. The wait on isFinishing
        // keeps the following server reads from running before the submit completes.
        click(detail.findViewById(button));
        Activity audit = next(detail);
        if (choice != null) tap(root(audit), choice);
        if (opinion != null) type(audit, R.id.fevContent, opinion);
        click(audit.findViewById(R.id.stvOk));
        AppTestSupport.waitUntil(audit::isFinishing);
    }

    @Test
    public void pendingTaskOpensItsBillThenApproveUnApproveAndRejectShowInFlowAndTabs() {
        AppTestSupport.login("admin", "Admin123");
        String id = newRequest("审批测试岗");
        Activity manager = openApp("admin", "Admin123", "审批列表");
        waitShown(root(manager), "招聘申请");
        tap(root(manager), "招聘申请");
        Activity detail = next(manager);
        assertTrue(detail instanceof RecruitApplyDetailActivity);
        waitShown(root(detail), "审批测试岗");
        waitShown(root(detail), "部门负责人审批");

        // With no result chosen, the audit screen must refuse with a toast and stay open. The same
        // screen is then reused for the real approval.
        click(detail.findViewById(R.id.tvAudit));
        Activity unchosen = next(detail);
        click(unchosen.findViewById(R.id.stvOk));
        assertEquals("请选择审批结果", AppTestSupport.lastToast());
        assertFalse(unchosen.isFinishing());
        // The same rule is checked on the server: a batch audit carrying only an opinion leaves
        // billStatus at 0.
        AppTestSupport.api("hrs/recruit/apply/audit/batch", JSONObject.parseObject("{opinion:'无类型'}").fluentPut("idsList", new String[]{id}));
        assertEquals(0, get("hrs/recruit/apply/get?id=" + id).getIntValue("billStatus"));
        tap(root(unchosen), "同意");
        type(unchosen, R.id.fevContent, "同意招聘");
        click(unchosen.findViewById(R.id.stvOk));
        AppTestSupport.waitUntil(unchosen::isFinishing);
        waitShown(root(detail), "总经理审批");
        assertEquals(5, get("hrs/recruit/apply/get?id=" + id).getIntValue("billStatus"));
        // The opinion typed on approval is read from the dialog behind the first step's 审批意见. The
        // dialog is dismissed so that later dialog lookups do not find it.
        tapIn(root(detail), "部门负责人审批", "审批意见");
        assertTrue(shown(dialog().getWindow().getDecorView()).contains("同意招聘"));
        dialog().dismiss();

        // Withdrawing puts the request back to 暂存 with billStatus 0, and the reject that follows
        // acts on that same request.
        audit(detail, R.id.tvUnAudit, null, "撤回");
        waitShown(root(detail), "暂存");
        assertEquals(0, get("hrs/recruit/apply/get?id=" + id).getIntValue("billStatus"));

        audit(detail, R.id.tvAudit, "拒绝", "人数已满");
        waitShown(root(detail), "已拒绝");
        assertEquals(11, get("hrs/recruit/apply/get?id=" + id).getIntValue("billStatus"));

        com.google.android.material.tabs.TabLayout tabs = manager.findViewById(R.id.tabLayout);
        // The rejected request must show under both the second and the third tab. settle lets each
        // page turn finish before the list is read.
        click(tabs.getTabAt(1).view);
        settle();
        waitShown(root(manager), "已拒绝");
        click(tabs.getTabAt(2).view);
        settle();
        waitShown(root(manager), "已拒绝");

        newRequest("他人审批岗");
        // Opened as hr01, the new request shows its flow but neither audit button.
        Activity others = openApp("hr01", "Hr123456", "招聘申请");
        waitShown(root(others), "他人审批岗");
        tapIn(root(others), "他人审批岗", "他人审批岗");
        Activity notMine = next(others);
        waitShown(notMine.findViewById(R.id.flowLayout), "部门负责人审批");
        assertFalse(notMine.findViewById(R.id.tvAudit).isShown());
        assertFalse(notMine.findViewById(R.id.tvUnAudit).isShown());
    }
}
