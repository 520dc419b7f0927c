/*
 * Sets up the reply form for a KsBean: initData sets the title bar text to the reply heading and
 * attaches a four-column image grid limited to three uploads, and initBean supplies an empty
 * KsBean.
 */
package com.crm.sankegsp.ui.ecrm.order.ks

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager

import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.databinding.ActivityKsReplyBinding
import com.crm.sankegsp.ui.base.adapter.UploadImgAdapter
import com.crm.sankegsp.ui.ecrm.order.ks.bean.KsBean

class KsReplyActivity : BaseAddEditActivity<KsBean, ActivityKsReplyBinding>() {

    private val imgAdapter = UploadImgAdapter().apply { setMaxImgCount(3) }

    override fun getAddUrl() = ""

    override fun getDetailUrl() = ""

    override fun getEditUrl() = ""

    override fun refreshUi() {
    }

    override fun initData() {
        super.initData()
        // With no titleBar the title is skipped, but the image grid below is still attached.
        titleBar?.setTitle("客诉回复")
        binding.rvImg.layoutManager = GridLayoutManager(mContext, 4)
        binding.rvImg.adapter = imgAdapter
    }

    override fun initBean(): KsBean {
        return KsBean()
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, KsReplyActivity::class.java)
            // Only type 0 is passed, so no record identifier reaches the reply screen.
            intent.putExtra("type", 0)
            context.startActivity(intent)
        }
    }
}
