/*
 * Maps an integer view-type code to a matching selection UI and writes the user's choice back into
 * the view that asked for it. The single public entry point, switchPickView, compares the code
 * against integer resources one by one. It then opens one of four kinds of picker: a fixed option
 * map from DataHelper, an auxiliary data set named by a string key, a date or time picker, or a
 * full selector screen for entities such as users, organisations, customers or SKUs. Every result
 * callback funnels into notifyView, which pushes a code, a display name and the raw selected
 * object into a FormSelectView or CommFilterPickView. That view then signals the change.
 */
package com.crm.sankegsp.ui.selector;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.crm.sankegsp.R;
import com.crm.sankegsp.bean.comm.AuxiliaryModel;
import com.crm.sankegsp.bean.comm.ExpressModel;
import com.crm.sankegsp.bean.comm.LevelModel;
import com.crm.sankegsp.bean.comm.Org;
import com.crm.sankegsp.bean.comm.UnitBean;
import com.crm.sankegsp.bean.user.UserInfo;
import com.crm.sankegsp.ui.assets.category.bean.AssetCategoryBean;
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean;
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerCategoryBean;
import com.crm.sankegsp.ui.ecrm.order.bean.SkuModel;
import com.crm.sankegsp.ui.ecrm.tag.bean.TagBean;
import com.crm.sankegsp.ui.oa.candidate.CandidateBean;
import com.crm.sankegsp.ui.oa.employee.bean.EmployeeBean;
import com.crm.sankegsp.ui.oa.talent.bean.TalentBean;
import com.crm.sankegsp.ui.selector.assetCategory.AssetCategorySelectActivity;
import com.crm.sankegsp.ui.selector.assetCategory.AssetCategorySelector;
import com.crm.sankegsp.ui.selector.candidate.CandidateSelector;
import com.crm.sankegsp.ui.selector.customer.CustomerSelectActivity;
import com.crm.sankegsp.ui.selector.customer.CustomerSelector;
import com.crm.sankegsp.ui.selector.dateRange.DateRangeSelector;
import com.crm.sankegsp.ui.selector.disease.DiseaseSelector;
import com.crm.sankegsp.ui.selector.employee.EmployeeSelector;
import com.crm.sankegsp.ui.selector.org.OrgSelector;
import com.crm.sankegsp.ui.selector.sku.KfSkuSelector;
import com.crm.sankegsp.ui.selector.talent.TalentSelector;
import com.crm.sankegsp.ui.selector.unit.UnitSelector;
import com.crm.sankegsp.ui.selector.user.UserSelector;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.widget.CommFilterPickView;
import com.crm.sankegsp.widget.FormSelectView;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Stateless helper with only static methods, so callers never create or keep an instance; all
 * per-call context travels in the method arguments.
 */
public class CommonSelectorControl {

    /**
     * Branches are tested top to bottom, and the first one whose resource integer equals viewType
     * runs. A few matched branches have empty bodies and open nothing, not even the toast.
     * selectType is handed to most pickers unchanged. bizCategory is read only by the three
     * UserSelector branches. view is captured by every callback and receives the selection later,
     * asynchronously, when the user confirms. Adding a type means adding a branch before the final
     * else; otherwise the code falls into the toast.
     */
    public static void switchPickView(Context context, int viewType, String selectType, String bizCategory, View view) {
        // 单据状态
        if (viewType == ResUtils.getInt(R.integer.pv_status)) {
            // Fixed-option pickers pass a DataHelper map; the chosen map key becomes the view's
            // code and the map value its display name, with no data object attached.
            showCommPickerView(context, selectType, view, DataHelper.genStatusMap());
            // 是否
        } else if (viewType == ResUtils.getInt(R.integer.pv_yes_no)) {
            showCommPickerView(context, selectType, view, DataHelper.genYesNoMap());
            // 科目分组：不弹出选择
        } else if (viewType == ResUtils.getInt(R.integer.pv_subject_group)) {
            // 科目方向
        } else if (viewType == ResUtils.getInt(R.integer.pv_subject_dc)) {
            showCommPickerView(context, selectType, view, DataHelper.genSubjectDcMap());
            // 科目属性
        } else if (viewType == ResUtils.getInt(R.integer.pv_subject_attr)) {
            showCommPickerView(context, selectType, view, DataHelper.genSubjectAttrMap());
            // 币别：不弹出选择
        } else if (viewType == ResUtils.getInt(R.integer.pv_currency)) {
            // 单位组
        } else if (viewType == ResUtils.getInt(R.integer.pv_unit_group)) {
            // Unlike the map pickers, the callback here gets a model object, so the code is taken
            // from data.id while the shown text is the name supplied by the picker.
            CommonSelector.showUnitGroupPV(context, selectType, (data, name) -> notifyView(data.id, name, data, view));
            // 仓库：不弹出选择
        } else if (viewType == ResUtils.getInt(R.integer.pv_stock)) {
            // 仓库附加属性
        } else if (viewType == ResUtils.getInt(R.integer.pv_stock_attr)) {
            // Auxiliary pickers load options for the data set identified by the string key given
            // here. The same helper is reused for every branch below that passes a key beginning
            // with assist_.
            showAuxiliaryPickerView(context, selectType, view, "assist_stock_attribute");
            // 入库类型
        } else if (viewType == ResUtils.getInt(R.integer.pv_stock_type)) {
            showCommPickerView(context, selectType, view, DataHelper.genStockTypeMap());
            // 存货计价方法
        } else if (viewType == ResUtils.getInt(R.integer.pv_stock_cost_method_type)) {
            showCommPickerView(context, selectType, view, DataHelper.genStockCostMethodType());
            // 组织
        } else if (viewType == ResUtils.getInt(R.integer.pv_org)) {
            // The organisation id is turned into a String with String.valueOf because notifyView
            // only accepts a String code; the whole Org object still travels as data.
            OrgSelector.create(context).forResult(new OnSelectCallback<Org>() {
                @Override
                public void onResult(Org data) {
                    notifyView(String.valueOf(data.id), data.name, data, view);
                }
            });
            // 货品类别：不弹出选择
        } else if (viewType == ResUtils.getInt(R.integer.pv_product_category)) {
            // 审核状态
        } else if (viewType == ResUtils.getInt(R.integer.pv_audit_status)) {
            showCommPickerView(context, selectType, view, DataHelper.genAuditStatus());
        } else if (viewType == ResUtils.getInt(R.integer.pv_date)) {
            // Date pickers report both a date value and its formatted text. The text is used as
            // both code and display name, so the view's key is the human-readable string, while
            // the date object is kept as data.
            CommonSelector.showDatePickerView(context, selectType,
                    (date, showText) -> notifyView(showText, showText, date, view));
        } else if (viewType == ResUtils.getInt(R.integer.pv_datetime)) {
            CommonSelector.showDateTimePickerView(context, selectType,
                    (date, showText) -> notifyView(showText, showText, date, view));
            // ABC
        } else if (viewType == ResUtils.getInt(R.integer.pv_abc)) {
            showCommPickerView(context, selectType, view, DataHelper.genAbcMap());
            // 性别2
        } else if (viewType == ResUtils.getInt(R.integer.pv_gender2)) {
            showCommPickerView(context, selectType, view, DataHelper.genGenderMap2());
            // 货品类型
        } else if (viewType == ResUtils.getInt(R.integer.pv_product_type)) {
            showCommPickerView(context, selectType, view, DataHelper.genProductType());
            // 岗位要求
        } else if (viewType == ResUtils.getInt(R.integer.pv_post_required)) {
            showCommPickerView(context, selectType, view, DataHelper.genPostRequiredMap());
            // 性别要求
        } else if (viewType == ResUtils.getInt(R.integer.pv_gender_required)) {
            showCommPickerView(context, selectType, view, DataHelper.genGenderRequiredMap());
            // 等级要求
        } else if (viewType == ResUtils.getInt(R.integer.pv_required_level)) {
            showCommPickerView(context, selectType, view, DataHelper.genRequiredLevelMap());
            // 学历要求
        } else if (viewType == ResUtils.getInt(R.integer.pv_education_required)) {
            showCommPickerView(context, selectType, view, DataHelper.genEducationRequiredMap());
            // 初试建议
        } else if (viewType == ResUtils.getInt(R.integer.pv_first_test_suggest)) {
            showCommPickerView(context, selectType, view, DataHelper.genFirstTestSuggestMap());
            // 复試建議
        } else if (viewType == ResUtils.getInt(R.integer.pv_second_test_suggest)) {
            showCommPickerView(context, selectType, view, DataHelper.genSecondTestSuggestMap());
            // 录用形式
        } else if (viewType == ResUtils.getInt(R.integer.pv_formal_type)) {
            showCommPickerView(context, selectType, view, DataHelper.genFormalTypeMap());
            // 转正方式
        } else if (viewType == ResUtils.getInt(R.integer.pv_relegation_type)) {
            showCommPickerView(context, selectType, view, DataHelper.genRelegationTypeMap());
            // 婚姻状况
        } else if (viewType == ResUtils.getInt(R.integer.pv_marital_status)) {
            showCommPickerView(context, selectType, view, DataHelper.genMaritalStatusMap());
            // 员工类型
        } else if (viewType == ResUtils.getInt(R.integer.pv_emp_type)) {
            showCommPickerView(context, selectType, view, DataHelper.genEmpTypeMap());
            // OA审批状态
        } else if (viewType == ResUtils.getInt(R.integer.pv_oa_audit_status)) {
            showCommPickerView(context, selectType, view, DataHelper.genOaAuditStatus());
            // 是否2
        } else if (viewType == ResUtils.getInt(R.integer.pv_yes_no2)) {
            showCommPickerView(context, selectType, view, DataHelper.genYesNoMap2());
            // 入学年制
        } else if (viewType == ResUtils.getInt(R.integer.pv_entry_year)) {
            showCommPickerView(context, selectType, view, DataHelper.genEntryYearMap());
            // 最高学历
        } else if (viewType == ResUtils.getInt(R.integer.pv_education_max)) {
            showCommPickerView(context, selectType, view, DataHelper.genEducationMaxMap());
            // 学习类型
        } else if (viewType == ResUtils.getInt(R.integer.pv_study_type)) {
            showCommPickerView(context, selectType, view, DataHelper.genStudyTypeMap());
            // 英语水平
        } else if (viewType == ResUtils.getInt(R.integer.pv_english_level)) {
            showCommPickerView(context, selectType, view, DataHelper.genEnglishLevelMap());
            // 计算机水平
        } else if (viewType == ResUtils.getInt(R.integer.pv_computer_level)) {
            showCommPickerView(context, selectType, view, DataHelper.genComputerLevelMap());
            // 人才状态
        } else if (viewType == ResUtils.getInt(R.integer.pv_talent_status)) {
            showCommPickerView(context, selectType, view, DataHelper.genTalentStatusMap());
            // 是否是销售
        } else if (viewType == ResUtils.getInt(R.integer.pv_is_saler)) {
            showCommPickerView(context, selectType, view, DataHelper.genIsSalerMap());
            // 面试来源
        } else if (viewType == ResUtils.getInt(R.integer.pv_interview_source)) {
            showCommPickerView(context, selectType, view, DataHelper.genInterviewSourceMap());
            // 面试到岗状态
        } else if (viewType == ResUtils.getInt(R.integer.pv_arrival_status)) {
            showCommPickerView(context, selectType, view, DataHelper.genArrivalStatusMap());
            // 面试时间
        } else if (viewType == ResUtils.getInt(R.integer.pv_datetime_minutes)) {
            // Same pattern as the other date pickers: the formatted text doubles as code and name,
            // and the picked date value is passed along as data.
            CommonSelector.showDateTimeMinutesPickerView(context, selectType,
                    (date, showText) -> notifyView(showText, showText, date, view));
            // 背调方式
        } else if (viewType == ResUtils.getInt(R.integer.pv_back_check_type)) {
            showCommPickerView(context, selectType, view, DataHelper.genBackCheckTypeMap());
            // 面试形式
        } else if (viewType == ResUtils.getInt(R.integer.pv_interview_form)) {
            showCommPickerView(context, selectType, view, DataHelper.genInterviewFormMap());
        } else if (viewType == ResUtils.getInt(R.integer.pv_date_month)) {
            // Month picker follows the same contract as the day and time pickers, so the view
            // receives the month text as its key rather than a numeric month.
            CommonSelector.showDateMonthPickerView(context, selectType,
                    (date, showText) -> notifyView(showText, showText, date, view));
            // 考评单状态
        } else if (viewType == ResUtils.getInt(R.integer.pv_kpi_score_state)) {
            showCommPickerView(context, selectType, view, DataHelper.genKpiScoreStateMap());
            // 合同类型
        } else if (viewType == ResUtils.getInt(R.integer.pv_contract_type)) {
            showCommPickerView(context, selectType, view, DataHelper.genContractTypeMap());
        } else if (viewType == ResUtils.getInt(R.integer.pv_contract_year)) {
            showCommPickerView(context, selectType, view, DataHelper.genContractYearMap());
        } else if (viewType == ResUtils.getInt(R.integer.pv_contract_year2)) {
            showCommPickerView(context, selectType, view, DataHelper.genContractYearMap2());
        } else if (viewType == ResUtils.getInt(R.integer.pv_leave_type)) {
            showCommPickerView(context, selectType, view, DataHelper.genLeaveTypeMap());
        } else if (viewType == ResUtils.getInt(R.integer.pv_date_range)) {
            // This selector answers through the list form of onResult, not the single-object form
            // used by most selectors below.
            DateRangeSelector.create(context).forResult(new OnSelectCallback<String>() {
                @Override
                public void onResult(List<String> datas) {
                    // The code is left as an empty string. The display text spans the first and
                    // last entries: for a list [A, B, C] the name is "A-C", and a one-element list
                    // [A] gives "A-A". The list itself is kept as data so the full range stays
                    // available. The text is built with get(0), so at least one element must be
                    // present.
                    notifyView("", datas.get(0) + "-" + datas.get(datas.size() - 1), datas, view);
                }
            });
            // 入职状态
        } else if (viewType == ResUtils.getInt(R.integer.pv_talent_entry_status)) {
            showCommPickerView(context, selectType, view, DataHelper.genTalentEntryStatusMap());
            // 面试次数
        } else if (viewType == ResUtils.getInt(R.integer.pv_interview_number)) {
            showCommPickerView(context, selectType, view, DataHelper.genInterviewNumberMap());
            // 月份
        } else if (viewType == ResUtils.getInt(R.integer.pv_month)) {
            showCommPickerView(context, selectType, view, DataHelper.genMonthMap());
        } else if (viewType == ResUtils.getInt(R.integer.pv_assist_settlement_type)) {
            // From here on, each branch differs only in which auxiliary data set key is requested;
            // the result handling is shared in showAuxiliaryPickerView.
            showAuxiliaryPickerView(context, selectType, view, "assist_settlement_type");
        } else if (viewType == ResUtils.getInt(R.integer.pv_business_scope)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_business_scope");
        } else if (viewType == ResUtils.getInt(R.integer.pv_agent)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_agent");
        } else if (viewType == ResUtils.getInt(R.integer.pv_company_nature)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_customer_enterprise_attribute");
        } else if (viewType == ResUtils.getInt(R.integer.pv_customer_type)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_customer_type");
        } else if (viewType == ResUtils.getInt(R.integer.pv_customer_attr)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_customer_attribute");
        } else if (viewType == ResUtils.getInt(R.integer.pv_customer_source)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_customer_resource");
        } else if (viewType == ResUtils.getInt(R.integer.pv_customer_level)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_customer_level");
        } else if (viewType == ResUtils.getInt(R.integer.pv_customer_category)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_customer_category");
        } else if (viewType == ResUtils.getInt(R.integer.pv_send_status)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_send_status");
        } else if (viewType == ResUtils.getInt(R.integer.pv_billing_situation)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_billing_situation");
        } else if (viewType == ResUtils.getInt(R.integer.pv_link_reports)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_link_reports");
        } else if (viewType == ResUtils.getInt(R.integer.pv_industry)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_industry");
        } else if (viewType == ResUtils.getInt(R.integer.pv_supplier_type)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_supplier_type");
        } else if (viewType == ResUtils.getInt(R.integer.pv_supplier_group)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_supplier_group");
        } else if (viewType == ResUtils.getInt(R.integer.pv_cost_price_method)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_valuation_method");
        } else if (viewType == ResUtils.getInt(R.integer.pv_brand)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_brand");
        } else if (viewType == ResUtils.getInt(R.integer.pv_scattered_stockplace)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_scattered_stockplace");
        } else if (viewType == ResUtils.getInt(R.integer.pv_whole_stockplace)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_whole_stockplace");
        } else if (viewType == ResUtils.getInt(R.integer.pv_function_type)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_function_type");
        } else if (viewType == ResUtils.getInt(R.integer.pv_manage_attribute)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_manage_attribute");
        } else if (viewType == ResUtils.getInt(R.integer.pv_permitted_business_big)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_permitted_business_big");
        } else if (viewType == ResUtils.getInt(R.integer.pv_permitted_business_small)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_permitted_business_small");
        } else if (viewType == ResUtils.getInt(R.integer.pv_acceptance_type)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_acceptance_type");
        } else if (viewType == ResUtils.getInt(R.integer.pv_medical_insurance_type)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_medical_insurance_type");
        } else if (viewType == ResUtils.getInt(R.integer.pv_manage_level)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_manage_level");
        } else if (viewType == ResUtils.getInt(R.integer.pv_approval_number)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_approval_number");
        } else if (viewType == ResUtils.getInt(R.integer.pv_dosage_type)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_dosage_type");
        } else if (viewType == ResUtils.getInt(R.integer.pv_product_nature)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_product_nature");
        } else if (viewType == ResUtils.getInt(R.integer.pv_product_certificate)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_product_certificate");
        } else if (viewType == ResUtils.getInt(R.integer.pv_gsp_gmp)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_gsp_gmp");
        } else if (viewType == ResUtils.getInt(R.integer.pv_quality_type)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_quality_type");
        } else if (viewType == ResUtils.getInt(R.integer.pv_gsp_category)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_gsp_category");
        } else if (viewType == ResUtils.getInt(R.integer.pv_dosage_check1)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_dosage_check1");
        } else if (viewType == ResUtils.getInt(R.integer.pv_dosage_check2)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_dosage_check2");
        } else if (viewType == ResUtils.getInt(R.integer.pv_manage_type)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_manage_type");
        } else if (viewType == ResUtils.getInt(R.integer.pv_maintain_mode)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_maintain_mode");
        } else if (viewType == ResUtils.getInt(R.integer.pv_prescription_type)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_prescription_type");
        } else if (viewType == ResUtils.getInt(R.integer.pv_makePrice_type)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_makePrice_type");
        } else if (viewType == ResUtils.getInt(R.integer.pv_storage_conditions)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_storage_conditions");
            // 科目、仓位：不弹出选择
        } else if (viewType == ResUtils.getInt(R.integer.pv_select_subject)
                || viewType == ResUtils.getInt(R.integer.pv_stock_place)) {
            // 单位
        } else if (viewType == ResUtils.getInt(R.integer.pv_unit)) {
            // Unit selection opens a full selector screen instead of a wheel picker; the
            // UnitBean's id and name map directly to code and display text.
            UnitSelector.create(context).forResult(new OnSelectCallback<UnitBean>() {
                @Override
                public void onResult(UnitBean data) {
                    notifyView(data.id, data.name, data, view);
                }
            });
            // 生产厂家：不弹出选择
        } else if (viewType == ResUtils.getInt(R.integer.pv_manufacturer)) {
            // 选择人员
        } else if (viewType == ResUtils.getInt(R.integer.pv_user)) {
            // The first boolean argument false asks for single selection, so the single-object
            // onResult is overridden, and the user's fullName, not a login name, is shown.
            UserSelector.create(context).forResult(false, bizCategory, new OnSelectCallback<UserInfo>() {
                @Override
                public void onResult(UserInfo data) {
                    notifyView(data.id, data.fullName, data, view);
                }
            });
            // 所有用户
        } else if (viewType == ResUtils.getInt(R.integer.pv_all_user)) {
            // Same as the single-user branch, but with an extra argument 1 placed before
            // bizCategory; the result is mapped to the view in exactly the same way.
            UserSelector.create(context).forResult(false, 1, bizCategory, new OnSelectCallback<UserInfo>() {
                @Override
                public void onResult(UserInfo data) {
                    notifyView(data.id, data.fullName, data, view);
                }
            });
            // 多选人员
        } else if (viewType == ResUtils.getInt(R.integer.pv_user_multiple)) {
            // Passing true asks for several users, so the list form of onResult is used, and ids
            // and names are joined into comma-separated strings.
            UserSelector.create(context).forResult(true, bizCategory, new OnSelectCallback<UserInfo>() {
                @Override
                public void onResult(List<UserInfo> datas) {
                    // Two builders are filled in step so that the n-th id and the n-th name sit in
                    // the same position in their joined strings.
                    StringBuilder ids = new StringBuilder();
                    StringBuilder names = new StringBuilder();
                    for (UserInfo bean : datas) {
                        // A separator is added only once ids already holds text. For users with id
                        // "3" named Ann and id "7" named Bob, ids becomes "3,7" and names
                        // "Ann,Bob". An empty list leaves both strings empty.
                        if (TextUtils.isEmpty(ids.toString())) {
                            ids.append(bean.id);
                            names.append(bean.fullName);
                        } else {
                            ids.append("," + bean.id);
                            names.append("," + bean.fullName);
                        }
                    }

                    // The joined ids go in as the code, the joined names as the display text, and
                    // the original list as data, so the form can still reach every UserInfo.
                    notifyView(ids.toString(), names.toString(), datas, view);
                }
            });
            // 人员
        } else if (viewType == ResUtils.getInt(R.integer.pv_employee)) {
            EmployeeSelector.create(context).forResult(new OnSelectCallback<EmployeeBean>() {
                @Override
                public void onResult(EmployeeBean data) {
                    notifyView(data.id, data.fullName, data, view);
                }
            });
            // 省市区
        } else if (viewType == ResUtils.getInt(R.integer.pv_province)) {
            // Area selection starts from the argument "0" given to showAreaPV; the picker supplies
            // both the chosen model and the text to display.
            CitySelector.showAreaPV(context, "0", selectType, (data, name) -> notifyView(data.id, name, data, view));
            // 人才库
        } else if (viewType == ResUtils.getInt(R.integer.pv_talent)) {
            TalentSelector.create(context).forResult(new OnSelectCallback<TalentBean>() {
                @Override
                public void onResult(TalentBean data) {
                    notifyView(data.id, data.fullName, data, view);
                }
            });
            // 应聘者
        } else if (viewType == ResUtils.getInt(R.integer.pv_candidate)) {
            // Candidate and talent selectors share one shape: the bean's id becomes the code and
            // fullName the display text.
            CandidateSelector.create(context).forResult(new OnSelectCallback<CandidateBean>() {
                @Override
                public void onResult(CandidateBean data) {
                    notifyView(data.id, data.fullName, data, view);
                }
            });
            //资产类别
        } else if (viewType == ResUtils.getInt(R.integer.pv_asset_category)) {
            // One AssetCategorySelector serves two view types. The enum passed as the last
            // argument picks which kind of category list opens, and the result mapping is
            // identical for both.
            AssetCategorySelector.create(context).forResult(new OnSelectCallback<AssetCategoryBean>() {
                @Override
                public void onResult(AssetCategoryBean data) {
                    notifyView(data.id, data.name, data, view);
                }
            }, AssetCategorySelectActivity.SelectType.ASSET_CATEGORY);
            //资产超级类别
        } else if (viewType == ResUtils.getInt(R.integer.pv_asset_super_category)) {
            AssetCategorySelector.create(context).forResult(new OnSelectCallback<AssetCategoryBean>() {
                @Override
                public void onResult(AssetCategoryBean data) {
                    notifyView(data.id, data.name, data, view);
                }
            }, AssetCategorySelectActivity.SelectType.SUPER_ASSET_CATEGORY);
            // 资产状态
        } else if (viewType == ResUtils.getInt(R.integer.pv_asset_status)) {
            showCommPickerView(context, selectType, view, DataHelper.genAssetStatus());
            // 订单状态列表
        } else if (viewType == ResUtils.getInt(R.integer.pv_order_status)) {
            // Order status options come from DataHelper with the argument false; the chosen key
            // and label reach the view like any other map picker.
            showCommPickerView(context, selectType, view, DataHelper.genOrderStatusMap(false));
            // 订单跟踪状态
        } else if (viewType == ResUtils.getInt(R.integer.pv_order_track_status)) {
            showCommPickerView(context, selectType, view, DataHelper.genOrderTrackStatusMap());
            // 快递
        } else if (viewType == ResUtils.getInt(R.integer.pv_express)) {
            // Express companies are keyed by data.code instead of an id, so the view's code for
            // this type is the express model's code field.
            CommonSelector.showExpressPickerView(context, selectType, new CommonSelector.CommonCallback<ExpressModel>() {
                @Override
                public void onResult(ExpressModel data, String name) {
                    notifyView(data.code, name, data, view);
                }
            });
            // 组织
        } else if (viewType == ResUtils.getInt(R.integer.pv_ecrm_org)) {
            // Same organisation selector and mapping as the pv_org branch; the two view types
            // behave the same here.
            OrgSelector.create(context).forResult(new OnSelectCallback<Org>() {
                @Override
                public void onResult(Org data) {
                    notifyView(String.valueOf(data.id), data.name, data, view);
                }
            });
            // 订单来源
        } else if (viewType == ResUtils.getInt(R.integer.pv_order_media)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_order_media");
            // 订单付款状态
        } else if (viewType == ResUtils.getInt(R.integer.pv_order_paid)) {
            showCommPickerView(context, selectType, view, DataHelper.genOrderPaidStatusMap());
            // 订单购买单据类型
        } else if (viewType == ResUtils.getInt(R.integer.pv_order_buy)) {
            showCommPickerView(context, selectType, view, DataHelper.genOrderBuyTypeMap());
            // 订单 退货状态
        } else if (viewType == ResUtils.getInt(R.integer.pv_order_return_status)) {
            showCommPickerView(context, selectType, view, DataHelper.genOrderReturnStatusMap());
            // 会员标签
        } else if (viewType == ResUtils.getInt(R.integer.pv_member_label)) {
            // Tag, member category and member level callbacks all take the display text from
            // data.name and ignore the name argument that the picker passes in.
            CommonSelector.showCusTagPV(context, selectType, new CommonSelector.CommonCallback<TagBean>() {
                @Override
                public void onResult(TagBean data, String name) {
                    notifyView(data.id, data.name, data, view);
                }
            });
            // 会员状态
        } else if (viewType == ResUtils.getInt(R.integer.pv_member_status)) {
            showCommPickerView(context, selectType, view, DataHelper.genStatusMap());
            // 性别
        } else if (viewType == ResUtils.getInt(R.integer.pv_gender)) {
            showCommPickerView(context, selectType, view, DataHelper.genGenderMap());
            // 兑换 方向
        } else if (viewType == ResUtils.getInt(R.integer.pv_exchange_direction)) {
            showCommPickerView(context, selectType, view, DataHelper.genExchangeDirectionMap());
            // 会员类别
        } else if (viewType == ResUtils.getInt(R.integer.pv_member_category)) {
            CommonSelector.showMemberCategoryPickerView(context, selectType, new CommonSelector.CommonCallback<CustomerCategoryBean>() {
                @Override
                public void onResult(CustomerCategoryBean data, String name) {
                    notifyView(data.id, data.name, data, view);
                }
            });
            // 我的会员
        } else if (viewType == ResUtils.getInt(R.integer.pv_my_member)) {
            // Customer selection uses one selector class for three view types. The SelectType enum
            // given last controls which customers are listed, and the numeric id is turned into a
            // String for the view.
            CustomerSelector.create(context).forResult(new OnSelectCallback<CustomerBean>() {
                @Override
                public void onResult(CustomerBean data) {
                    notifyView(String.valueOf(data.id), data.name, data, view);
                }
            }, CustomerSelectActivity.SelectType.MY_CUSTOMER);
            // 会员标注
        } else if (viewType == ResUtils.getInt(R.integer.pv_return_label)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_customer_return_label");
            // 退货类型
        } else if (viewType == ResUtils.getInt(R.integer.pv_return_type)) {
            showCommPickerView(context, selectType, view, DataHelper.genReturnTypeMap());
            // 商品
        } else if (viewType == ResUtils.getInt(R.integer.pv_org_sku)) {
            KfSkuSelector.create(context).forResult(new OnSelectCallback<SkuModel>() {
                @Override
                public void onResult(SkuModel data) {
                    notifyView(data.id, data.name, data, view);
                }
            });
            // 省市区
        } else if (viewType == ResUtils.getInt(R.integer.pv_area)) {
            // The city picker returns three separate strings instead of a model, so both the code
            // and the data are built here from the province, city and district.
            CitySelector.showCityPickerView(context, selectType, new CitySelector.SelectCityCallback() {
                @Override
                public void onResult(String selectProvince, String selectCity, String selectDistrict) {
                    // The three parts are kept as an array in data so a caller can read each
                    // level. The display text joins them with single spaces: "P C D" for province
                    // P, city C and district D. That same text is also used as the code.
                    String[] areas = new String[]{selectProvince, selectCity, selectDistrict};
                    String address = selectProvince + " " + selectCity + " " + selectDistrict;
                    notifyView(address, address, areas, view);
                }
            });
            // 会员等级
        } else if (viewType == ResUtils.getInt(R.integer.pv_member_level)) {
            CommonSelector.showLevelPickerView(context, selectType, new CommonSelector.CommonCallback<LevelModel>() {
                @Override
                public void onResult(LevelModel data, String name) {
                    notifyView(data.id, data.name, data, view);
                }
            });
            // 证件类型
        } else if (viewType == ResUtils.getInt(R.integer.pv_card_type)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_card_type");
            // 日期
        } else if (viewType == ResUtils.getInt(R.integer.pv_date)) {
            CommonSelector.showDatePickerView(context, selectType,
                    (date, showText) -> notifyView(showText, showText, date, view));
            //哺乳情况
        } else if (viewType == ResUtils.getInt(R.integer.pv_lactation_status)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_lactation_status");

            //确诊疾病
        } else if (viewType == ResUtils.getInt(R.integer.pv_confirmed_disease)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_confirm_disease");
            //发货时间
        } else if (viewType == ResUtils.getInt(R.integer.pv_send_goods_time)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_sendGoods_time");
            // 关联标注
        } else if (viewType == ResUtils.getInt(R.integer.pv_relation_label)) {
            showCommPickerView(context, selectType, view, DataHelper.genRelationLabelMap());
            // 发票标记
        } else if (viewType == ResUtils.getInt(R.integer.pv_invoice_title)) {
            showCommPickerView(context, selectType, view, DataHelper.genInvoiceTitleMap());
            // 发票内容
        } else if (viewType == ResUtils.getInt(R.integer.pv_invoice_content)) {
            showAuxiliaryPickerView(context, selectType, view, "assist_invoice_content");
            // 日期时间
        } else if (viewType == ResUtils.getInt(R.integer.pv_datetime)) {
            CommonSelector.showDateTimePickerView(context, selectType,
                    (date, showText) -> notifyView(showText, showText, date, view));
        } else if (viewType == ResUtils.getInt(R.integer.pv_gender3)) {
            showCommPickerView(context, selectType, view, DataHelper.genGenderMap3());
            // 疾病
        } else if (viewType == ResUtils.getInt(R.integer.pv_disease)) {
            // Disease selection returns a list, so its numbers and names are joined much like the
            // multi-user case, but with a different key field and separator.
            DiseaseSelector.create(context).forResult(new OnSelectCallback<AuxiliaryModel>() {
                @Override
                public void onResult(List<AuxiliaryModel> datas) {
                    StringBuilder ids = new StringBuilder();
                    StringBuilder names = new StringBuilder();
                    for (AuxiliaryModel bean : datas) {
                        if (TextUtils.isEmpty(ids.toString())) {
                            // Here the code comes from AuxiliaryModel.number rather than its id,
                            // so the view key lists disease numbers.
                            ids.append(bean.number);
                            names.append(bean.name);
                        } else {
                            // Entries are separated by a vertical bar, not a comma: numbers N1 and
                            // N2 named X and Y give "N1|N2" and "X|Y". An empty selection yields
                            // two empty strings.
                            ids.append("|" + bean.number);
                            names.append("|" + bean.name);
                        }
                    }

                    notifyView(ids.toString(), names.toString(), datas, view);
                }
            });
        } else if (viewType == ResUtils.getInt(R.integer.pv_gender3)) {
            showCommPickerView(context, selectType, view, DataHelper.genGenderMap3());
        } else if (viewType == ResUtils.getInt(R.integer.pv_time_dimension)) {
            showCommPickerView(context, selectType, view, DataHelper.genTimeDimensionMap());
            // 组织会员
        } else if (viewType == ResUtils.getInt(R.integer.pv_org_member)) {
            // Organisation members reuse the customer selector with ORG_CUSTOMER; only the enum
            // differs from the my-member and all-member branches.
            CustomerSelector.create(context).forResult(new OnSelectCallback<CustomerBean>() {
                @Override
                public void onResult(CustomerBean data) {
                    notifyView(String.valueOf(data.id), data.name, data, view);
                }
            }, CustomerSelectActivity.SelectType.ORG_CUSTOMER);
            // 全部会员
        } else if (viewType == ResUtils.getInt(R.integer.pv_all_member)) {
            CustomerSelector.create(context).forResult(new OnSelectCallback<CustomerBean>() {
                @Override
                public void onResult(CustomerBean data) {
                    notifyView(String.valueOf(data.id), data.name, data, view);
                }
            }, CustomerSelectActivity.SelectType.ALL_CUSTOMER);
        } else if (viewType == ResUtils.getInt(R.integer.pv_receipt_type)) {
            showCommPickerView(context, selectType, view, DataHelper.genReceiptTypeMap());
        } else {
            // Any viewType that matches no branch shows a toast instead of a picker, and the view
            // is left unchanged.
            ToastUtils.show("未配置数据");
        }
    }

    /**
     * Shared body for every fixed-option branch: the map is a LinkedHashMap, whose iteration
     * follows insertion order. The picker's key and name are forwarded with null data, because a
     * plain map entry has no model object behind it.
     */
    private static void showCommPickerView(Context context, String selectType, View view, LinkedHashMap<String, String> datas) {
        CommonSelector.showCommPickerView(context, datas, selectType, (key, name) -> notifyView(key, name, null, view));
    }

    /**
     * Shared body for every auxiliary branch: bosNumber chooses the data set. The selected model's
     * id becomes the view's code, and the name from the picker becomes the display text.
     */
    private static void showAuxiliaryPickerView(Context context, String selectType, View views, String bosNumber) {
        CommonSelector.showAuxiliaryPV(context, bosNumber, selectType, new CommonSelector.CommonCallback<AuxiliaryModel>() {
            @Override
            public void onResult(AuxiliaryModel data, String name) {
                notifyView(data.id, name, data, views);
            }
        });
    }

    /**
     * Single sink for every result in this class. A null view is ignored. Only FormSelectView and
     * CommFilterPickView are updated, and any other View type receives nothing without an error.
     * code is the value a form stores, name the text shown, and data the untyped original
     * selection, which callers must cast according to the view type.
     */
    private static void notifyView(String code, String name, Object data, View view) {
        if (view != null) {
            if (view instanceof FormSelectView) {
                FormSelectView fsv = (FormSelectView) view;
                // The value is written before sendChange is called, so anything reacting to the
                // change already sees the new code, name and data.
                fsv.setKeyValue(code, name, data);
                fsv.sendChange();
            } else if (view instanceof CommFilterPickView) {
                CommFilterPickView fpv = (CommFilterPickView) view;
                // The filter view follows the same set-then-notify order as the form view, so both
                // kinds of widget report the selection the same way.
                fpv.setKeyValue(code, name, data);
                fpv.sendChange();
            }
        }
    }
}
