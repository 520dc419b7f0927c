/*
 * Shows an employee entry record for the user to confirm, sign and submit, with two read-only wage
 * lists. The launch companion puts id, type and titlePrefix into the intent. initEvent uses
 * titlePrefix as the title and uses the type to decide whether the sign button shows. Tapping sign
 * opens SignatureActivity with request code 1. The path it returns becomes autographUrl, and
 * refreshUi redraws the views from the bean. Edits write straight into getBean(), and
 * checkDataRequire blocks a submit that has no signature.
 */
package com.crm.sankegsp.ui.oa.empEntry

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.databinding.ActivityEmpEntryUserConfirmAddEditBinding
import com.crm.sankegsp.ui.oa.common.OaUiUtils
import com.crm.sankegsp.ui.oa.common.SignatureActivity
import com.crm.sankegsp.ui.oa.common.dialog.SalarySafeDialog
import com.crm.sankegsp.ui.oa.empEntry.bean.EmpEntryBean
import com.crm.sankegsp.ui.oa.empSalary.WagesInfoAdapter
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.GlideManage
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.utils.UiUtils
import com.crm.sankegsp.widget.dialog2.BaseDialog

class EmpEntryUserConfirmAddEditActivity : BaseAddEditActivity<EmpEntryBean, ActivityEmpEntryUserConfirmAddEditBinding>() {
    companion object {
        @JvmStatic
        fun launch(
            context: Context, titlePrefix: String, type: Int, id: String
        ) {
            // The extras are keyed by plain strings, and initEvent reads titlePrefix back by the
            // same key, so renaming a key here must be matched there.
            val intent = Intent(
                context, EmpEntryUserConfirmAddEditActivity::class.java
            )
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            intent.putExtra("titlePrefix", titlePrefix)
            context.startActivity(intent)
        }
    }

    /**
     * Each list gets its own adapter instance so the probation and formal lists never share rows;
     * lazy creation happens on first use in initView.
     */
    private val probationWagesAdapter: WagesInfoAdapter by lazy {
        WagesInfoAdapter(false)
    }
    private val formalWagesAdapter: WagesInfoAdapter by lazy {
        WagesInfoAdapter(false)
    }

    override fun initView() {
        super.initView()
        // A RecyclerView shows no items without a layout manager, so each list gets one before its
        // adapter.
        binding.rvProbation.setLayoutManager(LinearLayoutManager(this))
        binding.rvProbation.setAdapter(probationWagesAdapter)
        binding.rvFormal.setLayoutManager(LinearLayoutManager(this))
        binding.rvFormal.setAdapter(formalWagesAdapter)
    }

    override fun initEvent() {
        super.initEvent()
        titleBar?.setTitle(intent.getStringExtra("titlePrefix"))
        // Only type 2 hides the sign button; any other value, for example 1, shows it.
        if (getType() == 2) {
            binding.tvGoSign.visibility = View.GONE
        } else {
            binding.tvGoSign.visibility = View.VISIBLE
        }
        binding.tvGoSign.setOnClickListener {
            // 为用户签名
            if (!ClickHelper.isFastDoubleClick()) {
                // Request code 1 must match the check in onActivityResult, or the signature path
                // is never picked up.
                SignatureActivity.launch(this, 1)
            }
        }
        binding.ivSign.setOnClickListener {
            // 签名图片
            if (!ClickHelper.isFastDoubleClick()) {
                // A blank autographUrl means no signature yet, so there is nothing to preview.
                if (StringUtils.isNotBlank(getBean().autographUrl)) {
                    UiUtils.openPreImageView(this, getBean().autographUrl)
                }
            }
        }
        binding.fevIdCard.setChangListener {
            // 身份证
            getBean().autographIdCard = it;
        }
        binding.tvLook.setOnClickListener {
            // 查看工资
            if (!ClickHelper.isFastDoubleClick()) {
                // Wages are only reloaded after the salary verification dialog succeeds; the phone
                // and code it passes back are not used here.
                OaUiUtils.lookSalaryVerify(this.mContext, object : SalarySafeDialog.OnListener {
                    override fun onSuccessVerify(dialog: BaseDialog?, phone: String?, code: String?) {
                        queryDetail()
                    }
                })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled signature (result not OK) or missing data leaves the earlier autographUrl as
        // it was.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            val path = data.getStringExtra(SignatureActivity.SIGN_PATH)
            // Storing the path here is what lets refreshUi show the image and lets
            // checkDataRequire pass.
            getBean().autographUrl = path
            refreshUi()
        }
    }

    override fun initBean(): EmpEntryBean {
        return EmpEntryBean()
    }

    override fun getDetailUrl(): String {
        return "hrs/emp/entry/get?id="
    }

    override fun getAddUrl(): String {
        // Add and edit share one confirm endpoint, so submitting behaves the same in either mode.
        return "hrs/emp/entry/confirmStaff"
    }

    override fun getEditUrl(): String {
        return "hrs/emp/entry/confirmStaff"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_emp_entry_user_confirm_add_edit
    }

    override fun refreshUi() { // 签名
        if (StringUtils.isNotBlank(getBean().autographUrl)) {
            binding.ivSign.visibility = View.VISIBLE
            GlideManage.load(binding.ivSign, getBean().autographUrl)
        } else {
            binding.ivSign.visibility = View.GONE
        }
        // 身份证
        binding.fevIdCard.setRightText(getBean().autographIdCard)
        // 确定时间
        if (StringUtils.isNotBlank(getBean().autographTime)) {
            binding.ftvConfirmDate.setRightText(getBean().autographTime)
        } else {
            // With no confirm time yet, a placeholder saying it will be generated by the system is
            // shown.
            binding.ftvConfirmDate.setRightText("待系统生成")
        }
        // 试用期
        probationWagesAdapter.setList(getBean().probationInfoList)
        // 正式期
        formalWagesAdapter.setList(getBean().formalInfoList)
        // 已显示工资或无工资信息时隐藏查看按钮
        if (getBean().isShow == 1 || (getBean().probationInfoList.size == 0 && getBean().formalInfoList.size == 0)) {
            binding.tvLook.visibility = View.GONE
        } else {
            binding.tvLook.visibility = View.VISIBLE
        }
    }

    override fun checkDataRequire(): Boolean {
        // Only the signature is required; the ID card field is not checked before submit.
        if (StringUtils.isBlank(getBean().autographUrl)) {
            ToastUtils.show("请签名")
            return false
        }
        return true
    }
}
