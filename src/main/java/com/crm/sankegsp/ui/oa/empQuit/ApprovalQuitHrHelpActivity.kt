/*
 * Shows the basic-HR approval step of an employee quit record as radio rows for the work card,
 * keys, uniform, fingerprint, attendance and agreement. The shared add/edit base supplies the
 * EmpQuitBean and the three server paths. refreshUi copies each bean field into its row, and the
 * listeners set in initEvent copy the user's choice back, so the screen and the bean stay in step
 * field by field.
 */
package com.crm.sankegsp.ui.oa.empQuit

import android.content.Context
import android.content.Intent
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.databinding.ActivityApprovalQuitHrHelpBinding

/**
 * 审批(基础HR)
 */
class ApprovalQuitHrHelpActivity :
    BaseAddEditActivity<EmpQuitBean, ActivityApprovalQuitHrHelpBinding>() {
    override fun getLayoutId() = R.layout.activity_approval_quit_hr_help
    override fun initBean() = EmpQuitBean()
    override fun getAddUrl() = "hrs/emp/quit/add"
    /**
     * The detail path ends at the id query key with no value, so a record id has to follow it
     * before it can address a record.
     */
    override fun getDetailUrl() = "hrs/emp/quit/get?id="
    override fun getEditUrl() = "hrs/emp/quit/update"
    override fun refreshUi() {
        val bean = getBean()
        binding.frvWorkCard.setRadioCheck(bean.workCard)
        binding.frvKeyWord.setRadioCheck(bean.keyWord)
        binding.frvWorkKey.setRadioCheck(bean.workKey)
        binding.frvUniform.setRadioCheck(bean.uniform)
        binding.frvFingerprint.setRadioCheck(bean.fingerprint)
        binding.frvAttendance.setRadioCheck(bean.attendance)
        binding.frvAgreement.setRadioCheck(bean.agreement)
    }

    /**
     * Each listener calls getBean inside its lambda rather than capturing the bean once. The write
     * therefore lands on whatever bean is current when the user changes a row, and the row's
     * second callback value is converted with toInt before it is stored.
     */
    override fun initEvent() {
        super.initEvent()
        binding.frvWorkCard.setChangListener { title, mou, spe ->
            val bean = getBean()
            bean.workCard = mou.toInt()
        }
        binding.frvKeyWord.setChangListener { title, mou, spe ->
            val bean = getBean()
            bean.keyWord = mou.toInt()
        }
        binding.frvWorkKey.setChangListener { title, mou, spe ->
            val bean = getBean()
            bean.workKey = mou.toInt()
        }
        binding.frvUniform.setChangListener { title, mou, spe ->
            val bean = getBean()
            bean.uniform = mou.toInt()
        }
        binding.frvFingerprint.setChangListener { title, mou, spe ->
            val bean = getBean()
            bean.fingerprint = mou.toInt()
        }
        binding.frvAttendance.setChangListener { title, mou, spe ->
            val bean = getBean()
            bean.attendance = mou.toInt()
        }
        binding.frvAgreement.setChangListener { title, mou, spe ->
            val bean = getBean()
            bean.agreement = mou.toInt()
        }
        binding.frvApproval.setChangListener { title, mou, spe ->

        }
        binding.fevReason.setChangListener {

        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, titlePrefix: String, type: Int, id: String) {
            val intent = Intent(context, ApprovalQuitHrHelpActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            intent.putExtra("titlePrefix", titlePrefix)
            context.startActivity(intent)
        }
    }

}
