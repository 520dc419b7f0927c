/*
 * Lets the user search SKUs page by page in a two-column grid, add them to an order's local cart,
 * import a prescription's SKUs, and go on to the cart screen. initData reads the order from the
 * intent and starts a refresh. RecyclerContainer then calls getData with a page index, and getData
 * passes the server records back to the container's delegate. The order in bean is the shared
 * state: results from the cart screen or the prescription picker replace or rewrite it, and
 * refreshUi recomputes the cart badge from it. Leaving through the back arrow or the back key
 * returns the current order as the "obj" result.
 */
package com.crm.sankegsp.ui.ecrm.order.add

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.api.ecrm.KfOrderHttpService
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.base.page.IPage
import com.crm.sankegsp.base.page.RecyclerContainer
import com.crm.sankegsp.bean.PageRsp
import com.crm.sankegsp.databinding.ActivityAddOrderSearchSkuBinding
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.ecrm.order.bean.OrderCloseEvent
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel
import com.crm.sankegsp.ui.ecrm.order.bean.PrescriptionBean
import com.crm.sankegsp.ui.ecrm.order.bean.SkuModel
import com.crm.sankegsp.ui.ecrm.order.detail.OrderSkuDetailActivity
import com.crm.sankegsp.ui.ecrm.order.detail.OrderStockDetailActivity
import com.crm.sankegsp.ui.ecrm.order.prescription.PrescriptionSelectActivity
import com.crm.sankegsp.ui.ecrm.order.utils.OrderUtils
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.GlideManage
import com.crm.sankegsp.utils.MetricsUtils
import com.crm.sankegsp.utils.PriceUtils
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.utils.SpanUtils
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.widget.pop.CusAttachListPopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddOrderSearchSkuActivity : BaseBindingActivity<ActivityAddOrderSearchSkuBinding>(),
    IPage<SkuModel> {

    companion object {
        @JvmStatic
        fun createIntent(context: Context, bean: OrderModel): Intent {
            val intent = Intent(context, AddOrderSearchSkuActivity::class.java)
            intent.putExtra("bean", bean)
            return intent
        }
    }

    /**
     * Null until initData runs; the click handlers below dereference it with !!, so they expect
     * initData to have set it.
     */
    var bean: OrderModel? = null
    /**
     * Lazy because binding exists only once the layout is inflated; the container calls back into
     * this activity through IPage for data, adapter and layout manager.
     */
    private val recyclerContainer: RecyclerContainer<SkuModel> by lazy {
        RecyclerContainer(this, this, binding.listContainer)
    }
    private var adapter = SearchSkuAdapter()

    override fun initView() {
        transparentStatusBar()
        MetricsUtils.compatTitleAddHeight(mContext, binding.flTop)
        MetricsUtils.compatTitle(mContext, binding.llHead)
    }

    override fun initData() {
        bean = intent.getSerializableExtra("bean") as OrderModel?
        recyclerContainer.delegate.refresh()
        refreshUi()
    }

    override fun initEvent() {
        val goNext = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only the presence of result data is checked, not the result code; the cart screen's
            // "obj" order replaces bean wholesale, including its localCart.
            if (it != null && it.data != null) {
                val serializableExtra = it.data?.getSerializableExtra("obj") as OrderModel
                bean = serializableExtra
                refreshUi()
            }
        }

        val goSelectPre = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it != null && it.data != null) {
                val serializableExtra = it.data?.getSerializableExtra("obj") as PrescriptionBean
                // The prescription import replaces the whole cart with the returned SKUs and
                // records the chosen prescription's id on the order.
                val skuList = it.data?.getSerializableExtra("skuList") as ArrayList<SkuModel>
                bean!!.prescriptionId = serializableExtra.id
                bean!!.localCart.clear()
                // Each imported SKU's count is its drugTotalDose; two SKUs with doses 3 and 2 give
                // a badge of 5.
                skuList.forEach { itL ->
                    itL.localCount = itL.drugTotalDose
                }
                bean!!.localCart.addAll(skuList)
                refreshUi()
            }
        }

        binding.titleBar.rightImgView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Ignores rapid repeated taps so the popup is not opened twice.
                if (!ClickHelper.isFastDoubleClick()) {
                    XPopup.Builder(context).atView(view)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .offsetY(ResUtils.getDimen(R.dimen.app_dp_5))
                        .isLightStatusBar(true)
                        .hasShadowBg(false)
                        .asCustom(
                            CusAttachListPopupView(mContext).setStringData(
                                arrayOf("处方单导入", "下一步"),
                                null
                            ).setOnSelectListener(object : OnSelectListener {
                                override fun onSelect(
                                    position: Int,
                                    text: String?
                                ) {
                                    // The choice is matched by the entry text, so these literals
                                    // must stay identical to the array passed to setStringData.
                                    if (text == "处方单导入") {
                                        goSelectPre.launch(
                                            PrescriptionSelectActivity.createIntent(
                                                mContext,
                                                bean!!.uid
                                            )
                                        )
                                    } else if (text == "下一步") {
                                        goNext.launch(
                                            AddOrderCartActivity.createIntent(
                                                mContext,
                                                bean!!
                                            )
                                        )
                                    }
                                }
                            })
                        )
                        .show()
                }
            }
        })

        binding.ivCart.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (!ClickHelper.isFastDoubleClick()) {
                    // The cart icon skips the popup and goes straight to the cart screen, sharing
                    // the goNext result handling.
                    goNext.launch(AddOrderCartActivity.createIntent(mContext, bean!!))
                }
            }
        })
        binding.titleBar.setLeftImgClickListener {
            setResultAndFinish()
        }
        // Each search restarts paging from the first page with the current search text.
        binding.searchView.setSearchCallBack { recyclerContainer.delegate.refresh() }

        adapter.addChildClickViewIds(R.id.llAddCart)
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.getItem(position)

            // OrderUtils decides whether this item may be added to the order, given whether it is
            // a prescription SKU; when it refuses, the tap does nothing.
            if (!OrderUtils.checkCanModifyPrescription(bean!!, item.isPrescription == 1)) {
                return@setOnItemChildClickListener
            }
            // Merges by productId: a matching cart entry has its count raised by one. Tapping the
            // same SKU three times adds it with 1, then makes it 2, then 3.
            var isAdd = true
            for (it in bean!!.localCart) {
                // A null productId never matches, so such an item is always appended as a new
                // entry.
                if (it.productId != null && it.productId == item.productId) {
                    isAdd = false
                    it.localCount++
                    break
                }
            }
            if (isAdd) {
                // The list's own SkuModel object is put in the cart, so its localCount is reset to
                // 1 on that shared instance.
                item.localCount = 1
                bean!!.localCart.add(item)
            }
            refreshUi()
        }
    }

    override fun createAdapter(): BaseQuickAdapter<SkuModel, BaseViewHolder> = adapter

    /**
     * Binds one SKU card: image, name, spec, code, stock, price, sales and a prescription tag.
     */
    class SearchSkuAdapter :
        BaseQuickAdapter<SkuModel, BaseViewHolder>(R.layout.order_search_sku_rv_item) {
        override fun convert(helper: BaseViewHolder, item: SkuModel) {
            // Shows only the first comma-separated image URL, with a placeholder image.
            GlideManage.loadImg(
                helper.getView(R.id.iv),
                StringUtils.getFirstStr(item.image, ","),
                R.mipmap.order_sku_img2
            )

            helper.setText(R.id.tvSkuName, item.name)
                .setText(R.id.tvSkuSpecModel, item.specModel)

            SpanUtils.with(helper.getView(R.id.tvSkuNumber))
                .append("商品编码:")
                .append(item.number)
                .setForegroundColor(ResUtils.getColor(R.color.colorPrimary))
                .create()

            SpanUtils.with(helper.getView(R.id.tvStock))
                .append("库存")
                .append(PriceUtils.getStr0(item.invQty))
                .setForegroundColor(ResUtils.getColor(R.color.colorPrimary))
                .create()

            // The currency sign is drawn at the smaller 10dp size and the price at 16dp.
            SpanUtils.with(helper.getView(R.id.tvPrice))
                .append("￥")
                .setFontSize(ResUtils.getDimen(R.dimen.app_dp_10))
                .append(PriceUtils.getStr(item.customerPrice))
                .setFontSize(ResUtils.getDimen(R.dimen.app_dp_16))
                .create()

            SpanUtils.with(helper.getView(R.id.tvSales))
                .append("销量:")
                .append(item.sales)
                .setForegroundColor(ResUtils.getColor(R.color.colorPrimary))
                .create()

            // Listeners are set again on every bind, so a recycled holder always opens the stock
            // or detail screen for its current item.
            helper.getView<TextView>(R.id.tvStock).setOnClickListener {
                OrderStockDetailActivity.launch(context, item.number)
            }
            helper.getView<ImageView>(R.id.iv).setOnClickListener {
                OrderSkuDetailActivity.launch(context, item)
            }

            // The tag is hidden only when isPrescription is 0; any other value shows it.
            helper.setGone(R.id.stvPreTag, item.isPrescription == 0)
        }
    }

    override fun getLayoutManager(context: Context): RecyclerView.LayoutManager =
        GridLayoutManager(this, 2)

    /**
     * Sums localCount over the cart. num stays null when bean or its cart is null; counts 2 and 3
     * show 5.
     */
    fun refreshUi() {
        var num: Int? = null
        bean?.let {
            num = it.localCart?.sumOf { it1 ->
                it1.localCount
            }
        }
        binding.stvCount.text = num.toString()
        // When num is null the text becomes "null", but the view is hidden in that case.
        if (num == null || num == 0)
            binding.stvCount.visibility = View.GONE
        else
            binding.stvCount.visibility = View.VISIBLE
    }

    /**
     * pageIndex comes from the container. Success hands that page's records to the delegate, and
     * failure lets the delegate show its error state.
     */
    override fun getData(pageIndex: Int) {
        KfOrderHttpService.queryKfSkuList(
            mContext,
            pageIndex,
            binding.searchView.searchText,
            false,
            object : HttpCallback<PageRsp<SkuModel>>() {
                override fun onSuccess(data: PageRsp<SkuModel>) {
                    recyclerContainer.delegate.handleData(
                        data.records
                    )
                }

                override fun onError(e: Throwable) {
                    recyclerContainer.delegate.handleError()
                }
            })
    }

    override fun getLayoutId(): Int = R.layout.activity_add_order_search_sku

    /**
     * Turns on the event handling that onOrderCloseEvent relies on.
     */
    override fun isUseEvent(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderCloseEvent(event: OrderCloseEvent) {
        finish()
    }

    override fun onBackPressed() {
        // The result must be set before super finishes the activity.
        setResultAndFinish()
        super.onBackPressed()
    }

    private fun setResultAndFinish() {
        // The current order goes back under "obj", the same key this screen reads from the cart
        // screen's result.
        val intent = Intent().apply {
            putExtra("obj", bean)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
