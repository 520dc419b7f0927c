/*
 * Shows a paged list of exchange records for the customer of the order held in the activity-scoped
 * OrderDetailViewModel. getData reads the order's uid at each call, so the list follows the shared
 * order. It reloads when that LiveData emits, and also when any ExchangeBean is posted on
 * EventBus, whatever its content.
 */
package com.crm.sankegsp.ui.ecrm.order.detail

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.api.ecrm.MemberHttpService
import com.crm.sankegsp.base.BaseBindingFragment
import com.crm.sankegsp.base.page.IPage
import com.crm.sankegsp.base.page.RecyclerContainer
import com.crm.sankegsp.bean.PageRsp
import com.crm.sankegsp.databinding.CommonListContainerBinding
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.ecrm.customer.bean.ExchangeBean
import com.crm.sankegsp.ui.ecrm.customer.exchange.ExchangeAdapter
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.widget.decoration.SpaceDivider
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.JvmStatic

class OrderDetailCusExchangeFragment : BaseBindingFragment<CommonListContainerBinding>(), IPage<ExchangeBean> {
    companion object {
        @JvmStatic
        fun newInstance(): OrderDetailCusExchangeFragment {
            return OrderDetailCusExchangeFragment()
        }
    }

    private val recyclerContainer: RecyclerContainer<ExchangeBean> by lazy {
        RecyclerContainer(this, this, binding.listContainer, true, true, true)
    }
    private val adapter = ExchangeAdapter()
    private val vm: OrderDetailViewModel by activityViewModels()

    override fun getLayoutId(): Int {
        return R.layout.common_list_container
    }

    override fun isUseEvent(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()

    }

    override fun initData() {
        // Observes with the fragment as owner. Each new order value triggers a reload, so the list
        // keeps the current uid.
        vm.orderLiveData.observe(this) {
            recyclerContainer.delegate.refresh()
        }

        // Loads once straight away as well, even before the order has a value.
        recyclerContainer.delegate.refresh()
    }

    override fun createAdapter(): BaseQuickAdapter<ExchangeBean, BaseViewHolder> {
        return adapter
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return SpaceDivider(ResUtils.getDimen(R.dimen.app_dp_8))
    }

    override fun getData(pageIndex: Int) {
        // May still be null before the activity sets the order; uid is then passed as null.
        val orderModel = vm.orderLiveData.value
        MemberHttpService.queryExchangeListForMember(this, pageIndex, orderModel?.uid,
                object : HttpCallback<PageRsp<ExchangeBean>>() {
                    override fun onSuccess(data: PageRsp<ExchangeBean>) {
                        recyclerContainer?.delegate?.handleData(data.records)
                    }

                    override fun onError(e: Throwable?) {
                        recyclerContainer?.delegate?.handleError()
                    }
                })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(bean: ExchangeBean?) {
        recyclerContainer?.delegate?.refresh()
    }
}
