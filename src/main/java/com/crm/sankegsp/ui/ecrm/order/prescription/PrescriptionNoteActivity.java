/*
 * Fetches one prescription note by id and shows its header, patient data, signature images and
 * drug lines. initData sets up the drug list and the load-state container, then calls getData. A
 * successful response is stored in bean and drawn by refreshUi, and an error switches to the error
 * state. The retry action calls getData again, so every reload takes the same path.
 */
package com.crm.sankegsp.ui.ecrm.order.prescription;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.common.CommHttpService;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.databinding.ActivityPrescriptionNoteBinding;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.ecrm.order.bean.PreCheckBean;
import com.crm.sankegsp.ui.ecrm.order.bean.PrescriptionBean;
import com.crm.sankegsp.ui.ecrm.order.bean.PrescriptionDrugBean;
import com.crm.sankegsp.ui.selector.DataHelper;
import com.crm.sankegsp.utils.GlideManage;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.TimeUtils;
import com.crm.sankegsp.widget.DataTextView;

import java.util.List;

public class PrescriptionNoteActivity extends BaseBindingActivity<ActivityPrescriptionNoteBinding> {
    public static void launch(Context context, String id){
        Intent intent = new Intent(context, PrescriptionNoteActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    private String id;
    private PrescriptionBean bean;
    /**
     * Created with the activity, so initData can attach it to the recycler before any data
     * arrives. refreshUi later swaps in the drug lines.
     */
    private PreDrugAdapter adapter = new PreDrugAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.activity_prescription_note;
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        binding.rvPreDrug.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPreDrug.setAdapter(adapter);
        // Registered before getData so that the showContent, showEmpty and showError calls made
        // from the callbacks apply to llContent.
        setLoadSir(binding.llContent);
        getData();
    }

    private void getData() {
        // The id is passed next to a base URL that ends in "id=", so the helper builds the full
        // query. A null PrescriptionBean in onSuccess leads to the empty state in refreshUi.
        CommHttpService.queryDetail(this, "integrate/hospital/getPrescriptionNote?id=", id, null, new HttpCallback<PrescriptionBean>() {
            @Override
            public void onSuccess(PrescriptionBean obj) {
                bean = obj;
                refreshUi();
            }

            @Override
            public void onError(Throwable throwable) {
                showError();
            }
        });
    }

    private void refreshUi(){
        // A null result shows the empty state instead of the content, so the fields below are read
        // only when a bean exists.
        if(bean != null){
            binding.tvBillNo.setText("处方单号：" + bean.prescriptionNo);
            binding.dtvCreateTime.setValue(TimeUtils.formatStr(bean.createdAt, "yyyy-MM-dd"));
            binding.dtvFirstVisitDeptName.setValue(bean.departmentName);
            binding.tvName.setValue(bean.patientName);
            // The age is turned into a string before the years suffix is added; for example, an
            // age of 35 shows as "35岁".
            binding.dtvAge.setValue(StringUtils.getString(bean.resultPatientAge) + "岁");
            // The stored sex key is looked up in the gender map to get the label shown.
            binding.dtvSex.setValue(DataHelper.findValueByKey(bean.patientSex, DataHelper.genGenderMap3()));
            binding.dtvMobile.setValue(bean.patientMobile);
            binding.dtvCertNo.setValue(bean.patientCertNo);
            binding.dtvIcdName.setValue(bean.resultIcdName);
            binding.dtvRemark.setValue(bean.remarks);
            // Each image loads only when its URL is present; otherwise the ImageView keeps
            // whatever the layout sets.
            if(!TextUtils.isEmpty(bean.internetHospitalSignatureUrl)){
                GlideManage.load(binding.ivInternetHospitalSignatureUrl, bean.internetHospitalSignatureUrl);
            }
            if(!TextUtils.isEmpty(bean.docCaImgUrl)){
                GlideManage.load(binding.ivDocCaImgUrl, bean.docCaImgUrl);
            }

            // The pre-check list arrives as a JSON string and is parsed here. Only the first
            // entry's checker signature image is used.
            List<PreCheckBean> preCheckList = JSONObject.parseArray(bean.preCheckListStr, PreCheckBean.class);
            if(preCheckList != null && preCheckList.size() > 0){
                if(!TextUtils.isEmpty(preCheckList.get(0).checkDocCaImgUrl)){
                    GlideManage.load(binding.ivAuditCaImgUrl, preCheckList.get(0).checkDocCaImgUrl);
                }
            }
            // The drug list replaces the adapter's data on each successful load, so a retry does
            // not append duplicate rows.
            adapter.setList(bean.prescriptionDetailList);
            showContent();
        } else {
            showEmpty();
        }
    }

    @Override
    public void reTry() {
        getData();
    }

    /**
     * A static nested adapter, so it holds no reference to the activity. It binds one prescription
     * drug per row.
     */
    public static class PreDrugAdapter extends BaseQuickAdapter<PrescriptionDrugBean, BaseViewHolder>{
        public PreDrugAdapter() {
            super(R.layout.prescription_note_drug_rv_item);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, PrescriptionDrugBean item) {
            ((TextView)helper.getView(R.id.tvNo)).setText((helper.getBindingAdapterPosition() + 1) + "、");
            ((TextView)helper.getView(R.id.tvName)).setText(item.skuName);
            ((TextView)helper.getView(R.id.tvCountUnit)).setText(item.drugTotalDose + item.drugTotalDoseUnit);
            ((DataTextView)helper.getView(R.id.dtvDrugUsage)).setValue(item.drugUsage);
            ((DataTextView)helper.getView(R.id.dtvDrugDose)).setValue(item.drugDose);
            ((DataTextView)helper.getView(R.id.dtvDrugFrequency)).setValue(item.drugFrequency);
            ((DataTextView)helper.getView(R.id.dtvDrugUseDays)).setValue(item.drugUseDays);
            ((DataTextView)helper.getView(R.id.dtvDosageForm)).setValue(item.dosageForm);
            ((DataTextView)helper.getView(R.id.dtvPrice)).setValue(item.price);
            ((DataTextView)helper.getView(R.id.dtvSpec)).setValue(item.drugSpec);
        }
    }
}
