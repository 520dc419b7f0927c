/*
 * Lists the items of the order held in the activity-scoped OrderDetailViewModel, with a header for
 * the order number and a footer for the amount totals. A RecyclerContainer wraps listContainer and
 * takes this fragment as its IPage. initData attaches the header and footer, observes the order
 * and starts a refresh. getData passes the order's entryList to the container's delegate and fills
 * the header and footer from the same order, so a new order value redraws everything. The page
 * index is ignored because the whole entry list is shown at once.
 */
package com.crm.sankegsp.ui.ecrm.order.detail

import androidx.fragment.app.activityViewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseBindingFragment
import com.crm.sankegsp.base.page.IPage
import com.crm.sankegsp.base.page.RecyclerContainer
import com.crm.sankegsp.databinding.CommonListContainerBinding
import com.crm.sankegsp.databinding.OrderDetailSkuBottomBinding
import com.crm.sankegsp.databinding.OrderDetailSkuTopBinding
import com.crm.sankegsp.ui.ecrm.order.bean.OrderSkuModel
import com.crm.sankegsp.utils.CalcUtils
import com.crm.sankegsp.utils.PriceUtils
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.widget.DataTextView
import com.crm.sankegsp.widget.decoration.SpaceDivider

class OrderDetailSkuFragment : BaseBindingFragment<CommonListContainerBinding>(),
    IPage<OrderSkuModel> {

    /**
     * Lazy, so it is first built in initData, after binding exists.
     */
    private val recyclerContainer by lazy {
        RecyclerContainer(this, this, binding.listContainer, false, false, false)
    }

    private val adapter = OrderDetailSkuAdapter()
    private val vm by activityViewModels<OrderDetailViewModel>()

    /**
     * Both bars are inflated without a parent because the adapter hosts them as header and footer
     * views. The same instances are rewritten on each load.
     */
    val bottomLayout by lazy { OrderDetailSkuBottomBinding.inflate(layoutInflater, null, false) }
    val topLayout by lazy { OrderDetailSkuTopBinding.inflate(layoutInflater, null, false) }

    override fun getLayoutId() = R.layout.common_list_container

    override fun initData() {
        adapter.setHeaderView(topLayout.root)
        adapter.setFooterView(bottomLayout.root)

        // Each new order value reloads page 1, which rebinds the rows and every header and footer
        // label.
        vm.orderLiveData.observe(this) {
            getData(1)
        }

        recyclerContainer.delegate.refresh()
    }

    override fun createAdapter() = adapter

    override fun getItemDecoration() = SpaceDivider(ResUtils.getDimen(R.dimen.app_dp_8))

    /**
     * If no order is loaded yet, handleData receives null and the labels keep their previous text.
     */
    override fun getData(pageIndex: Int) {
        recyclerContainer.delegate.handleData(vm.orderLiveData.value?.entryList)

        vm.orderLiveData.value?.let {
            topLayout.tvBillNo.text = "订单号：${it.orderId}"

            bottomLayout.tvProductAmount.text = "商品总额：${PriceUtils.getStr(it.productAmount)}"
            bottomLayout.tvCouponPrice.text = "优惠券金额：${PriceUtils.getStr(it.couponPrice)}"
            bottomLayout.tvPayAmount.text = "应付金额：${PriceUtils.getStr(it.payAmount)}"
            bottomLayout.tvFreightPrice.text = "运费总额：${PriceUtils.getStr(it.freightPrice)}"

            bottomLayout.tvDiscountsAmount.text = "优惠总金额：${PriceUtils.getStr(it.couponPrice)}"
            bottomLayout.tvPayPrice.text = "已支付金额：${PriceUtils.getStr(it.payPrice)}"
            bottomLayout.tvAll.text = "总计：${PriceUtils.getStr(it.totalPrice)}"
        }
    }

    class OrderDetailSkuAdapter :
        BaseQuickAdapter<OrderSkuModel, BaseViewHolder>(R.layout.order_detail_sku_rv_item) {
        /**
         * The row's tax total is worked out here rather than read from the item. For example,
         * taxPrice 12.50 times count 3 gives 37.50, which is then formatted by PriceUtils.
         */
        override fun convert(helper: BaseViewHolder, item: OrderSkuModel) {
            helper.setText(R.id.stvName, item.skuName)
            helper.getView<DataTextView>(R.id.dtvSpec).setValue(item.skuSpecModel)
            helper.getView<DataTextView>(R.id.dtvRetailPrice)
                .setValue(PriceUtils.getStr(item.retailPrice))
            helper.getView<DataTextView>(R.id.dtvCount).setValue(item.count.toString())
            helper.getView<DataTextView>(R.id.dtvTaxPrice).setValue(PriceUtils.getStr(item.taxPrice))
            helper.getView<DataTextView>(R.id.dtvTaxTotalAmount)
                .setValue(PriceUtils.getStr(CalcUtils.mul(item.taxPrice, item.count.toBigDecimal())))
        }
    }

    /**
     * A no-argument factory, since this fragment reads all of its data from the shared view model.
     */
    companion object {
        @JvmStatic
        fun newInstance() = OrderDetailSkuFragment()
    }
}
