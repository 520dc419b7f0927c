/*
 * An add/edit screen for one EmpWorkBean work-history record. Field widgets push each edit into
 * the bean, and refreshUi copies the bean's values back into the widgets.
 */
package com.crm.sankegsp.ui.oa.employee.work

import android.content.Context
import android.content.Intent
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseBeanAddEditActivity
import com.crm.sankegsp.databinding.ActivityEmpWorkAddEditBinding
import com.crm.sankegsp.ui.oa.employee.bean.EmpWorkBean

class EmpWorkAddEditActivity :
    BaseBeanAddEditActivity<EmpWorkBean, ActivityEmpWorkAddEditBinding>() {
    override fun getLayoutId() = R.layout.activity_emp_work_add_edit

    override fun getTitlePre() = "工作经历"

    /**
     * Runs super first, then attaches listeners that write each new value straight into its
     * matching bean field.
     */
    override fun initEvent() {
        super.initEvent()

        binding.fevHoldOfficeCompany.setChangListener { bean.holdOfficeCompany = it }

        // Of the picker callback's three arguments, only the middle time value is stored.
        binding.fsvStartDate.setPickListener { _, time, _ -> bean.startDate = time }
        binding.fsvEndDate.setPickListener { _, time, _ -> bean.endDate = time }

        binding.fevPost.setChangListener { bean.post = it }
        binding.fevWitness.setChangListener { bean.witness = it }
        binding.fevWitnessPhone.setChangListener { bean.witnessPhone = it }
        binding.fevResignationReasons.setChangListener { bean.resignationReasons = it }
    }

    /**
     * The reverse of initEvent: puts each bean field into its widget's right-side text.
     */
    override fun refreshUi() {
        binding.fevHoldOfficeCompany.setRightText(bean.holdOfficeCompany)

        binding.fsvStartDate.setRightText(bean.startDate)
        binding.fsvEndDate.setRightText(bean.endDate)

        binding.fevPost.setRightText(bean.post)
        binding.fevWitness.setRightText(bean.witness)
        binding.fevWitnessPhone.setRightText(bean.witnessPhone)
        binding.fevResignationReasons.setRightText(bean.resignationReasons)
    }

    /**
     * Supplies an empty record as the starting bean.
     */
    override fun initBean() = EmpWorkBean()

    companion object {
        @JvmStatic
        fun createIntent(context: Context, type: Int, obj: EmpWorkBean) =
            Intent(context, EmpWorkAddEditActivity::class.java).apply {
                putExtra("obj", obj)
                putExtra("type", type)
            }
    }
}
