/*
 * Tests the resignation request. newResign fills the expected leave date and reason, then saves,
 * and the record is found through findPage by that reason, since its id is not known before. The
 * first test edits the request, approves it from the detail and deletes it. The second checks that
 * a missing reason blocks saving. It then starts ApprovalResignActivity directly, once for a
 * reject and once for an approval carrying a leave date.
 */
package com.crm.sankegsp.ui.oa.emp;

import static com.crm.sankegsp.ui.oa.OaUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.oa.empResign.ApprovalResignActivity;
import com.crm.sankegsp.utils.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmpResignTest {

    /**
     * Returns the add form after save has waited for it to finish; callers go on using the list.
     */
    static Activity newResign(Activity list, String reason) {
        click(list.findViewById(R.id.right_image));
        Activity add = next(list);
        waitShown(root(add), "客服主管");
        tap(add.findViewById(R.id.llFormBox), "期望离职日期");
        AppTestSupport.pick();
        type(add, R.id.fevResignDetail, reason);
        save(add);
        return add;
    }

    @Test
    public void addPrefilledEditApproveAndDeleteAResignation() {
        Activity list = openApp("admin", "Admin123", "辞职申请");
        newResign(list, "家庭原因辞职");
        JSONObject saved = find("hrs/emp/resign/findPage", "resignDetail", "家庭原因辞职");
        // applyDate is filled by the form and selfResignDate by the confirmed picker; both are
        // expected to be today.
        assertEquals("e1", saved.getString("employeeId"));
        assertEquals(TimeUtils.getToday(), saved.getString("applyDate"));
        assertEquals(TimeUtils.getToday(), saved.getString("selfResignDate"));
        String id = saved.getString("id");

        waitShown(root(list), "家庭原因辞职");
        tapIdIn(root(list), "家庭原因辞职", R.id.ivEdit);
        Activity edit = next(list);
        waitShown(root(edit), "家庭原因辞职");
        type(edit, R.id.fevResignDetail, "回老家发展");
        save(edit);
        assertEquals("回老家发展", get("hrs/emp/resign/get?id=" + id).getString("resignDetail"));

        waitShown(root(list), "回老家发展");
        // The row is found by the new reason text, which the edit has just stored.
        tapIn(root(list), "回老家发展", "回老家发展");
        Activity detail = next(list);
        waitShown(root(detail), "部门负责人审批");
        click(detail.findViewById(R.id.tvAudit));
        Activity audit = next(detail);
        tap(root(audit), "同意");
        click(audit.findViewById(R.id.stvOk));
        AppTestSupport.waitUntil(audit::isFinishing);
        assertEquals(5, get("hrs/emp/resign/get?id=" + id).getIntValue("billStatus"));
        waitShown(root(detail), "人事审批");

        // After the delete, the record is awaited by its reason text, since the id is not used for
        // the row.
        tapIdIn(root(list), "回老家发展", R.id.ivDel);
        confirm();
        AppTestSupport.waitUntil(() -> find("hrs/emp/resign/findPage", "resignDetail", "回老家发展") == null);
    }

    @Test
    public void approvalResignScreenApprovesAndARequestWithoutReasonIsRefused() {
        Activity list = openApp("admin", "Admin123", "辞职申请");
        click(list.findViewById(R.id.right_image));
        Activity add = next(list);
        waitShown(root(add), "客服主管");
        tap(add.findViewById(R.id.llFormBox), "期望离职日期");
        AppTestSupport.pick();
        tap(add.findViewById(R.id.titleBar), "保存");
        assertEquals("请输入辞职原因", AppTestSupport.lastToast());
        assertFalse(add.isFinishing());

        newResign(list, "另谋高就");
        String id = find("hrs/emp/resign/findPage", "resignDetail", "另谋高就").getString("id");
        // The approval screen gets the batch audit path and the id as extras, so the detail screen
        // is skipped.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ApprovalResignActivity.class)
                .putExtra("auditUrl", "hrs/emp/resign/audit/batch").putExtra("id", id);
        Activity audit = AppTestSupport.start(ApprovalResignActivity.class, i);
        tap(root(audit), "拒绝");
        // A reject carries its reason in fevReason and ends with billStatus 11.
        type(audit, R.id.fevReason, "请再考虑");
        click(audit.findViewById(R.id.stvOk));
        AppTestSupport.waitUntil(audit::isFinishing);
        assertEquals(11, get("hrs/emp/resign/get?id=" + id).getIntValue("billStatus"));

        // approving sends the leave date picked for that choice
        newResign(list, "回乡创业");
        String second = find("hrs/emp/resign/findPage", "resignDetail", "回乡创业").getString("id");
        Activity approve = AppTestSupport.start(ApprovalResignActivity.class, new Intent(RuntimeEnvironment.getApplication(), ApprovalResignActivity.class)
                .putExtra("auditUrl", "hrs/emp/resign/audit/batch").putExtra("id", second));
        tap(root(approve), "同意");
        // Approving here needs a leave date; the picked date is stored as leaveDate along with
        // billStatus 5.
        tap(approve.findViewById(R.id.llFormBox), "离职日期");
        AppTestSupport.pick();
        click(approve.findViewById(R.id.stvOk));
        AppTestSupport.waitUntil(approve::isFinishing);
        assertEquals(5, get("hrs/emp/resign/get?id=" + second).getIntValue("billStatus"));
        assertEquals(TimeUtils.getToday(), get("hrs/emp/resign/get?id=" + second).getString("leaveDate"));
    }
}
