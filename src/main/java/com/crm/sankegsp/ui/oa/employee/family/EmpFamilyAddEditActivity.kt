/*
 * Edits one family-member record held in an EmpFamilyBean on the shared add/edit screen base.
 * createIntent packs the record and a mode value into an Intent that the caller starts. initEvent
 * makes each of the six text fields write its new value into the bean as it changes, and refreshUi
 * pushes the same six bean fields back into their views. Unlike the education screen, every field
 * here is free text, including age and phone, so no value is checked or parsed.
 */
package com.crm.sankegsp.ui.oa.employee.family

import android.content.Context
import android.content.Intent

import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseBeanAddEditActivity
import com.crm.sankegsp.databinding.ActivityEmpFamilyAddEditBinding
import com.crm.sankegsp.ui.oa.employee.bean.EmpFamilyBean

class EmpFamilyAddEditActivity :
    BaseBeanAddEditActivity<EmpFamilyBean, ActivityEmpFamilyAddEditBinding>() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context, type: Int, obj: EmpFamilyBean): Intent {
            val intent = Intent(context, EmpFamilyAddEditActivity::class.java)
            intent.putExtra("obj", obj)
            intent.putExtra("type", type)
            return intent
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_emp_family_add_edit
    }

    override fun getTitlePre(): String {
        return "家庭重要成员"
    }

    override fun initBean(): EmpFamilyBean = EmpFamilyBean()

    override fun initEvent() {
        // Runs the base setup before the field listeners are added.
        super.initEvent()
        binding.fevFullName.setChangListener { s -> getBean().fullName = s }
        binding.fevWithRelationship.setChangListener { s -> getBean().withRelationship = s }
        binding.fevAge.setChangListener { s -> getBean().age = s }
        binding.fevJob.setChangListener { s -> getBean().job = s }
        binding.fevPhone.setChangListener { s -> getBean().phone = s }
        binding.fevWorkCompany.setChangListener { s -> getBean().workCompany = s }
    }

    override fun refreshUi() {
        getBean().apply {
            binding.fevFullName.setRightText(fullName)
            binding.fevWithRelationship.setRightText(withRelationship)
            binding.fevAge.setRightText(age)
            binding.fevJob.setRightText(job)
            binding.fevPhone.setRightText(phone)
            binding.fevWorkCompany.setRightText(workCompany)
        }
    }
}
