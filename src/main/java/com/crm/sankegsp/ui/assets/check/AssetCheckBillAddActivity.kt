/*
 * Creates a new asset check bill. launch always opens the form with type 0, and the listeners in
 * initEvent copy the name, checker, department and check time into bean, while saving goes through
 * the base class. All three endpoint getters return the same addAll path, and refreshUi is empty,
 * so nothing in bean is written back to the fields.
 */
package com.crm.sankegsp.ui.assets.check

import android.content.Context
import android.content.Intent
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.databinding.ActivityAssetCheckBillAddBinding
import com.crm.sankegsp.ui.assets.check.bean.AssetCheckBillBean

class AssetCheckBillAddActivity : BaseAddEditActivity<AssetCheckBillBean, ActivityAssetCheckBillAddBinding>() {

    override fun initBean(): AssetCheckBillBean {
        return AssetCheckBillBean()
    }

    override fun initEvent() {
        super.initEvent()
        binding.titleBar.setTitle("新建盘点单")
        binding.fevName.setChangListener { text: String? -> bean.name = text }
        binding.fevCheckerName.setChangListener { text: String? -> bean.checkerName = text }
        binding.fsvOrg.setPickListener { id: String?, name: String?, data: Any? ->
            bean.deptId = id
            bean.deptName = name
        }
        binding.fsvTime.setPickListener { id: String?, name: String?, data: Any? ->
            bean.checkTime = name
        }
    }

    /**
     * Left empty, so the fields show only what the user enters or picks.
     */
    override fun refreshUi() {

    }

    override fun getAddUrl(): String {
        return "assets/as/check/addAll"
    }

    override fun getDetailUrl(): String {
        return "assets/as/check/addAll"
    }

    override fun getEditUrl(): String {
        return "assets/as/check/addAll"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_asset_check_bill_add
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, AssetCheckBillAddActivity::class.java)
            intent.putExtra("type", 0)
            context.startActivity(intent)
        }
    }
}
