/*
 * Shows a paged, searchable list of the user's customers so one can be picked as the buyer of an
 * order being built. An OrderModel kept in the activity collects the pick and goes to
 * AddOrderCusDetailActivity, and the model that screen returns replaces it. An optional SkuModel
 * extra puts a first item into its cart. EventBus events close the screen when the order is done
 * and patch edited customers in the list, while RecyclerContainer drives paging through getData.
 */
package com.crm.sankegsp.ui.ecrm.order.add

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.api.ecrm.MemberHttpService
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.base.page.IPage
import com.crm.sankegsp.base.page.RecyclerContainer
import com.crm.sankegsp.bean.PageRsp
import com.crm.sankegsp.databinding.CommonListContainerSearchBinding
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.ecrm.customer.adapter.CusAdapter
import com.crm.sankegsp.ui.ecrm.customer.bean.CusEvent
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean
import com.crm.sankegsp.ui.ecrm.customer.utils.CusUtils
import com.crm.sankegsp.ui.ecrm.order.bean.OrderCloseEvent
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel
import com.crm.sankegsp.ui.ecrm.order.bean.SkuModel
import com.crm.sankegsp.utils.StringUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.JvmStatic

class AddOrderSelectCusActivity : BaseBindingActivity<CommonListContainerSearchBinding>(), IPage<CustomerBean> {
    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, AddOrderSelectCusActivity::class.java))
        }

        @JvmStatic
        fun launch(context: Context, skuModel: SkuModel) {
            val intent = Intent(context, AddOrderSelectCusActivity::class.java)
            intent.putExtra("skuModel", skuModel)
            context.startActivity(intent)
        }
    }

    /**
     * This same instance is returned by createAdapter, so setList in onCusEvent changes the rows
     * that RecyclerContainer shows.
     */
    private val adapter: CusAdapter = CusAdapter().apply { setGoDetail(false) }
    /**
     * Lazy because binding.listContainer can only be read after the view is bound; the first use
     * is the refresh in initData.
     */
    private val recyclerContainer: RecyclerContainer<CustomerBean> by lazy {
        RecyclerContainer(this, this, binding.listContainer)
    }

    override fun getLayoutId(): Int {
        return R.layout.common_list_container_search
    }

    override fun isUseEvent(): Boolean {
        return true
    }

    /**
     * The order being built. It is replaced with the detail screen's result, so edits made there
     * are kept when another customer is picked.
     */
    private var bean = OrderModel()

    override fun initData() {
        binding.titleBar.setTitle("选择客户")
        // Only set by the two-argument launch; with the plain launch the cart starts empty.
        val skuModel = intent.getSerializableExtra("skuModel")
        if (skuModel is SkuModel) {
            bean.localCart.add(skuModel)
        }

        // Loads the first page, which ends in getData.
        recyclerContainer.delegate.refresh()
    }

    override fun initEvent() {
        // getData reads searchText on each call, so a refresh is enough to apply a new query.
        binding.searchView.setSearchCallBack {
            recyclerContainer.delegate.refresh()
        }

        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it != null && it.data != null) {
                // Only a result that carries data is taken; a cancel with no data keeps the
                // current bean.
                bean = it.data?.getSerializableExtra("obj") as OrderModel
            }
        }

        adapter.addChildClickViewIds(R.id.clContent)
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // A prescription order stays with its customer: if prescriptionId is set for uid 5 and
            // customer 7 is tapped, the prescription and cart are dropped. Tapping customer 5
            // again keeps both.
            if (StringUtils.isNotBlank(bean.prescriptionId) && item.id != bean.uid) {
                //处方单 先清空购物车
                bean.prescriptionId = null
                bean.localCart.clear()
            }
            bean.userMember = item
            bean.userName = item.name
            bean.userNumber = item.number
            bean.uid = item.id
            bean.orderMedia = item.theirMedia

            // The whole bean is passed, including the cart and any prescription.
            launcher.launch(AddOrderCusDetailActivity.createIntent(mContext,bean))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderCloseEvent(event: OrderCloseEvent) {
        // Closes this picker once the order flow ends.
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCusEvent(event: CusEvent) {
        // Only type 1 is handled; the matching row is swapped for event.updateMember and the list
        // is set again without a new request.
        if (event.type == 1) {
            adapter.setList(CusUtils.updateListBean(adapter.data, event.updateMember))
        }
    }

    override fun createAdapter(): BaseQuickAdapter<CustomerBean, BaseViewHolder> {
        return adapter
    }

    override fun getData(pageIndex: Int) {
        // The page index and the current search text are sent on each request.
        MemberHttpService.queryMyMemberOrgList(mContext, pageIndex,
                binding.searchView.searchText, null,
                object : HttpCallback<PageRsp<CustomerBean>>() {
                    override fun onSuccess(data: PageRsp<CustomerBean>) {
                        recyclerContainer.delegate.handleData(data.records)
                    }

                    override fun onError(e: Throwable) {
                        recyclerContainer.delegate.handleError()
                    }
                })
    }
}
