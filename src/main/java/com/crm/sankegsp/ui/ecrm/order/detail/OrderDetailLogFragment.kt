/*
 * Lists an order's status-change log, taken from the order held by the activity-scoped
 * OrderDetailViewModel. initData installs an empty view, observes orderLiveData so each new order
 * re-runs getData(1), and asks the container's delegate to refresh. getData passes the order's
 * orderStatusList to the delegate, or null when no order is loaded. OrderLogAdapter binds each
 * entry's message, user name and time into a row.
 */
package com.crm.sankegsp.ui.ecrm.order.detail

import androidx.fragment.app.activityViewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseBindingFragment
import com.crm.sankegsp.base.page.IPage
import com.crm.sankegsp.base.page.RecyclerContainer
import com.crm.sankegsp.databinding.FragmentOrderDetailLogBinding
import com.crm.sankegsp.ui.ecrm.order.bean.OrderLogBean
import com.crm.sankegsp.utils.UiUtils

class OrderDetailLogFragment : BaseBindingFragment<FragmentOrderDetailLogBinding>(),
    IPage<OrderLogBean> {

    private val recyclerContainer: RecyclerContainer<OrderLogBean> by lazy {
        RecyclerContainer(
            this, this, binding.listContainer,
            false, false, false,
        )
    }

    private val adapter = OrderLogAdapter()

    private val vm: OrderDetailViewModel by activityViewModels()

    override fun initData() {
        // Given to the adapter so that an order with no log entries shows this view instead of a
        // blank list.
        val mEmptyView =
            UiUtils.inflateEmptyView(mContext, null)
        adapter.setEmptyView(mEmptyView)
        vm.orderLiveData.observe(this) {
            getData(1)
        }
        recyclerContainer.delegate.refresh()
    }

    override fun createAdapter(): BaseQuickAdapter<OrderLogBean, BaseViewHolder> {
        return adapter
    }

    override fun getData(pageIndex: Int) {
        // pageIndex is not used, because the whole log comes from the current order in one call.
        recyclerContainer.delegate.handleData(vm.orderLiveData.value?.orderStatusList)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_detail_log
    }

    class OrderLogAdapter :
        BaseQuickAdapter<OrderLogBean, BaseViewHolder>(R.layout.order_detail_log_rv_item) {
        override fun convert(helper: BaseViewHolder, item: OrderLogBean) {
            // No header or footer is added, so itemCount equals the entry count. For example, with
            // 3 entries only position 2 matches itemCount - 1.
            helper.setText(R.id.tvContent, item.changeMessage)
                .setText(R.id.tvUserName, item.userName)
                .setText(R.id.tvTime, item.changeTime)
                // the divider is hidden on the last item
                .setGone(R.id.line, helper.bindingAdapterPosition == itemCount - 1)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): OrderDetailLogFragment {
            return OrderDetailLogFragment()
        }
    }
}
