/*
 * Looks up one employee by the number typed into the search view and shows a summary card built
 * from the returned EmpLifeBean. Flow: the search callback sends a GET request, onSuccess stores
 * the result in the shared bean field, and showUi fills or hides the card. Each row's click
 * handler reads that field when clicked, so it acts on the most recent successful search. Before
 * any search, or when a section is absent, the handler shows a no-data toast. Fast repeat clicks
 * are ignored through ClickHelper.
 */
package com.crm.sankegsp.ui.oa.employee

import android.content.Context
import android.content.Intent
import android.view.View
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.databinding.ActivityEmployeeLifeSearchBinding
import com.crm.sankegsp.http.SimpleRequest
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.ui.oa.empEntry.EmpEntryDetailActivity
import com.crm.sankegsp.ui.oa.empFormal.EmpFormalDetailActivity
import com.crm.sankegsp.ui.oa.empQuit.EmpQuitDetailActivity
import com.crm.sankegsp.ui.oa.empResign.EmpResignDetailActivity
import com.crm.sankegsp.ui.oa.employee.bean.EmpLifeBean
import com.crm.sankegsp.ui.oa.employee.detail.EmployeeDetailActivity
import com.crm.sankegsp.ui.oa.employee.detail.ExistEmployeeDetailActivity
import com.crm.sankegsp.ui.oa.journal.JournalSendListByUserActivity
import com.crm.sankegsp.ui.oa.talent.TalentAddEditActivity
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.GlideManage
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.ToastUtils

class EmployeeLifeSearchActivity : BaseBindingActivity<ActivityEmployeeLifeSearchBinding>() {

    /**
     * Shared by showUi and every click handler. It is null until the first onSuccess and is
     * replaced only by a later successful response.
     */
    private var bean: EmpLifeBean? = null
    override fun initView() {
        // The card stays hidden until showUi finds an employee, so the rows cannot be tapped
        // before a result exists.
        binding.llContent.visibility = View.GONE
    }

    override fun initEvent() {
        binding.searchView.setSearchCallBack {
            // Blank input shows a toast and returns before any request is sent.
            if (StringUtils.isBlank(it)) {
                ToastUtils.show("请输入员工工号")
                return@setSearchCallBack
            }
            // The raw search text is sent as the agentNumber query parameter.
            SimpleRequest.get("hrs/emp/employee/detail/get").with(this@EmployeeLifeSearchActivity)
                .put("agentNumber", it).execute(object : DialogCallback<EmpLifeBean>(this@EmployeeLifeSearchActivity) {
                    override fun onSuccess(data: EmpLifeBean) {
                        // The result must be assigned before showUi, because showUi reads the
                        // field rather than taking data as a parameter.
                        bean = data
                        showUi()
                    }
                })
        }
        binding.fsvTalent.setOnClickListener {
            if (ClickHelper.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Both the section object and its id must be present. The non-null assertion on the
            // next line runs only after this check passes on the same thread. The entry, formal,
            // resign and quit rows follow the same pattern.
            if (bean?.employeeSource != null && StringUtils.isNotBlank(bean?.employeeSource?.id)) {
                TalentAddEditActivity.launch(mContext, "人才库", 2, bean!!.employeeSource.id)
            } else {
                ToastUtils.show("暂无相关数据")
            }
        }

        binding.fsvEntry.setOnClickListener {
            if (ClickHelper.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (bean?.empEntry != null && StringUtils.isNotBlank(bean?.empEntry?.id)) {
                EmpEntryDetailActivity.launch(mContext, "入职预审批", bean!!.empEntry.id)
            } else {
                ToastUtils.show("暂无相关数据")
            }
        }

        binding.fsvFormal.setOnClickListener {
            if (ClickHelper.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (bean?.empFormal != null && StringUtils.isNotBlank(bean?.empFormal?.id)) {
                EmpFormalDetailActivity.launch(mContext, "转正申请", bean!!.empFormal.id)
            } else {
                ToastUtils.show("暂无相关数据")
            }
        }
        binding.fsvResign.setOnClickListener {
            if (ClickHelper.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (bean?.empResign != null && StringUtils.isNotBlank(bean?.empResign?.id)) {
                EmpResignDetailActivity.launch(mContext, "辞职申请", bean!!.empResign.id)
            } else {
                ToastUtils.show("暂无相关数据")
            }
        }
        binding.fsvQuit.setOnClickListener {
            if (ClickHelper.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (bean?.empQuit != null && StringUtils.isNotBlank(bean?.empQuit?.id)) {
                EmpQuitDetailActivity.launch(mContext, "离职交接", bean!!.empQuit.id)
            } else {
                ToastUtils.show("暂无相关数据")
            }
        }
        binding.fsvEmployee.setOnClickListener {
            if (ClickHelper.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Unlike the other rows, this one checks only that employee is non-null and not its
            // id.
            if (bean?.employee != null) {
                // An isOffice value of 1 opens the on-job roster screen. Any other value,
                // including 0, opens the departed roster screen. This matches the label that
                // showUi sets.
                if (bean?.employee!!.isOffice == 1) {
                    ExistEmployeeDetailActivity.launch(mContext, "在职花名册", bean!!.employee.id)
                } else {
                    EmployeeDetailActivity.launch(mContext, "离职花名册", bean!!.employee.id)
                }
            } else {
                ToastUtils.show("暂无相关数据")
            }
        }
        binding.fsvJournal.setOnClickListener {
            if (ClickHelper.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // The journal list is keyed by the employee's userId, not by the id used by the roster
            // row.
            if (bean?.employee != null && StringUtils.isNotBlank(bean?.employee?.userId)) {
                JournalSendListByUserActivity.launch(mContext, "工作日志", bean!!.employee.userId)
            } else {
                ToastUtils.show("暂无相关数据")
            }
        }
    }

    private fun showUi() {
        // Copying the mutable property into a local lets Kotlin smart-cast it for the null checks
        // below.
        val bean = this.bean
        // A response without an employee counts as no result. The card is hidden again so a
        // previous employee's details do not stay visible.
        if (bean == null || bean.employee == null) {
            binding.llContent.visibility = View.GONE
            ToastUtils.show("没有查询到员工")
            return
        }
        binding.llContent.visibility = View.VISIBLE
        val employee = bean.employee
        // Joins name and number with a full-width colon. For example, fullName "Li" and
        // agentNumber "A01" give "Li：A01".
        binding.tvName.text = employee.fullName + "：" + employee.agentNumber
        GlideManage.loadUserImg2(binding.ivHead, employee.avatar)
        // Status text, its colour and the roster row label all follow the same isOffice test that
        // the roster click handler uses: 1 gives the primary colour, anything else gives pink.
        if (employee.isOffice == 1) {
            binding.fsvEmployee.setLeftText("在职花名册")
            binding.tvStatus.setTextColor(ResUtils.getColor(R.color.colorPrimary))
            binding.tvStatus.text = "在职"
        } else {
            binding.fsvEmployee.setLeftText("离职花名册")
            binding.tvStatus.setTextColor(ResUtils.getColor(R.color.colorPink))
            binding.tvStatus.text = "离职"
        }
    }

    override fun getLayoutId() = R.layout.activity_employee_life_search


    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, EmployeeLifeSearchActivity::class.java))
        }
    }
}
