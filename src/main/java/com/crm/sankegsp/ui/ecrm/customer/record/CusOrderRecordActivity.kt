/*
 * Lists a customer's past orders page by page and lets the user create a new order or buy an
 * existing one again. The activity is its own IPage, so the RecyclerContainer built over
 * binding.listContainer is handed this activity for createAdapter, getItemDecoration and getData.
 * getData reports each page or failure back through the container's delegate with handleData or
 * handleError. One lazily created CusOrderRecordAdapter serves both the list and the child-click
 * setup in initEvent.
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
import com.crm.sankegsp.bean.PageRsp
import com.crm.sankegsp.cache.MenuManager
import com.crm.sankegsp.databinding.CommonListContainerNoSearchBinding
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel
import com.crm.sankegsp.ui.ecrm.order.utils.OrderUtils
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.widget.decoration.SpaceDivider
import com.crm.sankegsp.widget.dialog2.MenuDialog

class CusOrderRecordActivity : BaseBindingActivity<CommonListContainerNoSearchBinding>(), IPage<OrderModel> {

    companion object {

        @JvmStatic
        fun launch(context: Context, cusBean: CustomerBean) {
            context.startActivity(Intent(context, CusOrderRecordActivity::class.java).apply {
                putExtra("cusBean", cusBean)
            })

        }

    }

    private var cusBean: CustomerBean? = null


    private val recyclerContainer by lazy { RecyclerContainer<OrderModel>(this, this, binding.listContainer) }
    /**
     * createAdapter returns this same instance, so the child-click listener registered in
     * initEvent acts on the adapter the list actually shows.
     */
    private val adapter by lazy { CusOrderRecordAdapter() }


    override fun initView() {
        binding.titleBar.setTitle("历史订单")
        // cusBean is read before the refresh below, so any getData call that follows finds the
        // customer id. An absent extra leaves it null, and getData's !! then throws.
        cusBean = intent.getSerializableExtra("cusBean") as CustomerBean?
        recyclerContainer.delegate.refresh()
    }

    override fun initEvent() {
        binding.titleBar.setRightImageResource(R.mipmap.ic_add)
        binding.titleBar.rightImgView.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                // An order is created only when MenuManager confirms the create permission key;
                // otherwise the tap does nothing further here.
                if (MenuManager.getInstance().hasKeyAndTip("menu_sys_service_order_create_add")) {
                    OrderUtils.addOrderByCusId(mContext, cusBean!!.id)
                }
            }
        }
        // Only taps on ivMoreAction inside a row reach the child-click listener. That listener
        // opens a one-entry menu, and picking the entry repeats the order at the tapped position
        // by its id.
        adapter.addChildClickViewIds(R.id.ivMoreAction)
        adapter.setOnItemChildClickListener { _, _, position ->
            MenuDialog.Builder(mContext)
                .setList("再次购买")
                .setListener { _, _, _ ->
                    OrderUtils.buyAgain(mContext, adapter.getItem(position).id)
                }
                .show()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.common_list_container_no_search
    }

    override fun createAdapter(): BaseQuickAdapter<OrderModel, BaseViewHolder> {
        return adapter
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        // Items are separated by the app_dp_8 dimension.
        return SpaceDivider(ResUtils.getDimen(R.dimen.app_dp_8))
    }

    override fun getData(pageIndex: Int) {
        // pageIndex is passed through unchanged together with the customer id. Success hands the
        // page's records to the delegate, and failure calls handleError.
        KfOrderHttpService.queryOrderListForMember(mContext, pageIndex, cusBean!!.id,
            object : HttpCallback<PageRsp<OrderModel>>() {
                override fun onSuccess(data: PageRsp<OrderModel>) {
                    recyclerContainer.delegate.handleData(data.records)
                }

                override fun onError(e: Throwable) {
                    recyclerContainer.delegate.handleError()
                }
            })
    }

}
