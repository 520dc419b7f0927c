/*
 * Lists return applications for audit on top of BaseListActivity, which takes its filters, search
 * key, query path and adapter from the overrides here. Tapping a row opens
 * OrderReturnDetailActivity with that row's id. Tapping the row's ivMore view opens a pass/refuse
 * audit menu for that single application, and a finished action refreshes the list. goAdd does
 * nothing.
 */
package com.crm.sankegsp.ui.ecrm.order.returned

import android.content.Context
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseListActivity
import com.crm.sankegsp.bean.comm.FilterModel
import com.crm.sankegsp.bean.comm.WorkAppItem
import com.crm.sankegsp.ui.ecrm.order.bean.OrderReturnModel
import com.crm.sankegsp.ui.ecrm.order.utils.KfOrderReturnClickMoreActionUtils
import com.crm.sankegsp.utils.ResUtils
import java.io.Serializable

class OrderReturnedAuditListActivity : BaseListActivity<OrderReturnModel>() {

    /**
     * Lazy, so createAdapter and initEvent use the same adapter instance; check boxes and the more
     * action are switched off on it.
     */
    private val mAdapter by lazy {
        val mAdapter = OrderReturnedAuditAdapter()
        mAdapter.setIsShowCheckBox(false)
        mAdapter.setIsShowMoreAction(false)
        return@lazy mAdapter
    }

    override fun getFilterListVo(): MutableList<FilterModel> {
        val filterList = mutableListOf<FilterModel>()
        // The third argument differs by field kind: 2 for the two time fields, 1 for status along
        // with a resource id, and 0 for the two text fields.
        filterList.add(FilterModel("申请时间", "addTime", 2))
        filterList.add(FilterModel("处理时间", "modifyTime", 2))
        filterList.add(FilterModel("状态", "status", 1, R.integer.pv_order_return_status))
        filterList.add(FilterModel("退货人", "returnName", 0))
        filterList.add(FilterModel("退货描述", "description", 0))
        return filterList
    }

    override fun goAdd() {

    }

    override fun goDetail(item: OrderReturnModel) {
        OrderReturnDetailActivity.launch(mContext, item.id)
    }

    /**
     * Keyword search goes against orderId, which matches the search hint.
     */
    override fun getSearchKeys(): Array<String> = arrayOf("orderId")

    override fun addAuthKey(): String = ""

    /**
     * This relative path is the query the base list uses to fetch pages.
     */
    override fun getQueryUrl(): String = "cs/api/orderReturnApply/all/customer/findPage"

    override fun getSearchHint(): String {
        return "订单号"
    }

    override fun createAdapter(): BaseQuickAdapter<OrderReturnModel, BaseViewHolder> {
        return mAdapter
    }

    override fun initEvent() {
        super.initEvent()
        // ivMore must be registered here, or the child click listener below never fires for it.
        mAdapter.addChildClickViewIds(R.id.ivMore)
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.ivMore) {
                // The menu helper takes a list, so the tapped row is wrapped in a one-item list
                // and passed to it with the batch menu keys.
                val list = mutableListOf<OrderReturnModel>()
                list.add(mAdapter.getItem(i))
                //批量审核 menu_sys_service_returnAudit_batchpass 通过
                //批量审核 menu_sys_service_returnAudit_batchrefuse 拒绝
                val actionPvMap = linkedMapOf<String, String>()
                actionPvMap[ResUtils.getString(R.string.kforder_return_audit_pass)] = "menu_sys_service_returnAudit_batchpass"
                actionPvMap[ResUtils.getString(R.string.kforder_return_audit_refuse)] = "menu_sys_service_returnAudit_batchrefuse"
                KfOrderReturnClickMoreActionUtils.showMoreActionAuditReturnMenu(mContext, actionPvMap, list) {
                    // Refreshes the list so the changed status shows. The safe calls skip this if
                    // the container or delegate is null.
                    recyclerContainer?.delegate?.refresh()
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun launch(context: Context, appItem: WorkAppItem) {
            val intent = Intent(context, OrderReturnedAuditListActivity::class.java)
            intent.putExtra("appItem", appItem as Serializable)
            context.startActivity(intent)
        }
    }
}
