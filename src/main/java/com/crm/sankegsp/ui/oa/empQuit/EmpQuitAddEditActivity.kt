/*
 * Screen for creating or editing an employee resignation record, on top of BaseAddEditActivity,
 * which is given the add, update and detail endpoint paths. When type is 0, initData fetches the
 * user's own employee record via queryMyEmployeeInfo and copies it into the bean. refreshUi then
 * pushes the bean fields into the form and loads the approval flow list for "hr_emp_quit". Picker
 * listeners write chosen ids and names back into the bean, and checkDataRequire blocks saving when
 * the employee name, org or post is blank.
 */
package com.crm.sankegsp.ui.oa.empQuit

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.sankegsp.R
import com.crm.sankegsp.api.common.CommHttpService
import com.crm.sankegsp.api.oa.OaHttpService
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.databinding.ActivityEmpQuitAddEditBinding
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.base.flow.FlowAdapter
import com.crm.sankegsp.ui.base.flow.FlowBean
import com.crm.sankegsp.ui.oa.employee.bean.EmployeeBean
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.ToastUtils

class EmpQuitAddEditActivity : BaseAddEditActivity<EmpQuitBean, ActivityEmpQuitAddEditBinding>() {
    companion object {
        @JvmStatic
        fun launch(context: Context, titlePrefix: String, type: Int, id: String) {
            val intent = Intent(context, EmpQuitAddEditActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            intent.putExtra("titlePrefix", titlePrefix)
            context.startActivity(intent)
        }
    }

    /**
     * Created lazily on first access in initView. The same instance then receives every flow list
     * that refreshUi loads.
     */
    private val addFlowAdapter: FlowAdapter by lazy { FlowAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_emp_quit_add_edit

    override fun getAddUrl(): String = "hrs/emp/quit/add"

    override fun getEditUrl(): String = "hrs/emp/quit/update"

    /**
     * Ends at "id=" with no value, so the path is incomplete until an id is appended.
     */
    override fun getDetailUrl(): String = "hrs/emp/quit/get?id="

    override fun initView() {
        super.initView()
        binding!!.flowLayout.rvAddFlow.layoutManager = LinearLayoutManager(this)
        binding!!.flowLayout.rvAddFlow.adapter = addFlowAdapter
    }

    override fun initData() {
        super.initData()
        // Only type 0 prefills the form. Any other type leaves the bean as the base class supplies
        // it.
        if (type == 0) {
            OaHttpService.queryMyEmployeeInfo(this, true, object : DialogCallback<EmployeeBean?>(mContext) {
                override fun onSuccess(data: EmployeeBean?) {
                    // A null record means the user has no employee info. The screen shows a toast
                    // and closes instead of showing a form that checkDataRequire would reject
                    // anyway.
                    if (data!=null){
                        bean.employeeId = data.id
                        bean.employeeName = data.fullName
                        bean.post = data.postName
                        bean.postId = data.postId
                        bean.orgId = data.orgId
                        bean.orgName = data.orgName
                        bean.entryDate = data.entryTime
                        refreshUi()
                    }else{
                        ToastUtils.show("请先完善您的员工信息")
                        finish()
                    }
                }

                // Any failure of the lookup closes the screen after the DialogCallback's own error
                // handling has run.
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    finish()
                }
            })
        }
    }


    override fun refreshUi() {
        // The local val shadows the property with a non-null copy, so the property access and null
        // check happen only once.
        val bean = bean!!
        binding!!.ftvEmployeeName.setRightText(bean.employeeName)
        binding!!.ftvPost.setRightText(bean.post)
        binding!!.ftvOrgName.setRightText(bean.orgName)
        binding!!.ftvEntryDate.setRightText(bean.entryDate)
        binding!!.fsvLastWorkDate.setRightText(bean.lastWorkDate)

        binding!!.fsvTakeOverName.setRightText(bean.takeOverName)
        binding!!.fsvOrgCheckerName.setRightText(bean.orgCheckerName)
        binding!!.fsvFinanceCheckerName.setRightText(bean.financeCheckerName)
        binding!!.fsvAffairsAssistantName.setRightText(bean.affairsAssistantName)
        binding!!.fsvAffairsCommissionerName.setRightText(bean.affairsCommissionerName)
        // This runs on every refreshUi call, so each refresh triggers another flow-list request.
        CommHttpService.queryFlowList(this, "hr_emp_quit", object : HttpCallback<List<FlowBean?>>() {
            override fun onSuccess(data: List<FlowBean?>) {
                // The flow box is made visible only after a successful response. On failure it
                // keeps whatever visibility the layout gives it.
                binding!!.flowLayout.llAddFlowBox.setVisibility(View.VISIBLE)
                addFlowAdapter.setList(data)
            }
        })
    }

    override fun initEvent() {
        super.initEvent()

        // Each picker stores the picked id and display name in the bean and ignores the third
        // argument. It does not call refreshUi.
        binding!!.fsvTakeOverName.setPickListener { id, name, _ ->
            bean.takeOver = id
            bean.takeOverName = name
        }

        binding!!.fsvOrgCheckerName.setPickListener { id, name, _ ->
            bean.orgChecker = id
            bean.orgCheckerName = name
        }

        binding!!.fsvFinanceCheckerName.setPickListener { id, name, _ ->
            bean.financeChecker = id
            bean.financeCheckerName = name
        }

        binding!!.fsvAffairsAssistantName.setPickListener { id, name, _ ->
            bean.affairsAssistant = id
            bean.affairsAssistantName = name
        }

        binding!!.fsvAffairsCommissionerName.setPickListener { id, name, _ ->
            bean.affairsCommissioner = id
            bean.affairsCommissionerName = name
        }

        // Only the picked text is kept, and it is stored as lastWorkDate.
        binding!!.fsvLastWorkDate.setPickListener { _, name, _ ->
            bean.lastWorkDate = name
        }
    }

    override fun initBean(): EmpQuitBean {
        return EmpQuitBean()
    }

    /**
     * The checks run in order, and the first blank field shows its toast and returns false. The
     * picked dates and checkers are not validated here.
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
            ToastUtils.show("该员工无岗位，请先完善")
            return false
        }
        return true
    }
}
