/*
 * Provides an add/edit screen for one EmpFamilyBean record on BaseBeanAddEditActivity, set up the
 * same way as the education and work screens. All four fields are text fields: initEvent copies
 * each edit into bean, and refreshUi writes bean's values back into those fields.
 */
package com.crm.sankegsp.ui.oa.talent.family

import android.content.Context
import android.content.Intent
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseBeanAddEditActivity
import com.crm.sankegsp.databinding.ActivityTalentFamilyAddEditBinding
import com.crm.sankegsp.ui.oa.employee.bean.EmpFamilyBean
import java.io.Serializable

class TalentFamilyAddEditActivity : BaseBeanAddEditActivity<EmpFamilyBean, ActivityTalentFamilyAddEditBinding>() {
    companion object {
        @JvmStatic
        fun createIntent(context: Context, type: Int, obj: EmpFamilyBean): Intent {
            val intent = Intent(context, TalentFamilyAddEditActivity::class.java)
            intent.putExtra("obj", obj as Serializable)
            intent.putExtra("type", type)
            return intent
        }
    }

    override fun initBean(): EmpFamilyBean {
        return EmpFamilyBean()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_talent_family_add_edit
    }

    override fun getTitlePre(): String {
        return "家庭重要成员"
    }

    override fun initEvent() {
        // The base class setup runs before the text listeners are attached.
        super.initEvent()
        binding.fevFullName.setChangListener { t -> bean.fullName = t }
        binding.fevWithRelationship.setChangListener { t -> bean.withRelationship = t }
        binding.fevPhone.setChangListener { t -> bean.phone = t }
        binding.fevWorkCompany.setChangListener { t -> bean.workCompany = t }
    }

    override fun refreshUi() {
        // Each view here is paired with the same bean property that its listener in initEvent
        // writes, so every field shows the value it edits.
        binding.fevFullName.setRightText(bean.fullName)
        binding.fevWithRelationship.setRightText(bean.withRelationship)
        binding.fevPhone.setRightText(bean.phone)
        binding.fevWorkCompany.setRightText(bean.workCompany)
    }

}
