/*
 * Shows one customer's purchased-product history as a list. launch() stores the CustomerBean under
 * the extra "cusBean", and initView reads it back before asking the RecyclerContainer to refresh.
 * The container calls back into this IPage through createAdapter, getItemDecoration and getData.
 * getData queries records by the customer's id, then passes the result or the failure back to the
 * container's delegate. The title bar's add icon opens order creation for the same customer,
 * behind a menu-permission check.
 */
package com.crm.sankegsp.ui.ecrm.customer.record

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.api.ecrm.KfOrderHttpService
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.base.page.IPage
import com.crm.sankegsp.base.page.RecyclerContainer
import com.crm.sankegsp.cache.MenuManager
import com.crm.sankegsp.databinding.CommonListContainerNoSearchBinding
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean
import com.crm.sankegsp.ui.ecrm.order.bean.BuyRecordBean
import com.crm.sankegsp.ui.ecrm.order.utils.OrderUtils
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.PriceUtils
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.TimeUtils
import com.crm.sankegsp.widget.decoration.SpaceDivider

/**
 * @ClassName CusProductRecordActivity
 * @Description 客户历史购买商品
 */
class CusProductRecordActivity : BaseBindingActivity<CommonListContainerNoSearchBinding>(),
    IPage<BuyRecordBean.ProductRecordBean> {

    /**
     * Stays null until initView reads the extra. getData and the add-icon click dereference it
     * with !!, so both throw if the activity was started without "cusBean".
     */
    private var cusBean: CustomerBean? = null

    //公共列表布局
    private val recyclerContainer: RecyclerContainer<BuyRecordBean.ProductRecordBean> by lazy {
        // This activity is passed both as the context and as the IPage, so the container's
        // callbacks land in the overrides below.
        RecyclerContainer(
            this,
            this,
            binding.listContainer,
            true,
            true,
            false
        )
    }

    //adapter
    private val adapter by lazy { CusProductRecordAdapter() }

    override fun initView() {
        binding.titleBar.setTitle("历史购买商品")
        // Must come before refresh(), because refresh leads to getData, which needs the customer
        // id.
        cusBean = intent.getSerializableExtra("cusBean") as CustomerBean?
        recyclerContainer.delegate.refresh()
    }

    override fun initEvent() {
        binding.titleBar.setRightImageResource(R.mipmap.ic_add)
        binding.titleBar.rightImgView.setOnClickListener {
            // Repeated fast taps are ignored. The if below has no braces, so only the
            // addOrderByCusId call depends on hasKeyAndTip returning true.
            if (!ClickHelper.isFastDoubleClick()) {
                if(MenuManager.getInstance().hasKeyAndTip("menu_sys_service_order_create_add"))
                OrderUtils.addOrderByCusId(mContext, cusBean!!.id)
            }
        }
    }

    override fun createAdapter(): BaseQuickAdapter<BuyRecordBean.ProductRecordBean, BaseViewHolder> {
        return adapter
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return SpaceDivider(
            ResUtils.getDimen(R.dimen.app_dp_8)
        )
    }

    override fun getData(pageIndex: Int) {
        // The whole productList from one response goes to handleData. onError hands the failure to
        // handleError so the container can react to it.
        KfOrderHttpService.queryProductRecordByMember(
            mContext,
            cusBean!!.id,
            object : HttpCallback<BuyRecordBean>() {
                override fun onSuccess(data: BuyRecordBean) {
                    recyclerContainer.delegate.handleData(data.productList)
                }

                override fun onError(e: Throwable) {
                    recyclerContainer.delegate.handleError()
                }
            })
    }

    override fun getLayoutId() = R.layout.common_list_container_no_search

    companion object {
        @JvmStatic
        fun launch(
            context: Context,
            cusBean: CustomerBean
        ) {
            // The extra key must stay identical to the one initView reads.
            val intent = Intent(context, CusProductRecordActivity::class.java)
            intent.putExtra("cusBean", cusBean)
            context.startActivity(intent)
        }
    }

    //adapter
    class CusProductRecordAdapter :
        BaseQuickAdapter<BuyRecordBean.ProductRecordBean, BaseViewHolder>(
            R.layout.cus_product_record_rv_item
        ) {
        override fun convert(
            helper: BaseViewHolder,
            item: BuyRecordBean.ProductRecordBean
        ) {
            // buyDate is formatted twice, once into a date part and once into a time part. When
            // both parts are non-blank they are shown on two lines. Otherwise they are simply
            // concatenated, so a single non-blank part is shown alone.
            val date = TimeUtils.formatStr(item.buyDate, "yyyy-MM-dd")
            val time = TimeUtils.formatStr(item.buyDate, "HH:mm:ss")
            var text = date + time
            if (StringUtils.isAllNotBlank(date, time)) {
                text = "$date\n$time"
            }
            // count is converted with toString, while invQty is set as it is.
            helper.setText(R.id.stvName, item.skuName)
                .setText(R.id.tvSkuNumber, item.skuNumber)
                .setText(R.id.tvTime, text)
                .setText(R.id.tvMarketPrice, PriceUtils.getStr(item.retailPrice))
                .setText(R.id.tvPrice, PriceUtils.getStr(item.taxPrice))
                .setText(R.id.tvSpecs, StringUtils.getString(item.skuSpecModel))
                .setText(R.id.tvCount, item.count.toString())
                .setText(R.id.tvManufacturer, StringUtils.getString(item.manufacturer))
                .setText(R.id.tvStock, item.invQty)
        }
    }
}
