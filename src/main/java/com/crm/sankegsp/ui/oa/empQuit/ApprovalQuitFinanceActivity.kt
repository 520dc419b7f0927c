/*
 * Finance approval step for an employee quit record, limited to the office and vocational money
 * details. The launch helper starts it with the record id, type and title prefix as extras.
 * refreshUi pushes those two bean fields into their views, and initEvent writes each edit straight
 * back, so the bean mirrors the form. It shares EmpQuitBean and the quit add, update and detail
 * endpoints with the HR approval screen.
 */
package com.crm.sankegsp.ui.oa.empQuit

import android.content.Context
import android.content.Intent

import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.databinding.ActivityApprovalQuitFinanceBinding

class ApprovalQuitFinanceActivity : BaseAddEditActivity<EmpQuitBean, ActivityApprovalQuitFinanceBinding>() {

    companion object {
        @JvmStatic
        fun launch(context: Context, titlePrefix: String, type: Int, id: String) {
            val intent = Intent(context, ApprovalQuitFinanceActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            intent.putExtra("titlePrefix", titlePrefix)
            context.startActivity(intent)
        }
    }

    override fun initBean(): EmpQuitBean {
        return EmpQuitBean()
    }

    override fun refreshUi() {
        with(bean) {
            // Only these two fields are shown here; every other EmpQuitBean field passes through
            // untouched.
            binding.fevOfficeMoneyDetail.setRightText(officeMoneyDetail)
            binding.fevVocationalMoneyDetail.setRightText(vocationalMoneyDetail)
        }
    }

    override fun initEvent() {
        super.initEvent()
        binding.fevOfficeMoneyDetail.setChangListener {
            bean.officeMoneyDetail = it
        }
        binding.fevVocationalMoneyDetail.setChangListener {
            bean.vocationalMoneyDetail = it
        }
        binding.frvApproval.setChangListener { _, _, _ ->
        }
        binding.fevReason.setChangListener {
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_approval_quit_finance
    }

    override fun getAddUrl(): String = "hrs/emp/quit/add"
    override fun getEditUrl(): String = "hrs/emp/quit/update"

    override fun getDetailUrl(): String = "hrs/emp/quit/get?id="
}
