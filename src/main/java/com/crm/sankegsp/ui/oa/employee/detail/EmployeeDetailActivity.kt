/*
 * Shows one employee record read-only, with basic fields, family, education and work lists, and
 * contract files spread over four boxes that a tab bar switches between. It is built on
 * BaseAddEditActivity. This class supplies the bean factory, the endpoint paths and the layout.
 * initData attaches an adapter to each list. initEvent builds the tabs. refreshUi copies the bean
 * from getBean() into the views and into those same adapters.
 */
package com.crm.sankegsp.ui.oa.employee.detail

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.databinding.ActivityEmployeeDetailBinding
import com.crm.sankegsp.ui.oa.common.FileListAdapter
import com.crm.sankegsp.ui.oa.employee.bean.EmployeeBean
import com.crm.sankegsp.ui.oa.employee.education.EmpEducationListAdapter
import com.crm.sankegsp.ui.oa.employee.family.EmpFamilyListAdapter
import com.crm.sankegsp.ui.oa.employee.work.EmpWorkListAdapter
import com.crm.sankegsp.ui.selector.DataHelper
import com.crm.sankegsp.utils.GlideManage
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.UiUtils
import com.google.android.material.tabs.TabLayout

/**
 * Open so the Exist and Mine variants can reuse the layout, tabs and filling logic, and change
 * only visibility, loading and endpoints.
 */
open class EmployeeDetailActivity : BaseAddEditActivity<EmployeeBean, ActivityEmployeeDetailBinding>() {

    companion object {
        @JvmStatic
        fun launch(context: Context, titlePrefix: String, id: String) {
            // The intent names this class explicitly, so each subclass needs its own launch. The
            // extras are id, a type of 2 and the title prefix.
            val intent = Intent(context, EmployeeDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", 2)
            intent.putExtra("titlePrefix", titlePrefix)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so each adapter is created when initData first attaches it, and the refresh methods
     * later fill that same instance.
     */
    private val familyAdapter: EmpFamilyListAdapter by lazy { EmpFamilyListAdapter(false, false) }
    private val educationAdapter: EmpEducationListAdapter by lazy { EmpEducationListAdapter(false, false) }
    private val workAdapter: EmpWorkListAdapter by lazy { EmpWorkListAdapter(false, false) }
    private val fileAdapter: FileListAdapter by lazy { FileListAdapter(false, true) }

    override fun initData() {
        super.initData()
        binding.rvFamily.layoutManager = LinearLayoutManager(this)
        binding.rvFamily.adapter = familyAdapter
        // Shows the shared empty layout when the bean's list is empty, instead of a blank area.
        familyAdapter.setEmptyView(R.layout.common_empty_layout)

        binding.rvEducation.layoutManager = LinearLayoutManager(this)
        binding.rvEducation.adapter = educationAdapter
        educationAdapter.setEmptyView(R.layout.common_empty_layout)

        binding.rvWork.layoutManager = LinearLayoutManager(this)
        binding.rvWork.adapter = workAdapter
        workAdapter.setEmptyView(R.layout.common_empty_layout)
        // The file list is configured through the flvFile view's own setRvConfig, not through a
        // bare RecyclerView as the three lists above are.
        binding.flvFile.setRvConfig(LinearLayoutManager(mContext), fileAdapter, null)
    }

    override fun refreshUi() {
        // Fills the basic fields first, then the three list tabs. Each list refresh skips itself
        // when getBean() returns null.
        refreshBaseUi()
        refreshFamilyUi()
        refreshEducationUi()
        refreshWorkUi()
    }

    override fun initEvent() {
        super.initEvent()
        // The listener is registered before the tabs are added, so addTab(..., true) below fires
        // onTabSelected for position 0 and the basic box starts visible.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    // All four boxes are hidden and then the one matching the tab position is
                    // shown. A position outside 0 to 3 leaves every box hidden, and a null tab
                    // leaves visibility unchanged.
                    binding.baseBox.visibility = View.GONE
                    binding.familyBox.visibility = View.GONE
                    binding.educationBox.visibility = View.GONE
                    binding.workBox.visibility = View.GONE
                    when (position) {
                        0 -> {
                            binding.baseBox.visibility = View.VISIBLE
                        }

                        1 -> {
                            binding.familyBox.visibility = View.VISIBLE
                        }

                        2 -> {
                            binding.educationBox.visibility = View.VISIBLE
                        }

                        3 -> {
                            binding.workBox.visibility = View.VISIBLE
                        }
                    }
                }
                // This runs even for a null tab, because it sits outside the apply block.
                UiUtils.updateCommTabTextView2(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                UiUtils.updateCommTabTextView2(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Clearing first keeps a repeated initEvent call from adding the four tabs twice.
        binding.tabLayout.removeAllTabs()
        // Passing true selects this first tab at once. The tab order must match positions 0 to 3
        // in onTabSelected.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("基本信息"), true)
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("家庭重要成员"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("教育及培训"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("工作经历"))
        UiUtils.hideToolTipText(binding.tabLayout)
    }


    private fun refreshWorkUi() {
        // With no bean the adapter keeps its current list. With a bean, setList replaces the list
        // entirely.
        getBean()?.apply {
            workAdapter.setList(workExperienceList)
        }
    }

    private fun refreshEducationUi() {
        getBean()?.apply {
            educationAdapter.setList(educationList)
        }
    }

    private fun refreshFamilyUi() {
        getBean()?.apply {
            familyAdapter.setList(familyList)
        }
    }

    private fun refreshBaseUi() {
        getBean().apply {
            GlideManage.loadUserImg2(binding.ivHead, avatar)
            binding.ftvEntryYear.setRightText(entryYear)
            binding.fevAgentNumber.setRightText(agentNumber)
            binding.ftvEmpId.setRightText(empId)
            binding.fsvDeptName.setRightText(orgName)
            binding.fsvSecondDeptName.setRightText(secondDeptName)
            binding.fsvPostName.setRightText(postName)
            binding.fsvEntryTime.setRightText(entryTime)
            binding.fevFullName.setRightText(fullName)
            binding.fevNickName.setRightText(nickName)
            binding.fsvGender.setRightText(gender)
            binding.fevNation.setRightText(nation)
            binding.fsvNativePlace.setRightText(nativePlace)
            binding.fevPhone.setRightText(phone)
            binding.fevIdCard.setRightText(idCard)
            binding.ftvBirthday.setRightText(birthday)
            binding.fsvEducation.setRightText(education)
            binding.fevGraduationSchool.setRightText(graduationSchool)
            binding.fevMajor.setRightText(major)
            binding.fevBankAccount.setRightText(bankAccount)
            binding.fsvMaritalStatus.setRightText(maritalStatus)
            binding.fevCurrentAddress.setRightText(currentAddress)
            binding.fevEmergencyPerson.setRightText(emergencyPerson)
            binding.fevEmergencyRelation.setRightText(emergencyRelation)
            binding.fevEmergencyPersonPhone.setRightText(emergencyPersonPhone)
            binding.fevEmergencyAddress.setRightText(emergencyAddress)
            binding.fevComputerLevel.setRightText(computerLevel)
            binding.fevLanguage.setRightText(language)

            // The period is shown only when both ends are non-blank. For example, start "A" and
            // end "B" give "A-B". Otherwise the text is set to empty so an earlier value does not
            // remain.
            if (StringUtils.isNotBlank(probationStartDate) && StringUtils.isNotBlank(probationEndDate)) {
                binding.fsvProbation.setRightText("$probationStartDate-$probationEndDate")
            } else {
                binding.fsvProbation.setRightText("")
            }
            binding.fsvFormalDate.setRightText(formalDate)
            binding.fsvIsFormal.setRightText(isFormal)
            binding.fsvToFormalDate.setRightText(toFormalDate)
            binding.fsvWorkedType.setRightText(workedType)

            binding.fevAccountAddress.setRightText(accountAddress)
            binding.ftvAge.setRightText(age)
            binding.ftvBirthdayMonth.setRightText(birthMonth)
            binding.fevEmail.setRightText(email)
            binding.fsvContractType.setRightText(contractType)
            binding.fevCompanyName.setRightText(companyName)
            binding.fsvContractDate.setRightText(contractDate)
            binding.fsvContractYear.setRightText(contractYear)
            binding.fsvContractSecondDate.setRightText(contractSecondDate)
            binding.fsvContractSecondYear.setRightText(contractSecondYear)

            binding.fsvContractThirdDate.setRightText(contractThirdDate)
            // isSaler is a stored key. The text shown is the value that DataHelper finds for it in
            // the map from genIsSalerMap, not the raw key.
            binding.fsvIsSaler.setRightText(DataHelper.findValueByKey(isSaler, DataHelper.genIsSalerMap()))
            binding.fsvInsuranceDate.setRightText(insuranceDate)
            binding.fsvFundsPayDate.setRightText(fundsPayDate)
            binding.fevBankName.setRightText(bankName)
            binding.fevNote.setRightText(note)
            binding.fsvLeaveDate.setRightText(leaveDate)
            binding.fsvLeaveType.setRightText(leaveType)
            // 合同附件
            fileAdapter.setDataByAllUrl(contractUrl)
        }
    }

    /**
     * Gives the base class a fresh empty bean to hold until the detail data arrives.
     */
    override fun initBean(): EmployeeBean = EmployeeBean()

    override fun getAddUrl(): String = "hrs/emp/employee/add"

    /**
     * The query string ends with an empty id= parameter. MineEmployeeDetailActivity overrides this
     * with a path that has no id.
     */
    override fun getDetailUrl(): String ="hrs/emp/employee/get?id="

    override fun getEditUrl(): String ="hrs/emp/employee/update"

    override fun getLayoutId(): Int =(R.layout.activity_employee_detail)

}
