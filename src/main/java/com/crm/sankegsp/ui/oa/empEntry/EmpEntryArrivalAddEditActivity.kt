/*
 * Provides the form that records whether an employee entry actually arrived. It uses the same
 * EmpEntryBean and detail endpoint as the entry form, and both add and edit save through
 * hrs/emp/entry/editActual. refreshUi sets a default arrival status, shows the status label, date
 * and give-up reason, then calls showArrivalUi to choose which of the date and reason fields is
 * visible. The status picker updates bean.arrivalStatus and calls showArrivalUi again, so field
 * visibility always follows the current status.
 */
package com.crm.sankegsp.ui.oa.empEntry

import android.content.Context
import android.content.Intent
import android.view.View
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.databinding.ActivityEmpEntryArrivalAddEditBinding
import com.crm.sankegsp.ui.oa.empEntry.bean.EmpEntryBean
import com.crm.sankegsp.ui.selector.DataHelper
import com.crm.sankegsp.utils.StringUtils
import kotlin.jvm.JvmStatic

class EmpEntryArrivalAddEditActivity :
    BaseAddEditActivity<EmpEntryBean, ActivityEmpEntryArrivalAddEditBinding>() {

    override fun refreshUi() {
        bean.let {
            // Both null and 0 become 1, so a new or unset record starts with status 1 and the date
            // field showing. For example, a loaded 0 turns into 1 and the date is visible. Any
            // other value is kept.
            if (it.arrivalStatus == null) {
                it.arrivalStatus = 1
            } else {
                if (it.arrivalStatus == 0) {
                    it.arrivalStatus = 1
                }
            }
            // The numeric status is turned into its display label through the map from
            // DataHelper.genArrivalStatusMap.
            binding.fsvArrivalStatus.setRightText(
                DataHelper.findValueByKey(
                    it.arrivalStatus, DataHelper.genArrivalStatusMap()
                )
            )
            binding.fsvArrivalDate.setRightText(it.arrivalDate)
            binding.fevGiveUpReason.setRightText(it.giveUpReason)

            showArrivalUi()
        }
    }

    override fun initEvent() {
        super.initEvent()
        // The title comes from the titlePrefix extra that launch stores.
        titleBar?.setTitle(
            intent.getStringExtra(
                "titlePrefix"
            )
        )

        binding.fsvArrivalStatus.setPickListener { key, value, data ->
            bean.arrivalStatus = StringUtils.str2Int(key)
            showArrivalUi()
        }

        binding.fsvArrivalDate.setPickListener { key, value, data ->
            bean.arrivalDate = value
        }

        binding.fevGiveUpReason.setChangListener {
            bean.giveUpReason = it
        }
    }

    /**
     * Status 1 shows only the arrival date, status 2 shows only the give-up reason, and any other
     * value hides both.
     */
    private fun showArrivalUi() {
        if (1 == bean.arrivalStatus) {
            binding.fsvArrivalDate.visibility = View.VISIBLE
            binding.fevGiveUpReason.visibility = View.GONE
        } else if (2 == bean.arrivalStatus) {
            binding.fsvArrivalDate.visibility = View.GONE
            binding.fevGiveUpReason.visibility = View.VISIBLE
        } else {
            binding.fsvArrivalDate.visibility = View.GONE
            binding.fevGiveUpReason.visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun launch(
            context: Context, titlePrefix: String, type: Int, id: String
        ) {
            val intent = Intent(
                context, EmpEntryArrivalAddEditActivity::class.java
            )
            // Same extra keys as the entry form: id, type and titlePrefix.
            intent.putExtra(
                "id", id
            )
            intent.putExtra(
                "type", type
            )
            intent.putExtra(
                "titlePrefix", titlePrefix
            )
            context.startActivity(intent)
        }
    }

    override fun initBean(): EmpEntryBean {
        return EmpEntryBean()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_emp_entry_arrival_add_edit
    }

    override fun getAddUrl(): String {
        return "hrs/emp/entry/editActual"
    }

    override fun getEditUrl(): String {
        // Add and edit share this endpoint, so saving behaves the same whichever mode the activity
        // was launched in.
        return "hrs/emp/entry/editActual"
    }

    override fun getDetailUrl(): String {
        return "hrs/emp/entry/get?id="
    }
}
