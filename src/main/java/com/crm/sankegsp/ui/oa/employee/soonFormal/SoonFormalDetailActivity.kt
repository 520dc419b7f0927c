/*
 * Shows one employee's entry, probation and formal-date details on the generic add/edit base.
 * launch starts the screen with a record id, a fixed type of 2 and a title prefix. The overrides
 * give the base the employee add, get and update endpoints and a fresh EmployeeBean, and refreshUi
 * fills each row from the bean. No listeners are added, so nothing here writes user input back
 * into the bean.
 */
package com.crm.sankegsp.ui.oa.employee.soonFormal

import android.content.Context
import android.content.Intent

import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.databinding.ActivityEmpSoonFormalDetailBinding
import com.crm.sankegsp.ui.oa.employee.bean.EmployeeBean
import com.crm.sankegsp.utils.StringUtils

class SoonFormalDetailActivity : BaseAddEditActivity<EmployeeBean, ActivityEmpSoonFormalDetailBinding>() {

    companion object {
        @JvmStatic
        fun launch(context: Context, titlePrefix: String, id: String) {
            val intent = Intent(context, SoonFormalDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", 2)
            intent.putExtra("titlePrefix", titlePrefix)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_emp_soon_formal_detail

    override fun initView() {
        super.initView()
    }

    override fun initBean(): EmployeeBean  = EmployeeBean()

    override fun getAddUrl(): String {
        return "hrs/emp/employee/add"
    }

    override fun getDetailUrl(): String {
        // Ends with the id query key, so the request is complete only once an id is appended.
        return "hrs/emp/employee/get?id="
    }

    override fun getEditUrl(): String {
        return "hrs/emp/employee/update"
    }

    override fun refreshUi() {
        getBean().let {
            binding.ftvFullName.setRightText(it.fullName)
            binding.ftvPhone.setRightText(it.phone)
            binding.ftvCompanyName.setRightText(it.companyName)
            binding.ftvOrgName.setRightText(it.orgName)
            binding.ftvPostName.setRightText(it.postName)
            binding.ftvEntryTime.setRightText(it.entryTime)
            // Probation is shown as one range only when both ends are non-blank: start A and end B
            // give "A-B". Otherwise the row is set to an empty string so that earlier text does
            // not remain.
            if (StringUtils.isNotBlank(it.probationStartDate) && StringUtils.isNotBlank(it.probationEndDate)) {
                binding.ftvProbation.setRightText(it.probationStartDate + "-" + it.probationEndDate)
            } else {
                binding.ftvProbation.setRightText("")
            }
            binding.ftvFormalDate.setRightText(it.formalDate)
        }
    }

    override fun initEvent() {
        super.initEvent()
    }
}
