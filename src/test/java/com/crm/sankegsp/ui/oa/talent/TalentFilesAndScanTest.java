/*
 * UI tests of a talent record's avatar and attachment, and of the sign-up form reached by scan.
 * The first seeds a complete talent through the API and opens its edit form. It picks an avatar
 * through the image library's picker and one file through a content chooser, checks the
 * one-attachment limit, and reads the uploaded paths back. The second fills the scan form
 * directly, adds a family, an education and a work row through addRow(), and checks the saved
 * talent's source fields.
 */
package com.crm.sankegsp.ui.oa.talent;

import static com.crm.sankegsp.ui.oa.OaUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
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
import java.time.Duration;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class TalentFilesAndScanTest {
    /**
     * Base path of the talent API; endpoint names are appended to it.
     */
    private static final String S = "hrs/emp/employee/source/";

    /**
     * Switches to the tab, opens its sub-form, lets fill type into it and saves; the sub-form's
     * result intent is handed back to the parent by hand, as Robolectric does not deliver activity
     * results itself.
     */
    private static void addRow(Activity form, int tab, int addButton, Consumer<Activity> fill) {
        click(((TabLayout) form.findViewById(R.id.tabLayout)).getTabAt(tab).view);
        click(form.findViewById(addButton));
        Activity sub = next(form);
        fill.accept(sub);
        tap(sub.findViewById(R.id.titleBar), "保存");
        shadowOf(form).receiveResult(sub.getIntent(), Activity.RESULT_OK, shadowOf(sub).getResultIntent());
    }

    @Test
    public void giveATalentAnAvatarAndOneAttachment() throws Exception {
        AppTestSupport.login("admin", "Admin123");
        // The seeded talent already holds one family, one education and one work entry.
        String id = ((JSONObject) AppTestSupport.api(S + "add", JSON.parseObject("{fullName:'冯头像',gender:'男',phone:'13722223333',idCard:'440101199404040033',"
                + "familyList:[{fullName:'冯父',withRelationship:'父子',phone:'13722224444'}],educationList:[{schoolName:'中山大学'}],"
                + "workExperienceList:[{holdOfficeCompany:'某药店',witnessPhone:'13722225555'}]}"))).getString("id");
        Activity list = openApp("admin", "Admin123", "人才库");
        tapIn(root(list), "冯头像", "编辑");
        Activity edit = next(list);
        waitShown(root(edit), "冯头像");

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the gallery ignores taps within 0.6 s of start
        click(edit.findViewById(R.id.ivHead));
        // The avatar tap starts a screen of the com.luck.picture.lib library; pickImage then
        // supplies the image.
        assertTrue(shadowOf(edit).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture.lib"));
        AppTestSupport.pickImage("avatar.png");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(edit.findViewById(R.id.flvFile).findViewById(R.id.ivRight));
        // The file is written in the app's cache dir and returned to the chooser that was started
        // for result.
        File cv = new File(RuntimeEnvironment.getApplication().getCacheDir(), "resume.txt");
        Files.write(cv.toPath(), "简历".getBytes("UTF-8"));
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cv)));
        waitShown(edit.findViewById(R.id.flvFile), "resume.txt");
        // A second tap with one file attached is refused by a toast.
        click(edit.findViewById(R.id.flvFile).findViewById(R.id.ivRight));
        assertEquals("最多上传1个附件", AppTestSupport.lastToast());
        save(edit);
        JSONObject t = get(S + "get?id=" + id);
        // After saving, the avatar is a URL under the server's files path and the attachment path
        // ends with the file name.
        assertTrue(t.getString("avatar").startsWith(AppTestSupport.server().getBaseUrl() + "files/"));
        assertTrue(t.getString("attach").endsWith("resume.txt"));
    }

    @Test
    public void aSignUpFromTheScanScreenIsCreatedAsANewTalent() {
        AppTestSupport.login("admin", "Admin123");
        // The scan form is started as a new record, with type 0, an empty id and a title prefix.
        Activity scan = AppTestSupport.start(TalentScanAddEditActivity.class, new Intent(RuntimeEnvironment.getApplication(), TalentScanAddEditActivity.class)
                .putExtra("type", 0).putExtra("id", "").putExtra("titlePrefix", "人才"));
        type(scan, R.id.fevFullName, "卫扫码");
        type(scan, R.id.fevPhone, "13733334444");
        type(scan, R.id.fevIdCard, "440101199505050044");
        addRow(scan, 1, R.id.tvAddFamily, f -> { type(f, R.id.fevFullName, "卫母"); type(f, R.id.fevWithRelationship, "母子"); type(f, R.id.fevPhone, "13733335555"); });
        addRow(scan, 2, R.id.tvAddEducation, f -> type(f, R.id.fevSchoolName, "暨南大学"));
        addRow(scan, 3, R.id.tvAddWork, f -> { type(f, R.id.fevHoldOfficeCompany, "某医院"); type(f, R.id.fevWitnessPhone, "13733336666"); });
        save(scan);
        JSONObject t = find(S + "findPage", "fullName", "卫扫码");
        // The new talent is saved with sourceStatus 1 and a sourceId starting with RC, and its
        // education row comes through.
        assertEquals(1, t.getIntValue("sourceStatus"));
        assertTrue(t.getString("sourceId").startsWith("RC"));
        assertEquals("暨南大学", t.getJSONArray("educationList").getJSONObject(0).getString("schoolName"));
    }
}
