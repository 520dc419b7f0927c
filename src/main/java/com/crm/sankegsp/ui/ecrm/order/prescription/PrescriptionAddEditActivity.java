/*
 * Runs a form screen for adding, editing or viewing a prescription for a customer, on top of
 * BaseAddEditActivity, which supplies the bean, the mode from getType() and the add, detail and
 * edit endpoints returned here. initView copies the launching customer onto the bean and sets up
 * the proof-file list and the drug list. initEvent binds every field, picker and list action so
 * that changes are written straight onto the bean. refreshUi redraws the whole form from the bean
 * and runs again after any change that alters required fields or the drug rows. checkDataRequire
 * checks the drug rows before a save, and the nested adapter draws each row and writes row edits
 * back into its PrescriptionDrugBean.
 */
package com.crm.sankegsp.ui.ecrm.order.prescription;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseAddEditActivity;
import com.crm.sankegsp.databinding.ActivityPrescripitonAddEditBinding;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean;
import com.crm.sankegsp.ui.ecrm.order.bean.PrescriptionBean;
import com.crm.sankegsp.ui.ecrm.order.bean.PrescriptionDrugBean;
import com.crm.sankegsp.ui.ecrm.order.bean.SkuModel;
import com.crm.sankegsp.ui.oa.common.FileListAdapter;
import com.crm.sankegsp.ui.selector.DataHelper;
import com.crm.sankegsp.ui.selector.OnSelectCallback;
import com.crm.sankegsp.ui.selector.sku.KfSkuSelector;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.utils.UiUtils;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormListView;
import com.crm.sankegsp.widget.FormTextView;
import com.crm.sankegsp.widget.decoration.SpaceDivider;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.MessageDialog;

import java.util.List;

public class PrescriptionAddEditActivity extends BaseAddEditActivity<PrescriptionBean, ActivityPrescripitonAddEditBinding> {

    /**
     * Holds the proof-of-visit file list; its change listener copies the reported tag into
     * proveMark, and the add-image handler caps it at one file.
     */
    private FileListAdapter fileAdapter = new FileListAdapter(true, true);
    /**
     * Starts out editable; refreshUi turns editing off in detail mode before it hands the rows
     * over.
     */
    private PrescriptionDrugAdapter prescriptionDrugAdapter = new PrescriptionDrugAdapter(true);
    /**
     * Customer passed in by launch; it may be null, and then the bean's customer fields are not
     * prefilled.
     */
    private CustomerBean cusBean;

    /**
     * Only the cusBean extra is read back in this class, in initView, through
     * getSerializableExtra, so the CustomerBean passed here must survive as a Serializable for
     * that cast to work.
     */
    public static void launch(Context context, String titlePrefix, int type, String id, CustomerBean cusBean) {
        Intent intent = new Intent(context, PrescriptionAddEditActivity.class);
        intent.putExtra("cusBean", cusBean);
        intent.putExtra("type", type);
        intent.putExtra("titlePrefix", titlePrefix);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        cusBean = (CustomerBean) getIntent().getSerializableExtra("cusBean");
        if (cusBean != null) {
            // Prefills the customer id and name so that the customer row shows them the next time
            // refreshUi runs.
            getBean().customerId = cusBean.id;
            getBean().customerName = cusBean.name;
        }
        binding.flvProveMark.setRvConfig(new LinearLayoutManager(mContext), fileAdapter, null);
        binding.rvPrescription.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvPrescription.addItemDecoration(new SpaceDivider(ResUtils.getDimen(R.dimen.app_dp_8)));
        binding.rvPrescription.setAdapter(prescriptionDrugAdapter);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void refreshUi() {
        // Returns early while there is no bean, so none of the reads below needs its own null
        // check.
        if (getBean() == null) return;
        // type 2 is read-only detail mode, type 0 is add mode
        binding.stvAddPre.setVisibility(getType() == 2 ? View.GONE : View.VISIBLE);
        // The file list can be changed only outside detail mode; the second argument stays true in
        // every mode.
        fileAdapter.setCan(getType() != 2, true);
        prescriptionDrugAdapter.setCanEdit(getType() != 2);
        binding.fsvCus.setRightText(getBean().customerName);
        binding.fevName.setRightText(getBean().patientName);
        // patientSex holds a key, which the picker listener stores, and it is turned back into
        // display text through the same gender map.
        binding.fsvSex.setRightText(DataHelper.findValueByKey(getBean().patientSex, DataHelper.genGenderMap3()));
        binding.fevAge.setRightText(getBean().patientAge);
        binding.fevCertNo.setRightText(getBean().patientCertNo);
        binding.fevMoblie.setRightText(getBean().patientMobile);
        binding.fevFirstVisitHospital.setRightText(getBean().firstVisitHospital);
        binding.fsvFirstVisitDate.setRightText(getBean().firstVisitDate);
        binding.fevFirstVisitDeptName.setRightText(getBean().firstVisitDeptName);
        binding.fevFirstVisitDiagnosis.setRightText(getBean().firstVisitDiagnosis);
        binding.fevFirstVisitOriginalDiagnosis.setRightText(getBean().firstVisitOriginalDiagnosis);
        binding.fevDiseasesHistory.setRightText(getBean().diseasesHistory);
        binding.fevOriginalDiagnosis.setRightText(getBean().originalDiagnosis);
        // proveMark holds the files as a single string, the same tag the file adapter reports in
        // onChange.
        fileAdapter.setDataByAllUrl(getBean().proveMark);
        // The adapter is given the bean's own list, so row edits made in convert and additions in
        // onResult land directly in the bean.
        prescriptionDrugAdapter.setList(getBean().prescriptionDetailList);
        binding.fsvIcdName.setRightText(getBean().icdName);
        binding.cbCertNo.setEnabled(getType() != 2);
        // In add mode the user's own checkbox state is kept across the many refreshUi calls; in
        // edit and detail modes it is derived from the data, so an empty patientCertNo checks the
        // box and makes the ID number optional.
        if (getType() != 0) {
            binding.cbCertNo.setChecked(TextUtils.isEmpty(getBean().patientCertNo));
            binding.fevCertNo.setRequired(!binding.cbCertNo.isChecked());
        }
        binding.cbVisitInfo.setEnabled(getType() != 2);
        // A value of "1" checks the box and any other value, null included, leaves it unchecked;
        // calling setChecked with the current state does not fire the change listener, so
        // refreshing from the listener does not loop.
        binding.cbVisitInfo.setChecked("1".equals(getBean().isSupplement));
        binding.fevFirstVisitHospital.setRequired(!binding.cbVisitInfo.isChecked());
        binding.fsvFirstVisitDate.setRequired(!binding.cbVisitInfo.isChecked());
        binding.fevFirstVisitDeptName.setRequired(!binding.cbVisitInfo.isChecked());
        binding.fevFirstVisitDiagnosis.setRequired(!binding.cbVisitInfo.isChecked());
        binding.fevFirstVisitOriginalDiagnosis.setRequired(!binding.cbVisitInfo.isChecked());
        binding.fevOriginalDiagnosis.setRequired(!binding.cbVisitInfo.isChecked());
        binding.flvProveMark.setRequired(!binding.cbVisitInfo.isChecked());
    }

    @Override
    public boolean checkDataRequire() {
        // The checks run in order and stop at the first failure, so only one toast shows at a
        // time, and the first row with a missing value is the one reported.
        if (getBean().prescriptionDetailList.size() == 0) {
            ToastUtils.show("请添加处方药");
            return false;
        }
        for (PrescriptionDrugBean prescriptionDrugBean : getBean().prescriptionDetailList) {
            // A count of zero fails; new rows start at 1, and the count field writes its parsed
            // number here on every edit.
            if (prescriptionDrugBean.drugTotalDose == 0) {
                ToastUtils.show("请输入数量");
                return false;
            }
            if (StringUtils.isBlank(prescriptionDrugBean.drugUsage)) {
                ToastUtils.show("请输入用法");
                return false;
            }
            if (StringUtils.isBlank(prescriptionDrugBean.drugDose)) {
                ToastUtils.show("请输入剂量");
                return false;
            }
            if (StringUtils.isBlank(prescriptionDrugBean.drugFrequency)) {
                ToastUtils.show("请输入使用频次");
                return false;
            }
            if (StringUtils.isBlank(prescriptionDrugBean.drugUseDays)) {
                ToastUtils.show("请输入使用天数");
                return false;
            }
        }
        return true;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Only changes whether the ID field is marked required; a number already typed in stays on
        // the bean.
        binding.cbCertNo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.fevCertNo.setRequired(!isChecked);
        });
        binding.cbVisitInfo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The flag is stored first because refreshUi reads the checkbox state back from
            // isSupplement before it recomputes the seven required markers.
            getBean().isSupplement = isChecked ? "1" : "0";
            refreshUi();
        });
        // The selector is opened in its prescription-only mode, and the chosen SKU comes back in
        // onResult.
        binding.stvAddPre.setOnClickListener(v -> KfSkuSelector.create(mContext).forResultOnlyPrescription(new OnSelectCallback<SkuModel>() {
            @Override
            public void onResult(SkuModel data) {
                // Set when the picked product is already in the list; a duplicate pick is ignored
                // without any message.
                boolean t = false;
                for (PrescriptionDrugBean prescriptionDrugBean : getBean().prescriptionDetailList) {
                    if (prescriptionDrugBean.skuId.equals(data.productId)) {
                        t = true;
                        break;
                    }
                }
                if (!t) {
                    PrescriptionDrugBean prescriptionDrugBean = new PrescriptionDrugBean();
                    prescriptionDrugBean.skuId = data.productId;
                    prescriptionDrugBean.skuNumber = data.number;
                    prescriptionDrugBean.skuName = data.name;
                    prescriptionDrugBean.skuSpecModel = data.specModel;
                    prescriptionDrugBean.drugTotalDoseUnit = data.unitName;
                    // Starts at 1 so that a newly added row already passes the zero-count check.
                    prescriptionDrugBean.drugTotalDose = 1;
                    getBean().prescriptionDetailList.add(prescriptionDrugBean);
                    // Redraws the whole form, which also resets the drug list from the bean and
                    // shows the new row.
                    refreshUi();
                }
            }
        }));
        // The delete icon has to be registered here, or its clicks would not reach the child-click
        // listener.
        prescriptionDrugAdapter.addChildClickViewIds(R.id.ivDel);
        prescriptionDrugAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.ivDel) {
                    new MessageDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("确认删除？")
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    // Removes the row at the position captured when the icon was
                                    // clicked, then hands the same list back to the adapter so the
                                    // rows redraw.
                                    getBean().prescriptionDetailList.remove(position);
                                    prescriptionDrugAdapter.setList(getBean().prescriptionDetailList);
                                }
                            }).show();
                }
            }
        });
        // Only a CustomerBean payload updates the customer; any other data leaves the bean
        // unchanged.
        binding.fsvCus.setPickListener((id, name, data) -> {
            if (data instanceof CustomerBean) {
                getBean().customerId = ((CustomerBean) data).id;
                getBean().customerName = ((CustomerBean) data).name;
            }
        });
        // Each text listener writes into the bean on every change, so the bean already holds the
        // typed values when it is checked or saved.
        binding.fevName.setChangListener(text -> getBean().patientName = text);
        // Stores the picked key rather than the shown text, and refreshUi maps it back through the
        // gender map.
        binding.fsvSex.setPickListener((id, text, data) -> getBean().patientSex = id);
        binding.fevAge.setChangListener(text -> getBean().patientAge = text);
        binding.fevCertNo.setChangListener(text -> getBean().patientCertNo = text);
        binding.fevMoblie.setChangListener(text -> getBean().patientMobile = text);
        binding.fevFirstVisitHospital.setChangListener(text -> getBean().firstVisitHospital = text);
        binding.fevFirstVisitDeptName.setChangListener(text -> getBean().firstVisitDeptName = text);
        binding.fevFirstVisitDiagnosis.setChangListener(text -> getBean().firstVisitDiagnosis = text);
        binding.fevFirstVisitOriginalDiagnosis.setChangListener(text -> getBean().firstVisitOriginalDiagnosis = text);
        binding.fevDiseasesHistory.setChangListener(text -> getBean().diseasesHistory = text);
        binding.fevOriginalDiagnosis.setChangListener(text -> getBean().originalDiagnosis = text);
        // The tag replaces proveMark whole; the list argument is not used.
        fileAdapter.setChangeListener(new FileListAdapter.OnChangeListener() {
            @Override
            public void onChange(String tag, List<String> data) {
                getBean().proveMark = tag;
            }
        });
        binding.flvProveMark.setClickImgListener(new FormListView.OnClickImgListener() {
            @Override
            public void onClick() {
                // Blocks the picker once one file is present, so proveMark never describes more
                // than one file through this path.
                if (fileAdapter.getData().size() >= 1) {
                    ToastUtils.show("最多上传1个文件");
                    return;
                }
                UiUtils.openSelectPicOneAndUpload(mContext, false, 1, 1, new HttpCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Adds the uploaded file's URL to the list only when the upload succeeds.
                        fileAdapter.addDataByUrl(data);
                    }
                });
            }
        });
        // Stores both the code and the name, and refreshUi shows only the name.
        binding.fsvIcdName.setPickListener((id, text, data) -> {
            getBean().icdCode = id;
            getBean().icdName = text;
        });
        // Only the date text is kept on the bean; the id and data arguments are ignored.
        binding.fsvFirstVisitDate.setPickListener((id, text, data) -> {
            getBean().firstVisitDate = text;
        });

    }

    @Override
    public PrescriptionBean initBean() {
        // A fresh, empty bean whose drug list the code above reads and appends to.
        return new PrescriptionBean();
    }

    @Override
    public String getAddUrl() {
        return "integrate/hospital/create";
    }

    @Override
    public String getDetailUrl() {
        // Ends with an open id= query parameter so that the record id can be appended.
        return "integrate/hospital/get?id=";
    }

    @Override
    public String getEditUrl() {
        return "integrate/hospital/update";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_prescripiton_add_edit;
    }


    /**
     * Draws each prescription drug row; the read-only SKU fields and the editable dose fields take
     * their enabled state from one shared flag.
     */
    public static class PrescriptionDrugAdapter extends BaseQuickAdapter<PrescriptionDrugBean, BaseViewHolder> {

        /**
         * One flag for every row; setCanEdit affects only rows bound later, which refreshUi covers
         * by calling setList right after it.
         */
        boolean isEdit;

        public PrescriptionDrugAdapter(boolean isEdit) {
            super(R.layout.order_add_prescription_drug_rv_item);
            this.isEdit = isEdit;
        }

        public void setCanEdit(boolean isEdit) {
            this.isEdit = isEdit;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, PrescriptionDrugBean item) {
            FormTextView skuSpecModel = holder.getView(R.id.ftvSpec);
            skuSpecModel.setEnabled(isEdit);
            skuSpecModel.setRightText(item.skuSpecModel);
            FormTextView skuNumber = holder.getView(R.id.ftvDrugCode);
            skuNumber.setEnabled(isEdit);
            skuNumber.setRightText(item.skuNumber);
            FormTextView skuName = holder.getView(R.id.ftvDrugName);
            skuName.setEnabled(isEdit);
            skuName.setRightText(item.skuName);
            FormEditView drugUsage = holder.getView(R.id.fevDrugUsage);
            FormEditView drugDose = holder.getView(R.id.fevDrugDose);
            FormEditView drugFrequency = holder.getView(R.id.fevDrugFrequency);
            FormEditView drugUseDays = holder.getView(R.id.fevDrugUseDays);
            FormEditView fevCount = holder.getView(R.id.fevCount);
            ImageView ivDel = holder.getView(R.id.ivDel);

            drugUsage.setRightText(item.drugUsage, true);
            drugUsage.setEnabled(isEdit);
            // Texts are set with the earlier bind's listener silenced, and listeners are reattached
            // on every bind, so a recycled row view writes into the item it currently shows.
            drugUsage.setChangListener(text -> item.drugUsage = text);
            drugDose.setRightText(item.drugDose, true);
            drugDose.setEnabled(isEdit);
            drugDose.setChangListener(text -> item.drugDose = text);
            drugFrequency.setRightText(item.drugFrequency, true);
            drugFrequency.setEnabled(isEdit);
            drugFrequency.setChangListener(text -> item.drugFrequency = text);
            drugUseDays.setRightText(item.drugUseDays, true);
            drugUseDays.setEnabled(isEdit);
            drugUseDays.setChangListener(text -> item.drugUseDays = text);
            // The int count is shown as text, and any edit is parsed back into drugTotalDose with
            // str2Int.
            fevCount.setRightText(item.drugTotalDose + "", true);
            fevCount.setEnabled(isEdit);
            fevCount.setChangListener(text -> item.drugTotalDose = StringUtils.str2Int(text));

            // Delete is hidden when rows are read-only, so the delete confirmation can only be
            // reached while editing.
            ivDel.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        }
    }
}
