/*
 * Shows one employee probation-to-formal request read-only, filling every view from the bean held
 * by the base add/edit activity whenever refreshUi runs. refreshUi also requests the approval flow
 * list, and when it arrives canShowAudit decides whether this user gets approve and reject
 * buttons. The title-bar menu allows the HR interview summary and then the lead's opinion to be
 * written, but only on a draft bill and only in that order, tracked by editStatus. Approvals,
 * salary verification and update events all end by calling queryDetail().
 */
package com.crm.sankegsp.ui.oa.empFormal

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.sankegsp.R
import com.crm.sankegsp.api.common.CommHttpService
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.databinding.ActivityEmpFormalDetailBinding
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.cache.MenuManager
import com.crm.sankegsp.cache.UserCache
import com.crm.sankegsp.ui.base.flowDetail.FlowDetailAdapter
import com.crm.sankegsp.ui.base.flowDetail.FlowDetailBean
import com.crm.sankegsp.ui.oa.approval.OaApprovalUtils
import com.crm.sankegsp.ui.oa.approval.OnApprovalCallback
import com.crm.sankegsp.ui.oa.common.OaUiUtils
import com.crm.sankegsp.ui.oa.common.dialog.SalarySafeDialog
import com.crm.sankegsp.ui.oa.empSalary.WagesInfoAdapter
import com.crm.sankegsp.ui.selector.DataHelper
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.FileUtils
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.utils.UiUtils
import com.crm.sankegsp.widget.dialog2.BaseDialog
import com.crm.sankegsp.widget.dialog2.MenuDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 员工转正：详情
 */
class EmpFormalDetailActivity : BaseAddEditActivity<EmpFormalBean, ActivityEmpFormalDetailBinding>() {


    /**
     * by方式：第一次使用时才初始化
     */
    private val flowDetailAdapter: FlowDetailAdapter by lazy {
        FlowDetailAdapter()
    }
    /**
     * Created on first use in initView; setIsRequired(false) is applied once here, so later
     * setList calls keep that setting.
     */
    private val formalWagesAdapter: WagesInfoAdapter by lazy {
        val adapter = WagesInfoAdapter(false)
        adapter.setIsRequired(false)
        adapter
    }

    override fun initView() {
        super.initView()
        // Assigning the adapters here is what triggers their lazy creation; each list also needs
        // its layout manager before rows can be laid out.
        binding.flowDetailLayout.rvFlowDetail.layoutManager = LinearLayoutManager(this)
        binding.flowDetailLayout.rvFlowDetail.adapter = flowDetailAdapter

        binding.rvFormal.layoutManager = LinearLayoutManager(this)
        binding.rvFormal.adapter = formalWagesAdapter
    }

    /**
     * 更新UI
     */
    override fun refreshUi() {
        // Read once for the static fields, while the later callbacks call getBean() again so they
        // see whichever bean is current when they run.
        val bean = getBean()
        //基本信息
        binding.fsvEmployeeName.setRightText(bean.employeeName)
        binding.fevPost.setRightText(bean.post)
        binding.fsvOrgName.setRightText(bean.orgName)
        binding.fsvEntryDate.setRightText(bean.entryDate)
        binding.fsvLeadName.setRightText(bean.leadName)
        binding.fevLeadPost.setRightText(bean.leadPost)
        //试用
        binding.fsvProbationStart.setRightText(bean.probationStart)
        binding.fsvProbationEnd.setRightText(bean.probationEnd)
        binding.fevSelfAppraise.setRightText(bean.selfAppraise)
        binding.fevAffairNote.setRightText(bean.affairNote) //人事访谈总结
        binding.fevLeadOption.setRightText(bean.leadOption) //直属上级意见
        //转正
        binding.fsvFormalType.setRightText(bean.formalType)
        binding.fsvFormalDate.setRightText(bean.formalDate)
        //降岗
        binding.fsvRelegationType.setRightText(bean.relegationType)
        binding.fevRelegationPost.setRightText(bean.relegationPost)
        binding.fevRelegationLevel.setRightText(bean.relegationLevel)
        //转正薪资
        binding.fsvHighestEducation.setRightText(bean.highestEducation)
        // setList replaces the rows on every refresh instead of appending.
        formalWagesAdapter.setList(bean.formalInfoList)
        // The view-salary link shows only when isShow is not 1 and there are rows. For example,
        // isShow 0 with three rows shows it, but isShow 1 with three rows or isShow 0 with none
        // hides it.
        if (bean.isShow == 1 || bean.formalInfoList.size == 0) {
            binding.tvLook.visibility = View.GONE
        } else {
            binding.tvLook.visibility = View.VISIBLE
        }
        showFile()

        //入离调转详情头部
        binding.topLayout.llTopRoot.visibility = View.VISIBLE
        // The status text is looked up from billStatus in the OA audit status key/value list, then
        // OaUiUtils styles the same view for that status.
        binding.topLayout.tvTitleInfo.text = getBean().createName + "提交的申请"
        binding.topLayout.tvStatus.text =
            DataHelper.findValueByKey(getBean().billStatus, DataHelper.genOaAuditStatus())
        OaUiUtils.setOaAuditStatusUi(binding.topLayout.tvStatus, getBean().billStatus)

        //流程详情
        CommHttpService.queryFlowDetailList(
            this,
            getBean().processInstanceId,
            getBean().billKey,
            object : HttpCallback<List<FlowDetailBean>>() {
                override fun onSuccess(data: List<FlowDetailBean>) {
                    binding.flowDetailLayout.llFlowDetailBox.visibility = View.VISIBLE
                    // The flow box becomes visible only after a successful response, and the
                    // creator id, name and date are passed alongside the returned steps.
                    flowDetailAdapter.addCreateInfoAndSetList(
                        data, getBean().createId, getBean().createName, getBean().createDate
                    )

                    //设置批量审核
                    canShowAudit(data)
                }
            })


        // The download link is always shown here; its click handler in initEvent reports a missing
        // attachment when the URL is empty.
        binding.tvDownload.visibility = View.VISIBLE
        //菜单
        val menuList = ArrayList<String>()
        menuList.add("填写人事访谈总结")
        menuList.add("填写直属上司意见")

        // The listener is reassigned on every refresh, and it reads getBean() at selection time,
        // so it acts on the latest loaded bean.
        binding.titleBar.rightImgView.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                MenuDialog.Builder(mContext)
                    .setList(menuList)
                    .setListener(object : MenuDialog.OnListener<Any> {
                        override fun onSelected(dialog: BaseDialog, position: Int, value: Any?) {
                            // The checks run in order. First the bill must be a draft (0). For
                            // example, with billStatus 0 and editStatus 0 the summary item goes on
                            // to the permission check, while the lead item asks for the summary
                            // first. Once editStatus is 1, the summary item is refused and the
                            // lead item proceeds.
                            if (getBean().billStatus != 0) {
                                //非暂存状态不允许此操作
                                ToastUtils.show("非暂存状态不允许此操作")
                                return
                            }
                            if (value == "填写人事访谈总结") {
                                if (getBean().editStatus != 0) { //0未填写过，1已填写过
                                    ToastUtils.show("已填写过人事访谈总结")
                                    return
                                }
                                // Writing the summary also needs this menu permission key, checked
                                // only after the draft and editStatus checks pass.
                                if (MenuManager.getInstance()
                                        .hasKey("menu_sys_oa_hr_formal_affairNote")
                                ) {
                                    val id = getBean().id
                                    // Opens the writer with mode 1 and this bill's id; this screen
                                    // reloads when onUpdateEvent receives a bean.
                                    EmpFormalWriteAffairNoteActivity.launch(
                                        mContext, "填写人事访谈总结", 1, id
                                    )
                                } else {
                                    ToastUtils.show("您无权限填写")
                                }
                            } else if (value == "填写直属上司意见") {
                                if (getBean().editStatus != 1) { //0未填写过，1已填写过
                                    ToastUtils.show("请先填写人事访谈总结")
                                    return
                                }
                                //判断直属上级
                                if (UserCache.getInstance().userId == getBean().leadId) {
                                    val id = getBean().id
                                    EmpFormalWriteLeadOptionActivity.launch(
                                        mContext, "填写直属上级意见", 1, id
                                    )
                                } else {
                                    ToastUtils.show("您不是直属上级")
                                }
                            }
                        }
                    }).show()
            }
        }

    }

    //设置批量审核
    private fun canShowAudit(flowDetailList: List<FlowDetailBean>) {
        // Computed once per flow response and used for both buttons.
        val currFlowIsMyAudit = OaApprovalUtils.currFlowIsMyAudit(flowDetailList)

        // type 2 is what launch() puts in the intent. Buttons appear only for that type, with
        // billStatus 5 or 0, when the current flow step is this user's; in every other case both
        // are hidden.
        if (type == 2 && (getBean().billStatus == 5 || getBean().billStatus == 0)) {
            //如果是审核人，则审核按钮显示
            if (currFlowIsMyAudit) {
                binding.auditBox.tvAudit.visibility = View.VISIBLE
            } else {
                binding.auditBox.tvAudit.visibility = View.GONE
            }

            //如果是审核人，则拒绝按钮显示
            if (currFlowIsMyAudit) {
                binding.auditBox.tvUnAudit.visibility = View.VISIBLE
            } else {
                binding.auditBox.tvUnAudit.visibility = View.GONE
            }

            binding.auditBox.tvUnAudit.setOnClickListener {
                if (!ClickHelper.isFastDoubleClick()) {
                    // Both buttons call the same batch audit path with the bean id and differ only
                    // in the flag: 0 here for tvUnAudit and 1 for tvAudit. Success triggers a
                    // reload.
                    OaApprovalUtils.auditConfirmUi(
                        mContext,
                        "hrs/emp/formal/audit/batch",
                        getBean().id,
                        0,
                        object : OnApprovalCallback {
                            override fun onSuccess(result: String) {
                                queryDetail()
                            }
                        })
                }
            }

            binding.auditBox.tvAudit.setOnClickListener {
                if (!ClickHelper.isFastDoubleClick()) {
                    OaApprovalUtils.auditConfirmUi(
                        mContext,
                        "hrs/emp/formal/audit/batch",
                        getBean().id,
                        1,
                        object : OnApprovalCallback {
                            override fun onSuccess(result: String) {
                                queryDetail()
                            }
                        })
                }
            }

        } else {
            binding.auditBox.tvAudit.visibility = View.GONE
            binding.auditBox.tvUnAudit.visibility = View.GONE
        }
    }

    override fun initEvent() {
        super.initEvent()
        binding.tvDownload.setOnClickListener {
            //防重复点击
            if (!ClickHelper.isFastDoubleClick()) {
                // An empty or null attachment URL shows a toast instead of starting a download.
                if (TextUtils.isEmpty(getBean().affairNoteUrl)) {
                    ToastUtils.show("附件不存在")
                } else {
                    UiUtils.downloadFile(this, getBean().affairNoteUrl)
                }
            }
        }
        binding.tvLook.setOnClickListener {
            //防重复点击
            if (!ClickHelper.isFastDoubleClick()) {
                // Salary data is reloaded only after the verification dialog reports success;
                // cancelling leaves the page as it is.
                OaUiUtils.lookSalaryVerify(mContext, object : SalarySafeDialog.OnListener {
                    override fun onSuccessVerify(dialog: BaseDialog?, msg: String, data: String) {
                        queryDetail()
                    }
                })
            }
        }
    }


    /**
     * The posted bean's contents are ignored, and any EmpFormalBean posted while subscribed causes
     * a reload, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(bean: EmpFormalBean) {
        queryDetail()
    }

    /**
     * The shown name is taken from the attachment URL by FileUtils, not from the bean's own
     * fields.
     */
    private fun showFile() {
        //显示url的文件名
        binding.tvAffairNoteUrl.text = FileUtils.getNameByUrl(getBean().affairNoteUrl)
    }


    /**
     * An empty bean serves as the starting value before any detail is loaded.
     */
    override fun initBean(): EmpFormalBean {
        return EmpFormalBean()
    }

    override fun getAddUrl(): String {
        return "hrs/emp/formal/add"
    }

    /**
     * The path ends with an id parameter that has no value.
     */
    override fun getDetailUrl(): String {
        return "hrs/emp/formal/get?id="
    }

    override fun getEditUrl(): String {
        return "hrs/emp/formal/update"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_emp_formal_detail
    }

    /**
     * Returns true so the base class treats this screen as using events, which onUpdateEvent
     * relies on.
     */
    override fun isUseEvent(): Boolean {
        return true
    }


    companion object {
        @JvmStatic
        fun launch(context: Context, titlePrefix: String, id: String) {
            val intent = Intent(context, EmpFormalDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", 2)
            intent.putExtra("titlePrefix", titlePrefix)
            context.startActivity(intent)
        }
    }

}
