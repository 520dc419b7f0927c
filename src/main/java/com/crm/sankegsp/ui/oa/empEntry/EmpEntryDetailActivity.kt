/*
 * Shows one employee-entry record read-only and drives its approval actions from that view. The
 * add, edit and detail paths tell the base class which endpoints to use. refreshUi fills the
 * fields, sets which sections show through showCheckUi, and requests the approval flow. When the
 * flow arrives, canShowAudit decides which action buttons appear and what they open. An
 * EmpEntryBean posted on the event bus reloads the record through queryDetail, so the page picks
 * up changes.
 */
package com.crm.sankegsp.ui.oa.empEntry

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.sankegsp.R
import com.crm.sankegsp.api.common.CommHttpService
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.cache.MenuManager
import com.crm.sankegsp.cache.UserCache
import com.crm.sankegsp.databinding.ActivityEmpEntryDetailBinding
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.base.flowDetail.FlowDetailAdapter
import com.crm.sankegsp.ui.base.flowDetail.FlowDetailBean
import com.crm.sankegsp.ui.oa.approval.OaApprovalUtils
import com.crm.sankegsp.ui.oa.approval.OnApprovalCallback
import com.crm.sankegsp.ui.oa.common.OaUiUtils
import com.crm.sankegsp.ui.oa.empEntry.backCheck.EmpEntryBackCheckAddEditActivity
import com.crm.sankegsp.ui.oa.empEntry.bean.EmpEntryBean
import com.crm.sankegsp.ui.oa.empEntry.wage.EmpEntryWageAddEditActivity
import com.crm.sankegsp.ui.oa.empEntry.wage.EmpEntryWageDetailActivity
import com.crm.sankegsp.ui.selector.DataHelper
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.widget.dialog2.BaseDialog
import com.crm.sankegsp.widget.dialog2.MenuDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EmpEntryDetailActivity : BaseAddEditActivity<EmpEntryBean, ActivityEmpEntryDetailBinding>() {

    /**
     * Created on first use in initView and reused on every refresh, so each flow response replaces
     * the list in the same adapter.
     */
    private val flowDetailAdapter by lazy {
        FlowDetailAdapter()
    }

    companion object {
        @JvmStatic
        fun launch(
            context: Context,
            titlePrefix: String,
            id: String
        ) {
            // The extras id, type and titlePrefix are the keys this screen is opened with; this
            // helper always sends type 2.
            val intent = Intent(context, EmpEntryDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", 2)
            intent.putExtra("titlePrefix", titlePrefix)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_emp_entry_detail
    override fun isUseEvent(): Boolean = true

    override fun initBean(): EmpEntryBean = EmpEntryBean()

    override fun getAddUrl(): String = "hrs/emp/entry/add"

    override fun getEditUrl(): String = "hrs/emp/entry/update"

    /**
     * The path ends in "?id=", so the record id has to be appended to form the request.
     */
    override fun getDetailUrl(): String = "hrs/emp/entry/get?id="

    override fun initView() {
        super.initView()
        binding.flowDetailLayout.rvFlowDetail.layoutManager = LinearLayoutManager(this)
        binding.flowDetailLayout.rvFlowDetail.adapter = flowDetailAdapter
    }

    override fun initEvent() {
        super.initEvent()
        // Each row opens a read-only child screen (mode 2) for one stage; bean.id is read at click
        // time, so it is the id of the latest loaded record. ClickHelper drops rapid repeat taps
        // here and in every listener below.
        binding.fsvReexamineNote.isEnabled = true
        binding.fsvReexamineNote.setOnClickListener {
            if (ClickHelper.isFastDoubleClick()) return@setOnClickListener
            EmpEntryWriteReexamineActivity.launch(mContext, "复试综合评价详情", 2, bean.id)
        }
        binding.fsvManageDetail.isEnabled = true
        binding.fsvManageDetail.setOnClickListener {
            if (ClickHelper.isFastDoubleClick()) return@setOnClickListener
            EmpEntryManageAddEditActivity.launch(mContext, "入职管理详情", 2, bean.id)
        }
        binding.fsvBackCheckDetail.isEnabled = true
        binding.fsvBackCheckDetail.setOnClickListener {
            if (ClickHelper.isFastDoubleClick()) return@setOnClickListener
            EmpEntryBackCheckAddEditActivity.launch(mContext, "背调详情", 2, bean.id)
        }

        // Unlike the other rows, the wage detail screen is launched with no mode argument.
        binding.fsvWageDetail.isEnabled = true
        binding.fsvWageDetail.setOnClickListener {
            if (ClickHelper.isFastDoubleClick()) return@setOnClickListener
            EmpEntryWageDetailActivity.launch(mContext, "薪资详情", bean.id)
        }
        binding.fsvConfirmDetail.isEnabled = true
        binding.fsvConfirmDetail.setOnClickListener {
            if (ClickHelper.isFastDoubleClick()) return@setOnClickListener
            EmpEntryUserConfirmAddEditActivity.launch(mContext, "薪资确认详情", 2, bean.id)
        }
    }

    /**
     * Runs after each load of the record; it also re-binds the menu listener, replacing the
     * previous one.
     */
    override fun refreshUi() {
        binding.run {
            fsvSourceName.setRightText(bean.sourceName)
            fevPost.setRightText(bean.post)
            fsvOrgName.setRightText(bean.orgName)
            fevFirstNote.setRightText(bean.firstNote)
            fevChangePost.setRightText(bean.changePost)
            fsvFirstOption.setRightText(bean.firstOption)
            fsvReexamineCheckerName.setRightText(bean.reexamineCheckerName)
            // arrivalStatus is stored as a code and shown as the label found for it in the
            // arrival-status map.
            fsvArrivalStatus.setRightText(DataHelper.findValueByKey(bean.arrivalStatus, DataHelper.genArrivalStatusMap()))
            fsvArrivalDate.setRightText(bean.arrivalDate)
            fevGiveUpReason.setRightText(bean.giveUpReason)
            // 编辑入口
            showCheckUi()

            topLayout.tvTitleInfo.text = "${bean.createName}提交的申请"
            // billStatus is a code; the text comes from the audit-status map, and OaUiUtils styles
            // the same view for that status.
            topLayout.tvStatus.text = DataHelper.findValueByKey(bean.billStatus, DataHelper.genOaAuditStatus())
            OaUiUtils.setOaAuditStatusUi(topLayout.tvStatus, bean.billStatus)
            // 查询审批流程
            CommHttpService.queryFlowDetailList(this@EmpEntryDetailActivity, bean.processInstanceId, bean.billKey, object :
                HttpCallback<List<FlowDetailBean>>() {
                // Everything here depends on a successful flow query; if it fails, the flow list
                // and audit buttons keep whatever state they had before.
                override fun onSuccess(data: List<FlowDetailBean>) {
                    // The flow box is hidden when the signed-in user's id equals staffId, and
                    // shown otherwise.
                    if(UserCache.getInstance().getUserId() == bean.staffId) flowDetailLayout.llFlowDetailBox.visibility = View.GONE
                    else flowDetailLayout.llFlowDetailBox.visibility = View.VISIBLE
                    // Passes the creator's id, name and date along with the flow steps to build
                    // the list.
                    flowDetailAdapter.addCreateInfoAndSetList(data,bean.createId,bean.createName,bean.createDate)
                    //判断是否显示审核按钮
                    canShowAudit(data)
                }
            })
        }

        // The menu entries are matched by their exact text in the when below, so a label in the
        // list and its branch must stay identical.
        binding.titleBar.rightImgView.setOnClickListener {
            if (ClickHelper.isFastDoubleClick()) return@setOnClickListener
            val list = mutableListOf<String>()
            list.add("填写入职管理信息")
            list.add("填写候选人实际到岗情况")
            MenuDialog.Builder(mContext).setList(list).setListener(object : MenuDialog.OnListener<Any> {
                override fun onSelected(dialog: BaseDialog?, position: Int, data: Any?) {
                    // Both menu actions are refused unless billStatus is 2, the state the toast
                    // calls approved.
                    if (bean.billStatus != 2) {
                        ToastUtils.show("非已通过状态不允许此操作")
                        return
                    }
                    when (data) {
                        "填写入职管理信息" -> {
                            // Each action also needs its own menu permission key before the
                            // fill-in screen opens in mode 1.
                            if (MenuManager.getInstance().hasKeyAndTip("menu_sys_oa_hr_induction_entryInduction")) {
                                EmpEntryManageAddEditActivity.launch(mContext,"填写入职管理信息",1, bean.id)
                            }
                        }
                        "填写候选人实际到岗情况" -> {
                            if (MenuManager.getInstance().hasKeyAndTip("menu_sys_oa_hr_induction_arrivalStatus")) {
                                EmpEntryArrivalAddEditActivity.launch(mContext,"填写候选人实际到岗情况",1, bean.id)
                            }
                        }
                    }
                }
            }).show()
        }
    }

    /**
     * Audit buttons appear only when billStatus is 5 or 0 and the current flow step belongs to the
     * signed-in user; every other case falls to the else branch, which hides both.
     */
    private fun canShowAudit(flowDetailList: List<FlowDetailBean>) {
        val currFlowIsMyAudit = OaApprovalUtils.currFlowIsMyAudit(flowDetailList)
        if (bean.billStatus == 5 || bean.billStatus == 0) {
            if (currFlowIsMyAudit) binding.auditBox.tvAudit.visibility = View.VISIBLE
            else binding.auditBox.tvAudit.visibility = View.GONE
            binding.auditBox.tvUnAudit.visibility = if (currFlowIsMyAudit) View.VISIBLE else View.GONE
            // Reject sends 0 to the batch audit endpoint, while the generic approve below sends 1;
            // both reload the record on success.
            binding.auditBox.tvUnAudit.setOnClickListener {
                if (ClickHelper.isFastDoubleClick()) return@setOnClickListener
                OaApprovalUtils.auditConfirmUi(mContext,"hrs/emp/entry/audit/batch", bean.id,0, object : OnApprovalCallback {
                    override fun onSuccess(data: String?) {
                        queryDetail()
                    }
                })
            }
            //动态审核按钮
            binding.auditBox.tvAudit.run {
                // editStatus selects both the label here and the screen opened below, so the two
                // when blocks must list the same cases. For example, editStatus 3 shows 填写薪资 and
                // opens EmpEntryWageAddEditActivity. Values 1, 4 to 9 and 12 or more fall to the
                // generic 审核 approval.
                when (bean.editStatus) {
                    0 -> text = "填写复试"
                    2 -> text = "填写背调"
                    3 -> text = "填写薪资"
                    10 -> {
                        text = "指定薪资确认人"
                    }
                    11 -> {
                        text = "确认薪资"
                    }
                    else -> text = "审核"
                }
                setOnClickListener {
                    if (ClickHelper.isFastDoubleClick()) return@setOnClickListener
                    when (bean.editStatus) {
                        0 -> {
                            EmpEntryWriteReexamineActivity.launch(mContext,"填写复试综合评价",1, bean.id)
                        }
                        2 -> {
                            EmpEntryBackCheckAddEditActivity.launch(mContext,"填写背调信息",1, bean.id)
                        }
                        3 -> {
                            EmpEntryWageAddEditActivity.launch(mContext,"填写薪资信息", bean.id)
                        }
                        10 -> {
                            EmpEntrySelectUserAddEditActivity.launch(mContext,"指定薪资确认人",1, bean.id)
                        }
                        11 -> {
                            EmpEntryUserConfirmAddEditActivity.launch(mContext,"确认薪资",1, bean.id)
                        }
                        else -> {
                            // For editStatus values with no dedicated screen, the button approves
                            // directly with flag 1.
                            OaApprovalUtils.auditConfirmUi(mContext,"hrs/emp/entry/audit/batch", bean.id,1, object : OnApprovalCallback {
                                    override fun onSuccess(data: String?) {
                                        queryDetail()
                                    }
                                })
                        }
                    }
                }
            }
        } else {
            binding.auditBox.tvAudit.visibility = View.GONE
            binding.auditBox.tvUnAudit.visibility = View.GONE
        }
    }

    /**
     * Any posted EmpEntryBean shows the loading indicator and refetches the record; the event's
     * own fields are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(bean: EmpEntryBean) {
        showLoading()
        queryDetail()
    }

    private fun showCheckUi() {
        // Detail rows appear once editStatus has passed their stage. For example, editStatus 3
        // shows the reexamine and back-check rows, but hides wage (needs 4) and confirm (needs
        // 12).
        binding.fsvReexamineNote.visibility = if(bean.editStatus >= 1) View.VISIBLE else View.GONE
        binding.fsvBackCheckDetail.visibility = if(bean.editStatus >= 3) View.VISIBLE else View.GONE
        binding.fsvWageDetail.visibility = if(bean.editStatus >= 4) View.VISIBLE else View.GONE
        binding.fsvConfirmDetail.visibility = if(bean.editStatus >= 12) View.VISIBLE else View.GONE

        // 管理详情, 到岗情况、到岗时间是否显示
        binding.fsvManageDetail.visibility = if(bean.billStatus == 2) View.VISIBLE else View.GONE
        binding.fsvArrivalStatus.visibility = if(bean.billStatus == 2) View.VISIBLE else View.GONE
        val arrivalStatus = bean.arrivalStatus
        // When billStatus is 2, arrivalStatus 1 shows the arrival date and 2 shows the give-up
        // reason. A null arrivalStatus, any other code, or any other billStatus hides both.
        if (bean.billStatus == 2 && arrivalStatus != null && 1 == arrivalStatus) {
            binding.fsvArrivalDate.visibility = View.VISIBLE
            binding.fevGiveUpReason.visibility = View.GONE
        } else if(bean.billStatus == 2 && arrivalStatus != null && 2 == arrivalStatus){
            binding.fsvArrivalDate.visibility = View.GONE
            binding.fevGiveUpReason.visibility = View.VISIBLE
        } else {
            binding.fsvArrivalDate.visibility = View.GONE
            binding.fevGiveUpReason.visibility = View.GONE
        }
        // 申请人不能操作这些界面和按钮
        if(UserCache.getInstance().getUserId() == bean.staffId){
            binding.box1.visibility = View.GONE
            binding.box3.visibility = View.GONE
            binding.box4.visibility = View.GONE
        }
    }
}
