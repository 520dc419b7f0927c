/*
 * Builds an order-detail tab that switches one RecyclerView between a send list and a return list.
 * The field type records which tab is selected: 0 means send and any other value means return.
 * Each tab tap sets type, then calls changeTab to recolour the two labels and getData to put the
 * matching adapter on the RecyclerView. The view model is scoped to the host activity, so this tab
 * shares its order with the other detail fragments.
 */
package com.crm.sankegsp.ui.ecrm.order.detail

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseBindingFragment
import com.crm.sankegsp.databinding.FragmentOrderSendReturnSkuBinding
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.widget.decoration.SpaceDivider

class OrderDetailSendReturnSkuFragment : BaseBindingFragment<FragmentOrderSendReturnSkuBinding>() {

    /**
     * Only 0 and 1 are assigned here. 0 picks sendAdapter and the tvSend highlight, and every
     * other value picks returnAdapter.
     */
    private var type = 0 // 0发货单

    private val sendAdapter = OrderDetailSendSkuAdapter()
    private val returnAdapter = OrderDetailReturnSkuAdapter()

    /**
     * activityViewModels gives every fragment of the same activity one shared OrderDetailViewModel
     * instance.
     */
    private val vm by activityViewModels<OrderDetailViewModel>()

    override fun getLayoutId() = R.layout.fragment_order_send_return_sku

    override fun initView() {
        setLoadSir(binding.rv)
    }

    override fun initData() {
        vm.orderLiveData.observe(this) { }

        binding.rv.layoutManager = LinearLayoutManager(mContext)
        binding.rv.adapter = sendAdapter
        // The divider belongs to the RecyclerView, not to an adapter, so it stays when getData
        // swaps adapters. Adding it again would double the spacing.
        binding.rv.addItemDecoration(SpaceDivider(ResUtils.getDimen(R.dimen.app_dp_8)))

        // The label colours must match the starting type of 0 before the first list is shown.
        changeTab()
        getData()
    }

    override fun initEvent() {
        binding.tvSend.setOnClickListener {
            // The fast-double-click guard drops rapid repeat taps, so the tab state and adapter
            // are not reset twice in a row.
            if (!ClickHelper.isFastDoubleClick()) {
                type = 0
                changeTab()
                getData()
            }
        }
        binding.tvReturn.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                type = 1
                changeTab()
                getData()
            }
        }
    }

    /**
     * The selected tab gets colorPrimary and the other gets color666, so exactly one label looks
     * active.
     */
    private fun changeTab() {
        if (type == 0) {
            binding.tvSend.setTextColor(ResUtils.getColor(R.color.colorPrimary))
            binding.tvReturn.setTextColor(ResUtils.getColor(R.color.color666))
        } else {
            binding.tvSend.setTextColor(ResUtils.getColor(R.color.color666))
            binding.tvReturn.setTextColor(ResUtils.getColor(R.color.colorPrimary))
        }
    }

    /**
     * The adapter swap sits between showLoading and showContent, so the list view returns to its
     * content state after the switch.
     */
    fun getData() {
        showLoading()

        if (type == 0) {
            binding.rv.adapter = sendAdapter
        } else {
            binding.rv.adapter = returnAdapter
        }

        showContent()
    }

    override fun reTry() {
        getData()
    }

    class OrderDetailSendSkuAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.order_detail_send_sku_rv_item) {
        override fun convert(helper: BaseViewHolder, item: String) {
        }
    }

    class OrderDetailReturnSkuAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.order_detail_return_sku_rv_item) {
        override fun convert(helper: BaseViewHolder, item: String) {
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = OrderDetailSendReturnSkuFragment()
    }
}
