/*
 * Shows the detail page for one product. It starts from a SkuModel passed in the launching intent,
 * keeps that model's inventory quantity, then fetches the full record by id. From that record it
 * fills an image banner, the name and price labels, and a list of parameters split into two
 * sections. getData runs from initData and again from reTry; its callback replaces bean, rebuilds
 * bannerList and hands the rows to SkuParamsAdapter, while ImageAdapter loads each banner entry
 * through GlideManage. Tapping the stock row opens OrderStockDetailActivity for the current bean's
 * number.
 */
package com.crm.sankegsp.ui.ecrm.order.detail

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.databinding.ActivityOrderSkuDetailBinding
import com.crm.sankegsp.http.SimpleRequest
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.ecrm.order.bean.SkuModel
import com.crm.sankegsp.ui.ecrm.order.bean.SkuParamsBean
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.GlideManage
import com.crm.sankegsp.utils.PriceUtils
import com.crm.sankegsp.utils.ToastUtils
import com.youth.banner.adapter.BannerAdapter

class OrderSkuDetailActivity : BaseBindingActivity<ActivityOrderSkuDetailBinding>() {
    companion object {
        @JvmStatic
        fun launch(context: Context, skuModel: SkuModel) {
            val intent = Intent(context, OrderSkuDetailActivity::class.java)
            // initView reads this back with getSerializableExtra under the same "skuModel" key, so
            // the two key strings must stay identical.
            intent.putExtra("skuModel", skuModel)
            context.startActivity(intent)
        }
    }

    /**
     * Created with the activity and attached in initView; getData replaces its whole list on each
     * successful fetch.
     */
    private val mAdapter = SkuParamsAdapter()

    private var bean: SkuModel? = null
    /**
     * This list is handed to ImageAdapter when the banner is set up. getData either clears it or
     * replaces it with a new list, then passes the current list to banner.setDatas.
     */
    private var bannerList: MutableList<String> = arrayListOf()

    /**
     * Taken from the launch model's invQty, not from the fetched record; onSuccess writes this
     * value to tvInvQty, so the shown stock stays the one the caller supplied.
     */
    private var realInvQty: String = "0"

    override fun initView() {
        // The nullable cast leaves bean null if the extra is absent, while getData and the stock
        // click dereference it with !!, so every launch must supply the model.
        bean = intent.getSerializableExtra("skuModel") as SkuModel?
        realInvQty = PriceUtils.getStr0(bean?.invQty)

        binding.rvParams.layoutManager = LinearLayoutManager(mContext)
        binding.rvParams.adapter = mAdapter

        // The banner starts with the still-empty bannerList and only gets pages once getData's
        // callback calls setDatas.
        binding.banner
            .addBannerLifecycleObserver(this)
            .setAdapter(ImageAdapter(bannerList))
            .setIndicator(binding.indicator, false)
            .setIndicatorRadius(0)

        // Hands binding.sv to the base class's setLoadSir; getData's callback switches load states
        // with showContent, showEmpty and showError.
        setLoadSir(binding.sv)
    }

    override fun initEvent() {
        binding.llStock.setOnClickListener {
            // Ignores rapid repeat taps so the stock screen is not opened twice.
            if (!ClickHelper.isFastDoubleClick()) {
                // bean at this point is the server's record if a fetch has succeeded, otherwise
                // the launch model.
                OrderStockDetailActivity.launch(mContext, bean!!.number)
            }
        }
    }

    override fun initData() {
        getData()
    }

    /**
     * Retry repeats the same request, using the id of whatever bean currently holds.
     */
    override fun reTry() {
        getData()
    }

    fun getData() {
        // The record is looked up only by the id from the launch model, or from the last fetched
        // model if one has arrived.
        SimpleRequest.get("cs/customer/product/new/get?id=${bean!!.id}")
            .with(this)
            .execute(object : HttpCallback<SkuModel>() {
                override fun onSuccess(data: SkuModel?) {
                    // bean is overwritten even when the response is null, which routes to the
                    // empty state below.
                    bean = data
                    bean?.let {
                        bannerList.clear()
                        // With no image text, one empty entry is added so the banner still has a
                        // single page, which ImageAdapter loads with its fallback drawable
                        // argument.
                        if (TextUtils.isEmpty(it.image)) {
                            bannerList.add("")
                        } else {
                            // Image text is comma-separated: "a.jpg,b.jpg" gives two pages, and a
                            // trailing comma as in "a.jpg," yields an extra empty page because
                            // split keeps empty pieces.
                            val split = it.image.split(",")
                            bannerList = split.toMutableList()
                        }
                        binding.banner.setDatas(bannerList)

                        binding.tvName.text = "商品名称：${it.name}"
                        PriceUtils.setPrice(
                            binding.tvCustomerRetailPrice,
                            PriceUtils.getStr(it.customerRetailPrice),
                            R.dimen.app_dp_14, R.dimen.app_dp_10
                        )
                        PriceUtils.setPrice(
                            binding.tvCustomerPrice,
                            PriceUtils.getStr(it.customerPrice),
                            R.dimen.app_dp_14, R.dimen.app_dp_10
                        )

                        // Uses the quantity saved from the launch model rather than the fetched
                        // record's invQty.
                        binding.tvInvQty.text = realInvQty

                        // Rows built with true as the third argument are section headers with an
                        // empty value, which SkuParamsAdapter shows as a title only. The yes/no
                        // rows compare differently: isColdChain and isPrescription must equal Int
                        // 1, isAnesthetic the string "true", and isColdStorage the string "1". Any
                        // other value, including null, shows 否.
                        mAdapter.setList(
                            listOf(
                                SkuParamsBean("基本信息", "", true),
                                SkuParamsBean("编码", it.number),
                                SkuParamsBean("名称", it.name),
                                SkuParamsBean("通用名称", it.normalName),
                                SkuParamsBean("简称", it.shortName),
                                SkuParamsBean("条形码", it.barcode),
                                SkuParamsBean("规格型号", it.specModel),
                                SkuParamsBean("市场价", PriceUtils.getStr(it.customerRetailPrice)),
                                SkuParamsBean("会员价", PriceUtils.getStr(it.memberPrice1)),
                                SkuParamsBean("产品类别", it.categoryName),
                                SkuParamsBean("上市持有许可人", it.listingHolderName),
                                SkuParamsBean("计量单位", it.unitName),
                                SkuParamsBean("品牌", it.brandName),
                                SkuParamsBean("包装规格", it.specPacking),
                                SkuParamsBean("产品描述", it.description),
                                SkuParamsBean("颜色标识", it.colorType),
                                SkuParamsBean("效期数", it.periodDay),
                                SkuParamsBean("效期单位", it.periodUnit),
                                SkuParamsBean("生产厂家", it.manufacturer),
                                SkuParamsBean("产地", it.placeOfOrigin),
                                SkuParamsBean("商品等级", it.productLevel),
                                SkuParamsBean("GSP信息", "", true),
                                SkuParamsBean("医保类型", it.medicalInsuranceType),
                                SkuParamsBean("批准文号", it.approvalNumber),
                                SkuParamsBean("卫生许可证", it.hygieneLicense),
                                SkuParamsBean("功效", it.effect),
                                SkuParamsBean(
                                    "属于冷链管理品种",
                                    if (it.isColdChain == 1) {
                                        "是"
                                    } else {
                                        "否"
                                    }
                                ),
                                SkuParamsBean(
                                    "是否含麻药",
                                    if ("true" == it.isAnesthetic) {
                                        "是"
                                    } else {
                                        "否"
                                    }
                                ),
                                SkuParamsBean("剂型", it.drugModel),
                                SkuParamsBean("用途", it.purpose),
                                SkuParamsBean("储存条件", it.saveConditionName),
                                SkuParamsBean(
                                    "是否处方药",
                                    if (it.isPrescription == 1) {
                                        "是"
                                    } else {
                                        "否"
                                    }
                                ),
                                SkuParamsBean("生产许可证", it.productionLicense),
                                SkuParamsBean("性能", it.performance),
                                SkuParamsBean("执行标准", it.executiveStandards),
                                SkuParamsBean("使用说明", it.instructions),
                                SkuParamsBean(
                                    "生产许可证有效期",
                                    it.productionLicenseDate
                                ),
                                SkuParamsBean("质量", it.appearanceQuality),
                                SkuParamsBean(
                                    "属于冷藏品种",
                                    if ("1" == it.isColdStorage) {
                                        "是"
                                    } else {
                                        "否"
                                    }
                                )
                            )
                        )
                    }
                    // A null response shows a toast and the empty state. Anything else shows the
                    // content that was just filled in.
                    if (bean != null) {
                        showContent()
                    } else {
                        ToastUtils.show("商品不存在")
                        showEmpty()
                    }
                }

                // Any failure switches to the error state, from which reTry calls getData again.
                override fun onError(e: Throwable?) {
                    showError()
                }
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_sku_detail
    }

    /**
     * Each row is either a section title or a key/value pair, chosen by SkuParamsBean.isHead.
     */
    class SkuParamsAdapter :
        BaseQuickAdapter<SkuParamsBean, BaseViewHolder>(R.layout.sku_params_rv_item) {
        override fun convert(helper: BaseViewHolder, item: SkuParamsBean) {
            val tvTitle = helper.getView<TextView>(R.id.tvTitle)
            val llContent = helper.getView<LinearLayout>(R.id.llContent)
            val lineTop = helper.getView<View>(R.id.line_top)

            // Only the first row gets a top divider. In the list built by getData this is the
            // first section header.
            if (helper.bindingAdapterPosition == 0) {
                lineTop.visibility = View.VISIBLE
            } else {
                lineTop.visibility = View.GONE
            }

            if (item.isHead) {
                llContent.visibility = View.GONE
                tvTitle.visibility = View.VISIBLE
            } else {
                llContent.visibility = View.VISIBLE
                tvTitle.visibility = View.GONE
            }

            // Both the title and the key get the label; the isHead check above decides which of
            // them is visible.
            tvTitle.text = item.label

            helper.setText(R.id.tvKey, item.label)
            helper.setText(R.id.tvValue, item.value)
        }
    }

    /**
     * Pages are the image strings held in the list given at construction or later through
     * setDatas.
     */
    class ImageAdapter(mDatas: MutableList<String>) :
        BannerAdapter<String, ImageAdapter.BannerViewHolder>(mDatas) {

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            val imageView = ImageView(parent.context)
            imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // FIT_CENTER scales the whole image into the page without cropping it.
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            return BannerViewHolder(imageView)
        }

        override fun onBindView(
            holder: BannerViewHolder,
            data: String,
            position: Int,
            size: Int
        ) {
            // Each page loads its string through GlideManage, with R.mipmap.order_sku_img2 passed
            // as the fallback image.
            GlideManage.loadImg(holder.imageView, data, R.mipmap.order_sku_img2)
        }

        /**
         * Keeps a typed reference to the ImageView so onBindView does not need to look the view
         * up.
         */
        class BannerViewHolder(view: ImageView) : RecyclerView.ViewHolder(view) {
            var imageView: ImageView

            init {
                imageView = view
            }
        }
    }
}
