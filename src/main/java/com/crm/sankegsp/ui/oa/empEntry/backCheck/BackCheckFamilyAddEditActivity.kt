/*
 * Edits one relative record from a background check, held in the inherited bean. Listeners set up
 * in initEvent write each radio choice and text entry into the bean as the user edits, and
 * refreshUi pushes the same bean fields back into their views, so screen and bean stay in step in
 * both directions. The two radio groups store their keys as Int, while the six text fields store
 * the entered value unchanged. initBean provides an empty record, and the title prefix reads
 * "relative information".
 */
package com.crm.sankegsp.ui.oa.empEntry.backCheck

import android.content.Context
import android.content.Intent
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseBeanAddEditActivity
import com.crm.sankegsp.databinding.ActivityBackCheckFamilyAddEditBinding
import com.crm.sankegsp.ui.oa.empEntry.bean.BackCheckFamilyBean
import kotlin.jvm.JvmStatic

class BackCheckFamilyAddEditActivity : BaseBeanAddEditActivity<BackCheckFamilyBean, ActivityBackCheckFamilyAddEditBinding>() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context, type:Int,obj:BackCheckFamilyBean,position:Int): Intent {
            return Intent(context, BackCheckFamilyAddEditActivity::class.java).apply {
                putExtra("obj",obj)
                putExtra("type",type)
                putExtra("position",position)
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        // The status and pass keys are parsed with toInt, so a radio option with a non-numeric key
        // throws NumberFormatException here.
        binding.frvStatus.setChangListener { _, key, _ ->
            bean.status = key.toInt()
        }
        binding.frvPass.setChangListener { _, key, _ ->
            bean.isTrue = key.toInt()
        }

        // The text listeners assign the value as received, with no parsing. This includes
        // isSimilar and isKnowCity, unlike the radio keys above.
        binding.fevNote.setChangListener {
            bean.note = it
        }
        binding.fevInvRelation.setChangListener {
            bean.invRelation = it
        }
        binding.fevInvAddress.setChangListener {
            bean.invAddress = it
        }
        binding.fevInvWork.setChangListener {
            bean.invWork = it
        }
        binding.fevIsSimilar.setChangListener {
            bean.isSimilar = it
        }
        binding.fevIsKnowCity.setChangListener {
            bean.isKnowCity = it
        }
    }

    /**
     * Covers every field the listeners in initEvent write, so any new listener needs a matching
     * line here.
     */
    override fun refreshUi() {
        bean.run {
            binding.frvStatus.setRadioCheck(status)
            binding.frvPass.setRadioCheck(isTrue)

            binding.fevNote.setRightText(note)
            binding.fevInvRelation.setRightText(invRelation)
            binding.fevInvAddress.setRightText(invAddress)
            binding.fevInvWork.setRightText(invWork)
            binding.fevIsSimilar.setRightText(isSimilar)
            binding.fevIsKnowCity.setRightText(isKnowCity)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_back_check_family_add_edit
    }

    override fun getTitlePre(): String {
        return "亲属信息"
    }

    override fun initBean(): BackCheckFamilyBean {
        return BackCheckFamilyBean()
    }
}
