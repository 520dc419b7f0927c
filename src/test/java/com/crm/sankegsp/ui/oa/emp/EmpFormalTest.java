/*
 * Covers the probation-to-regular form as admin. A request is filled, saved, edited from its list
 * row, then completed through the detail's title-bar menu, first with the HR interview summary and
 * then with the leader's opinion. After that it is approved and deleted. After each save the
 * record is read back from the server by id, and the detail is awaited to show the new text. The
 * second test checks two refusals: a form without a leader is not saved, and the leader's opinion
 * is blocked until the HR summary exists.
 */
package com.crm.sankegsp.ui.oa.emp;

import static com.crm.sankegsp.ui.oa.OaUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.utils.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class EmpFormalTest {

    /**
     * Taps the menu icon inside the detail's title bar, then the named entry in the dialog it
     * opens.
     */
    static void menu(Activity detail, String entry) {
        click(detail.findViewById(R.id.titleBar).findViewById(R.id.right_image));
        tapDialog(entry);
    }

    @Test
    public void applyEditWriteHrSummaryAndLeaderOpinionThenApproveAndDelete() throws Exception {
        Activity list = openApp("admin", "Admin123", "员工转正");
        click(list.findViewById(R.id.right_image));
        Activity add = next(list);
        waitShown(root(add), "客服主管");
        pickVia(add, "直属上级", "系统管理员");
        tap(add.findViewById(R.id.llFormBox), "试用期开始");
        AppTestSupport.pick();
        tap(add.findViewById(R.id.llFormBox), "试用期结束");
        AppTestSupport.pick();
        type(add, R.id.fevSelfAppraise, "熟悉了客服流程");
        save(add);
        // The test does not know the new id yet, so it finds the record by its self-appraisal
        // text. Picking 系统管理员 stores leadId "1", and the end date confirmed through the picker is
        // expected to be today's.
        JSONObject saved = find("hrs/emp/formal/findPage", "selfAppraise", "熟悉了客服流程");
        assertEquals("e1", saved.getString("employeeId"));
        assertEquals("1", saved.getString("leadId"));
        assertEquals(TimeUtils.getToday(), saved.getString("probationEnd"));
        String id = saved.getString("id");

        waitShown(root(list), "系统管理员");
        tapIdIn(root(list), "系统管理员", R.id.ivEdit);
        Activity edit = next(list);
        waitShown(root(edit), "熟悉了客服流程");
        type(edit, R.id.fevSelfAppraise, "完成了试用期考核");
        save(edit);
        assertEquals("完成了试用期考核", get("hrs/emp/formal/get?id=" + id).getString("selfAppraise"));

        tapIn(root(list), "系统管理员", "系统管理员");
        Activity detail = next(list);
        waitShown(root(detail), "完成了试用期考核");
        menu(detail, "填写人事访谈总结");
        Activity note = next(detail);
        waitShown(note.findViewById(R.id.titleBar), "保存");
        type(note, R.id.fevAffairNote, "工作积极");
        // Storage permissions are granted first, so tapping 上传附件 starts an activity for result.
        // receiveResult then answers it with a real file in the cache directory, whose name must
        // show before saving.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(root(note), "上传附件");
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "interview.txt");
        Files.write(file.toPath(), "访谈记录".getBytes("UTF-8"));
        shadowOf(note).receiveResult(shadowOf(note).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitShown(root(note), "interview.txt");
        save(note);
        JSONObject f = get("hrs/emp/formal/get?id=" + id);
        assertEquals("工作积极", f.getString("affairNote"));
        // editStatus is 1 after the HR summary and 2 after the leader's opinion. The second test
        // enforces that order.
        assertEquals(1, f.getIntValue("editStatus"));
        waitShown(root(detail), "工作积极");

        menu(detail, "填写直属上司意见");
        Activity lead = next(detail);
        waitShown(lead.findViewById(R.id.titleBar), "保存");
        waitShown(root(lead), "岗位津贴");
        type(lead, R.id.fevLeadOption, "同意转正");
        pickIn(lead, "转正类型", "按期转正");
        tap(lead.findViewById(R.id.llFormBox), "转正日期");
        AppTestSupport.pick();
        // The wage is the first etRight under rvFormal, and it comes back as wages on the first
        // formalInfoList entry.
        EditText wage = lead.findViewById(R.id.rvFormal).findViewById(R.id.etRight);
        wage.setText("6000");
        save(lead);
        f = get("hrs/emp/formal/get?id=" + id);
        assertEquals("按期转正", f.getString("formalType"));
        assertEquals("6000", f.getJSONArray("formalInfoList").getJSONObject(0).getString("wages"));
        assertEquals(2, f.getIntValue("editStatus"));
        waitShown(root(detail), "同意转正");

        click(detail.findViewById(R.id.tvAudit));
        Activity audit = next(detail);
        tap(root(audit), "同意");
        click(audit.findViewById(R.id.stvOk));
        AppTestSupport.waitUntil(audit::isFinishing);
        waitShown(root(detail), "人事审批");
        assertEquals(5, get("hrs/emp/formal/get?id=" + id).getIntValue("billStatus"));

        // The delete is confirmed in a dialog, then the test waits until findPage no longer lists
        // the id.
        tapIdIn(root(list), "系统管理员", R.id.ivDel);
        confirm();
        AppTestSupport.waitUntil(() -> find("hrs/emp/formal/findPage", "id", id) == null);
    }

    @Test
    public void noLeaderIsRefusedAndTheLeaderOpinionWaitsForTheHrSummary() {
        Activity list = openApp("admin", "Admin123", "员工转正");
        click(list.findViewById(R.id.right_image));
        Activity add = next(list);
        waitShown(root(add), "客服主管");
        // Saving with no 直属上级 must toast and leave the form open.
        tap(add.findViewById(R.id.titleBar), "保存");
        assertEquals("请选择直属上级", AppTestSupport.lastToast());
        assertFalse(add.isFinishing());

        waitShown(root(list), "张客服");
        tapIn(root(list), "张客服", "张客服");
        Activity detail = next(list);
        // 张客服's record is already listed without being created here. Its leader-opinion entry only
        // toasts, and no activity is started.
        waitShown(root(detail), "试用期内熟悉了业务流程，完成了考核指标。");
        menu(detail, "填写直属上司意见");
        assertEquals("请先填写人事访谈总结", AppTestSupport.lastToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
