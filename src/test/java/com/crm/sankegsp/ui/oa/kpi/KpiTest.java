/*
 * UI tests of the performance appraisal module. The first creates an appraisal, whose post fields
 * fill in from the picked employee, and edits it. It then scores each item in the scoring screen,
 * confirms, approves through the audit screen and deletes the record, checking the server row
 * after each step. The second seeds appraisals through the API, one of them approved by the batch
 * audit call. It checks the refusals for an employee without a post code, for a user who is not
 * the scorer, and for editing or scoring a record that is not a draft.
 */
package com.crm.sankegsp.ui.oa.kpi;

import static com.crm.sankegsp.ui.oa.OaUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.FormSelectView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KpiTest {

    /**
     * Opens the add form, picks the employee to appraise, then taps the period field and confirms
     * its dialog unchanged.
     */
    private static Activity newForm(Activity list, String employee) {
        click(list.findViewById(R.id.right_image));
        Activity add = next(list);
        pickVia(add, "被考核人", employee);
        tap(add.findViewById(R.id.llFormBox), "考核周期");
        tapDialog("确定");
        return add;
    }

    /** Opens a row's score dialog, types the score and note, and confirms. */
    private static void score(Activity a, String target, String score, String note) {
        // Taps the score action in the row holding the target text, then fills the dialog that
        // opens and confirms it.
        tapIn(root(a), target, "评分");
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.etScore)).setText(score);
        ((EditText) d.findViewById(R.id.etNote)).setText(note);
        confirm();
    }

    /** An appraisal the stand-in server holds, scored by the HR user (李人事). */
    private static String appraisal(String employeeId, String name) {
        // Sends fixed post fields and scorer id 3 with the given employee; the cast expects an
        // object reply whose id is returned.
        JSONObject b = JSONObject.parseObject("{\"postId\":\"p2\",\"post\":\"客服主管\",\"postNumber\":\"GW02\",\"agentNumber\":\"A009\","
                + "\"appraiseDate\":\"2025-01-31\",\"appraiseId\":\"3\",\"appraiseName\":\"李人事\"}");
        b.put("employeeId", employeeId);
        b.put("employeeName", name);
        return ((JSONObject) AppTestSupport.api("hrs/emp/merits/appraise/add", b)).getString("id");
    }

    private static void menu(Activity detail, String item) {
        // Opens the detail's title-bar menu and taps the named item.
        click(detail.findViewById(R.id.right_image));
        tapDialog(item);
    }

    @Test
    public void addEditScoreConfirmApproveAndDeleteAnAppraisal() {
        Activity list = openApp("admin", "Admin123", "考核列表");
        Activity add = newForm(list, "张客服");
        // Picking the employee fills in its post code.
        waitShown(root(add), "GW01");
        pickVia(add, "评分人", "系统管理员");
        String note = "一月考核" + System.nanoTime();
        type(add, R.id.fevNote, note);
        save(add);
        JSONObject saved = find("hrs/emp/merits/appraise/findPage", "note", note);
        String id = saved.getString("id");
        // The saved row carries the employee id, post and agent number taken from the picked
        // employee, appraiseId 1 for the picked scorer, and the appraise date the form shows.
        assertEquals("e2", saved.getString("employeeId"));
        assertEquals("客服专员", saved.getString("post"));
        assertEquals("A002", saved.getString("agentNumber"));
        assertEquals("1", saved.getString("appraiseId"));
        assertEquals(((FormSelectView) add.findViewById(R.id.fsvAppraiseDate)).getRightText(), saved.getString("appraiseDate"));

        waitShown(root(list), "待评分");
        tapIdIn(root(list), "张客服", R.id.ivEdit);
        Activity edit = next(list);
        waitShown(root(edit), note);
        type(edit, R.id.fevNote, note + "修订");
        save(edit);
        assertEquals(note + "修订", get("hrs/emp/merits/appraise/get?id=" + id).getString("note"));

        tapIn(root(list), "张客服", "张客服");
        Activity detail = next(list);
        waitShown(root(detail), "客户满意度");
        menu(detail, "考核确认");
        // Confirming before scoring is refused.
        assertEquals("请先评分再确认", AppTestSupport.lastToast());
        menu(detail, "评分");
        Activity scoring = next(detail);
        waitShown(root(scoring), "工作纪律");
        // Saving with unscored items is refused, and an empty score in the dialog is refused with
        // the dialog left open, so it is dismissed by hand.
        tap(scoring.findViewById(R.id.titleBar), "保存");
        assertEquals("请填写每项评分", AppTestSupport.lastToast());
        score(scoring, "客户满意度", "", "");
        assertEquals("请输入评分", AppTestSupport.lastToast());
        dialog().dismiss();
        score(scoring, "客户满意度", "58", "满意度略低");
        score(scoring, "工作纪律", "37", "");
        // Item scores 58 and 37 give the shown total of 95, and the screen shows a merit salary of
        // 2000; both are saved with scoreStatus 1 and the first item's note.
        waitShown(root(scoring), "得分合计：95");
        waitShown(root(scoring), "本月绩效工资：2000");
        save(scoring);
        JSONObject scored = get("hrs/emp/merits/appraise/get?id=" + id);
        assertEquals(1, scored.getIntValue("scoreStatus"));
        assertEquals(95, scored.getIntValue("sumScore"));
        assertEquals(2000, scored.getIntValue("meritsSalary"));
        assertEquals("满意度略低", scored.getJSONArray("infoList").getJSONObject(0).getString("note"));
        waitShown(root(detail), "已评分");

        // Confirming sets confirmStatus 1; approval on the audit screen then sets billStatus 2.
        menu(detail, "考核确认");
        confirm();
        waitShown(root(detail), "已确认");
        assertEquals(1, get("hrs/emp/merits/appraise/get?id=" + id).getIntValue("confirmStatus"));

        click(detail.findViewById(R.id.tvAudit));
        Activity audit = next(detail);
        tap(root(audit), "同意");
        click(audit.findViewById(R.id.stvOk));
        AppTestSupport.waitUntil(audit::isFinishing);
        waitShown(root(detail), "已通过");
        assertEquals(2, get("hrs/emp/merits/appraise/get?id=" + id).getIntValue("billStatus"));

        click(list.findViewById(R.id.stvConfirm)); // an audit does not refresh the list: the user reloads it (filter 确定)
        waitShown(root(list), "已通过");
        // Deleting from the row icon is confirmed, and the test waits until findPage no longer
        // returns the id.
        tapIdIn(root(list), "张客服", R.id.ivDel);
        confirm();
        AppTestSupport.waitUntil(() -> find("hrs/emp/merits/appraise/findPage", "id", id) == null);
    }

    @Test
    public void employeeWithoutPostCodeIsRefusedAndOnlyTheScorerMayScoreADraft() {
        AppTestSupport.login("admin", "Admin123");
        // Seeds a draft for employee e1 and one for e3 that the batch audit with type 1 approves;
        // the batch body is a one-item list holding the new id.
        appraisal("e1", "系统管理员");
        AppTestSupport.api("hrs/emp/merits/appraise/audit/batch?type=1", java.util.Collections.singletonList(appraisal("e3", "李人事")));
        Activity list = openApp("admin", "Admin123", "考核列表");
        // Saving a form for the e3 employee is refused because that employee has no post code, and
        // the form stays open.
        Activity add = newForm(list, "李人事");
        pickVia(add, "评分人", "李人事");
        tap(add.findViewById(R.id.titleBar), "保存");
        assertEquals("该员工无岗位编码，请先完善", AppTestSupport.lastToast());
        assertFalse(add.isFinishing());

        waitShown(root(list), "系统管理员");
        tapIn(root(list), "系统管理员", "系统管理员");
        Activity draft = next(list);
        waitShown(root(draft), "李人事");
        // The admin draft's scorer is user 3, so scoring it as admin is refused.
        menu(draft, "评分");
        assertEquals("您不是评分人", AppTestSupport.lastToast());

        // The approved row can be neither edited from the list nor scored from its detail.
        tapIdIn(root(list), "已通过", R.id.ivEdit);
        assertEquals("该状态无法编辑", AppTestSupport.lastToast());
        tapIn(root(list), "已通过", "李人事");
        Activity approved = next(list);
        waitShown(root(approved), "已通过");
        menu(approved, "评分");
        assertEquals("非暂存状态无法操作", AppTestSupport.lastToast());
    }
}
