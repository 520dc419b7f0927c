/*
 * Extends the generic system page with a title-bar dot button that opens a popup menu anchored
 * under it. The menu's single entry opens the asset category list. launch starts this page with
 * the chosen SystemBean.
 */
package com.crm.sankegsp.ui.main.discover

import android.content.Context
import android.content.Intent
import com.crm.sankegsp.R
import com.crm.sankegsp.bean.comm.SystemBean
import com.crm.sankegsp.databinding.ActivityWorkBinding
import com.crm.sankegsp.ui.assets.category.AssetCategoryListActivity
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.utils.Utils
import com.crm.sankegsp.widget.pop.CusAttachListPopupView
import com.lxj.xpopup.XPopup
import java.util.ArrayList

/**
 * 资产系统独立出来的集合页面
 * 因为他需要添加其他的功能
 */
class AssetWorkActivity : WorkActivity() {

    override fun initView() {
        super.initView()
        // Runs after super.initView(), so the base title-bar setup happens first and this icon and
        // click handler are added on top of it.
        binding.titleBar.setRightImageResource(R.mipmap.ic_dot_black)
        binding.titleBar.setRightImgClickListener { view ->
            val actionList = ArrayList<String>()
            actionList.add("资产类别")
            val attach = CusAttachListPopupView(mContext!!)
            attach.setStringData(Utils.list2Array(actionList), null)
                .setOnSelectListener { position, text ->
                    if (text == "资产类别") {
                        AssetCategoryListActivity.launch(mContext!!, text)
                    }
                }
            // isDestroyOnDismiss(true) discards the popup when it closes, and a new one is built
            // on each tap, so no menu state carries over between opens.
            XPopup.Builder(getContext())
                .atView(view)
                .isDestroyOnDismiss(true)
                .offsetY(ResUtils.getDimen(R.dimen.app_dp_5))
                .isLightStatusBar(true)
                .hasShadowBg(false)//设置为背景不阴影
                .asCustom(attach)
                .show()
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, sysItem: SystemBean) {
            val intent = Intent(context, AssetWorkActivity::class.java)
            // Uses the same "sysBean" extra key as HrsWorkActivity.launch and DiscoverFragment's
            // routing targets.
            intent.putExtra("sysBean", sysItem)
            context.startActivity(intent)
        }
    }
}
