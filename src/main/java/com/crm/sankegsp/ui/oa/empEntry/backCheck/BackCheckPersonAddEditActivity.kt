/*
 * Edits one emergency-contact record from a background check, held in the inherited bean.
 * initEvent attaches listeners that copy each radio key and text entry into the bean, and
 * refreshUi writes the same fields back into their views, so every field edited here appears in
 * both methods. The radio keys are stored as Int, and name, relation, isKnow, lastWork and note
 * keep the entered text. initBean provides an empty record, and the title prefix reads "emergency
 * contact information".
 */
package com.crm.sankegsp.ui.oa.empEntry.backCheck

import android.content.Context
import android.content.Intent
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseBeanAddEditActivity
import com.crm.sankegsp.databinding.ActivityBackCheckPersonAddEditBinding
import com.crm.sankegsp.ui.oa.empEntry.bean.BackCheckPersonBean
import kotlin.jvm.JvmStatic

class BackCheckPersonAddEditActivity : BaseBeanAddEditActivity<BackCheckPersonBean, ActivityBackCheckPersonAddEditBinding>() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context, type:Int,obj:BackCheckPersonBean,position:Int): Intent {
            return Intent(context, BackCheckPersonAddEditActivity::class.java).apply {
                putExtra("obj",obj)
                putExtra("type",type)
                putExtra("position",position)
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        // Each radio key is converted with toInt, so options must carry numeric keys, or
        // NumberFormatException is thrown.
        binding.frvStatus.setChangListener { _, key, _ ->
            bean.status = key.toInt()
        }
        binding.frvPass.setChangListener { _, key, _ ->
            bean.isTrue = key.toInt()
        }

        // Text entries are stored without conversion; isKnow is kept as the entered value, not
        // parsed like the radio keys.
        binding.fevNote.setChangListener {
            bean.note = it
        }
        binding.fevName.setChangListener {
            bean.name = it
        }
        binding.fevInvRelation.setChangListener {
            bean.invRelation = it
        }
        binding.fevIsKnow.setChangListener {
            bean.isKnow = it
        }
        binding.fevLastWork.setChangListener {
            bean.lastWork = it
        }
    }

    /**
     * Refreshes all five text fields and both radio groups that initEvent writes, keeping the two
     * methods symmetric.
     */
    override fun refreshUi() {
        bean.run {
            binding.frvStatus.setRadioCheck(status)
            binding.frvPass.setRadioCheck(isTrue)

            binding.fevNote.setRightText(note)
            binding.fevName.setRightText(name)
            binding.fevInvRelation.setRightText(invRelation)
            binding.fevIsKnow.setRightText(isKnow)
            binding.fevLastWork.setRightText(lastWork)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_back_check_person_add_edit
    }

    override fun getTitlePre(): String {
        return "紧急联系人信息"
    }

    override fun initBean(): BackCheckPersonBean {
        return BackCheckPersonBean()
    }
}
