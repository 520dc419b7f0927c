/*
 * Sets up the customer exchange-record list on top of BaseListActivity, which performs the loading
 * and paging. This class supplies the parts that are specific to it: the adapter, the filter
 * definitions, the keyword fields, the permission key for adding and the query path. The base
 * class works with these through overrides. Adding opens ExchangeAddActivity.
 */
package com.crm.sankegsp.ui.ecrm.customer.exchange

import android.content.Context
import android.content.Intent

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseListActivity
import com.crm.sankegsp.bean.comm.FilterModel
import com.crm.sankegsp.bean.comm.WorkAppItem
import com.crm.sankegsp.ui.ecrm.customer.bean.ExchangeBean

import java.io.Serializable

/**
 * 客户交流列表
 */
class ExchangeAllListActivity2 : BaseListActivity<ExchangeBean>() {

    companion object {
        @JvmStatic
        fun launch(context: Context, appItem: WorkAppItem) {
            val intent = Intent(context, ExchangeAllListActivity2::class.java)
            // The cast to Serializable selects the Serializable putExtra overload; it throws at
            // runtime if WorkAppItem does not implement Serializable.
            intent.putExtra("appItem", appItem as Serializable)
            context.startActivity(intent)
        }
    }

    /**
     * One lazily created adapter is shared, so every call to createAdapter returns the same
     * instance.
     */
    private val mAdapter: ExchangeAdapter by lazy { ExchangeAdapter() }
    override fun createAdapter(): BaseQuickAdapter<ExchangeBean, BaseViewHolder> = mAdapter

    override fun getFilterListVo(): MutableList<FilterModel> {
        // A new list is built on every call, so callers cannot change shared filter state through
        // it.
        val list = mutableListOf<FilterModel>()
        list.add(
            FilterModel(
                "部门",
                "orgId",
                1,
                R.integer.pv_ecrm_org
            ).also { it.connectQueryField = "serviceCustomerId" }
        )
        list.add(FilterModel("客服", "serviceCustomerId", 1, R.integer.pv_user))
        list.add(FilterModel("交流时间", "exchangeTime", 2))
        list.add(
            FilterModel(
                "交流方向",
                "exchangeDirection",
                1,
                R.integer.pv_exchange_direction
            )
        )
        return list
    }


    override fun goAdd() {
        ExchangeAddActivity.launch(mContext, null)
    }

    override fun goDetail(item: ExchangeBean) {
    }

    override fun getSearchKeys(): Array<String> {
        // The keyword is matched against these two record fields.
        return arrayOf("nickName", "exchangeContent")
    }

    /**
     * The key that the base class is given for the add action.
     */
    override fun addAuthKey(): String = "menu_sys_service_custom_acrecord_add"

    override fun getQueryUrl(): String {
        // A relative path; the base class runs its paged queries against it.
        return "cs/api/exchangeRecord/findPage"
    }

}
