/*
 * Shows the same employee detail, opened through its own launch. After the parent builds the view,
 * it hides the leave date and leave type rows. All loading and filling is inherited from
 * EmployeeDetailActivity.
 */
package com.crm.sankegsp.ui.oa.employee.detail

import android.content.Context
import android.content.Intent
import android.view.View

open class ExistEmployeeDetailActivity : EmployeeDetailActivity() {

    companion object {
        @JvmStatic
        fun launch(context: Context, titlePrefix: String, id: String) {
            val intent = Intent(context, ExistEmployeeDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", 2)
            intent.putExtra("titlePrefix", titlePrefix)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()
        binding.fsvLeaveDate.visibility = View.GONE
        binding.fsvLeaveType.visibility = View.GONE
    }

}
