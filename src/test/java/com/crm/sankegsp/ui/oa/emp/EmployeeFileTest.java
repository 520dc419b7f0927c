/*
 * Reaches screens two ways: openApp on the OA workbench as admin, or the MineUi helpers for hr01's
 * own file. After a search by agent number, the tests check the shown results, the toasts and the
 * next screen started. Saving the own file is refused until family, education and work rows exist.
 * Each row is added through EmployeeTest.addRow with a callback that fills the row's form.
 */
package com.crm.sankegsp.ui.oa.emp;

import static com.crm.sankegsp.ui.oa.OaUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.main.NewMainActivity;
import com.crm.sankegsp.ui.mine.MineUi;
import com.crm.sankegsp.ui.oa.empFormal.EmpFormalDetailActivity;
import com.crm.sankegsp.ui.oa.employee.MineEmployeeAddEditActivity;
import com.crm.sankegsp.ui.oa.employee.detail.ExistEmployeeDetailActivity;
import com.crm.sankegsp.ui.oa.employee.detail.MineEmployeeDetailActivity;
import com.crm.sankegsp.ui.oa.employee.soonFormal.SoonFormalListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lifecycle file by agent number, my own employee file and the employees due for regularization. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeFileTest {

    /**
     * Used with an empty number too, which the screen answers with a toast instead of results.
     */
    static void search(Activity life, String agentNumber) {
        ((EditText) life.findViewById(R.id.et_search)).setText(agentNumber);
        click(life.findViewById(R.id.tv_search));
    }

    /**
     * Runs after each test and calls MineUi.closeAll.
     */
    @After
    public void close() {
        MineUi.closeAll();
    }

    @Test
    public void lifecycleFileByAgentNumberLinksToTheRegularizationAndTheRoster() {
        Activity life = openApp("admin", "Admin123", "生命周期档案");
        search(life, "A002");
        waitShown(root(life), "张客服：A002");
        assertTrue(shown(root(life)).contains("在职"));
        // Both links start from the lifecycle screen, which stays open: 员工转正 opens the
        // regularization detail and 在职花名册 opens the roster detail.
        tap(root(life), "员工转正");
        Activity formal = next(life);
        assertTrue(formal instanceof EmpFormalDetailActivity);
        waitShown(root(formal), "试用期内熟悉了业务流程，完成了考核指标。");
        tap(root(life), "在职花名册");
        Activity roster = next(life);
        assertTrue(roster instanceof ExistEmployeeDetailActivity);
        waitShown(root(roster), "客服专员");
    }

    @Test
    public void anUnknownOrEmptyAgentNumberFindsNobody() {
        Activity life = openApp("admin", "Admin123", "生命周期档案");
        search(life, "");
        assertEquals("请输入员工工号", AppTestSupport.lastToast());
        search(life, "Z999");
        // The unknown number is answered later than the tap, so the toast is polled; the content
        // area must stay hidden.
        AppTestSupport.waitUntil(() -> "未找到该工号的员工".equals(AppTestSupport.lastToast()));
        assertFalse(life.findViewById(R.id.llContent).isShown());
    }

    @Test
    public void myOwnFileNeedsFamilyEducationAndWorkThenSavesAndShows() {
        NewMainActivity home = MineUi.mineTab("hr01", "Hr123456");
        MineUi.other(home, "我的档案");
        Activity detail = MineUi.next(home, MineEmployeeDetailActivity.class);
        assertTrue(shown(root(detail)).contains("我的档案详情"));
        tap(detail.findViewById(R.id.titleBar), "编辑");
        Activity mine = MineUi.next(detail, MineEmployeeAddEditActivity.class);
        waitShown(mine.findViewById(R.id.titleBar), "保存");
        type(mine, R.id.fevNickName, "小李");
        // The first refused save names the family list, before any row has been added.
        tap(mine.findViewById(R.id.titleBar), "保存");
        assertEquals("请添加家庭重要成员信息", AppTestSupport.lastToast());
        // Each row is opened by its own add button and filled in the form passed to the callback.
        // The education and work rows also need start and end dates confirmed in the picker.
        EmployeeTest.addRow(mine, 1, R.id.tvAddFamily, f -> { type(f, R.id.fevFullName, "李母"); type(f, R.id.fevWithRelationship, "母子"); });
        EmployeeTest.addRow(mine, 2, R.id.tvAddEducation, f -> {
            type(f, R.id.fevSchoolName, "中山大学");
            tap(f.findViewById(R.id.llFormBox), "开始日期"); AppTestSupport.pick();
            tap(f.findViewById(R.id.llFormBox), "结束日期"); AppTestSupport.pick();
        });
        EmployeeTest.addRow(mine, 3, R.id.tvAddWork, f -> {
            type(f, R.id.fevHoldOfficeCompany, "某医院");
            tap(f.findViewById(R.id.llFormBox), "开始日期"); AppTestSupport.pick();
            tap(f.findViewById(R.id.llFormBox), "结束日期"); AppTestSupport.pick();
        });
        save(mine);
        // hr01's own file is read back as e3. nickName and the first education row show the edit
        // reached the server.
        JSONObject e = get("hrs/emp/employee/get?id=e3");
        assertEquals("小李", e.getString("nickName"));
        assertEquals("中山大学", e.getJSONArray("educationList").getJSONObject(0).getString("schoolName"));
        waitShown(root(detail), "小李"); // the detail underneath reloads when its edit form saves
    }

    @Test
    public void employeesDueForRegularizationOpenTheirDetail() {
        Activity formal = openApp("admin", "Admin123", "员工转正");
        tap(formal.findViewById(R.id.titleBar), "即将转正员工");
        Activity list = next(formal);
        assertTrue(list instanceof SoonFormalListActivity);
        waitShown(root(list), "张客服");
        // For 张客服 the list must show the probation span and the due date as these exact texts.
        assertTrue(shown(root(list)).contains("2024-10-08-2025-01-08")); // 试用期期限
        assertTrue(shown(root(list)).contains("2025-01-09")); // 应转正日期
        tapIn(root(list), "张客服", "张客服");
        Activity detail = next(list);
        waitShown(root(detail), "客服一组");
        assertTrue(shown(root(detail)).contains("2024-10-08"));
    }
}
