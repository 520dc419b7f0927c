/*
 * Edits one KPI appraisal record held in the inherited bean. launch passes the id, type and title
 * prefix as extras. refreshUi copies bean fields into the form views, and the listeners set in
 * initEvent write picks and edits back into that same bean. Before saving, checkDataRequire blocks
 * submission when the chosen employee lacks a post, post code or agent number. The add, update and
 * detail paths reach the base class through overrides.
 */
package com.crm.sankegsp.ui.oa.kpi

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.databinding.ActivityKpiAddEditBinding
import com.crm.sankegsp.ui.base.flow.FlowAdapter
import com.crm.sankegsp.ui.oa.employee.bean.EmployeeBean
import com.crm.sankegsp.ui.oa.kpi.bean.KpiBean
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.ToastUtils

/**
 * KPI 绩效 新增修改页面
 * */
class KpiAddEditActivity : BaseAddEditActivity<KpiBean, ActivityKpiAddEditBinding>() {

    /**
     * addFlow 流程adapter
     * */
    private val addFlowAdapter: FlowAdapter by lazy { FlowAdapter() }

    companion object {
        @JvmStatic
        fun launch(context: Context, titlePrefix: String, type: Int, id: String) {
            // Extras are stored under plain string keys; a caller passing type 1 gets the employee
            // name picker disabled in refreshUi.
            val intent = Intent(context, KpiAddEditActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            intent.putExtra("titlePrefix", titlePrefix)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()
        //流程Recyclerview
        binding.flowLayout.rvAddFlow.layoutManager = LinearLayoutManager(this)
        binding.flowLayout.rvAddFlow.adapter = addFlowAdapter
    }


    override fun refreshUi() {
        //type 为 1 时员工姓名不允许修改
        if (type == 1) {
            binding.fsvEmployeeName.isEnabled = false
        }
        // Each bean field is shown as the right-hand text of its matching view; the note view is
        // set through setRightText instead of the property.
        with(bean) {
            binding.apply {
                fsvEmployeeName.rightText = employeeName
                ftvAgentNumber.rightText = agentNumber
                ftvPost.rightText = post
                ftvPostNumber.rightText = postNumber
                fsvAppraiseDate.rightText = appraiseDate
                fevNote.setRightText(note)
                fsvAppraiseName.rightText = appraiseName
            }
        }

    }

    override fun initEvent() {
        super.initEvent()
        with(binding) {
            // Picking an EmployeeBean copies eight employee fields into the bean; any other tag,
            // null included, blanks all eight, so a later save then fails on the missing post.
            fsvEmployeeName.setPickListener { text, _, tag ->
                if (tag is EmployeeBean) {
                    bean.apply {
                        this.employeeId = tag.id
                        this.employeeName = tag.fullName
                        this.orgId = tag.orgId
                        this.orgName = tag.orgName
                        this.agentNumber = tag.agentNumber
                        this.postId = tag.postId
                        this.post = tag.postName
                        this.postNumber = tag.postNumber
                    }

                } else {
                    bean.apply {
                        this.employeeId = ""
                        this.employeeName = ""
                        this.orgId = ""
                        this.orgName = ""
                        this.agentNumber = ""
                        this.postId = ""
                        this.post = ""
                        this.postNumber = ""
                    }
                }
                // Only the three read-only fields are redrawn here, so they follow the employee
                // just picked or cleared.
                ftvAgentNumber.rightText = bean.agentNumber
                ftvPost.rightText = bean.post
                ftvPostNumber.rightText = bean.postNumber
            }
            // Only the picked date value is stored; the display text and pick object are ignored.
            fsvAppraiseDate.setPickListener { s, date, pickBean -> bean.appraiseDate = date }
            fevNote.setChangListener { bean.note = it }
            // Both the picked id and name are kept, so the saved record carries the id and
            // refreshUi can show the name.
            fsvAppraiseName.setPickListener { pickId, pickName, pickBean ->
                bean.appraiseId = pickId
                bean.appraiseName = pickName
            }
        }
    }

    /**
     * A fresh empty bean is the starting state for a new record.
     */
    override fun initBean(): KpiBean {
        return KpiBean()
    }

    /**
     * Checks run in order: post, post code, then agent number. The first blank one shows its
     * message and returns false, so an employee with a post but no post code gets only the
     * post-code message.
     */
    override fun checkDataRequire(): Boolean {
        if (StringUtils.isBlank(bean.post)) {
            ToastUtils.show("该员工无岗位，请先完善")
            return false
        }
        if (StringUtils.isBlank(bean.postNumber)) {
            ToastUtils.show("该员工无岗位编码，请先完善")
            return false
        }
        if (StringUtils.isBlank(bean.agentNumber)) {
            ToastUtils.show("该员工无工号，请先完善")
            return false
        }
        return true
    }

    /**
     * [getLayoutId] 获取布局id
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_kpi_add_edit
    }

    /**
     * [getAddUrl] 新增接口地址
     */
    override fun getAddUrl(): String {
        return "hrs/emp/merits/appraise/add"
    }

    /**
     * [getEditUrl] 修改接口地址
     */
    override fun getEditUrl(): String {
        return "hrs/emp/merits/appraise/update"
    }

    /**
     * [getDetailUrl] 详情接口地址
     */
    override fun getDetailUrl(): String {
        // The detail path ends with an empty id query parameter.
        return "hrs/emp/merits/appraise/get?id="
    }


}
