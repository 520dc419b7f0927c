/*
 * Robolectric tests that drive the employee screens through the OaUi helpers, then check what the
 * server stored by calling its endpoints through AppTestSupport. The first test builds an employee
 * in the add form and fills its family, education and work rows through addRow. It then edits the
 * nickname and photo, opens the read-only view and marks the employee as left. Later steps reuse
 * the same list activity, which stays open beneath each screen it launches. newEmployee seeds
 * records through the API, so the other two tests start from an existing active or former
 * employee.
 */
package com.crm.sankegsp.ui.oa.emp;

import static com.crm.sankegsp.ui.oa.OaUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.utils.TimeUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EmployeeTest {

    /** Opens a tab's sub-form from its add button, lets the filler type into it, saves it and hands its result back. */
    static void addRow(Activity form, int tab, int addButton, java.util.function.Consumer<Activity> fill) {
        click(((TabLayout) form.findViewById(R.id.tabLayout)).getTabAt(tab).view);
        click(form.findViewById(addButton));
        Intent asked = shadowOf(form).getNextStartedActivityForResult().intent;
        ActivityController<? extends Activity> c = Robolectric.buildActivity(classOf(asked), asked).setup();
        Activity sub = c.get();
        fill.accept(sub);
        save(sub);
        shadowOf(form).receiveResult(asked, shadowOf(sub).getResultCode(), shadowOf(sub).getResultIntent());
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> classOf(Intent i) {
        try {
            return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Creates an employee in a fixed department and post under the given name. When leaveDate is
     * not null, the new id goes into a batch leave request, so the record starts out as a former
     * employee. The returned object is the add response and does not reflect the leave call. Both
     * callers log in before calling it.
     */
    static JSONObject newEmployee(String name, String leaveDate) {
        JSONObject b = JSONObject.parseObject("{\"orgId\":\"3\",\"orgName\":\"人事行政部\",\"postId\":\"p3\",\"postName\":\"人事专员\",\"phone\":\"13811112222\"}");
        b.put("fullName", name);
        JSONObject e = (JSONObject) AppTestSupport.api("hrs/emp/employee/add", b);
        if (leaveDate != null) AppTestSupport.api("hrs/emp/employee/batch/leave", JSONObject.parseObject("{\"ids\":[\"" + e.getString("id") + "\"],\"leaveDate\":\"" + leaveDate + "\",\"leaveType\":\"辞职\"}"));
        return e;
    }

    @Test
    public void addWithFamilyEducationAndWorkEditViewAndMarkAsLeft() throws Exception {
        Activity list = openApp("admin", "Admin123", "在职员工");
        click(list.findViewById(R.id.right_image));
        Activity add = next(list);
        type(add, R.id.fevFullName, "王新员");
        tap(add.findViewById(R.id.llFormBox), "男");
        type(add, R.id.fevPhone, "13812345678");
        pickVia(add, "一级部门", "客服部");
        pickVia(add, "岗位", "客服专员");
        tap(add.findViewById(R.id.llFormBox), "入职日期");
        // pick() confirms the date picker as it opens; the entryTime assertion below expects the
        // result to be today's date.
        AppTestSupport.pick();
        addRow(add, 1, R.id.tvAddFamily, f -> { type(f, R.id.fevFullName, "王父"); type(f, R.id.fevWithRelationship, "父子"); });
        addRow(add, 2, R.id.tvAddEducation, f -> {
            type(f, R.id.fevSchoolName, "广州大学");
            tap(f.findViewById(R.id.llFormBox), "开始日期"); AppTestSupport.pick();
            tap(f.findViewById(R.id.llFormBox), "结束日期"); AppTestSupport.pick();
        });
        addRow(add, 3, R.id.tvAddWork, f -> {
            type(f, R.id.fevHoldOfficeCompany, "某药房");
            tap(f.findViewById(R.id.llFormBox), "开始日期"); AppTestSupport.pick();
            tap(f.findViewById(R.id.llFormBox), "结束日期"); AppTestSupport.pick();
        });
        // Waits for the last added row to show, so all three sub-form results have reached the
        // form before it is saved.
        waitShown(root(add), "某药房");
        save(add);
        JSONObject saved = find("hrs/emp/employee/office/findPage", "fullName", "王新员");
        // The picked post 客服专员 is expected to be stored with id p1, unlike the p3 post that
        // newEmployee uses.
        assertEquals("p1", saved.getString("postId"));
        assertEquals(TimeUtils.getToday(), saved.getString("entryTime"));
        // findPage returns only the summary row, so the nested family, education and work lists
        // are read from the get endpoint by the row's id.
        JSONObject full = get("hrs/emp/employee/get?id=" + saved.getString("id"));
        assertEquals("王父", full.getJSONArray("familyList").getJSONObject(0).getString("fullName"));
        assertEquals("广州大学", full.getJSONArray("educationList").getJSONObject(0).getString("schoolName"));
        assertEquals("某药房", full.getJSONArray("workExperienceList").getJSONObject(0).getString("holdOfficeCompany"));

        // The list is still open under the finished add form and is expected to refresh with the
        // new name.
        waitShown(root(list), "王新员");
        tapIdIn(root(list), "王新员", R.id.ivEdit);
        Activity edit = next(list);
        waitShown(root(edit), "13812345678");
        type(edit, R.id.fevNickName, "小王");
        // Permissions are granted before the head-image tap because the next assertion expects the
        // picture library to start directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the gallery ignores taps within 0.6 s of start
        click(edit.findViewById(R.id.ivHead));
        assertTrue(shadowOf(edit).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture.lib"));
        File png = AppTestSupport.pickImage("员工照片.png");
        AppTestSupport.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing()); // the upload's progress dialog
        save(edit);
        JSONObject edited = get("hrs/emp/employee/get?id=" + saved.getString("id"));
        assertEquals("小王", edited.getString("nickName"));
        String avatar = edited.getString("avatar");
        // The avatar must be a URL under the server's files/ path whose name ends with an
        // underscore and the picked file's name; the message argument reports the actual URL on
        // failure.
        assertTrue(avatar, avatar.startsWith(AppTestSupport.server().getBaseUrl() + "files/") && avatar.endsWith("_员工照片.png"));
        // Downloads the avatar and compares it byte for byte with the picked file, so the upload
        // must carry the image unchanged; try-with-resources closes the response.
        try (okhttp3.Response got = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(avatar).build()).execute()) {
            assertTrue(java.util.Arrays.equals(Files.readAllBytes(png.toPath()), got.body().bytes()));
        }

        // Tapping the name inside the row opens the read-only view, unlike the ivEdit icon used
        // above.
        tapIn(root(list), "王新员", "王新员");
        Activity view = next(list);
        waitShown(root(view), "小王");
        // Tab 1 holds the family rows, so the father's name is looked for after switching to it.
        click(((TabLayout) view.findViewById(R.id.tabLayout)).getTabAt(1).view);
        waitShown(root(view), "王父");

        // Leaving is reached through the row's more-action menu, and the dialog's date and type
        // fields each open their own picker.
        tapIdIn(root(list), "王新员", R.id.ivMoreAction);
        tapDialog("离职");
        Dialog leave = dialog();
        click(leave.findViewById(R.id.cfpvLeaveDate).findViewById(R.id.stvSelect));
        AppTestSupport.pick();
        click(leave.findViewById(R.id.cfpvLeaveType).findViewById(R.id.stvSelect));
        pick("辞职");
        click(leave.findViewById(R.id.tv_ui_confirm));
        // The confirm request finishes asynchronously, so this polls until the employee has
        // dropped out of the active list.
        AppTestSupport.waitUntil(() -> find("hrs/emp/employee/office/findPage", "fullName", "王新员") == null);
        JSONObject left = get("hrs/emp/employee/get?id=" + saved.getString("id"));
        assertEquals(TimeUtils.getToday(), left.getString("leaveDate"));
        assertEquals("辞职", left.getString("leaveType"));
    }

    @Test
    public void formerEmployeeIsViewedAndItsLeaveWithdrawn() {
        AppTestSupport.login("admin", "Admin123");
        // Seeds an employee who left on a fixed date, which the detail screen must then show.
        String id = newEmployee("赵离职", "2025-01-10").getString("id");
        Activity list = openApp("admin", "Admin123", "离职员工");
        waitShown(root(list), "赵离职");
        tapIn(root(list), "赵离职", "赵离职");
        Activity detail = next(list);
        waitShown(root(detail), "2025-01-10");
        tapIdIn(root(list), "赵离职", R.id.ivMoreAction);
        tapDialog("撤回离职");
        // Withdrawing the leave must bring the record back into the active list and remove it from
        // the leave list.
        AppTestSupport.waitUntil(() -> find("hrs/emp/employee/office/findPage", "id", id) != null);
        assertNull(find("hrs/emp/employee/leave/findPage", "id", id));
    }

    @Test
    public void aMalformedPhoneOrMissingFamilyIsRefusedAndAnEmployeeIsDeleted() {
        AppTestSupport.login("admin", "Admin123");
        // Created before the add form is used, so a row exists for the deletion at the end.
        String id = newEmployee("钱待删", null).getString("id");
        Activity list = openApp("admin", "Admin123", "在职员工");
        click(list.findViewById(R.id.right_image));
        Activity add = next(list);
        type(add, R.id.fevFullName, "孙号码");
        tap(add.findViewById(R.id.llFormBox), "男");
        // A five-digit phone is refused on save while department and post are still empty, so the
        // phone check is expected to report first.
        type(add, R.id.fevPhone, "12345");
        tap(add.findViewById(R.id.titleBar), "保存");
        assertEquals("请输入正确手机号", AppTestSupport.lastToast());
        type(add, R.id.fevPhone, "13812340000");
        pickVia(add, "一级部门", "客服部");
        pickVia(add, "岗位", "客服专员");
        tap(add.findViewById(R.id.llFormBox), "入职日期");
        AppTestSupport.pick();
        // With every field filled but no family row added, save is refused with the family-member
        // toast and the form stays open.
        tap(add.findViewById(R.id.titleBar), "保存");
        assertEquals("请添加家庭重要成员信息", AppTestSupport.lastToast());
        assertFalse(add.isFinishing());

        waitShown(root(list), "钱待删");
        // The delete icon in the seeded row asks for confirmation before the record is removed;
        // the wait polls until the active list no longer holds the id.
        tapIdIn(root(list), "钱待删", R.id.ivDel);
        confirm();
        AppTestSupport.waitUntil(() -> find("hrs/emp/employee/office/findPage", "id", id) == null);
    }
}
