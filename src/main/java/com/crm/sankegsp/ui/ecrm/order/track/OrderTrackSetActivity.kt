/*
 * A list screen of orders where the user ticks rows and assigns a tracking user to all of them at
 * once. BaseListActivity does the loading; this class supplies the adapter, the query path, the
 * filters and the search key. initEvent shows the batch bar and keeps the select-all box in step
 * with the row checkboxes. The batch button passes the checked orders to
 * TrackSetUtils.setTrackUser.
 */
package com.crm.sankegsp.ui.ecrm.order.track

import android.content.Context
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseListActivity
import com.crm.sankegsp.bean.comm.FilterModel
import com.crm.sankegsp.bean.comm.WorkAppItem
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel
import com.crm.sankegsp.ui.ecrm.order.track.adapter.OrderTrackAdapter
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.TimeUtils
import com.crm.sankegsp.utils.ToastUtils

/**
 * 设置跟单
 */
class OrderTrackSetActivity : BaseListActivity<OrderModel>() {
    override fun searchKeysIsAdvParam(): Boolean {
        return false
    }

    /**
     * Lazy, so createAdapter and initEvent share one instance; it is set up to show row checkboxes
     * and hide the handle button.
     */
    private val mAdapter: OrderTrackAdapter by lazy {
        val adapter = OrderTrackAdapter()
        adapter.setShowHandleBtn(false)
        adapter.setShowCheckBox(true)
        adapter
    }

    override fun createAdapter(): BaseQuickAdapter<OrderModel, BaseViewHolder> {
        return mAdapter
    }

    override fun initEvent() {
        super.initEvent()
        binding.batchBox.visibility = View.VISIBLE
        binding.tvBatch.text = "设置跟单"//批量操作
        //全选与单选
        mAdapter.setCheckedChangeListener { _, _ ->
            binding.cbAll.isChecked = mAdapter.isAllChecked()
        }
        // Clicking select-all applies the box's new state to every row, so the two directions stay
        // in step.
        binding.cbAll.setOnClickListener {
            mAdapter.setChecked(binding.cbAll.isChecked)
        }
        binding.tvBatch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Ignores rapid repeat taps, so one batch action is not started twice.
                if (ClickHelper.isFastDoubleClick()) {
                    return
                }
                val checkedList = mAdapter.getCheckedList()
                // With nothing ticked, only a toast is shown and no assignment starts.
                if (checkedList.isEmpty()) {
                    ToastUtils.show("请选择单据")
                } else {
                    //设置跟单
                    TrackSetUtils.setTrackUser(this@OrderTrackSetActivity, checkedList, recyclerContainer)
                }
            }
        })
    }

    override fun getFilterListVo(): MutableList<FilterModel> {
        val l = mutableListOf<FilterModel>()
        l.add(
            FilterModel(
                "跟单状态", "status", 1,
                R.integer.pv_order_track_status, false
            )
        )
        //物流公司
        l.add(
            FilterModel(
                "物流公司", "deliveryType", 1,
                R.integer.pv_express, false
            )
        )
        // This date filter covers shipping time and maps to two keys, startDate and endDate.
        val dateFilterModel = FilterModel("发货时间", "startDate", "endDate", 2, false)
        dateFilterModel.dateIsAddTime = true
        // The current value and the default are both set to today.
        dateFilterModel.value1 = TimeUtils.getToday()
        dateFilterModel.value2 = TimeUtils.getToday()
        dateFilterModel.defaultValue1 = TimeUtils.getToday()
        dateFilterModel.defaultValue2 = TimeUtils.getToday()
        l.add(dateFilterModel)
        return l
    }

    override fun getSearchKeys(): Array<String> {
        // Only the "keyword" key is sent for search text.
        return arrayOf("keyword")
    }

    override fun getSearchHint(): String {
        return "搜索"
    }

    /**
     * The relative path of the list query.
     */
    override fun getQueryUrl(): String {
        return "cs/api/storeOrder/track/findAll"
    }

    override fun goAdd() {

    }

    override fun addAuthKey(): String {
        return ""
    }

    override fun goDetail(item: OrderModel) {


    }

    companion object {
        @JvmStatic
        fun launch(
            context: Context,
            appItem: WorkAppItem
        ) {
            // Passes the work-app item under the "appItem" key.
            val intent = Intent(context, OrderTrackSetActivity::class.java).apply {
                putExtra("appItem", appItem)
            }
            context.startActivity(intent)
        }
    }
}
