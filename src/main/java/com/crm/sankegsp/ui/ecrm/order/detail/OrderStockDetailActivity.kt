/*
 * Lists inventory records for one SKU number. launch passes the number, initView stores it and
 * starts a refresh through the lazily built RecyclerContainer. This activity is passed to that
 * container as its IPage, supplying createAdapter, getItemDecoration and getData. getData posts
 * the number to the inventory endpoint and hands the returned list, or the failure, to the
 * container's delegate. StockAdapter writes each OrderStockBean field into its own FormTextView
 * row.
 */
package com.crm.sankegsp.ui.ecrm.order.detail

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.base.page.IPage
import com.crm.sankegsp.base.page.RecyclerContainer
import com.crm.sankegsp.databinding.CommonListContainerNoSearchBinding
import com.crm.sankegsp.http.SimpleRequest
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.ecrm.order.bean.OrderStockBean
import com.crm.sankegsp.utils.PriceUtils
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.widget.FormTextView
import com.crm.sankegsp.widget.decoration.SpaceDivider

/**
 * 库存
 */
class OrderStockDetailActivity : BaseBindingActivity<CommonListContainerNoSearchBinding>(),
    IPage<OrderStockBean> {

    companion object {
        @JvmStatic
        fun launch(context: Context, skuNumber: String) {
            val intent = Intent(context, OrderStockDetailActivity::class.java)
            // initView reads this back under the same "skuNumber" key.
            intent.putExtra("skuNumber", skuNumber)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy so binding.listContainer is only read after the layout is bound, on first use in
     * initView.
     */
    private val recyclerContainer: RecyclerContainer<OrderStockBean> by lazy {
        RecyclerContainer(
            this@OrderStockDetailActivity,
            this@OrderStockDetailActivity,
            binding.listContainer,
            true, true, false
        )
    }

    private val adapter: StockAdapter by lazy {
        StockAdapter()
    }

    private var skuNumber: String = ""

    override fun initView() {
        binding.titleBar.setTitle("库存")
        // toString on the nullable extra turns a missing value into the literal text "null", which
        // would then be sent as the SKU number.
        skuNumber = intent.getStringExtra("skuNumber").toString()
        // Loading starts here in initView because this activity overrides no initData.
        recyclerContainer.delegate.refresh()
    }

    override fun createAdapter(): BaseQuickAdapter<OrderStockBean, BaseViewHolder> {
        return adapter
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return SpaceDivider(ResUtils.getDimen(R.dimen.app_dp_8))
    }

    override fun getData(pageIndex: Int) {
        // The SKU number is sent as the skuNumber request parameter, and the response is parsed as
        // a list of OrderStockBean.
        SimpleRequest.post("cs/customer/product/findInv")
            .with(this)
            .put("skuNumber", skuNumber)
            .execute(object : HttpCallback<List<OrderStockBean>>() {
                override fun onSuccess(data: List<OrderStockBean>) {
                    // The whole response list goes to the delegate in a single call.
                    recyclerContainer.delegate.handleData(data)
                }

                override fun onError(e: Throwable?) {
                    recyclerContainer.delegate.handleError()
                }
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.common_list_container_no_search
    }

    /**
     * Binds one inventory record into fixed FormTextView rows; qty and lockQty pass through
     * PriceUtils.getStr0, the same formatter used for the detail screen's inventory quantity.
     */
    class StockAdapter : BaseQuickAdapter<OrderStockBean, BaseViewHolder>(R.layout.order_stock_rv_item) {
        override fun convert(holder: BaseViewHolder, item: OrderStockBean) {
            holder.getView<FormTextView>(R.id.ftvSkuNumber).setRightText(item.skuNumber)
            holder.getView<FormTextView>(R.id.ftvSkuName).setRightText(item.skuName)
            holder.getView<FormTextView>(R.id.ftvSkuNormalName).setRightText(item.skuNormalName)
            holder.getView<FormTextView>(R.id.ftvSkuSpecModel).setRightText(item.skuSpecModel)
            holder.getView<FormTextView>(R.id.ftvStockName).setRightText(item.stockName)
            holder.getView<FormTextView>(R.id.ftvBatchNo).setRightText(item.batchNo)
            holder.getView<FormTextView>(R.id.ftvQty).setRightText(PriceUtils.getStr0(item.qty))
            holder.getView<FormTextView>(R.id.ftvStockPlaceName).setRightText(item.stockPlaceName)
            holder.getView<FormTextView>(R.id.ftvUnitName).setRightText(item.unitName)
            holder.getView<FormTextView>(R.id.ftvLockQty).setRightText(PriceUtils.getStr0(item.lockQty))
            holder.getView<FormTextView>(R.id.ftvPurchaseDate).setRightText(item.purchaseDate)
            holder.getView<FormTextView>(R.id.ftvQualityPeriod).setRightText(item.qualityPeriod.toString())
            holder.getView<FormTextView>(R.id.ftvValidityPeriod).setRightText(item.validityPeriod)
            holder.getView<FormTextView>(R.id.ftvSupplierId).setRightText(item.supplierId)
            holder.getView<FormTextView>(R.id.ftvApprovalNumber).setRightText(item.approvalNumber)
            holder.getView<FormTextView>(R.id.ftvManufacturer).setRightText(item.manufacturer)
            holder.getView<FormTextView>(R.id.ftvPlaceOfOrigin).setRightText(item.placeOfOrigin)
        }
    }
}
