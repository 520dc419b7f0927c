/*
 * Reuses the talent add/edit screen with the same layout and launch extras, changing only the URL
 * that a new record is submitted to.
 */
package com.crm.sankegsp.ui.oa.talent

import android.content.Context
import android.content.Intent
import kotlin.jvm.JvmStatic

open class TalentScanAddEditActivity : TalentAddEditActivity() {
    companion object {
        @JvmStatic
        fun launch(context: Context, titlePrefix: String, type: Int, id: String) {
            //使用一样的布局，只是提交地址使用新的
            val intent = Intent(context, TalentScanAddEditActivity::class.java)
            // These id, type and titlePrefix extras are what this launcher hands to the inherited
            // screen.
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            intent.putExtra("titlePrefix", titlePrefix)
            context.startActivity(intent)
        }
    }

    override fun getAddUrl(): String {
        return "hrs/emp/employee/source/create"
    }
}
