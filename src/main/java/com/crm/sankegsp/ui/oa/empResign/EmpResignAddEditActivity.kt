/*
 * Shows an editable resignation request form built on BaseAddEditActivity, with EmpResignBean as
 * the data holder. When type is 0, initData sets the apply date and fetches the current user's
 * employee record. It copies that record's identity, post, org and entry date into bean and
 * redraws; a null record or an error closes the screen. refreshUi copies bean into the views and
 * loads the approval flow steps. The listeners in initEvent write the picked resign date and the
 * typed detail back into bean, and checkDataRequire blocks on a blank name, org or post.
 */
package com.crm.sankegsp.ui.oa.empResign

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.crm.sankegsp.R
import com.crm.sankegsp.api.common.CommHttpService
import com.crm.sankegsp.api.oa.OaHttpService
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.databinding.ActivityEmpResignAddEditBinding
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.base.flow.FlowAdapter
import com.crm.sankegsp.ui.base.flow.FlowBean
import com.crm.sankegsp.ui.oa.employee.bean.EmployeeBean
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.TimeUtils
import com.crm.sankegsp.utils.ToastUtils

class EmpResignAddEditActivity : BaseAddEditActivity<EmpResignBean, ActivityEmpResignAddEditBinding>() {

    /**
     * Lazy, so one adapter instance serves every refreshUi call; each successful flow query
     * replaces its list.
     */
    private val addFlowAdapter by lazy { FlowAdapter() }

    override fun initView() {
        super.initView()

        // The adapter is attached here, before any flow-list response can arrive and call setList.
        binding.flowLayout.rvAddFlow.layoutManager = LinearLayoutManager(this)
        binding.flowLayout.rvAddFlow.adapter = addFlowAdapter
    }

    override fun initData() {
        super.initData()

        // 新增数据才需要加载下面的信息
        if (this.type == 0) {
            // Overwrites any applyDate already in bean with today's date before the employee query
            // returns.
            bean.applyDate = TimeUtils.getToday()

            // 加载默认
            OaHttpService.queryMyEmployeeInfo(this, true, object : DialogCallback<EmployeeBean>(mContext) {
                override fun onSuccess(data: EmployeeBean?) {
                    // A null record would leave the name blank, which checkDataRequire rejects
                    // anyway, so the screen warns and closes instead.
                    if (data != null) {
                        bean.employeeId = data.id
                        bean.employeeName = data.fullName
                        bean.post = data.postName
                        bean.postId = data.postId
                        bean.orgId = data.orgId
                        bean.orgName = data.orgName
                        bean.entryDate = data.entryTime
                        refreshUi()
                    } else {
                        ToastUtils.show("请先完善您的员工信息")
                        this@EmpResignAddEditActivity.finish()
                    }
                }

                override fun onError(e: Throwable) {
                    // super.onError runs first so the callback's own error handling still happens
                    // before the screen closes.
                    super.onError(e)
                    this@EmpResignAddEditActivity.finish()
                }
            })
        }
    }

    override fun refreshUi() {
        // Reads the property once into a local so every setter below uses the same instance.
        val bean = bean
        binding.ftvEmployeeName.setRightText(bean.employeeName)
        binding.ftvPost.setRightText(bean.post)
        binding.ftvOrgName.setRightText(bean.orgName)
        binding.ftvEntryDate.setRightText(bean.entryDate)
        binding.ftvApplyDate.setRightText(bean.applyDate)
        binding.fsvSelfResignDate.setRightText(bean.selfResignDate)
        binding.fevResignDetail.setRightText(bean.resignDetail)

        // 加载流程信息
        CommHttpService.queryFlowList(this, "hr_emp_resign", object : HttpCallback<List<FlowBean?>>() {
            override fun onSuccess(data: List<FlowBean?>) {
                binding.flowLayout.llAddFlowBox.visibility = View.VISIBLE
                addFlowAdapter.setList(data)
            }
        })
    }

    override fun initEvent() {
        super.initEvent()

        // Only the second callback argument is stored; the other two are ignored.
        binding.fsvSelfResignDate.setPickListener { _, selfResignDate, _ ->
            bean.selfResignDate = selfResignDate
        }

        // Every text change overwrites resignDetail, so bean always holds the latest text without
        // reading the view later.
        binding.fevResignDetail.setChangListener { s -> bean.resignDetail = s }
    }

    /**
     * Checks run in order, and only the first failure's toast shows. For example, a blank name
     * with a blank org shows only the name message.
     */
    override fun checkDataRequire(): Boolean {
        if (StringUtils.isBlank(bean.employeeName)) {
            ToastUtils.show("请先完善您的员工信息")
            return false
        }

        if (StringUtils.isBlank(bean.orgName)) {
            ToastUtils.show("该员工无部门，请先完善")
            return false
        }

        if (StringUtils.isBlank(bean.post)) {
            ToastUtils.show("该员工无职位，请先完善")
            return false
        }

        return true
    }

    /**
     * Besides applyDate, every field stays at EmpResignBean's defaults until the employee query
     * fills it.
     */
    override fun initBean(): EmpResignBean {
        val bean = EmpResignBean()
        bean.applyDate = TimeUtils.getToday()
        return bean
    }

    override fun getAddUrl(): String {
        return "hrs/emp/resign/add"
    }

    override fun getEditUrl(): String {
        return "hrs/emp/resign/update"
    }

    override fun getDetailUrl(): String {
        // Ends with an open id= parameter, so the id is expected to follow directly.
        return "hrs/emp/resign/get?id="
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_emp_resign_add_edit
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, titlePrefix: String, type: Int, id: String) {
            val intent = Intent(context, EmpResignAddEditActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            intent.putExtra("titlePrefix", titlePrefix)
            context.startActivity(intent)
        }
    }
}
