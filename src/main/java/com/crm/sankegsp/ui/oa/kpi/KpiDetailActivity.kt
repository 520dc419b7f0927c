/*
 * Shows one performance appraisal record, lets its appraiser score it, lets it be confirmed, and
 * lets it be approved or rejected. The base class loads a KpiBean from the detail URL, and
 * refreshUi then fills the fields, the score list and the level list from it. refreshUi also asks
 * for the approval flow, and the reply decides whether the audit buttons show. After a
 * confirmation, an audit action or any KpiBean event, queryDetail is called to reload the record,
 * so every click handler reads getBean() at click time rather than caching values.
 */
package com.crm.sankegsp.ui.oa.kpi

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.crm.sankegsp.R
import com.crm.sankegsp.api.common.CommHttpService
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.databinding.ActivityKpiDetailBinding
import com.crm.sankegsp.http.SimpleRequest
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.cache.UserCache
import com.crm.sankegsp.ui.base.flowDetail.FlowDetailAdapter
import com.crm.sankegsp.ui.base.flowDetail.FlowDetailBean
import com.crm.sankegsp.ui.oa.approval.OaApprovalUtils
import com.crm.sankegsp.ui.oa.approval.OnApprovalCallback
import com.crm.sankegsp.ui.oa.common.OaUiUtils
import com.crm.sankegsp.ui.oa.kpi.adapter.KpiLevelAdapter
import com.crm.sankegsp.ui.oa.kpi.adapter.KpiScoreInfoAdapter
import com.crm.sankegsp.ui.oa.kpi.bean.KpiBean
import com.crm.sankegsp.ui.oa.kpi.bean.KpiInfoBean
import com.crm.sankegsp.ui.selector.DataHelper
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.widget.dialog2.BaseDialog
import com.crm.sankegsp.widget.dialog2.MenuDialog
import com.crm.sankegsp.widget.dialog2.MessageDialog

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 详情
class KpiDetailActivity : BaseAddEditActivity<KpiBean, ActivityKpiDetailBinding>() {
    companion object {
        @JvmStatic
        fun launch(context: Context, titlePrefix: String, id: String) {
            // Every launch from here fixes the type extra at 2; only the id and titlePrefix vary
            // per call.
            val intent = Intent(context, KpiDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", 2)
            intent.putExtra("titlePrefix", titlePrefix)
            context.startActivity(intent)
        }
    }

    /**
     * These adapters are created lazily on first use in initView and kept for the activity's life,
     * so each refresh replaces their contents through setList.
     */
    private val flowDetailAdapter by lazy { FlowDetailAdapter() }
    private val scoreAdapter by lazy { KpiScoreInfoAdapter(false) }
    private val levelAdapter by lazy { KpiLevelAdapter() }

    override fun initView() {
        super.initView()
        binding.flowDetailLayout.rvFlowDetail.layoutManager = LinearLayoutManager(this)
        binding.flowDetailLayout.rvFlowDetail.adapter = flowDetailAdapter

        binding.rvScore.layoutManager = LinearLayoutManager(mContext)
        binding.rvScore.adapter = scoreAdapter

        binding.rvLevel.layoutManager = LinearLayoutManager(mContext)
        binding.rvLevel.adapter = levelAdapter
    }

    override fun initEvent() {
        super.initEvent()
    }

    /**
     * The event's content is ignored: any KpiBean posted to the bus triggers a reload of this
     * screen's own record on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(bean: KpiBean) {
        queryDetail()
    }

    override fun refreshUi() {
        val bean = getBean()
        binding.ftvEmployeeName.setRightText(bean.employeeName)
        binding.ftvAgentNumber.setRightText(bean.agentNumber)
        binding.ftvPost.setRightText(bean.post)
        binding.ftvPostNumber.setRightText(bean.postNumber)
        binding.ftvAppraiseDate.setRightText(bean.appraiseDate)
        binding.ftvNote.setRightText(bean.note)
        binding.ftvAppraiseName.setRightText(bean.appraiseName)
        // Only the value 1 counts as scored; 0, or any other value, is labelled pending, and
        // confirmStatus below follows the same rule.
        binding.ftvScoreStatus.setRightText(if (bean.scoreStatus == 1) "已评分" else "待评分")
        binding.ftvSumScore.setRightText(StringUtils.int2Str(bean.sumScore, ""))
        binding.ftvMeritsSalary.setRightText(StringUtils.int2Str(bean.meritsSalary, ""))
        binding.ftvConfirmStatus.setRightText(if (bean.confirmStatus == 1) "已确认" else "待确认")
        // When the record has no score rows yet, one row is built per appraisal type by copying
        // its seven target fields, e.g. three types give three unscored rows. The bean's own list
        // is filled in place, so a later refreshUi on the same bean finds it non-empty and adds no
        // duplicates.
        if (bean.infoList.isEmpty()) {
            bean.typeList.forEach {
                bean.infoList.add(KpiInfoBean().apply {
                    appraiseTarget = it.appraiseTarget
                    define = it.define
                    targetPoint = it.targetPoint
                    nonePoint = it.nonePoint
                    method = it.method
                    boost = it.boost
                    source = it.source
                })
            }
        }
        scoreAdapter.setList(bean.infoList)
        levelAdapter.setList(bean.levelList)
        binding.topLayout.llTopRoot.visibility = View.VISIBLE
        binding.topLayout.tvTitleInfo.text = "${getBean().createName}提交的绩效考核"
        // The status text is the label found for billStatus in the OA audit status key/value list,
        // then styled to match that status.
        binding.topLayout.tvStatus.text =
            DataHelper.findValueByKey(getBean().billStatus, DataHelper.genOaAuditStatus())
        OaUiUtils.setOaAuditStatusUi(binding.topLayout.tvStatus, getBean().billStatus)

        // This runs asynchronously on every refresh. The flow box and the audit buttons change
        // only in onSuccess, so on failure this code leaves them as they were.
        CommHttpService.queryFlowDetailList(
            this,
            getBean().processInstanceId,
            getBean().billKey,
            object : HttpCallback<List<FlowDetailBean>>() {
                override fun onSuccess(data: List<FlowDetailBean>?) {
                    binding.flowDetailLayout.llFlowDetailBox.visibility = View.VISIBLE
                    // The creator's id, name and date go in with the flow list so the adapter can
                    // show the creation entry alongside the approval steps.
                    flowDetailAdapter.addCreateInfoAndSetList(
                        data,
                        getBean().createId,
                        getBean().createName,
                        getBean().createDate
                    )
                    // Audit button visibility depends on the flow response, which is why it is
                    // decided here and not from the bean alone.
                    canShowAudit(data)
                }
            })

        // The dialog listener compares the picked item against these same literals, so a label
        // changed here must also be changed in the checks below.
        val menuList = ArrayList<String>()
        menuList.add("评分")
        menuList.add("考核确认")
        // Each refresh sets a new listener that replaces the previous one, so taps never stack
        // handlers.
        binding.titleBar.rightImgView.setOnClickListener {
            // A tap that isFastDoubleClick flags as too quick is ignored, which keeps a second
            // menu from opening.
            if (!ClickHelper.isFastDoubleClick()) {
            } else {
                return@setOnClickListener
            }
            MenuDialog.Builder(mContext)
                .setList(menuList)
                .setListener { dialog, position, `object` ->
                    // only bills still in the draft state (0) can be scored or confirmed
                    if (getBean().billStatus != 0) {
                        ToastUtils.show("非暂存状态无法操作")
                        return@setListener
                    }
                    // Scoring is refused once the appraised person has confirmed, and is allowed
                    // only when the logged-in user id equals appraiseId.
                    if (`object` == "评分") {
                        if (getBean().confirmStatus == 1) {
                            ToastUtils.show("被考核人已确认无法评分")
                            return@setListener
                        }
                        if (UserCache.getInstance().userId != getBean().appraiseId) {
                            ToastUtils.show("您不是评分人")
                            return@setListener
                        }
                        KpiScoreActivity.launch(
                            mContext,
                            "评分", 1, getBean().id
                        )
                    } else if (`object` == "考核确认") {

                        // Confirmation needs a score first, checked as scoreStatus 0, and is
                        // refused if the record is already confirmed.
                        if (getBean().scoreStatus == 0) {
                            ToastUtils.show("请先评分再确认")
                            return@setListener
                        }
                        if (getBean().confirmStatus == 1) {
                            ToastUtils.show("被考核人已确认")
                            return@setListener
                        }
                        MessageDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("是否确认考核结果？")
                            .setListener(object : MessageDialog.OnListener {
                                override fun onConfirm(dialog: BaseDialog?) {
                                    // The record id goes to the confirm endpoint. DialogCallback
                                    // is bound to this activity, and on success a toast shows and
                                    // the record is reloaded so the new status reaches the screen.
                                    SimpleRequest.get("hrs/emp/merits/appraise/confirm")
                                        .with(this@KpiDetailActivity)
                                        .put("id", getBean().id)
                                        .postQuery()
                                        .execute(object : DialogCallback<String?>(this@KpiDetailActivity) {
                                            override fun onSuccess(data: String?) {
                                                ToastUtils.show("确认成功")
                                                queryDetail()
                                            }
                                        })
                                }
                            }).show()
                    }
                }.show()
        }
    }

    /**
     * Both buttons use the single result of currFlowIsMyAudit. For example, with billStatus 5 and
     * the current step assigned to this user both show; with billStatus 3 both are hidden whatever
     * the flow says.
     */
    private fun canShowAudit(flowDetailList: List<FlowDetailBean>?) {
        val canShowButton = OaApprovalUtils.currFlowIsMyAudit(flowDetailList)
        // audit buttons are only offered while the bill is in auditing (5) or draft (0) state
        if (getBean().billStatus == 5 || getBean().billStatus == 0) {
            if (canShowButton) {
                binding.auditBox.tvAudit.visibility = View.VISIBLE
            } else {
                binding.auditBox.tvAudit.visibility = View.GONE
            }
            if (canShowButton) {
                binding.auditBox.tvUnAudit.visibility = View.VISIBLE
            } else {
                binding.auditBox.tvUnAudit.visibility = View.GONE
            }
            // The click listeners are attached even when the buttons are hidden, so only
            // visibility controls access.
            binding.auditBox.tvUnAudit.setOnClickListener {
                if (!ClickHelper.isFastDoubleClick()) {
                } else {
                    return@setOnClickListener
                }
                // Reject and approve post to the same batch endpoint and differ only in the flag,
                // 0 here and 1 below; either success reloads the record.
                OaApprovalUtils.auditConfirmUi(
                    mContext,
                    "hrs/emp/merits/appraise/audit/batch",
                    getBean().id,
                    0,
                    object : OnApprovalCallback {
                        override fun onSuccess(s: String) {
                            queryDetail()
                        }
                    })
            }
            binding.auditBox.tvAudit.setOnClickListener {

                if (!ClickHelper.isFastDoubleClick()) {
                } else {
                    return@setOnClickListener
                }
                OaApprovalUtils.auditConfirmUi(
                    mContext,
                    "hrs/emp/merits/appraise/audit/batch",
                    getBean().id,
                    1,
                    object : OnApprovalCallback {
                        override fun onSuccess(s: String) {
                            queryDetail()
                        }
                    })
            }
        } else {
            binding.auditBox.tvAudit.visibility = View.GONE
            binding.auditBox.tvUnAudit.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_kpi_detail
    }

    override fun initBean(): KpiBean {
        return KpiBean()
    }

    override fun getAddUrl(): String {
        return "hrs/emp/merits/appraise/add"
    }

    override fun getDetailUrl(): String {
        // The URL ends in "id=", so the record id has to be appended after it to form the request.
        return "hrs/emp/merits/appraise/get?id="
    }

    override fun getEditUrl(): String {
        return "hrs/emp/merits/appraise/update"
    }

    /**
     * Returns true, so the base class treats this screen as using events; onUpdateEvent above is
     * its subscriber.
     */
    override fun isUseEvent(): Boolean {
        return true
    }
}
