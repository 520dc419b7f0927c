/*
 * Shows the work-handover approval step of an employee quit record as ten radio rows. The rows
 * cover the phone, computer, camera, cupboard key, passwords, customer lists, WeChat items and the
 * work exchange. It uses the same quit endpoints and EmpQuitBean as the other approval screens, so
 * it edits the same kind of record they load. refreshUi copies the ten bean fields into their
 * rows, and each listener added in initEvent writes one row's choice back to the matching field.
 */
package com.crm.sankegsp.ui.oa.empQuit

import android.content.Context
import android.content.Intent
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.databinding.ActivityApprovalTakeOverBinding

/**
 * 审批(工作交接)
 */
class ApprovalTakeOverActivity : BaseAddEditActivity<EmpQuitBean, ActivityApprovalTakeOverBinding>() {
    override fun getLayoutId() = R.layout.activity_approval_take_over
    override fun initBean() = EmpQuitBean()
    override fun getAddUrl() = "hrs/emp/quit/add"
    override fun getDetailUrl() = "hrs/emp/quit/get?id="
    /**
     * The add and edit paths differ only in their last segment. The detail path ends at the id
     * query key and expects a record id after it.
     */
    override fun getEditUrl() = "hrs/emp/quit/update"

    override fun initView() {
        super.initView()
    }

    /**
     * Reads the bean once and sets every row from it, so calling it after the bean changes redraws
     * all ten rows together.
     */
    override fun refreshUi() {
        val bean = getBean()
        binding.frvMobile.setRadioCheck(bean.mobile)
        binding.frvComputer.setRadioCheck(bean.computer)
        binding.frvCamera.setRadioCheck(bean.camera)
        binding.frvCupboardKey.setRadioCheck(bean.cupboardKey)
        binding.frvPassword.setRadioCheck(bean.password)
        binding.frvMobilePassword.setRadioCheck(bean.mobilePassword)
        binding.frvCustomerList.setRadioCheck(bean.customerList)
        binding.frvWechatCustomer.setRadioCheck(bean.wechatCustomer)
        binding.frvWechatConfirm.setRadioCheck(bean.wechatConfirm)
        binding.frvWorkExchange.setRadioCheck(bean.workExchange)
    }

    /**
     * super.initEvent is called first, keeping whatever events the base class sets up. Each field
     * listener then re-fetches the bean and stores the row's second callback value as an Int via
     * toInt.
     */
    override fun initEvent() {
        super.initEvent()
        // Each row is tied to exactly one bean field, mirroring the pairing in refreshUi. A new
        // handover item needs both a setRadioCheck line there and a listener here, or it will
        // either not show or not be saved.
        binding.frvMobile.setChangListener { title, mou, spe ->
            val bean = getBean()
            bean.mobile = mou.toInt()
        }
        binding.frvComputer.setChangListener { title, mou, spe ->
            val bean = getBean()
            bean.computer = mou.toInt()
        }
        binding.frvCamera.setChangListener { title, mou, spe ->
            val bean = getBean()
            bean.camera = mou.toInt()
        }
        binding.frvCupboardKey.setChangListener { title, mou, spe ->
            val bean = getBean()
            bean.cupboardKey = mou.toInt()
        }
        binding.frvPassword.setChangListener { title, mou, spe ->
            val bean = getBean()
            bean.password = mou.toInt()
        }
        binding.frvMobilePassword.setChangListener { title, mou, spe ->
            val bean = getBean()
            bean.mobilePassword = mou.toInt()
        }
        binding.frvCustomerList.setChangListener { title, mou, spe ->
            val bean = getBean()
            bean.customerList = mou.toInt()
        }
        binding.frvWechatCustomer.setChangListener { title, mou, spe ->
            val bean = getBean()
            bean.wechatCustomer = mou.toInt()
        }
        binding.frvWechatConfirm.setChangListener { title, mou, spe ->
            val bean = getBean()
            bean.wechatConfirm = mou.toInt()
        }
        binding.frvWorkExchange.setChangListener { title, mou, spe ->
            val bean = getBean()
            bean.workExchange = mou.toInt()
        }
        binding.frvApproval.setChangListener { title, mou, spe ->

        }
        binding.fevReason.setChangListener {

        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, titlePrefix: String, type: Int, id: String) {
            val intent = Intent(context, ApprovalTakeOverActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            intent.putExtra("titlePrefix", titlePrefix)
            context.startActivity(intent)
        }
    }

}
