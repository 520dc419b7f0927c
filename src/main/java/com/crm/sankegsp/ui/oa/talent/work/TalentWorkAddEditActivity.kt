/*
 * Provides an add/edit screen for one EmpWorkBean work-history record on BaseBeanAddEditActivity.
 * Five text fields and two date pickers send their values into bean through listeners set in
 * initEvent. refreshUi writes all seven bean values back into those views.
 */
package com.crm.sankegsp.ui.oa.talent.work

import android.content.Context
import android.content.Intent
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseBeanAddEditActivity
import com.crm.sankegsp.databinding.ActivityTalentWorkAddEditBinding
import com.crm.sankegsp.ui.oa.employee.bean.EmpWorkBean
import java.io.Serializable

class TalentWorkAddEditActivity : BaseBeanAddEditActivity<EmpWorkBean, ActivityTalentWorkAddEditBinding>() {
    companion object {
        @JvmStatic
        fun createIntent(context: Context, type: Int, obj: EmpWorkBean): Intent {
            val intent = Intent(context, TalentWorkAddEditActivity::class.java)
            intent.putExtra("obj", obj as Serializable)
            intent.putExtra("type", type)
            return intent
        }
    }

    /**
     * Returns a new bean with the class's default values.
     */
    override fun initBean(): EmpWorkBean {
        return EmpWorkBean()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_talent_work_add_edit
    }

    override fun getTitlePre(): String {
        return "工作经历"
    }

    override fun initEvent() {
        // Calling super first keeps the base class's event setup in place.
        super.initEvent()
        binding.fevHoldOfficeCompany.setChangListener { t -> bean.holdOfficeCompany = t }
        // For both date pickers, only the second listener argument, t, is kept. The values o and
        // id are ignored.
        binding.fsvStartDate.setPickListener { o, t, id -> bean.startDate = t }
        binding.fsvEndDate.setPickListener { o, t, id -> bean.endDate = t }
        binding.fevPost.setChangListener { t -> bean.post = t }
        binding.fevWitness.setChangListener { t -> bean.witness = t }
        binding.fevWitnessPhone.setChangListener { t -> bean.witnessPhone = t }
        binding.fevDetail.setChangListener { t -> bean.detail = t }
    }

    override fun refreshUi() {
        binding.fevHoldOfficeCompany.setRightText(bean.holdOfficeCompany)
        binding.fsvStartDate.setRightText(bean.startDate)
        binding.fsvEndDate.setRightText(bean.endDate)
        binding.fevPost.setRightText(bean.post)
        binding.fevWitness.setRightText(bean.witness)
        binding.fevWitnessPhone.setRightText(bean.witnessPhone)
        binding.fevDetail.setRightText(bean.detail)
    }

}
