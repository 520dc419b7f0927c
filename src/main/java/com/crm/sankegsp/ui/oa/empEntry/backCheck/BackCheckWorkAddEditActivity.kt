/*
 * Edits one back-check work record. refreshUi pushes the bean's fields into the form views.
 * Listeners set in initEvent write each change straight back into the same bean, so it holds what
 * was entered. Before saving, checkDataRequire checks only the score. createIntent packs the
 * record together with its type and list position.
 */
package com.crm.sankegsp.ui.oa.empEntry.backCheck

import android.content.Context
import android.content.Intent
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseBeanAddEditActivity
import com.crm.sankegsp.databinding.ActivityBackCheckWorkAddEditBinding
import com.crm.sankegsp.ui.oa.empEntry.bean.BackCheckWorkBean
import com.crm.sankegsp.ui.selector.DataHelper
import com.crm.sankegsp.utils.RegexUtils
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.ToastUtils

/**
 * 添加/编辑工作信息
 */
class BackCheckWorkAddEditActivity : BaseBeanAddEditActivity<BackCheckWorkBean, ActivityBackCheckWorkAddEditBinding>() {
    companion object {
        @JvmStatic
        fun createIntent(context: Context, type: Int, obj: BackCheckWorkBean, position: Int): Intent =
            Intent(context, BackCheckWorkAddEditActivity::class.java).apply {
                putExtra("obj", obj)
                putExtra("type", type)
                putExtra("position", position)
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_back_check_work_add_edit
    }

    override fun getTitlePre(): String? {
        return "工作信息"
    }

    override fun initBean(): BackCheckWorkBean? {
        return BackCheckWorkBean()
    }

    override fun refreshUi() {

        binding.frvStatus.setRadioCheck(bean.status)
        binding.frvPass.setRadioCheck(bean.isTrue)
        // invSource is stored as an int key, and the view shows the matching label looked up in
        // the back-check type map from DataHelper.
        binding.fsvInvSource.setRightText(DataHelper.findValueByKey(bean.invSource, DataHelper.genBackCheckTypeMap()))
        binding.fevCompanyName.setRightText(bean.companyName)
        binding.fevNote.setRightText(bean.note)
        binding.fevInvName.setRightText(bean.invName)
        binding.fevInvRelation.setRightText(bean.invRelation)
        binding.fevInvMoblie.setRightText(bean.invMoblie)
        binding.fevInvSalary.setRightText(bean.invSalary)
        binding.fevDetail.setRightText(bean.detail)
        binding.fevAppraise.setRightText(bean.appraise)
        binding.fevLeaveReason.setRightText(bean.leaveReason)
        binding.fevScore.setRightText(bean.score)
    }

    override fun initEvent() {
        super.initEvent()

        // Radio choices arrive as an enum value and are stored as ints via toInt, the same form
        // that refreshUi passes to setRadioCheck.
        binding.frvStatus.setChangListener { _, anEnum, _ -> bean.status = anEnum.toInt() }
        binding.frvPass.setChangListener { _, anEnum, _ -> bean.isTrue = anEnum.toInt() }
        // The picked key is a string, so it is converted back to the int form that refreshUi looks
        // up in the back-check type map.
        binding.fsvInvSource.setPickListener { key, _, _ -> bean.invSource = StringUtils.str2Int(key) }
        binding.fevCompanyName.setChangListener { companyName -> bean.companyName = companyName }
        binding.fevNote.setChangListener { note -> bean.note = note }
        binding.fevInvName.setChangListener { invName -> bean.invName = invName }
        binding.fevInvRelation.setChangListener { invRelation -> bean.invRelation = invRelation }
        binding.fevInvMoblie.setChangListener { invMoblie -> bean.invMoblie = invMoblie }
        binding.fevInvSalary.setChangListener { invSalary -> bean.invSalary = invSalary }
        binding.fevDetail.setChangListener { detail -> bean.detail = detail }
        binding.fevAppraise.setChangListener { appraise -> bean.appraise = appraise }
        binding.fevLeaveReason.setChangListener { leaveReason -> bean.leaveReason = leaveReason }
        binding.fevScore.setChangListener { score -> bean.score = score }
    }

    override fun checkDataRequire(): Boolean {
        // The score is kept as a string. The pattern's alternatives are a single digit 1-9 or 10,
        // matching the 1-10 range named in the toast. No other field is checked before saving.
        if (!RegexUtils.isMatch("([1-9]|10)", bean.score)) {
            ToastUtils.show("请输入正确评分（1-10分）")
            return false
        }
        return true
    }

}
