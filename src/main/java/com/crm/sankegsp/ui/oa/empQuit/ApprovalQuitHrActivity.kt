/*
 * HR approval step for an employee quit record, covering four radio choices: dingsTalk, empList,
 * insurance and funds. The launch helper starts it with the record id, type and title prefix as
 * extras. refreshUi checks each radio group from the integer held in the bean, and initEvent
 * converts the selected key back to an integer on every change. It uses the same EmpQuitBean and
 * quit endpoints as the finance approval screen.
 */
package com.crm.sankegsp.ui.oa.empQuit

import android.content.Context
import android.content.Intent

import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.databinding.ActivityApprovalQuitHrBinding

class ApprovalQuitHrActivity : BaseAddEditActivity<EmpQuitBean, ActivityApprovalQuitHrBinding>() {

    companion object {
        @JvmStatic
        fun launch(context: Context, titlePrefix: String, type: Int, id: String) {
            val intent = Intent(context, ApprovalQuitHrActivity::class.java)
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
            // Each group receives the stored integer directly, so the radio keys and bean values
            // must use the same numbering.
            binding.frvDingsTalk.setRadioCheck(dingsTalk)
            binding.frvEmpList.setRadioCheck(empList)
            binding.frvInsurance.setRadioCheck(insurance)
            binding.frvFunds.setRadioCheck(funds)
        }
    }

    override fun initEvent() {
        super.initEvent()
        with(binding) {
            // key.toInt() throws NumberFormatException if a radio key is not a plain integer
            // string, so every key in these groups must parse.
            frvDingsTalk.setChangListener { _, key, _ ->
                bean.dingsTalk = key.toInt()
            }

            frvEmpList.setChangListener { _, key, _ ->
                bean.empList = key.toInt()
            }

            frvInsurance.setChangListener { _, key, _ ->
                bean.insurance = key.toInt()
            }
            frvFunds.setChangListener { _, key, _ ->
                bean.funds = key.toInt()
            }
            frvApproval.setChangListener { _, _, _ ->
            }
            fevReason.setChangListener {
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_approval_quit_hr
    }

    override fun getAddUrl(): String = "hrs/emp/quit/add"
    /**
     * Both approval screens post to this one update URL, each having filled only its own fields of
     * the shared bean.
     */
    override fun getEditUrl(): String = "hrs/emp/quit/update"

    override fun getDetailUrl(): String = "hrs/emp/quit/get?id="

}
