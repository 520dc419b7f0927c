/*
 * Shows a form for creating or editing an asset category, with a name field and a parent picker,
 * and hands saving to BaseAddEditActivity through the add and update endpoint overrides. The
 * category to edit arrives as a Serializable "bean" extra written by launch and read back in
 * initView. Input listeners write straight into bean, and refreshUi copies bean back into the
 * fields. No detail request is made: queryDetail only shows what the intent supplied.
 */
package com.crm.sankegsp.ui.assets.category

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.databinding.ActivityAssetCategoryAddEditBinding
import com.crm.sankegsp.ui.assets.category.bean.AssetCategoryBean
import java.io.Serializable

class AssetCategoryAddEditActivity : BaseAddEditActivity<AssetCategoryBean, ActivityAssetCategoryAddEditBinding>() {

    override fun initView() {
        super.initView()
        // The extra is null when launch was given a null bean, so this check fails and the bean
        // from initBean is kept.
        if (intent.getSerializableExtra("bean") is AssetCategoryBean) {
            val bean = intent.getSerializableExtra("bean") as AssetCategoryBean
            setBean(bean)
        }
    }

    override fun initData() {
        super.initData()
        // Type 1 (edit, as BaseAddEditActivity reads it) hides the parent picker and its tip, so
        // the parent cannot be changed on this screen.
        if (type == 1) {
            binding.fsvCategoryName.visibility = View.GONE//上级分类
            binding.tvTip.visibility = View.GONE
        }
    }

    override fun initBean(): AssetCategoryBean {
        val bean = AssetCategoryBean()
        // Starts at "0", the same value the parent pick listener stores when the picked id is
        // empty.
        bean.parentId = "0"
        return bean
    }

    override fun queryDetail() {
        //不需要查询详情
        setSaveTextStyle()
        refreshUi()
        showContent()
    }

    override fun refreshUi() {
        binding.fevName.rightText = bean.name
        binding.fsvCategoryName.rightText = bean.parentName //上级分类
    }

    override fun initEvent() {
        super.initEvent()
        binding.fevName.setChangListener { text: String? -> bean.name = text }
        binding.fsvCategoryName.setPickListener { id: String?, name: String?, data: Any? ->
            bean.parentId = if (TextUtils.isEmpty(id)) "0" else id
            bean.parentName = name
        }
    }

    override fun getAddUrl(): String {
        return "assets/as/category/add"
    }

    override fun getEditUrl(): String {
        return "assets/as/category/update"
    }

    override fun getDetailUrl(): String {
        return "" //不需要查询详情
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_asset_category_add_edit
    }

    companion object {
        /**
         * @param type 0 新建 1 编辑 2 详情
         */
        @JvmStatic
        fun launch(context: Context, titlePrefix: String, type: Int, bean: AssetCategoryBean?) {
            val intent = Intent(context, AssetCategoryAddEditActivity::class.java)
            intent.putExtra("bean", bean as Serializable?)
            intent.putExtra("type", type)
            intent.putExtra("titlePrefix", titlePrefix)
            context.startActivity(intent)
        }
    }
}
