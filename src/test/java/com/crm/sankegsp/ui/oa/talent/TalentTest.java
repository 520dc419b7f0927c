/*
 * UI tests of the talent list. The first adds a talent with an education level and one family, one
 * education and one work row through addRow(). It then views and edits the talent and records
 * interview and entry results from the row's more menu. It checks the QR code screen by decoding
 * its bitmap and deletes the talent. The second checks that a short phone number and then a
 * missing family member are refused, with nothing saved.
 */
package com.crm.sankegsp.ui.oa.talent;

import static com.crm.sankegsp.ui.oa.OaUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TalentTest {

    /** Opens a tab's sub-form from its add button, lets fill() type into it, saves it and hands its result back. */
    private static void addRow(Activity form, int tab, int addButton, java.util.function.Consumer<Activity> fill) {
        click(((TabLayout) form.findViewById(R.id.tabLayout)).getTabAt(tab).view);
        click(form.findViewById(addButton));
        Activity sub = next(form);
        fill.accept(sub);
        tap(sub.findViewById(R.id.titleBar), "保存");
        // Robolectric does not pass results between activities, so the sub-form's result intent is
        // delivered to the parent by hand.
        shadowOf(form).receiveResult(sub.getIntent(), Activity.RESULT_OK, shadowOf(sub).getResultIntent());
    }

    /**
     * Opens the add form and types the name, the phone and a fixed ID card number; callers fill in
     * the rest.
     */
    private static Activity newTalent(Activity list, String name, String phone) {
        click(list.findViewById(R.id.right_image));
        Activity add = next(list);
        type(add, R.id.fevFullName, name);
        type(add, R.id.fevPhone, phone);
        type(add, R.id.fevIdCard, "440101199502020022");
        return add;
    }

    @Test
    public void addWithFamilyEducationWorkThenViewEditRecordResultsShowQrAndDelete() throws Exception {
        Activity list = openApp("admin", "Admin123", "人才库");
        Activity add = newTalent(list, "吴人才", "13711112222");
        pickIn(add, "最高学历", "本科");
        // Tabs 1 to 3 hold the family, education and work rows.
        addRow(add, 1, R.id.tvAddFamily, f -> { type(f, R.id.fevFullName, "吴父"); type(f, R.id.fevWithRelationship, "父子"); type(f, R.id.fevPhone, "13711113333"); });
        addRow(add, 2, R.id.tvAddEducation, f -> type(f, R.id.fevSchoolName, "华南大学"));
        addRow(add, 3, R.id.tvAddWork, f -> { type(f, R.id.fevHoldOfficeCompany, "某药房"); type(f, R.id.fevWitnessPhone, "13711114444"); });
        save(add);
        JSONObject saved = find("hrs/emp/employee/source/findPage", "fullName", "吴人才");
        assertEquals("本科", saved.getString("education"));
        assertEquals("吴父", saved.getJSONArray("familyList").getJSONObject(0).getString("fullName"));
        assertEquals("华南大学", saved.getJSONArray("educationList").getJSONObject(0).getString("schoolName"));
        assertEquals("某药房", saved.getJSONArray("workExperienceList").getJSONObject(0).getString("holdOfficeCompany"));
        String id = saved.getString("id");

        waitShown(root(list), "吴人才");
        tapIn(root(list), "吴人才", "吴人才");
        Activity view = next(list);
        waitShown(root(view), "13711112222");

        // Editing the post name is saved to the server.
        tapIn(root(list), "吴人才", "编辑");
        Activity edit = next(list);
        waitShown(root(edit), "吴人才");
        type(edit, R.id.fevPostName, "药师");
        save(edit);
        assertEquals("药师", get("hrs/emp/employee/source/get?id=" + id).getString("postName"));

        // Each result takes two dialog choices and a confirm; the test polls the server until
        // sourceStatus and then entryStatus reach 3.
        tapIn(root(list), "吴人才", "更多");
        tapDialog("录入面试结果");
        tapDialog("面试已通过");
        click(dialog().findViewById(R.id.tv_ui_confirm));
        AppTestSupport.waitUntil(() -> get("hrs/emp/employee/source/get?id=" + id).getIntValue("sourceStatus") == 3);
        tapIn(root(list), "吴人才", "更多");
        tapDialog("录入入职结果");
        tapDialog("已入职");
        click(dialog().findViewById(R.id.tv_ui_confirm));
        AppTestSupport.waitUntil(() -> get("hrs/emp/employee/source/get?id=" + id).getIntValue("entryStatus") == 3);

        // The second title-bar icon opens the QR screen.
        click(list.findViewById(R.id.right_image2));
        Activity qr = next(list);
        ImageView code = qr.findViewById(R.id.ivQrCode);
        AppTestSupport.waitUntil(() -> code.getDrawable() != null);
        // The view must be at least 200 dp wide: its layout width in pixels is compared with 200
        // times the screen density.
        assertTrue("big enough to scan", code.getLayoutParams().width >= 200 * code.getResources().getDisplayMetrics().density);
        android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) code.getDrawable()).getBitmap();
        // Pixels are copied row by row with a stride equal to the width, then decoded; the text
        // must equal the url the server returns from its qrcode endpoint.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        assertEquals(get("hrs/emp/employee/qrcode").getString("url"), AppTestSupport.scanQr(bitmap.getWidth(), bitmap.getHeight(), pixels));

        // Deletion is confirmed, then findPage is polled until the name is gone.
        tapIn(root(list), "吴人才", "删除");
        confirm();
        AppTestSupport.waitUntil(() -> find("hrs/emp/employee/source/findPage", "fullName", "吴人才") == null);
    }

    @Test
    public void aMalformedPhoneOrMissingFamilyIsRefused() {
        Activity list = openApp("admin", "Admin123", "人才库");
        // A seven-digit phone is refused first; with a valid phone the save is refused for lacking
        // a family member, the form stays open and nothing is saved.
        Activity add = newTalent(list, "郑错号", "1371111");
        tap(add.findViewById(R.id.titleBar), "保存");
        assertEquals("请输入正确手机号", AppTestSupport.lastToast());
        type(add, R.id.fevPhone, "13755556666");
        tap(add.findViewById(R.id.titleBar), "保存");
        assertEquals("请添加家庭重要成员信息", AppTestSupport.lastToast());
        assertFalse(add.isFinishing());
        assertNull(find("hrs/emp/employee/source/findPage", "fullName", "郑错号"));
    }
}
