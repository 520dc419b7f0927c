/*
 * Edits one basic background-check record held in the inherited bean. initEvent makes each radio
 * and text field write user changes straight into the bean, and refreshUi copies the bean's values
 * back into the same fields, so the two methods mirror each other field by field. Adding a field
 * therefore means adding both a listener and a refresh line. initBean supplies an empty record,
 * and the title prefix reads "basic information".
 */
package com.crm.sankegsp.ui.oa.empEntry.backCheck

import android.content.Context
import android.content.Intent
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseBeanAddEditActivity
import com.crm.sankegsp.databinding.ActivityBackCheckBaseAddEditBinding
import com.crm.sankegsp.ui.oa.empEntry.bean.BackCheckBaseBean
import kotlin.jvm.JvmStatic

class BackCheckBaseAddEditActivity : BaseBeanAddEditActivity<BackCheckBaseBean, ActivityBackCheckBaseAddEditBinding>() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context, type:Int,obj:BackCheckBaseBean,position:Int): Intent {
            return Intent(context, BackCheckBaseAddEditActivity::class.java).apply {
                putExtra("obj",obj)
                putExtra("type",type)
                putExtra("position",position)
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        // Radio keys arrive as strings and are stored as Int, so every key must be numeric; toInt
        // throws NumberFormatException otherwise.
        binding.frvStatus.setChangListener { _, key, _ ->
            bean.status = key.toInt()
        }
        binding.frvPass.setChangListener { _, key, _ ->
            bean.isTrue = key.toInt()
        }
        binding.fevTitle.setChangListener {
            bean.title=it
        }
        binding.fevDetail.setChangListener {
            bean.detail=it
        }
        binding.fevNote.setChangListener {
            bean.note=it
        }
    }

    override fun refreshUi() {
        bean.run {
            binding.frvStatus.setRadioCheck(status)
            binding.frvPass.setRadioCheck(isTrue)

            binding.fevTitle.run {
                setRightText(title)
            }

            binding.fevDetail.run {
                setRightText(detail)
            }

            binding.fevNote.run {
                setRightText(note)
            }

            // The title is locked only when isDefault is exactly 1; any other value leaves the
            // field's enabled state as it already was.
            if(isDefault==1){
                binding.fevTitle.setEnabled(false)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_back_check_base_add_edit
    }

    override fun getTitlePre(): String {
        return "基本信息"
    }

    override fun initBean(): BackCheckBaseBean {
        return BackCheckBaseBean()
    }
}
