/*
 * Runs a keyword search over all customers in the tenant and shows the results as a paged list.
 * Nothing is loaded when the screen opens; the list fills only after a non-empty keyword is
 * submitted, which sets searchKey and calls refresh. Each page request then goes through getData,
 * and the response is passed back to the RecyclerContainer delegate. CusEvent broadcasts keep the
 * list current: type 1 patches the matching row in place, and type 0 reloads through the same
 * query.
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
import com.crm.sankegsp.bean.PageRsp
import com.crm.sankegsp.databinding.CommonListContainerSearchBinding
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.ecrm.customer.adapter.CusAdapter
import com.crm.sankegsp.ui.ecrm.customer.bean.CusEvent
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean
import com.crm.sankegsp.ui.ecrm.customer.utils.CusUtils
import com.crm.sankegsp.utils.KeyboardUtils
import com.crm.sankegsp.utils.ToastUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 搜索全部客户
 */
class SearchAllCusActivity : BaseBindingActivity<CommonListContainerSearchBinding>(), IPage<CustomerBean> {
    /**
     * The launch intent carries no extras, so every visit starts with an empty keyword and an
     * empty list.
     */
    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, SearchAllCusActivity::class.java))
        }
    }

    /**
     * Created on first access, so binding.listContainer is only read once a search, a page load or
     * an event needs the container.
     */
    private val recyclerContainer by lazy { RecyclerContainer(this, this, binding.listContainer) }
    private val adapter: CusAdapter = CusAdapter()
    /**
     * Holds the last submitted keyword rather than the live text, so editing the box without
     * submitting does not change what later pages query.
     */
    private var searchKey: String = ""

    override fun isUseEvent(): Boolean = true

    override fun getLayoutId(): Int = R.layout.common_list_container_search

    override fun initData() {
        binding.titleBar.setTitle("搜索客户")
        // Focus and the soft keyboard are requested through the view's message queue 500 ms later,
        // not directly during initData.
        binding.searchView.postDelayed({
            binding.searchView.getEditTextView().requestFocus()
            KeyboardUtils.showSoftInput(binding.searchView.getEditTextView())
        }, 500)
    }

    override fun initEvent() {
        adapter.setSearchEnter(true)
        binding.searchView.setSearchCallBack {
            val searchText = binding.searchView.searchText
            // An empty submission only shows a toast; searchKey and the list already shown stay as
            // they were.
            if (searchText.isEmpty()) {
                ToastUtils.show("请输入搜索内容")
                return@setSearchCallBack
            }
            // Assigned before refresh because the getData calls that refresh triggers read
            // searchKey.
            searchKey = searchText
            recyclerContainer.getDelegate().refresh()
        }
    }

    /**
     * Every page request uses the keyword from the last submitted search, so later pages match the
     * list already shown.
     */
    override fun getData(pageIndex: Int) {
        MemberHttpService.queryMemberInTenantList(this, pageIndex, searchKey, null, object : HttpCallback<PageRsp<CustomerBean>>() {
            override fun onSuccess(data: PageRsp<CustomerBean>?) {
                // The delegate receives data?.records, so a null response body is passed on as
                // null records.
                recyclerContainer.getDelegate().handleData(data?.records)
            }

            override fun onError(e: Throwable?) {
                recyclerContainer.getDelegate().handleError()
            }
        })
    }

    override fun createAdapter(): BaseQuickAdapter<CustomerBean, BaseViewHolder> = adapter

    /**
     * 如果其他界面修改了客户信息 就更新对应的listbean的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateMemberEvent(event: CusEvent) {
        // Type 1 rebuilds the adapter list from its current data with the updated member merged
        // in, without a network call; type 0 re-runs the query through refresh; any other type is
        // ignored.
        if (event.type == 1) {
            adapter.setList(CusUtils.updateListBean(adapter.data, event.updateMember))
        } else if (event.type == 0 && recyclerContainer != null && recyclerContainer.getDelegate() != null) {
            recyclerContainer.getDelegate().refresh()
        }
    }

}
