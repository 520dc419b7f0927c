/*
 * Shows one recruitment application read-only, then loads its approval flow and decides whether
 * the current user may audit or un-audit it. The bean, the detail URL handling and queryDetail
 * come from BaseAddEditActivity. refreshUi copies bean fields into the form rows, reveals the
 * header, and requests the flow list for bean.processInstanceId and billKey. That list fills
 * flowDetailAdapter and also feeds canShowAudit, so the audit buttons are set only after the flow
 * request succeeds. A successful audit, or any RecruitApplyBean posted on the event bus, calls
 * queryDetail again to reload the record.
 */
package com.crm.sankegsp.ui.oa.recruit

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.sankegsp.R
import com.crm.sankegsp.api.common.CommHttpService
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.databinding.ActivityRecruitApplyDetailBinding
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.base.flowDetail.FlowDetailAdapter
import com.crm.sankegsp.ui.base.flowDetail.FlowDetailBean
import com.crm.sankegsp.ui.oa.approval.OaApprovalUtils
import com.crm.sankegsp.ui.oa.approval.OnApprovalCallback
import com.crm.sankegsp.ui.oa.common.OaUiUtils
import com.crm.sankegsp.ui.selector.DataHelper
import com.crm.sankegsp.utils.ClickHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  招聘申请单详情页面
 */
class RecruitApplyDetailActivity :
    BaseAddEditActivity<RecruitApplyBean, ActivityRecruitApplyDetailBinding>() {

    companion object {
        @JvmStatic
        fun launch(context: Context, titlePrefix: String, id: String) {
            val intent = Intent(context, RecruitApplyDetailActivity::class.java)
            intent.putExtra("id", id)
            // Type 2 is the value canShowAudit compares type against. The list screen opens the
            // add/edit screen with 0 for add and 1 for edit instead.
            intent.putExtra("type", 2)
            intent.putExtra("titlePrefix", titlePrefix)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so one adapter is created, and only when initView attaches it to rvFlowDetail.
     */
    private val flowDetailAdapter by lazy { FlowDetailAdapter() }


    /**
     * Default record used before any data is loaded, with the head count preset to "1".
     */
    override fun initBean(): RecruitApplyBean {
        val bean = RecruitApplyBean()
        bean.needPeopleNumber = "1"
        return bean
    }

    override fun isUseEvent() = true

    /**
     * Runs on the main thread because it leads to UI updates. The posted bean's content is
     * ignored; receiving any RecruitApplyBean only triggers a fresh queryDetail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(bean: RecruitApplyBean) {
        queryDetail()
    }

    override fun initView() {
        super.initView()
        binding.flowLayout.rvFlowDetail.layoutManager = LinearLayoutManager(this)
        binding.flowLayout.rvFlowDetail.adapter = flowDetailAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recruit_apply_detail
    }

    override fun getAddUrl(): String {
        return "hrs/recruit/apply/add"
    }

    override fun getDetailUrl(): String {
        // Ends in "id=" so the record id can be appended directly to it.
        return "hrs/recruit/apply/get?id="
    }

    override fun getEditUrl(): String {
        return "hrs/recruit/apply/update"
    }

    override fun refreshUi() {
        binding.fsvApplyOrgName.setRightText(bean.orgName) //申请部门
        binding.fsvPost.setRightText(bean.post) //岗位
        binding.fevNeedPeopleNumber.setRightText(bean.needPeopleNumber) //需求人数
        binding.fevDutyStation.setRightText(bean.dutyStation) //任职岗位
        binding.fsvPostRequired.setRightText(bean.postRequired) //岗位要求
        binding.fsvRequiredLevel.setRightText(bean.requiredLevel) //用工人员等级
        binding.fsvRequiredSex.setRightText(bean.requiredSex) //性别
        binding.fevRequiredAge.setRightText(bean.requiredAge) //年龄要求
        binding.fsvRequiredEducation.setRightText(bean.requiredEducation) //学历要求
        binding.fevRequiredMajor.setRightText(bean.requiredMajor) //专业要求
        binding.fevRequiredExperience.setRightText(bean.requiredExperience) //工作经验
        binding.fevSalaryTrial.setRightText(bean.salaryTrial) //月 薪（试用期）
        binding.fevSalaryOfficial.setRightText(bean.salaryOfficial) //月 薪（正式员工）
        binding.fevWorkDuty.setRightText(bean.workDuty) //工作任务
        binding.ftvRecruitExecuteMan.setRightText(bean.recruitExecuteManName)


        // Reveals the header block now that bean holds a record.
        binding.topLayout.llTopRoot.visibility = View.VISIBLE
        binding.topLayout.tvTitleInfo.text = "${bean.createName}提交的申请"
        //审核状态
        binding.topLayout.tvStatus.text =
            DataHelper.findValueByKey(bean.billStatus, DataHelper.genOaAuditStatus())
        // The status text is looked up from the audit status key/value table, and its styling is
        // applied separately from the same billStatus.
        OaUiUtils.setOaAuditStatusUi(binding.topLayout.tvStatus, bean.billStatus)

        //查询流程数据
        CommHttpService.queryFlowDetailList(
            this,
            bean.processInstanceId,
            bean.billKey,
            object : HttpCallback<List<FlowDetailBean>>() {
                // Only a successful flow response shows the flow box and runs canShowAudit. On
                // failure the audit buttons keep whatever visibility they already had.
                override fun onSuccess(data: List<FlowDetailBean>) {
                    binding.flowLayout.llFlowDetailBox.visibility = View.VISIBLE
                    // The creator's id, name and date are passed along so the adapter can add a
                    // creation entry to the flow list.
                    flowDetailAdapter.addCreateInfoAndSetList(
                        data,
                        bean.createId,
                        bean.createName,
                        bean.createDate
                    )
                    canShowAudit(data)
                }

            })
    }

    /**
     * Buttons appear only in mode 2 with billStatus 5 or 0. In that case both are further
     * limited to when the current flow step is the user's own.
     */
    private fun canShowAudit(flowDetailList: List<FlowDetailBean>) {
        // Example: with type 2, billStatus 5 and a current step that is not the user's, both
        // buttons become GONE but their click listeners are still attached. With billStatus 1, the
        // else branch hides both regardless of the flow.
        val currFlowIsMyAudit = OaApprovalUtils.currFlowIsMyAudit(flowDetailList)
        if (type == 2 && (bean.billStatus == 5 || bean.billStatus == 0)) {
            if (currFlowIsMyAudit) binding.auditBox.tvAudit.visibility = View.VISIBLE
            else binding.auditBox.tvAudit.visibility = View.GONE
            binding.auditBox.tvUnAudit.visibility = if (currFlowIsMyAudit) View.VISIBLE else View.GONE
            binding.auditBox.tvUnAudit.setOnClickListener {
                if (!ClickHelper.isFastDoubleClick()) {
                    // Un-audit passes 0 as the action flag; audit below passes 1 to the same batch
                    // endpoint.
                    OaApprovalUtils.auditConfirmUi(
                        mContext,
                        "hrs/recruit/apply/audit/batch",
                        bean.id, 0, object : OnApprovalCallback {
                            override fun onSuccess(s: String) {
                                // Reloads after success so the status and buttons match the
                                // updated record.
                                queryDetail()
                            }
                        })
                }
            }
            binding.auditBox.tvAudit.setOnClickListener {
                if (!ClickHelper.isFastDoubleClick()) {
                    // A record with editStatus 2 opens ApprovalRecruitActivity with the endpoint
                    // and id instead of the plain confirm dialog.
                    if (bean.editStatus == 2) {
                        ApprovalRecruitActivity.launch(
                            mContext,
                            "hrs/recruit/apply/audit/batch",
                            bean.id
                        )
                    } else {
                        OaApprovalUtils.auditConfirmUi(
                            mContext,
                            "hrs/recruit/apply/audit/batch",
                            bean.id, 1, object : OnApprovalCallback {
                                override fun onSuccess(s: String) {
                                    queryDetail()
                                }
                            })
                    }
                }
            }
        } else {
            binding.auditBox.tvAudit.visibility = View.GONE
            binding.auditBox.tvUnAudit.visibility = View.GONE
        }
    }
}
