/*
 * Shows the supervisor's list of tracked orders. The activity plugs hooks into BaseListActivity: a
 * query endpoint, search keys, filter definitions and an adapter. The base class then drives
 * loading, searching and filtering. Rows show a handle button and no checkbox. Row taps and adding
 * do nothing here; the only way into an order is the more icon, which opens a one-entry menu that
 * launches OrderTrackDetailActivity for that row.
 */
package com.crm.sankegsp.ui.ecrm.order.track

import android.content.Context
import android.content.Intent

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseListActivity
import com.crm.sankegsp.bean.comm.FilterModel
import com.crm.sankegsp.bean.comm.WorkAppItem
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel
import com.crm.sankegsp.ui.ecrm.order.track.adapter.OrderTrackAdapter
import com.crm.sankegsp.widget.dialog2.MenuDialog

class OrderTrackSummaryListActivity : BaseListActivity<OrderModel>() {
    companion object {
        @JvmStatic
        fun launch(context: Context, appItem: WorkAppItem) {
            val intent = Intent(context, OrderTrackSummaryListActivity::class.java)
            // The caller's WorkAppItem travels under the "appItem" extra; anything reading it must
            // use the same key.
            intent.putExtra("appItem", appItem)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy so that createAdapter and initEvent both get the same adapter instance, configured once
     * on first use.
     */
    private val mAdapter by lazy {
        OrderTrackAdapter().apply {
            setShowHandleBtn(true)
            setShowCheckBox(false)
        }
    }

    override fun addAuthKey(): String = ""

    override fun getQueryUrl(): String = "cs/api/storeOrder/track/supervisorList"

    override fun getSearchHint(): String = "搜索"

    override fun createAdapter(): BaseQuickAdapter<OrderModel, BaseViewHolder> = mAdapter

    override fun initEvent() {
        super.initEvent()
        // Child clicks are only reported for ids registered here, so without this line the more
        // icon would never reach the listener below.
        mAdapter.addChildClickViewIds(R.id.ivMore)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ivMore) {
                MenuDialog.Builder(mContext)
                    .setList(arrayOf("跟单处理"))
                    .setListener { dialog, which, item ->
                        OrderTrackDetailActivity.launch(mContext, mAdapter.getItem(position), true)
                    }
                    .show()
            }
        }
    }

    override fun getFilterListVo(): MutableList<FilterModel> {
        val vos = ArrayList<FilterModel>()
        // Single-pick filters take a label, the query key, type 1 and a picker resource; the date
        // filter below uses type 2 with separate start and end keys.
        vos.add(FilterModel("跟单状态", "status", 1, R.integer.pv_order_track_status, false))
        vos.add(FilterModel("物流公司", "deliveryType", 1, R.integer.pv_express, false))
        val model = FilterModel("发货时间", "startDate", "endDate", 2, false)
        model.dateIsAddTime = true
        vos.add(model)
        // connectQueryField names "userIdList", the query key of the tracker filter added next,
        // which links the department pick to that filter.
        val modelOrg = FilterModel("制单部门", "orgId", 1, R.integer.pv_ecrm_org, false)
        modelOrg.connectQueryField = "userIdList"
        vos.add(modelOrg)
        val modelPerson = FilterModel("跟单人", "userIdList", 1, R.integer.pv_user_multiple, false)
        // Sets pickKeyIsToList on the multi-user picker so its picked keys are handled as a list
        // under "userIdList".
        modelPerson.pickKeyIsToList = true
        vos.add(modelPerson)
        return vos
    }

    /**
     * Adding and row-tap detail are both no-ops, so the menu above is the only navigation from
     * this list.
     */
    override fun goAdd() = Unit

    override fun goDetail(item: OrderModel) = Unit

    /**
     * The typed search text goes out under the plain "keyword" key rather than as an advanced
     * parameter.
     */
    override fun searchKeysIsAdvParam(): Boolean = false

    override fun getSearchKeys(): Array<String> {
        return arrayOf("keyword")
    }
}
