/*
 * Shows a paged two-column grid of SKUs from KfOrderHttpService.queryKfSkuList, filtered by the
 * search box text and an onlyPrescription flag taken from the launching intent. This activity
 * implements IPage and hands itself to RecyclerContainer. The container's delegate starts a load
 * with refresh() and calls getData with a page index. The results or failure go back through
 * handleData or handleError. Tapping an item's add-cart area passes that SkuModel to
 * KfSkuSelector.mListener and closes the screen. Other taps open stock or SKU detail screens.
 */
package com.crm.sankegsp.ui.selector.sku

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.api.ecrm.KfOrderHttpService
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.base.page.IPage
import com.crm.sankegsp.base.page.RecyclerContainer
import com.crm.sankegsp.bean.PageRsp
import com.crm.sankegsp.databinding.ActivityKfOrgSkuBinding
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.ecrm.order.bean.SkuModel
import com.crm.sankegsp.ui.ecrm.order.detail.OrderSkuDetailActivity
import com.crm.sankegsp.ui.ecrm.order.detail.OrderStockDetailActivity
import com.crm.sankegsp.utils.GlideManage
import com.crm.sankegsp.utils.MetricsUtils
import com.crm.sankegsp.utils.PriceUtils
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.utils.SpanUtils
import com.crm.sankegsp.utils.StringUtils

/**
 * 零售商品列表
 **/
class KfOrgSkuSelectActivity : BaseBindingActivity<ActivityKfOrgSkuBinding>(), IPage<SkuModel> {

    /**
     * Stays false until initData reads the intent, and every page request sends its current value.
     */
    private var onlyPrescription = false

    companion object {
        @JvmStatic
        fun launch(context: Context, onlyPrescription: Boolean) {
            val homeIntent = Intent(context, KfOrgSkuSelectActivity::class.java)
            // The key must match the one read in initData, where a missing extra reads as false.
            homeIntent.putExtra("onlyPrescription", onlyPrescription)
            context.startActivity(homeIntent)
        }
    }

    override fun initView() {
        transparentStatusBar()
        MetricsUtils.compatTitleAddHeight(mContext, binding.flTop)
        MetricsUtils.compatTitle(mContext, binding.llHead)
    }

    /**
     * The activity is passed both as context and as the IPage whose getData, getItemLayout and
     * setItemView fill the list. Being lazy, the container is built on first use in initData,
     * after binding exists.
     */
    private val recyclerContainer: RecyclerContainer<SkuModel> by lazy {
        RecyclerContainer(this, this, binding.listContainer)
    }

    override fun initData() {
        // This must come before refresh(), because refresh leads to getData, which sends this flag
        // with the query.
        onlyPrescription = intent.getBooleanExtra("onlyPrescription", false)
        recyclerContainer.delegate.refresh()
        // Every search restarts paging from refresh, and getData reads searchView.searchText at
        // request time, so the new text is used.
        binding.searchView.setSearchCallBack {
            recyclerContainer.delegate.refresh()
        }
    }

    override fun getLayoutManager(context: Context?): RecyclerView.LayoutManager {
        // Two items per row.
        return GridLayoutManager(this, 2)
    }

    /**
     * The page index comes from the container's delegate, and the search text and flag are read
     * when the request is sent.
     */
    override fun getData(pageIndex: Int) {
        KfOrderHttpService.queryKfSkuList(mContext,pageIndex,
            binding.searchView.searchText, onlyPrescription,object : HttpCallback<PageRsp<SkuModel>>(){
                override fun onSuccess(data: PageRsp<SkuModel>) {
                    // Only data.records goes to the delegate, and other PageRsp fields are not
                    // used here.
                    recyclerContainer.delegate.handleData(data.records)
                }

                override fun onError(e: Throwable) {
                    // Any failure is reported to the delegate so the list can show its error
                    // state.
                    recyclerContainer.delegate.handleError()
                }
            })
    }

    override fun setItemView(helper: BaseViewHolder, item: SkuModel) {
        // The image string is passed through StringUtils.getFirstStr with a comma separator, and
        // R.mipmap.order_sku_img2 is passed as the default image.
        GlideManage.loadImg(helper.getView<ImageView>(R.id.iv), StringUtils.getFirstStr(item.image,","),R.mipmap.order_sku_img2)
        helper.setText(R.id.tvSkuName,item.name)
        helper.setText(R.id.tvSkuSpecModel,item.specModel)
        SpanUtils.with(helper.getView<TextView>(R.id.tvSkuNumber)).append("商品编码:")
            .append(item.number)
            .setForegroundColor(ResUtils.getColor(R.color.colorPrimary))
            .create()

        SpanUtils.with(helper.getView<TextView>(R.id.tvStock)).append("库存")
            .append(PriceUtils.getStr0(item.invQty))
            .setForegroundColor(ResUtils.getColor(R.color.colorPrimary))
            .create()

        // The currency sign is set at the 10dp dimension and the price after it at the 16dp
        // dimension.
        SpanUtils.with(helper.getView<TextView>(R.id.tvPrice)).append("￥")
                .setFontSize(ResUtils.getDimen(R.dimen.app_dp_10))
            .append(PriceUtils.getStr(item.customerPrice))
            .setFontSize(ResUtils.getDimen(R.dimen.app_dp_16))
            .create()

        SpanUtils.with(helper.getView<TextView>(R.id.tvSales)).append("销量:")
            .append(item.sales)
            .setForegroundColor(ResUtils.getColor(R.color.colorPrimary))
            .create()

        // Stock detail is opened by item.number, while the image opens SKU detail with the whole
        // item.
        helper.getView<TextView>(R.id.tvStock).setOnClickListener {
            OrderStockDetailActivity.launch(context,item.number)
        }
        helper.getView<ImageView>(R.id.iv).setOnClickListener {
            OrderSkuDetailActivity.launch(context,item)
        }

        // If no listener is set, the item is not delivered, but the screen still finishes.
        helper.getView<LinearLayout>(R.id.llAddCart).setOnClickListener {
            KfSkuSelector.mListener?.onResult(item)
            finish()
        }
        // The prescription tag is hidden only when isPrescription is 0, and any other value shows
        // it.
        helper.setGone(R.id.stvPreTag,item.isPrescription == 0)

    }

    override fun getItemLayout(): Int {
        return R.layout.select_org_sku_rv_item
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears KfSkuSelector when this screen finishes, whether or not an item was picked.
        if (isFinishing) KfSkuSelector.destroy()
    }

}
