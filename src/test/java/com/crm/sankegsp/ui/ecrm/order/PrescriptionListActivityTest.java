/*
 * Exercises prescription management against the test server. One prescription is written through
 * the form and read back, one seeded through the integrate/hospital API is edited, a draft is
 * submitted and then deleted, and a submitted one is moved on by the hospital callback and then
 * checked on its note screen. prescription() seeds records with a chosen cloudPresStatus and
 * prescriptionsOf() reads them back by patient name, so the asserts check stored data. The list
 * helpers narrow the list to one row and act on its row 0, so each test searches before it calls
 * more.
 */
package com.crm.sankegsp.ui.ecrm.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.customer.CusUi;
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean;
import com.crm.sankegsp.ui.ecrm.order.bean.PrescriptionBean;
import com.crm.sankegsp.ui.ecrm.order.bean.SkuModel;
import com.crm.sankegsp.widget.DataTextView;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrescriptionListActivityTest {

    /**
     * Returns the records of the first findPage result filtered by patientName; each test uses its
     * own patient name, so the count reflects the records made by submit and delete.
     */
    private static List<JSONObject> prescriptionsOf(String patient) {
        JSONObject page = (JSONObject) EcrmUi.api("integrate/hospital/findPage", JSONObject.parseObject("{\"patientName\":\"" + patient + "\"}"));
        return page.getJSONArray("records").toJavaList(JSONObject.class);
    }

    /** A prescription as the hospital side leaves it, in the given cloud status. */
    private static JSONObject prescription(String patient, int status) {
        // The request is built by string concatenation, so the prescription number becomes "RX-"
        // plus the patient name, which search later matches by contains; the patient name must
        // hold no character that would break the JSON text.
        return (JSONObject) EcrmUi.api("integrate/hospital/create", JSONObject.parseObject("{\"prescriptionNo\":\"RX-" + patient + "\",\"customerId\":\"m2\","
                + "\"customerName\":\"李阿姨\",\"patientName\":\"" + patient + "\",\"patientSex\":\"2\",\"patientAge\":\"58\",\"icdName\":\"原发性高血压\",\"patientMobile\":\"13900002222\",\"cloudPresStatus\":" + status
                + ",\"prescriptionDetailList\":[{\"skuId\":\"sku1\",\"skuName\":\"阿莫西林胶囊\",\"drugTotalDose\":1,\"drugTotalDoseUnit\":\"盒\"}]}"));
    }

    /**
     * Sets the search text, submits, and waits until exactly one row remains whose prescriptionNo
     * contains the text, so a prefix such as "RX-" plus a patient name is enough to find a seeded
     * record.
     */
    private static void search(Activity list, String text) {
        EcrmUi.rows(list.findViewById(R.id.listContainer)); // first load in
        ((EditText) list.findViewById(R.id.et_search)).setText(text);
        list.findViewById(R.id.tv_search).performClick();
        AppTestSupport.waitUntil(() -> EcrmUi.rows(list.findViewById(R.id.listContainer)).size() == 1
                && ((PrescriptionBean) EcrmUi.rows(list.findViewById(R.id.listContainer)).get(0)).prescriptionNo.contains(text));
    }

    /**
     * Opens the more menu of row 0 and picks the labelled action; the caller must first narrow the
     * list with search.
     */
    private static void more(Activity list, String label) {
        EcrmUi.tap(EcrmUi.row(EcrmUi.list(list.findViewById(R.id.listContainer)), 0).findViewById(R.id.ivMore));
        EcrmUi.pick(label);
    }

    /**
     * findViewById searches all descendants, so the same helper fills fields on a whole window or
     * inside one drug row.
     */
    private static void type(View row, int id, String text) {
        ((FormEditView) row.findViewById(id)).setRightText(text);
    }

    @Test
    public void prescriptionIsWrittenForACustomerThenEdited() {
        Activity list = EcrmUi.openApp("menu_sys_service_custom_prescriptionManage");
        EcrmUi.tap(((EasyTitleBar) list.findViewById(R.id.titleBar)).getRightImgView());
        Activity form = EcrmUi.next(list);
        // The customer picker opens as its own screen; the row found by name is tapped to return
        // the choice to the form.
        EcrmUi.tap(form.findViewById(R.id.fsvCus));
        Activity cus = EcrmUi.next(form);
        List<?> members = EcrmUi.rows(cus.findViewById(R.id.listContainer));
        int at = 0;
        while (!"赵先生".equals(((CustomerBean) members.get(at)).name)) at++;
        EcrmUi.tap(EcrmUi.row(EcrmUi.list(cus.findViewById(R.id.listContainer)), at));
        type(form.getWindow().getDecorView(), R.id.fevName, "王老先生");
        EcrmUi.tap(form.findViewById(R.id.fsvSex));
        AppTestSupport.pick("男");
        type(form.getWindow().getDecorView(), R.id.fevAge, "70");
        type(form.getWindow().getDecorView(), R.id.fevMoblie, "13900001111");
        EcrmUi.tap(form.findViewById(R.id.fsvIcdName));
        Activity icd = EcrmUi.next(form);
        // Ticks the first diagnosis entry and confirms it with the title bar; its code is checked
        // later as I10.
        EcrmUi.row(EcrmUi.list(icd.findViewById(R.id.listContainer)), 0).findViewById(R.id.cb).performClick();
        EcrmUi.tap(((EasyTitleBar) icd.findViewById(R.id.titleBar)).getRightTextView());
        type(form.getWindow().getDecorView(), R.id.fevOriginalDiagnosis, "高血压");
        type(form.getWindow().getDecorView(), R.id.fevFirstVisitHospital, "市第一医院");
        EcrmUi.tap(form.findViewById(R.id.fsvFirstVisitDate));
        AppTestSupport.pick();
        type(form.getWindow().getDecorView(), R.id.fevFirstVisitDeptName, "心内科");
        type(form.getWindow().getDecorView(), R.id.fevFirstVisitDiagnosis, "原发性高血压");
        type(form.getWindow().getDecorView(), R.id.fevFirstVisitOriginalDiagnosis, "高血压");
        // 首诊证明 is required while 首诊信息后补 is not ticked: added through its shown add icon
        EcrmUi.addImage(form, R.id.flvProveMark, "首诊证明.png");

        // The first save is refused for the missing certificate number; ticking cbCertNo lifts
        // that rule, as the next refusal shows.
        EcrmUi.tap(((EasyTitleBar) form.findViewById(R.id.titleBar)).getRightTextView());
        assertEquals("请输入证件号", AppTestSupport.lastToast());
        form.findViewById(R.id.cbCertNo).performClick();
        EcrmUi.tap(((EasyTitleBar) form.findViewById(R.id.titleBar)).getRightTextView());
        // With the certificate rule lifted, the next refusal is for having no drug line.
        assertEquals("请添加处方药", AppTestSupport.lastToast());
        EcrmUi.tap(form.findViewById(R.id.stvAddPre));
        Activity sku = EcrmUi.next(form);
        List<?> skus = EcrmUi.rows(sku.findViewById(R.id.listContainer));
        assertTrue(((SkuModel) skus.get(0)).isPrescription == 1);
        CusUi.tapSeen(EcrmUi.row(EcrmUi.list(sku.findViewById(R.id.listContainer)), 0).findViewById(R.id.llAddCart));
        // The same first product is added a second time through a fresh picker, to prove it is not
        // listed twice.
        EcrmUi.tap(form.findViewById(R.id.stvAddPre));
        Activity again = EcrmUi.next(form);
        EcrmUi.rows(again.findViewById(R.id.listContainer));
        CusUi.tapSeen(EcrmUi.row(EcrmUi.list(again.findViewById(R.id.listContainer)), 0).findViewById(R.id.llAddCart));
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.rvPrescription)).getAdapter().getItemCount()); // the same drug is not listed twice
        View drug = EcrmUi.row((RecyclerView) form.findViewById(R.id.rvPrescription), 0);
        type(drug, R.id.fevDrugUsage, "口服");
        type(drug, R.id.fevDrugDose, "0.5g");
        type(drug, R.id.fevDrugFrequency, "每日3次");
        type(drug, R.id.fevDrugUseDays, "7");
        EcrmUi.tap(((EasyTitleBar) form.findViewById(R.id.titleBar)).getRightTextView());
        // A successful save finishes the form; the record is then read back from the server by the
        // patient name typed above.
        AppTestSupport.waitUntil(form::isFinishing);
        JSONObject saved = prescriptionsOf("王老先生").get(0);
        // The stored customerId is that of the customer picked in the selector, and the list row
        // shows the customer's real name, not the patient name typed into the form.
        assertEquals("m3", saved.getString("customerId"));
        String no = saved.getString("prescriptionNo");
        assertTrue(no.startsWith("RX"));
        search(list, no);
        View row = EcrmUi.row(EcrmUi.list(list.findViewById(R.id.listContainer)), 0);
        assertEquals(no, ((DataTextView) row.findViewById(R.id.dtvBillNo)).getValue());
        assertEquals("赵建国", ((DataTextView) row.findViewById(R.id.dtvRealName)).getValue());
        assertEquals(saved.getString("createDate"), ((DataTextView) row.findViewById(R.id.dtvCreatedAt)).getValue());
        assertEquals("I10", saved.getString("icdCode"));
        // The proof image is stored as a URL under the test server's files path, showing the
        // upload ran before the save.
        assertTrue(saved.getString("proveMark").startsWith(AppTestSupport.server().getBaseUrl() + "files/"));
        assertEquals("口服", saved.getJSONArray("prescriptionDetailList").getJSONObject(0).getString("drugUsage"));

        // Status -1 is one that lets the edit action open the form, unlike the status reached
        // after the hospital callback in the last test.
        saved = prescription("编辑用", -1);
        search(list, "RX-编辑用");
        more(list, "编辑");
        Activity edit = EcrmUi.next(list);
        // Waits until the form has loaded the seeded record before any field is changed.
        AppTestSupport.waitUntil(() -> "编辑用".equals(((FormEditView) edit.findViewById(R.id.fevName)).getRightText()));
        type(edit.getWindow().getDecorView(), R.id.fevAge, "66");
        edit.findViewById(R.id.cbCertNo).performClick();
        // Ticking cbVisitInfo defers the first-visit information, so this record saves without a
        // proof image.
        edit.findViewById(R.id.cbVisitInfo).performClick();
        EcrmUi.tap(edit.findViewById(R.id.fsvIcdName));
        Activity icd2 = EcrmUi.next(edit);
        // Picks the second diagnosis entry, so the edit changes the diagnosis as well as the age.
        EcrmUi.row(EcrmUi.list(icd2.findViewById(R.id.listContainer)), 1).findViewById(R.id.cb).performClick();
        EcrmUi.tap(((EasyTitleBar) icd2.findViewById(R.id.titleBar)).getRightTextView());
        View line = EcrmUi.row((RecyclerView) edit.findViewById(R.id.rvPrescription), 0);
        type(line, R.id.fevDrugUsage, "口服");
        type(line, R.id.fevDrugDose, "0.25g");
        type(line, R.id.fevDrugFrequency, "每日2次");
        type(line, R.id.fevDrugUseDays, "5");
        EcrmUi.tap(((EasyTitleBar) edit.findViewById(R.id.titleBar)).getRightTextView());
        // The edit is judged done once the server returns the new age for the record.
        AppTestSupport.waitUntil(() -> "66".equals(prescriptionsOf("编辑用").get(0).getString("patientAge")));
    }

    @Test
    public void draftIsSubmittedForAFollowUpVisitThenDeleted() {
        Activity list = EcrmUi.openApp("menu_sys_service_custom_prescriptionManage");
        prescription("复诊用", -1);
        search(list, "RX-复诊用");
        more(list, "提交处方");
        // Submitting does not change the draft in place: the patient then has two records, the
        // draft and the submitted copy.
        AppTestSupport.waitUntil(() -> prescriptionsOf("复诊用").size() == 2);
        // The list is searched again to reload it after the submit before the next action.
        search(list, "RX-复诊用");
        more(list, "删除");
        EcrmUi.confirm();
        // After the delete is confirmed one record is left for the patient.
        AppTestSupport.waitUntil(() -> prescriptionsOf("复诊用").size() == 1);
    }

    @Test
    public void prescriptionIssuedByTheHospitalShowsItsNoteAndCannotBeEdited() {
        Activity list = EcrmUi.openApp("menu_sys_service_custom_prescriptionManage");
        String draft = prescription("已签用", -1).getString("id");
        search(list, "RX-已签用");
        more(list, "提交处方");
        AppTestSupport.waitUntil(() -> prescriptionsOf("已签用").size() == 2);
        // The submitted copy is the record whose id differs from the draft's; it starts at
        // cloudPresStatus 0.
        JSONObject submitted = prescriptionsOf("已签用").stream().filter(p -> !draft.equals(p.getString("id"))).findFirst().get();
        assertEquals(0, submitted.getIntValue("cloudPresStatus"));
        // the internet hospital's doctor issues it and its pharmacist passes it
        EcrmUi.api("integrate/hospital/callback", JSONObject.parseObject("{\"cloudPresStatus\":3}").fluentPut("id", submitted.getString("id")));
        String no = submitted.getString("prescriptionNo");
        search(list, no);
        more(list, "编辑");
        // Once the callback has set status 3, the edit action is refused with a toast and no form
        // opens.
        assertEquals("非暂存状态无法操作", AppTestSupport.lastToast());
        more(list, "查看处方笺");
        Activity note = EcrmUi.next(list);
        // The note screen fills in asynchronously; the bill number label carrying the prefix plus
        // the number shows it has loaded.
        AppTestSupport.waitUntil(() -> ("处方单号：" + no).equals(EcrmUi.text(note.getWindow().getDecorView(), R.id.tvBillNo)));
        assertEquals("阿莫西林胶囊", EcrmUi.text(EcrmUi.row((RecyclerView) note.findViewById(R.id.rvPreDrug), 0), R.id.tvName));
        // The seeded age "58" is shown with a unit suffix appended.
        assertEquals("58岁", ((DataTextView) note.findViewById(R.id.dtvAge)).getValue());
        assertEquals("原发性高血压", ((DataTextView) note.findViewById(R.id.dtvIcdName)).getValue());
        // The note shows only the first ten characters of createDate.
        assertEquals(submitted.getString("createDate").substring(0, 10), ((DataTextView) note.findViewById(R.id.dtvCreateTime)).getValue());
    }
}
