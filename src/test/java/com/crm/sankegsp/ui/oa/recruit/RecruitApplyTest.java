/*
 * UI tests of recruitment requests. The first adds a request and edits its duty station. It passes
 * the request through two approval steps with approve() and a final execution step that needs both
 * a result and an executor, checks billStatus on the server, and deletes the request. The second
 * checks that saving without a post and executing without an executor are refused, with the screen
 * left open.
 */
package com.crm.sankegsp.ui.oa.recruit;

import static com.crm.sankegsp.ui.oa.OaUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecruitApplyTest {

    /**
     * Opens the add form from the list and picks the applying department, which both tests need
     * first.
     */
    private static Activity newForm(Activity list) {
        click(list.findViewById(R.id.right_image));
        Activity add = next(list);
        pickVia(add, "申请部门", "客服部");
        return add;
    }

    /** Approves from the detail's audit button through the plain approval screen. */
    private static void approve(Activity detail) {
        // Opens the audit screen, chooses approve, confirms and waits for that screen to finish.
        click(detail.findViewById(R.id.tvAudit));
        Activity audit = next(detail);
        tap(root(audit), "同意");
        click(audit.findViewById(R.id.stvOk));
        AppTestSupport.waitUntil(audit::isFinishing);
    }

    @Test
    public void addEditViewApproveWithExecutorAndDeleteARequest() {
        Activity list = openApp("admin", "Admin123", "招聘申请");
        Activity add = newForm(list);
        pickVia(add, "岗位", "客服主管");
        type(add, R.id.fevNeedPeopleNumber, "3");
        pickIn(add, "岗位要求", "岗位扩编");
        pickIn(add, "用工人员等级", "紧急");
        // Before saving, the approval flow shown on the form must already include the execution
        // step.
        waitShown(add.findViewById(R.id.flowLayout), "人事执行");
        save(add);
        JSONObject saved = find("hrs/recruit/apply/findPage", "post", "客服主管");
        // The picked post sets postId p2, and needPeopleNumber is stored as text.
        assertEquals("p2", saved.getString("postId"));
        assertEquals("3", saved.getString("needPeopleNumber"));
        assertEquals("紧急", saved.getString("requiredLevel"));
        String id = saved.getString("id");

        waitShown(root(list), "客服主管");
        tapIdIn(root(list), "客服主管", R.id.ivEdit);
        Activity edit = next(list);
        waitShown(root(edit), "岗位扩编");
        type(edit, R.id.fevDutyStation, "广州天河");
        save(edit);
        assertEquals("广州天河", get("hrs/recruit/apply/get?id=" + id).getString("dutyStation"));

        tapIn(root(list), "客服主管", "客服主管");
        Activity detail = next(list);
        waitShown(root(detail), "广州天河");
        // The detail's flow starts at the department-head step; each approve() moves it one step
        // on, to the general-manager step and then to execution.
        waitShown(detail.findViewById(R.id.flowLayout), "部门负责人审批");
        approve(detail);
        waitShown(root(detail), "总经理审批");
        approve(detail);
        waitShown(root(detail), "人事执行");
        // The execution step has its own screen: confirming with no result chosen is refused and
        // the bill stays at status 5.
        click(detail.findViewById(R.id.tvAudit));
        Activity exec = next(detail);
        click(exec.findViewById(R.id.stvOk));
        assertEquals("请选择审批结果", AppTestSupport.lastToast());
        assertEquals(5, get("hrs/recruit/apply/get?id=" + id).getIntValue("billStatus"));
        tap(root(exec), "同意");
        // Approving with an executor sets billStatus 2, stores recruitExecuteManId 3, and the
        // detail then shows the executor.
        pickVia(exec, "招聘执行人", "李人事");
        click(exec.findViewById(R.id.stvOk));
        AppTestSupport.waitUntil(exec::isFinishing);
        JSONObject done = get("hrs/recruit/apply/get?id=" + id);
        assertEquals(2, done.getIntValue("billStatus"));
        assertEquals("3", done.getString("recruitExecuteManId"));
        waitShown(root(detail), "李人事");

        // Deletion from the list is confirmed, and the test waits until findPage returns no
        // request for the post.
        tapIdIn(root(list), "客服主管", R.id.ivDel);
        confirm();
        AppTestSupport.waitUntil(() -> find("hrs/recruit/apply/findPage", "post", "客服主管") == null);
    }

    @Test
    public void aRequestWithoutPostOrAnExecutorWithoutAPersonIsRefused() {
        Activity list = openApp("admin", "Admin123", "招聘申请");
        Activity add = newForm(list);
        tap(add.findViewById(R.id.titleBar), "保存");
        assertEquals("请选择岗位", AppTestSupport.lastToast());
        assertFalse(add.isFinishing());

        // The execution screen is started directly with an audit URL and id none; choosing approve
        // without an executor is refused and the screen stays open.
        Activity exec = start(ApprovalRecruitActivity.class, new android.content.Intent()
                .putExtra("auditUrl", "hrs/recruit/apply/audit/batch").putExtra("id", "none"));
        tap(root(exec), "同意");
        click(exec.findViewById(R.id.stvOk));
        assertEquals("请选择招聘执行人", AppTestSupport.lastToast());
        assertFalse(exec.isFinishing());
    }

    /**
     * Sets the intent's target class within the test application and starts it through
     * AppTestSupport.
     */
    private static <T extends Activity> T start(Class<T> c, android.content.Intent i) {
        return AppTestSupport.start(c, i.setClass(org.robolectric.RuntimeEnvironment.getApplication(), c));
    }
}
