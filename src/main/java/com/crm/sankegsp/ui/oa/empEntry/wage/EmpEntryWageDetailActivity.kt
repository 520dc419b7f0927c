/*
 * Shows one employee entry's wage details as a read-only screen. refreshUi copies the bean's name,
 * post, org, entry date and probation text into labelled rows, and sends its probation and formal
 * wage lists to two recycler views, each with its own adapter. The look button is hidden when
 * isShow is 1 or both lists are empty. Tapping it passes a double-click guard, then the salary
 * verify dialog, and only a successful verification calls queryDetail again.
 */
package com.crm.sankegsp.ui.oa.empEntry.wage

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.databinding.ActivityEmpEntryWageDetailBinding
import com.crm.sankegsp.ui.oa.common.OaUiUtils
import com.crm.sankegsp.ui.oa.common.dialog.SalarySafeDialog
import com.crm.sankegsp.ui.oa.empEntry.bean.EmpEntryBean
import com.crm.sankegsp.ui.oa.empSalary.WagesInfoAdapter
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.widget.dialog2.BaseDialog

class EmpEntryWageDetailActivity:
    BaseAddEditActivity<EmpEntryBean, ActivityEmpEntryWageDetailBinding>() {


    companion object {
        @JvmStatic
        fun launch(context: Context, titlePrefix: String, id: String) {
            val intent = Intent(context, EmpEntryWageDetailActivity::class.java)
            intent.putExtra("id", id)
            // The type is fixed at 2 here, while the formal screen's launch takes the type from
            // its caller.
            intent.putExtra("type", 2)
            intent.putExtra("titlePrefix", titlePrefix)
            context.startActivity(intent)
        }

    }

    /**
     * Each list gets its own adapter instance so the probation and formal lists never share data.
     * Both are lazy, so they are built when initView first reads them.
     */
    private val probationWagesAdapter: WagesInfoAdapter by lazy { WagesInfoAdapter(false) }
    private val formalWagesAdapter: WagesInfoAdapter by lazy { WagesInfoAdapter(false) }


    override fun getLayoutId(): Int {
        return R.layout.activity_emp_entry_wage_detail
    }

    override fun initBean(): EmpEntryBean {
        return EmpEntryBean()
    }

    override fun initView() {
        super.initView()
        binding.rvProbation.layoutManager = LinearLayoutManager(this)
        binding.rvProbation.adapter = probationWagesAdapter
        binding.rvFormal.layoutManager = LinearLayoutManager(this)
        binding.rvFormal.adapter = formalWagesAdapter
    }

    override fun getAddUrl(): String {
        return "hrs/emp/entry/add"
    }

    override fun getDetailUrl(): String {
        // The URL stops at the parameter name, so the record id has to be joined onto the end of
        // it.
        return "hrs/emp/entry/get?id="
    }

    override fun getEditUrl(): String {
        return "hrs/emp/entry/update"
    }

    override fun refreshUi() {
        val bean = getBean()
        binding.fsvEmployeeName.setRightText(bean.sourceName)
        binding.fevPost.setRightText(bean.post)
        binding.fsvOrgName.setRightText(bean.orgName)
        binding.fsvEntryDate.setRightText(bean.entryDate)
        binding.fevProbation.setRightText(bean.probation)
        probationWagesAdapter.setList(bean.probationInfoList)
        formalWagesAdapter.setList(bean.formalInfoList)

        // Both lists are read with size, so they must not be null. Example: isShow 0 with two
        // probation items and no formal items shows the button. Any bean with isShow 1 hides it,
        // whatever the lists hold.
        if (bean.isShow==1||(bean.probationInfoList.size==0&&bean.formalInfoList.size==0)) {
            binding.tvLook.visibility = View.GONE
        } else {
            binding.tvLook.visibility = View.VISIBLE
        }

    }


    override fun initEvent() {
        super.initEvent()

        // The title comes straight from the extra that launch puts in, so it can be null when the
        // activity is started some other way.
        titleBar?.setTitle(intent.getStringExtra("titlePrefix"))
        binding.tvLook.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                // Rapid repeat taps are dropped, so the verify dialog is not opened twice.
                if (!ClickHelper.isFastDoubleClick()) {
                    OaUiUtils.lookSalaryVerify(mContext, object : SalarySafeDialog.OnListener {
                        override fun onSuccessVerify(
                            dialog: BaseDialog,
                            type: String,
                            safeCode: String
                        ) {
                            // The dialog's type and safeCode arguments are not used here. Success
                            // only triggers a new detail query.
                            queryDetail()
                        }

                    })
                }
            }

        })
    }



}
