/*
 * Opens a KsBean detail screen that only inflates activity_ks_detail through its binding base
 * class; launch starts it with no extras, so no record identifier reaches it.
 */
package com.crm.sankegsp.ui.ecrm.order.ks

import android.content.Context
import android.content.Intent

import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.databinding.ActivityKsDetailBinding

class KsDetailActivity : BaseBindingActivity<ActivityKsDetailBinding>() {

    override fun getLayoutId() = R.layout.activity_ks_detail

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, KsDetailActivity::class.java)
            context.startActivity(intent)
        }
    }
}
