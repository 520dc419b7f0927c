/*
 * Sets up the form for a new KsBean: initBean supplies an empty KsBean, and initView fills the
 * ftvKf row with the cached user's full name and attaches a four-column image grid limited to
 * three uploads.
 */
package com.crm.sankegsp.ui.ecrm.order.ks

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager

import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.cache.UserCache
import com.crm.sankegsp.databinding.ActivityKsAddBinding
import com.crm.sankegsp.ui.base.adapter.UploadImgAdapter
import com.crm.sankegsp.ui.ecrm.order.ks.bean.KsBean

class KsAddActivity : BaseAddEditActivity<KsBean, ActivityKsAddBinding>() {

    private val imgAdapter = UploadImgAdapter().apply { setMaxImgCount(3) }

    override fun getAddUrl() = ""

    override fun getDetailUrl() = ""

    override fun getEditUrl() = ""

    override fun refreshUi() {
    }

    override fun initView() {
        super.initView()
        // Reads UserCache directly, so the user info must already be cached before this screen
        // opens.
        binding.ftvKf.setRightText(UserCache.getInstance().userInfo.fullName)
        binding.rvImg.layoutManager = GridLayoutManager(mContext, 4)
        binding.rvImg.adapter = imgAdapter
    }

    override fun initBean(): KsBean {
        return KsBean()
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, titlePrefix: String) {
            val intent = Intent(context, KsAddActivity::class.java)
            // Only type 0 and titlePrefix are put on the intent; this class never reads them back
            // itself.
            intent.putExtra("type", 0)
            intent.putExtra("titlePrefix", titlePrefix)
            context.startActivity(intent)
        }
    }
}
