/*
 * Form for requesting an employee's conversion to formal staff. When the type is 0, initData loads
 * the current user's employee record and copies its identity, post, org, education and entry date
 * into the bean. If no record comes back or the call fails, the screen closes. refreshUi writes
 * the bean into the rows and also requests the "hr_emp_formal" approval flow list. Pickers and
 * edit fields write their values back into the bean. checkDataRequire rejects the bean, with a
 * toast, while the employee name, org or post is blank.
 */
package com.crm.sankegsp.ui.oa.empFormal

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.sankegsp.R
import com.crm.sankegsp.api.common.CommHttpService
import com.crm.sankegsp.api.oa.OaHttpService
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.bean.user.UserInfo
import com.crm.sankegsp.databinding.ActivityEmpFormalAddEditBinding
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.base.flow.FlowAdapter
import com.crm.sankegsp.ui.base.flow.FlowBean
import com.crm.sankegsp.ui.oa.employee.bean.EmployeeBean
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.ToastUtils

class EmpFormalAddEditActivity : BaseAddEditActivity<EmpFormalBean, ActivityEmpFormalAddEditBinding>() {


    companion object {
        @JvmStatic
        fun launch(context: Context, titlePrefix: String, type: Int, id: String) {
            val intent = Intent(context, EmpFormalAddEditActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            intent.putExtra("titlePrefix", titlePrefix)
            context.startActivity(intent)
        }

    }

    /**
     * Lists the approval flow steps that refreshUi fetches. It is lazy, so initView creates it on
     * first use.
     */
    private val addFlowAdapter: FlowAdapter by lazy { FlowAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.activity_emp_formal_add_edit
    }

    override fun initBean(): EmpFormalBean {
        return EmpFormalBean()
    }

    override fun initView() {
        super.initView()
        binding.flowLayout.rvAddFlow.layoutManager = LinearLayoutManager(this)
        binding.flowLayout.rvAddFlow.adapter = addFlowAdapter
    }

    override fun initData() {
        super.initData()
        // Only type 0 prefills from the logged-in user's own record. Any other type leaves the
        // bean as initBean made it here.
        if (getType() == 0) {
            OaHttpService.queryMyEmployeeInfo(
                this,
                true,
                object : DialogCallback<EmployeeBean>(mContext) {
                    override fun onSuccess(data: EmployeeBean?) {
                        // The fields are copied one by one into the existing bean, then refreshUi
                        // redraws them. Fields not listed here, such as the lead and the probation
                        // dates, keep their values.
                        data?.let {
                            getBean().employeeId = data.id
                            getBean().employeeName = data.fullName
                            getBean().post = data.postName
                            getBean().postId = data.postId
                            getBean().orgId = data.orgId
                            getBean().orgName = data.orgName
                            getBean().highestEducation = data.education
                            getBean().entryDate = data.entryTime
                            refreshUi()
                        } ?: run {
                            ToastUtils.show("请先完善您的员工信息")
                            finish()
                        }
                    }

                    override fun onError(e: Throwable?) {
                        // The default DialogCallback error handling runs first, then the activity
                        // finishes so the user is not left with an empty form.
                        super.onError(e)
                        finish()
                    }
                })

        }
    }

    override fun getAddUrl(): String {
        return "hrs/emp/formal/add"
    }

    override fun getDetailUrl(): String {
        return "hrs/emp/formal/get?id="
    }

    override fun getEditUrl(): String {
        return "hrs/emp/formal/update"
    }

    override fun refreshUi() {
        val bean = getBean()
        binding.ftvEmployeeName.setRightText(bean.employeeName)
        binding.ftvPost.setRightText(bean.post)
        binding.ftvOrgName.setRightText(bean.orgName)
        binding.ftvHighestEducation.setRightText(bean.highestEducation)
        binding.ftvEntryDate.setRightText(bean.entryDate)
        binding.fsvLeadName.setRightText(bean.leadName)
        binding.fevLeadPost.setRightText(bean.leadPost)
        binding.fsvProbationStart.setRightText(bean.probationStart)
        binding.fsvProbationEnd.setRightText(bean.probationEnd)
        binding.fevSelfAppraise.setRightText(bean.selfAppraise)


        // Every refreshUi call sends a new flow request. The flow box becomes visible only on
        // success, and on failure it keeps whatever visibility it had.
        CommHttpService.queryFlowList(this, "hr_emp_formal", object : HttpCallback<List<FlowBean>>() {
            override fun onSuccess(data: List<FlowBean>?) {
                binding.flowLayout.llAddFlowBox.visibility = View.VISIBLE
                addFlowAdapter.setList(data)
            }
        })

    }

    override fun initEvent() {
        super.initEvent()

        // The picker returns an id, a name and an extra object. When that object is a UserInfo,
        // its post fills the lead post. Any other object clears the lead post to "", so a post
        // from an earlier lead does not stay behind.
        binding.fsvLeadName.setPickListener { id, name, any ->
            getBean().leadId = id
            getBean().leadName = name
            if (any is UserInfo) {
                getBean().leadPost = any.post
                binding.fevLeadPost.setRightText(getBean().leadPost)
            } else {
                getBean().leadPost = ""
                binding.fevLeadPost.setRightText(getBean().leadPost)
            }
        }
        // A manual edit here replaces the post the lead picker filled in.
        binding.fevLeadPost.setChangListener { validText ->
            getBean().leadPost = validText
        }
        // For the date pickers only the name is stored. The id and object are ignored, so each
        // date is held as its displayed text.
        binding.fsvProbationStart.setPickListener { id, name, any ->
            getBean().probationStart = name
        }
        binding.fsvProbationEnd.setPickListener { id, name, any ->
            getBean().probationEnd = name
        }
        binding.fevSelfAppraise.setChangListener { validText ->
            getBean().selfAppraise = validText
        }

    }


    /**
     * The checks run in order and stop at the first failure, so only one toast appears. Example: a
     * name is present but orgName is blank, so the missing-department toast shows, false is
     * returned and the post is never checked. The lead, dates and self-appraisal are not required.
     */
    override fun checkDataRequire(): Boolean {
        if (StringUtils.isBlank(getBean().employeeName)) {
            ToastUtils.show("请先完善您的员工信息")
            return false
        }
        if (StringUtils.isBlank(getBean().orgName)) {
            ToastUtils.show("该员工无部门，请先完善")
            return false
        }
        if (StringUtils.isBlank(getBean().post)) {
            ToastUtils.show("该员工无岗位，请先完善")
            return false
        }
        return true
    }


}
