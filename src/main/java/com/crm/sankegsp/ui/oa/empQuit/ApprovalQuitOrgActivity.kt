/*
 * Shows the organization-manager approval step of an employee quit record and lets the approver
 * open a signature screen. The type the screen was opened with decides whether the sign button
 * shows. Tapping the button starts SignatureActivity with request code 1, and onActivityResult
 * checks that code and a successful result before redrawing through refreshUi. The bean and
 * endpoints come from the same add/edit base as the other quit approval screens.
 */
package com.crm.sankegsp.ui.oa.empQuit

import android.content.Context
import android.content.Intent
import android.view.View
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.databinding.ActivityApprovalQuitOrgBinding
import com.crm.sankegsp.ui.oa.common.SignatureActivity
import com.crm.sankegsp.utils.ClickHelper

/**
 * 审批(人利组织经理)
 */
class ApprovalQuitOrgActivity : BaseAddEditActivity<EmpQuitBean, ActivityApprovalQuitOrgBinding>() {
    override fun getLayoutId() = R.layout.activity_approval_quit_org
    override fun initBean() = EmpQuitBean()
    override fun getAddUrl() = "hrs/emp/quit/add"
    override fun getDetailUrl() = "hrs/emp/quit/get?id="
    override fun getEditUrl() = "hrs/emp/quit/update"
    override fun refreshUi() {
        val bean = getBean()
    }

    override fun initView() {
        super.initView()
    }

    override fun initEvent() {
        super.initEvent()
        // A type of 2 hides the sign button; every other value, including 0 or 1, shows it.
        when (type) {
            2 -> {
                binding.tvGoSign.visibility = View.GONE
            }
            else -> {
                binding.tvGoSign.visibility = View.VISIBLE
            }
        }
        binding.tvGoSign.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                // Returning when isFastDoubleClick reports true keeps a quick second tap from
                // opening a second signature screen.
                if (ClickHelper.isFastDoubleClick()) return
                // Request code 1 here must match the branch in onActivityResult, or the returned
                // signature is never handled.
                SignatureActivity.launch(this@ApprovalQuitOrgActivity, 1)

            }
        })
        binding.ivSign.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                if (ClickHelper.isFastDoubleClick()) return

            }
        })

        binding.frvApproval.setChangListener { title, mou, spe ->

        }
        binding.fevReason.setChangListener {

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                // A cancelled or failed signature, or a result without an Intent, falls through
                // and leaves the screen unchanged.
                if (resultCode == RESULT_OK && data != null) {
                    data.getStringExtra(SignatureActivity.SIGN_PATH)
                    refreshUi()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, titlePrefix: String, type: Int, id: String) {
            val intent = Intent(context, ApprovalQuitOrgActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            intent.putExtra("titlePrefix", titlePrefix)
            context.startActivity(intent)
        }
    }

}
