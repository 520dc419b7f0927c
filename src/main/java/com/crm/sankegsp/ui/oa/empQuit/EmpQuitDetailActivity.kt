/*
 * Shows one employee-quit bill read-only, lets the logged-in user open the handover steps assigned
 * to them, and offers approve or reject when the current flow step is theirs. The base class
 * supplies getBean, type, queryDetail and the add, detail and edit URLs used here. refreshUi
 * copies the bean into the form, wires the title-bar step menu and requests the flow records,
 * whose success callback runs canShowAudit. An audit success or a bean posted on the event bus
 * calls queryDetail, so the bill is fetched again rather than patched locally.
 */
package com.crm.sankegsp.ui.oa.empQuit

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.sankegsp.R
import com.crm.sankegsp.api.common.CommHttpService
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.cache.UserCache
import com.crm.sankegsp.databinding.ActivityEmpQuitDetailBinding
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.base.flowDetail.FlowDetailAdapter
import com.crm.sankegsp.ui.base.flowDetail.FlowDetailBean
import com.crm.sankegsp.ui.oa.approval.OaApprovalUtils
import com.crm.sankegsp.ui.oa.approval.OnApprovalCallback
import com.crm.sankegsp.ui.oa.common.OaUiUtils
import com.crm.sankegsp.ui.selector.DataHelper
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.widget.dialog2.BaseDialog
import com.crm.sankegsp.widget.dialog2.MenuDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.JvmStatic

class EmpQuitDetailActivity:BaseAddEditActivity<EmpQuitBean, ActivityEmpQuitDetailBinding>() {

    /**
     * Created on first use in initView and reused by every flow callback, so each reload refills
     * the same adapter instead of swapping it.
     */
    private val flowDetailAdapter by lazy { FlowDetailAdapter() }

    override fun initView() {
        super.initView()
        // The list gets its layout manager and adapter once, before any flow data arrives; later
        // loads only change the adapter's contents.
        binding.flowDetailLayout.rvFlowDetail.layoutManager = LinearLayoutManager(this)
        binding.flowDetailLayout.rvFlowDetail.adapter = flowDetailAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_emp_quit_detail
    }

    // A step screen posts the saved bill on the bus; the detail then reloads it.
    override fun isUseEvent(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(bean: EmpQuitBean) {
        queryDetail()
    }

    /**
     * An empty bean; every field refreshUi reads stays at its default until a load replaces it.
     */
    override fun initBean(): EmpQuitBean {
        return EmpQuitBean()
    }

    override fun getAddUrl():String{
        return "hrs/emp/quit/add"
    }
    override fun getDetailUrl():String{
        // Ends in "id=", so the bill id is meant to be appended directly to this path.
        return "hrs/emp/quit/get?id="
    }
    override fun getEditUrl():String{
        return "hrs/emp/quit/update"
    }

    @SuppressLint("SetTextI18n")
    override fun refreshUi() {

        binding.fsvEmployeeName.setRightText(getBean().employeeName)

        binding.ftvPost.setRightText(getBean().post)

        binding.ftvOrgName.setRightText(getBean().orgName)

        binding.fsvEntryDate.setRightText(getBean().entryDate)

        binding.fsvLastWorkDate.setRightText(getBean().lastWorkDate)

        binding.fevOfficeMoneyDetail.setRightText(getBean().officeMoneyDetail)

        binding.fevVocationalMoneyDetail.setRightText(getBean().vocationalMoneyDetail)

        binding.fsvTakeOverNameName.setRightText(getBean().takeOverName)

        binding.fsvOrgCheckerName.setRightText(getBean().orgCheckerName)

        binding.fsvFinanceCheckerName.setRightText(getBean().financeCheckerName)

        binding.fsvAffairsAssistantName.setRightText(getBean().affairsAssistantName)

        binding.fsvAffairsCommissionerName.setRightText(getBean().affairsCommissionerName)

        binding.frvMobile.setRadioCheck(getBean().mobile)

        binding.frvComputer.setRadioCheck(getBean().computer)

        binding.frvCamera.setRadioCheck(getBean().camera)

        binding.frvCupboardKey.setRadioCheck(getBean().cupboardKey)

        binding.frvPassword.setRadioCheck(getBean().password)

        binding.frvMobilePassword.setRadioCheck(getBean().mobilePassword)

        binding.frvCustomerList.setRadioCheck(getBean().customerList)

        binding.frvWechatCustomer.setRadioCheck(getBean().wechatCustomer)

        binding.frvWechatConfirm.setRadioCheck(getBean().wechatConfirm)

        binding.frvWorkExchange.setRadioCheck(getBean().workExchange)

        binding.frvWorkCard.setRadioCheck(getBean().workCard)

        binding.frvKeyWord.setRadioCheck(getBean().keyWord)

        binding.frvWorkKey.setRadioCheck(getBean().workKey)

        binding.frvUniform.setRadioCheck(getBean().uniform)

        binding.frvFingerprint.setRadioCheck(getBean().fingerprint)

        binding.frvAttendance.setRadioCheck(getBean().attendance)

        binding.frvAgreement.setRadioCheck(getBean().agreement)

        binding.frvDingsTalk.setRadioCheck(getBean().dingsTalk)

        binding.frvEmpList.setRadioCheck(getBean().empList)

        binding.frvInsurance.setRadioCheck(getBean().insurance)

        binding.frvFunds.setRadioCheck(getBean().funds)

        binding.topLayout.llTopRoot.visibility = View.VISIBLE
        // A Kotlin string template turns a null createName into the text "null" before the fixed
        // suffix.
        binding.topLayout.tvTitleInfo.text = "${getBean().createName}" + "提交的申请"
        // The text comes from looking up billStatus among the OA audit status pairs; the next call
        // then styles the same view for that status.
        binding.topLayout.tvStatus.text = DataHelper.findValueByKey(getBean().billStatus, DataHelper.genOaAuditStatus())

        OaUiUtils.setOaAuditStatusUi(binding.topLayout.tvStatus, getBean().billStatus)

        // The handover steps whose person is the logged-in user, offered from the title bar's menu.
        val me = UserCache.getInstance().userId
        // Each label survives only if the user id equals that role's id; listOfNotNull drops the
        // rest and keeps this fixed order. For example, a user who is both takeOver and
        // financeChecker gets the two labels 工作交接 and 财务审核, in that order.
        val steps = listOfNotNull("工作交接".takeIf { me == getBean().takeOver }, "部门审核".takeIf { me == getBean().orgChecker },
            "财务审核".takeIf { me == getBean().financeChecker }, "人事助理".takeIf { me == getBean().affairsAssistant },
            "人事专员".takeIf { me == getBean().affairsCommissioner })
        // The menu dot appears only in audit mode (type 2) and only when at least one step
        // matched.
        if (type == 2 && steps.isNotEmpty()) binding.titleBar.setRightImageResource(R.mipmap.ic_dot_black)
        // Each refresh replaces this listener, so it always captures the steps list built on this
        // pass.
        binding.titleBar.rightImgView.setOnClickListener {
            if (ClickHelper.isFastDoubleClick()) return@setOnClickListener
            MenuDialog.Builder(mContext).setList(steps).setListener(object : MenuDialog.OnListener<Any> {
                override fun onSelected(dialog: BaseDialog?, position: Int, data: Any?) {
                    // data is the chosen label, so these strings must match the labels built
                    // above. Each branch opens its step screen with the label as title, 1 and the
                    // bill id.
                    when (data) {
                        "工作交接" -> ApprovalTakeOverActivity.launch(mContext, "工作交接", 1, getBean().id)
                        "部门审核" -> ApprovalQuitOrgActivity.launch(mContext, "部门审核", 1, getBean().id)
                        "财务审核" -> ApprovalQuitFinanceActivity.launch(mContext, "财务审核", 1, getBean().id)
                        "人事助理" -> ApprovalQuitHrHelpActivity.launch(mContext, "人事助理", 1, getBean().id)
                        "人事专员" -> ApprovalQuitHrActivity.launch(mContext, "人事专员", 1, getBean().id)
                    }
                }
            }).show()
        }

        // Flow records are looked up by the bill's process instance id and bill key. This class
        // handles only success: it shows the flow box, rebuilds the list with the creator's entry
        // in front, and only then decides on the audit buttons.
        CommHttpService.queryFlowDetailList(this,getBean().processInstanceId,getBean().billKey,object :HttpCallback<List<FlowDetailBean>>(){
            override fun onSuccess(data: List<FlowDetailBean>) {
                binding.flowDetailLayout.llFlowDetailBox.visibility = View.VISIBLE
                flowDetailAdapter.addCreateInfoAndSetList(data,getBean().createId,getBean().createName,getBean().createDate)
                canShowAudit(data)
            }
        })
    }

    // Audit buttons only in audit mode (type 2) while the bill is pending (5) or draft (0)
    private fun canShowAudit(flowDetailList: List<FlowDetailBean>) {
        // One check drives both buttons, so approve and reject are always shown or hidden
        // together.
        val currFlowIsMyAudit = OaApprovalUtils.currFlowIsMyAudit(flowDetailList)
        if (type == 2 && (getBean().billStatus == 5 || getBean().billStatus == 0)){
            if (currFlowIsMyAudit){
                binding.auditBox.tvAudit.visibility = View.VISIBLE
            }else{
                binding.auditBox.tvAudit.visibility = View.GONE
            }

            if (currFlowIsMyAudit){
                binding.auditBox.tvUnAudit.visibility = View.VISIBLE
            }else{
                binding.auditBox.tvUnAudit.visibility = View.GONE
            }
            // Listeners are reassigned on every refresh and read getBean().id at click time.
            binding.auditBox.tvUnAudit.setOnClickListener {
                if (!ClickHelper.isFastDoubleClick()){
                    // Reject sends 0 to the shared batch audit endpoint; on success the bill
                    // reloads, which runs this check again with the new status.
                    OaApprovalUtils.auditConfirmUi(mContext,"hrs/emp/quit/audit/batch",getBean().id,0,object :OnApprovalCallback{
                        override fun onSuccess(s: String) {
                            queryDetail()
                        }
                    })
                }
            }

            binding.auditBox.tvAudit.setOnClickListener {
                if (!ClickHelper.isFastDoubleClick()){
                    // Approve sends 1 to the same endpoint as reject; the only difference between
                    // the two calls is this flag.
                    OaApprovalUtils.auditConfirmUi(mContext,"hrs/emp/quit/audit/batch",getBean().id,1,object :OnApprovalCallback{
                        override fun onSuccess(s: String) {
                            queryDetail()
                        }
                    })
                }
            }
        }else{
            // Outside audit mode, or once the status is neither 5 nor 0, both buttons are hidden
            // and no click handlers are set here.
            binding.auditBox.tvAudit.visibility = View.GONE
            binding.auditBox.tvUnAudit.visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context,titlePrefix:String,id: String) {
            val intent = Intent(context, EmpQuitDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", 2)
            intent.putExtra("titlePrefix", titlePrefix)
            context.startActivity(intent)
        }
    }
}
