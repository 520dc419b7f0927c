/*
 * Provides an add/edit screen for one EmpEducationBean record on top of BaseBeanAddEditActivity,
 * supplying the layout, title prefix and a blank bean through its overrides. Data moves in two
 * directions: the listeners set in initEvent copy each field's edits into bean, and refreshUi
 * writes bean's values back into the same views.
 */
package com.crm.sankegsp.ui.oa.talent.education

import android.content.Context
import android.content.Intent
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseBeanAddEditActivity
import com.crm.sankegsp.databinding.ActivityTalentEducationAddEditBinding
import com.crm.sankegsp.ui.oa.employee.bean.EmpEducationBean
import java.io.Serializable

class TalentEducationAddEditActivity : BaseBeanAddEditActivity<EmpEducationBean, ActivityTalentEducationAddEditBinding>() {
    companion object {
        @JvmStatic
        fun createIntent(context: Context, type: Int, obj: EmpEducationBean): Intent {
            val intent = Intent(context, TalentEducationAddEditActivity::class.java)
            intent.putExtra("obj", obj as Serializable)
            intent.putExtra("type", type)
            return intent
        }
    }

    /**
     * Returns a new bean that holds only the class's default field values.
     */
    override fun initBean(): EmpEducationBean {
        return EmpEducationBean()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_talent_education_add_edit
    }

    override fun getTitlePre(): String {
        return "教育及培训"
    }

    override fun initEvent() {
        // super.initEvent() runs first, so the base class's own event setup stays in place before
        // these field listeners are added.
        super.initEvent()
        binding.fevSchoolName.setChangListener { t -> bean.schoolName = t }
        // A pick listener receives three values, but only the second one, t, is stored in the
        // bean.
        binding.fsvStartDate.setPickListener { o, t, id -> bean.startDate = t }
        binding.fsvEndDate.setPickListener { o, t, id -> bean.endDate = t }
        binding.fevMajor.setChangListener { t -> bean.major = t }
        binding.fsvStudyType.setPickListener { o, t, id -> bean.studyType = t }
        binding.fsvDegree.setPickListener { o, t, id -> bean.degree = t }
        binding.fevDiploma.setChangListener { t -> bean.diploma = t }
    }

    override fun refreshUi() {
        binding.fevSchoolName.setRightText(bean.schoolName)
        binding.fsvStartDate.setRightText(bean.startDate)
        binding.fsvEndDate.setRightText(bean.endDate)
        binding.fevDiploma.setRightText(bean.diploma)
        binding.fevMajor.setRightText(bean.major)
        binding.fsvStudyType.setRightText(bean.studyType)
        binding.fsvDegree.setRightText(bean.degree)
    }

}
