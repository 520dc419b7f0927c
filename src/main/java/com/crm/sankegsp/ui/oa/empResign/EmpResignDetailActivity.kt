/*
 * Shows one resignation request with its approval history and, where allowed, approve and reject
 * buttons. refreshUi fills the fields and a top banner with the creator and billStatus text. It
 * then fetches the flow detail list by processInstanceId and billKey. That list goes to the
 * adapter with the creator's entry added and is passed to canShowAudit. The buttons appear only
 * for type 2, billStatus 5 or 0, and a current step that OaApprovalUtils marks as the user's.
 * Either button posts to the batch audit endpoint, passing 1 to approve or 0 to reject, and then
 * calls queryDetail. launch always sends type 2.
 */
package com.crm.sankegsp.ui.oa.empResign

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.crm.sankegsp.R
import com.crm.sankegsp.api.common.CommHttpService
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.databinding.ActivityEmpResignDetailBinding
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.base.flowDetail.FlowDetailAdapter
import com.crm.sankegsp.ui.base.flowDetail.FlowDetailBean
import com.crm.sankegsp.ui.oa.approval.OaApprovalUtils
import com.crm.sankegsp.ui.oa.approval.OnApprovalCallback
import com.crm.sankegsp.ui.oa.common.OaUiUtils
import com.crm.sankegsp.ui.selector.DataHelper
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.TimeUtils
import com.crm.sankegsp.utils.ToastUtils

class EmpResignDetailActivity : BaseAddEditActivity<EmpResignBean, ActivityEmpResignDetailBinding>() {

    /**
     * Lazy, so the same adapter is reused whenever refreshUi reloads the flow details.
     */
    private val flowDetailAdapter by lazy { FlowDetailAdapter() }

    override fun initView() {
        super.initView()
        binding.flowDetailLayout.rvFlowDetail.layoutManager = LinearLayoutManager(this)
        binding.flowDetailLayout.rvFlowDetail.adapter = flowDetailAdapter
    }

    override fun refreshUi() {
        val bean = bean
        binding.fsvEmployeeName.setRightText(bean.employeeName)
        binding.ftvPost.setRightText(bean.post)
        binding.ftvOrgName.setRightText(bean.orgName)
        binding.fsvEntryDate.setRightText(bean.entryDate)
        binding.fsvApplyDate.setRightText(bean.applyDate)
        binding.fsvSelfResignDate.setRightText(bean.selfResignDate)
        binding.fevResignDetail.setRightText(bean.resignDetail)

        binding.topLayout.llTopRoot.visibility = View.VISIBLE
        // With Kotlin string concatenation, a null createName shows as the text "null" before the
        // suffix.
        binding.topLayout.tvTitleInfo.text = bean.createName + "提交的申请"
        // The status text is looked up from billStatus in the OA audit status table. The next line
        // styles the same view from the same value.
        binding.topLayout.tvStatus.text = DataHelper.findValueByKey(bean.billStatus, DataHelper.genOaAuditStatus())
        OaUiUtils.setOaAuditStatusUi(binding.topLayout.tvStatus, bean.billStatus)

        CommHttpService.queryFlowDetailList(this, bean.processInstanceId, bean.billKey, object : HttpCallback<List<FlowDetailBean?>>() {
            override fun onSuccess(data: List<FlowDetailBean?>) {
                binding.flowDetailLayout.llFlowDetailBox.visibility = View.VISIBLE
                // Reads the activity's bean when the response arrives, not the local captured at
                // the start of refreshUi.
                val currentBean = this@EmpResignDetailActivity.bean
                flowDetailAdapter.addCreateInfoAndSetList(data, currentBean.createId, currentBean.createName, currentBean.createDate)

                // 判断当前流程是否是自己审批
                canShowAudit(data)
            }
        })
    }

    private fun canShowAudit(flowDetailList: List<FlowDetailBean?>) {
        // Computed before the gate below, but used only if the gate passes.
        val currFlowIsMyAudit = OaApprovalUtils.currFlowIsMyAudit(flowDetailList)

        // For example, type 2 with billStatus 5 or 0 passes, and type 2 with billStatus 1 hides
        // both buttons. Any type other than 2 hides both regardless of status.
        if (type != 2 || (bean.billStatus != 5 && bean.billStatus != 0)) {
            binding.auditBox.tvAudit.visibility = View.GONE
            binding.auditBox.tvUnAudit.visibility = View.GONE
            return
        }

        // Both buttons follow the same flag, so they are always shown or hidden together.
        if (currFlowIsMyAudit) {
            binding.auditBox.tvAudit.visibility = View.VISIBLE
        } else {
            binding.auditBox.tvAudit.visibility = View.GONE
        }

        if (currFlowIsMyAudit) {
            binding.auditBox.tvUnAudit.visibility = View.VISIBLE
        } else {
            binding.auditBox.tvUnAudit.visibility = View.GONE
        }

        // Listeners are reassigned each time the gate passes, replacing the earlier ones.
        binding.auditBox.tvUnAudit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The fast double click check stops a second tap from opening a second
                // confirmation.
                if (!ClickHelper.isFastDoubleClick()) {
                    // Passes 0 for reject and the bean id current at click time.
                    OaApprovalUtils.auditConfirmUi(mContext, "hrs/emp/resign/audit/batch", bean.id, 0, object : OnApprovalCallback {
                        override fun onSuccess(s: String) {
                            // Requests the detail again after a successful audit.
                            queryDetail()
                        }
                    })
                }
            }
        })

        binding.auditBox.tvAudit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (!ClickHelper.isFastDoubleClick()) {
                    // Passes 1 for approve; otherwise this is identical to the reject handler.
                    OaApprovalUtils.auditConfirmUi(mContext, "hrs/emp/resign/audit/batch", bean.id, 1, object : OnApprovalCallback {
                        override fun onSuccess(s: String) {
                            queryDetail()
                        }
                    })
                }
            }
        })
    }

    /**
     * Unlike the form screen, this check does not test the employee name, only org and post.
     */
    override fun checkDataRequire(): Boolean {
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
        return "hrs/emp/resign/get?id="
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_emp_resign_detail
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, titlePrefix: String, id: String) {
            val intent = Intent(context, EmpResignDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", 2)
            intent.putExtra("titlePrefix", titlePrefix)
            context.startActivity(intent)
        }
    }
}
