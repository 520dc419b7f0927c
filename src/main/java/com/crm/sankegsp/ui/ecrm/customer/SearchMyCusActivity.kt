/*
 * Lists the user's own customers that carry one system label, with an optional keyword on top. The
 * label arrives as an intent extra and is used both as the title and as a filter condition. A load
 * starts as soon as initData runs. Every page request rebuilds the filter and reads the search box
 * text at that moment, and any CusEvent reloads the list.
 */
package com.crm.sankegsp.ui.ecrm.customer

import android.content.Context
import android.content.Intent

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.api.ecrm.MemberHttpService
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.base.page.IPage
import com.crm.sankegsp.base.page.RecyclerContainer
import com.crm.sankegsp.bean.AdvanceFilterDto
import com.crm.sankegsp.bean.PageRsp
import com.crm.sankegsp.databinding.CommonListContainerSearchBinding
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.ecrm.customer.adapter.CusAdapter
import com.crm.sankegsp.ui.ecrm.customer.bean.CusEvent
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 搜索我的客户
 */
class SearchMyCusActivity : BaseBindingActivity<CommonListContainerSearchBinding>(), IPage<CustomerBean> {
    companion object {
        @JvmStatic
        fun launch(context: Context, sysLabelName: String) {
            val intent = Intent(context, SearchMyCusActivity::class.java)
            // This extra is the only input the screen needs; initData reads it back under the same
            // key.
            intent.putExtra("sysLabelName", sysLabelName)
            context.startActivity(intent)
        }
    }

    private val recyclerContainer by lazy { RecyclerContainer(this, this, binding.listContainer) }
    private val adapter: CusAdapter = CusAdapter()
    private var sysLabelName: String = ""

    override fun getLayoutId(): Int = R.layout.common_list_container_search

    override fun isUseEvent(): Boolean = true

    override fun initData() {
        sysLabelName = intent.getStringExtra("sysLabelName").toString()
        binding.titleBar.setTitle(sysLabelName)
        // Unlike the all-customer search, the first load starts right away, filtered by label
        // only.
        recyclerContainer.getDelegate().refresh()
    }

    override fun initEvent() {
        binding.searchView.setSearchCallBack {
            // Empty text is not rejected here, so submitting an empty box reloads the list with
            // just the label filter.
            recyclerContainer.getDelegate().refresh()
        }
    }

    override fun getData(pageIndex: Int) {
        val list = ArrayList<AdvanceFilterDto>()
        // The filter is rebuilt for every page; for example, a label "VIP" adds one "and"
        // condition that sysLabel contains "VIP", and an empty label sends an empty list.
        if (sysLabelName.isNotEmpty()) {
            list.add(AdvanceFilterDto("and", "", "sysLabel", "contains", sysLabelName, ""))
        }
        // The search text is read live from the view on each page, so text typed after the last
        // submit is used when the next page loads.
        MemberHttpService.queryMyMemberList(this, pageIndex, binding.searchView.searchText, list, null, object : HttpCallback<PageRsp<CustomerBean>>() {
            override fun onSuccess(data: PageRsp<CustomerBean>?) {
                recyclerContainer.getDelegate().handleData(data?.records)
            }

            override fun onError(e: Throwable?) {
                recyclerContainer.getDelegate().handleError()
            }
        })
    }

    override fun createAdapter(): BaseQuickAdapter<CustomerBean, BaseViewHolder> = adapter

    /**
     * 其他界面修改了客户信息后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateMemberEvent(event: CusEvent) {
        // Every CusEvent, whatever its type, reloads the whole list instead of patching single
        // rows.
        recyclerContainer.getDelegate().refresh()
    }

}
