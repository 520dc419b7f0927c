/*
 * Lists the user's system messages page by page, with rows built by SysMsgAdapter. The activity
 * passes itself as the IPage to RecyclerContainer. Its delegate is refreshed on start and after
 * each search. getData fetches the requested page through UserHttpService.queryUserMsg and hands
 * the records, or the failure, back to that delegate.
 */
package com.crm.sankegsp.ui.mine.msg

import android.content.Context
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.api.common.UserHttpService
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.base.page.IPage
import com.crm.sankegsp.base.page.RecyclerContainer
import com.crm.sankegsp.bean.AdvanceFilterDto
import com.crm.sankegsp.bean.PageRsp
import com.crm.sankegsp.bean.comm.SysMsgBean
import com.crm.sankegsp.databinding.CommonListContainerSearchBinding
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.utils.StringUtils

@Deprecated("没用了")
class SysMsgListActivity : BaseBindingActivity<CommonListContainerSearchBinding>(),
    IPage<SysMsgBean> {

    /**
     * lazy delays reading binding.listContainer until first use in initData or initEvent, when the
     * binding is available.
     */
    private val recyclerContainer by lazy { RecyclerContainer(this, this, binding.listContainer) }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("消息通知")
    }

    override fun initData() {
        recyclerContainer.delegate.refresh()
    }

    override fun initEvent() {
        binding.searchView.setSearchCallBack {
            recyclerContainer.delegate.refresh()
        }
    }

    override fun getData(pageIndex: Int) {
        val list = ArrayList<AdvanceFilterDto>()

        // A blank search adds no filter, so the query returns unfiltered pages. Otherwise one
        // "and" filter asks for titles containing the text.
        if (StringUtils.isNotBlank(binding.searchView.searchText)) {
            list += AdvanceFilterDto(
                "and",
                "",
                "title",
                "contains",
                binding.searchView.searchText,
                ""
            )
        }

        UserHttpService.queryUserMsg(this, pageIndex, list,
            object : HttpCallback<PageRsp<SysMsgBean>>() {
                override fun onSuccess(data: PageRsp<SysMsgBean>?) {
                    recyclerContainer.delegate.handleData(data!!.records)
                }

                // The delegate is told of the failure and gets no records for this page.
                override fun onError(e: Throwable?) {
                    recyclerContainer.delegate.handleError()
                }
            })
    }

    override fun createAdapter(): BaseQuickAdapter<SysMsgBean, BaseViewHolder> {
        return SysMsgAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.common_list_container_search
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, SysMsgListActivity::class.java))
        }
    }
}
