/*
 * Lets a reviewer write a reexamination note and pick an option for an employee entry record, then
 * submit both to one update endpoint. The launch companion passes id, type and titlePrefix as
 * extras. initEvent attaches listeners that copy the edited note and the picked option into the
 * bean. refreshUi writes the same two bean fields back into the views.
 */
package com.crm.sankegsp.ui.oa.empEntry

import android.content.Context
import android.content.Intent
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.databinding.ActivityEmpEntryWriteReexamineBinding
import com.crm.sankegsp.ui.oa.empEntry.bean.EmpEntryBean

class EmpEntryWriteReexamineActivity : BaseAddEditActivity<EmpEntryBean, ActivityEmpEntryWriteReexamineBinding>() {
    companion object {
        @JvmStatic
        fun launch(
            context: Context, titlePrefix: String, type: Int, id: String
        ) {
            val intent = Intent(
                context, EmpEntryWriteReexamineActivity::class.java
            )
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            intent.putExtra("titlePrefix", titlePrefix)
            context.startActivity(intent)
        }
    }

    override fun refreshUi() {
        val bean = getBean()
        // The views are filled from the bean, and the listeners in initEvent copy edits back, so
        // the bean holds what gets submitted.
        binding.fevReexamineNote.setRightText(bean.reexamineNote)
        binding.fsvReexamineOption.setRightText(bean.reexamineOption)
    }

    override fun initEvent() {
        super.initEvent()
        binding.fevReexamineNote.setChangListener {
            getBean().reexamineNote = it
        }
        // Only the option text is stored; pos and value are ignored.
        binding.fsvReexamineOption.setPickListener { pos, option, value ->
            getBean().reexamineOption = option
        }

        // The title comes from the titlePrefix extra set by launch.
        titleBar?.setTitle(intent.getStringExtra("titlePrefix"))
    }

    override fun initBean(): EmpEntryBean {
        return EmpEntryBean()
    }

    override fun getDetailUrl(): String {
        return "hrs/emp/entry/get?id="
    }

    override fun getAddUrl(): String {
        // Add and edit both post to the same reexamination update endpoint.
        return "hrs/emp/entry/reexamine/update"
    }

    override fun getEditUrl(): String {
        return "hrs/emp/entry/reexamine/update"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_emp_entry_write_reexamine
    }
}
