/*
 * Edits one education or training record held in an EmpEducationBean, on top of the shared
 * add/edit screen base. createIntent packs the record and a mode value into an Intent. initEvent
 * wires every form field so that each text change or pick is written straight into the bean.
 * refreshUi copies the bean's fields back into the same views. The two methods mirror each other
 * field for field, so a field added to one should be added to the other.
 */
package com.crm.sankegsp.ui.oa.employee.education

import android.content.Context
import android.content.Intent

import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseBeanAddEditActivity
import com.crm.sankegsp.databinding.ActivityEmpEducationAddEditBinding
import com.crm.sankegsp.ui.oa.employee.bean.EmpEducationBean

class EmpEducationAddEditActivity :
    BaseBeanAddEditActivity<EmpEducationBean, ActivityEmpEducationAddEditBinding>() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context, type: Int, obj: EmpEducationBean): Intent {
            val intent = Intent(context, EmpEducationAddEditActivity::class.java)
            intent.putExtra("obj", obj)
            intent.putExtra("type", type)
            return intent
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_emp_education_add_edit
    }

    override fun getTitlePre(): String {
        return "教育及培训"
    }

    override fun initBean(): EmpEducationBean = EmpEducationBean()

    override fun initEvent() {
        super.initEvent()
        binding.fevSchoolName.setChangListener { s -> getBean().schoolName = s }
        // Each picker keeps only the second callback value, c, and ignores tab and p.
        binding.fsvStartDate.setPickListener { tab, c, p -> getBean().startDate = c }
        binding.fsvEndDate.setPickListener { tab, c, p -> getBean().endDate = c }
        binding.fevMajor.setChangListener { s -> getBean().major = s }
        binding.fevDegreeTimes.setChangListener { s -> getBean().degreeTimes = s }
        binding.fsvStudyType.setPickListener { tab, c, p -> getBean().studyType = c }
        binding.fsvIsGraduate.setPickListener { tab, c, p -> getBean().isGraduate = c }
        binding.fsvDegree.setPickListener { tab, c, p -> getBean().degree = c }
    }

    override fun refreshUi() {
        getBean().apply {
            binding.fevSchoolName.setRightText(schoolName)
            binding.fsvStartDate.setRightText(startDate)
            binding.fsvEndDate.setRightText(endDate)
            binding.fevMajor.setRightText(major)
            binding.fevDegreeTimes.setRightText(degreeTimes)
            binding.fsvStudyType.setRightText(studyType)
            binding.fsvIsGraduate.setRightText(isGraduate)
            binding.fsvDegree.setRightText(degree)
        }
    }
}
