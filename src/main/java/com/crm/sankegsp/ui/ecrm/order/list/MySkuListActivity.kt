/*
 * Lists SkuModel products queried from cs/customer/product/org/findPage, searchable through a
 * single keyWord key. An add button in the title bar appears only when the
 * menu_sys_service_order_create_add key is present, and it opens AddOrderSelectCusActivity. Rows
 * come from MySkuAdapter; each row's order button goes through OrderUtils.addOrderBySku for
 * enabled products and shows a toast for the others, while tapping a row opens
 * OrderSkuDetailActivity.
 */
package com.crm.sankegsp.ui.ecrm.order.list

import android.content.Context
import android.content.Intent
import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseListActivity
import com.crm.sankegsp.bean.comm.FilterModel
import com.crm.sankegsp.bean.comm.WorkAppItem
import com.crm.sankegsp.cache.MenuManager
import com.crm.sankegsp.ui.ecrm.order.add.AddOrderSelectCusActivity
import com.crm.sankegsp.ui.ecrm.order.bean.SkuModel
import com.crm.sankegsp.ui.ecrm.order.detail.OrderSkuDetailActivity
import com.crm.sankegsp.ui.ecrm.order.utils.OrderUtils
import com.crm.sankegsp.utils.PriceUtils
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.widget.DataTextView

import java.io.Serializable

class MySkuListActivity : BaseListActivity<SkuModel>() {

    /**
     * Built on first use; createAdapter and initEvent both read this property, so the child-click
     * listener lands on the adapter that the list shows.
     */
    private val mAdapter: MySkuAdapter by lazy {
        MySkuAdapter()
    }

    override fun getSearchKeys(): Array<String>? {
        return arrayOf("keyWord")
    }

    override fun addAuthKey(): String {
        return ""
    }

    override fun getFilterListVo(): List<FilterModel>? {
        return null
    }

    override fun initData() {
        super.initData()
        // The key is checked once here, so the add button reflects the menu rights at the time the
        // screen was created.
        if (MenuManager.getInstance().hasKey("menu_sys_service_order_create_add")) {
            binding.titleBar.setRightImageResource(R.mipmap.ic_add)
            binding.titleBar.setRightImgClickListener {
                AddOrderSelectCusActivity.launch(mContext)
            }
        }
    }

    override fun getQueryUrl(): String {
        return "cs/customer/product/org/findPage"
    }

    override fun getSearchHint(): String {
        return "搜索"
    }

    override fun createAdapter(): BaseQuickAdapter<SkuModel, BaseViewHolder> {
        return mAdapter
    }

    override fun goAdd() {

    }

    override fun goDetail(item: SkuModel) {
        OrderSkuDetailActivity.launch(getContext(), item)
    }

    override fun initEvent() {
        super.initEvent()
        // flXiaDan must be registered for the child click listener below to receive its taps.
        mAdapter.addChildClickViewIds(R.id.flXiaDan)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.flXiaDan) {
                // enableStatus 1 counts as enabled, the same test the row badge uses; any other
                // value blocks ordering with a toast saying that disabled products cannot be
                // ordered.
                if (1 == mAdapter.getItem(position).enableStatus) {
                    OrderUtils.addOrderBySku(mContext, mAdapter.getItem(position))
                } else {
                    ToastUtils.show("停用状态商品不支持下单")
                }
            }
        }
    }

    /**
     * Binds each SkuModel to my_sku_rv_item, turning the retail, cost and customer prices into
     * text through PriceUtils.getStr.
     */
    class MySkuAdapter : BaseQuickAdapter<SkuModel, BaseViewHolder>(R.layout.my_sku_rv_item) {

        override fun convert(holder: BaseViewHolder, item: SkuModel) {
            holder.getView<SuperTextView>(R.id.stvName).text = item.name
            holder.getView<DataTextView>(R.id.dtvSkuNumber).setValue(item.number)
            holder.getView<DataTextView>(R.id.dtvSpec).setValue(item.specModel)
            holder.getView<DataTextView>(R.id.dtvRetailPrice).setValue(PriceUtils.getStr(item.customerRetailPrice))
            holder.getView<DataTextView>(R.id.dtvCostPrice).setValue(PriceUtils.getStr(item.customerCostPrice))
            holder.getView<DataTextView>(R.id.dtvCustomerPrice).setValue(PriceUtils.getStr(item.customerPrice))
            holder.getView<DataTextView>(R.id.dtvManufacturer).setValue(item.manufacturer)
            // Both branches set fill, text colour and label, so a recycled holder never keeps the
            // previous row's badge; status 1 reads as enabled and anything else as disabled.
            val supTvStatus = holder.getView<SuperTextView>(R.id.stvStatus)
            if (1 == item.enableStatus) {
                supTvStatus.solid = Color.parseColor("#B2E4FA")
                supTvStatus.setTextColor(Color.parseColor("#02adf3"))
                supTvStatus.text = "启用"
            } else {
                supTvStatus.solid = Color.parseColor("#F3B1B9")
                supTvStatus.setTextColor(Color.parseColor("#D9001B"))
                supTvStatus.text = "禁用"
            }
        }


    }

    override fun searchKeysIsAdvParam(): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, appItem: WorkAppItem) {
            val intent = Intent(context, MySkuListActivity::class.java)
            // The cast selects the Serializable overload of putExtra and throws if WorkAppItem is
            // not Serializable.
            intent.putExtra("appItem", appItem as Serializable)
            context.startActivity(intent)
        }
    }
}
