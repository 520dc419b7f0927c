/*
 * Shows an order's invoice details in a header view above a list, reading them from the order held
 * by the activity-scoped OrderDetailViewModel. initData attaches the header, observes
 * orderLiveData so each new order re-runs getData(1), and asks the container's delegate to
 * refresh. getData copies the invoice fields into the header's views and switches the container to
 * its content state. It hands no rows to the adapter, so the header is what the page shows.
 */
package com.crm.sankegsp.ui.ecrm.order.detail

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseBindingFragment
import com.crm.sankegsp.base.page.IPage
import com.crm.sankegsp.base.page.RecyclerContainer
import com.crm.sankegsp.databinding.CommonListContainerBinding
import com.crm.sankegsp.databinding.OrderDetailInvoiceHeadBinding
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.widget.decoration.SpaceDivider

class OrderDetailInvoiceFragment : BaseBindingFragment<CommonListContainerBinding>(),
    IPage<String> {

    /**
     * Deferred so that binding.listContainer is not read while the fragment is being constructed.
     */
    private val recyclerContainer: RecyclerContainer<String> by lazy {
        RecyclerContainer(
            this, this, binding.listContainer,
            false, false, false,
        )
    }

    private val adapter = OrderDetailInvoiceAdapter()

    /**
     * Inflated without a parent, so it stays detached until initData sets its root as the
     * adapter's header.
     */
    val topLayout: OrderDetailInvoiceHeadBinding by lazy {
        OrderDetailInvoiceHeadBinding.inflate(layoutInflater, null, false)
    }

    /**
     * Scoped to the hosting activity, so this fragment and OrderDetailLogFragment read the same
     * order.
     */
    private val vm: OrderDetailViewModel by activityViewModels()

    override fun initData() {
        adapter.setHeaderView(topLayout.root)
        // The emitted order is ignored, because getData re-reads orderLiveData.value itself.
        vm.orderLiveData.observe(this) {
            getData(1)
        }
        recyclerContainer.delegate.refresh()
    }

    override fun createAdapter(): BaseQuickAdapter<String, BaseViewHolder> {
        return adapter
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return SpaceDivider(ResUtils.getDimen(R.dimen.app_dp_8))
    }

    override fun getData(pageIndex: Int) {
        // If the order or its invoice is null, the header keeps its previous values, and
        // showContent below still runs.
        vm.orderLiveData.value?.orderInvoice?.let {
            topLayout.dtvTitle.setValue(it.invoiceTitle)
            topLayout.dtvTitleName.setValue(it.invoiceTitleName)
            topLayout.dtvContent.setValue(it.invoiceContent)
            topLayout.dtvTelephone.setValue(it.registeredTelephone)
            topLayout.dtvNumber.setValue(it.payTaxesNumber)
            topLayout.dtvOpenBank.setValue(it.openBank)
            topLayout.dtvUnitName.setValue(it.unitName)
            topLayout.dtvBankAccount.setValue(it.bankAccount)
            topLayout.dtvRegisteredAddress.setValue(it.registeredAddress)
            topLayout.dtvAddressee.setValue(it.addressee)
            topLayout.dtvDeliveryPostNumber.setValue(it.deliveryPostNumber)
            topLayout.dtvDeliveryAddress.setValue(it.deliveryAddress)
        }
        recyclerContainer.delegate.showContent()
    }

    override fun getLayoutId(): Int {
        return R.layout.common_list_container
    }

    class OrderDetailInvoiceAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.order_detail_invoice_rv_item) {
        override fun convert(helper: BaseViewHolder, item: String) {
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): OrderDetailInvoiceFragment {
            return OrderDetailInvoiceFragment()
        }
    }
}
