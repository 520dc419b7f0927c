/*
 * Lets the user pick a department from a searchable tree. RecyclerContainer drives the loading:
 * each refresh calls getData, which queries the org list with an optional name filter. getData
 * then builds a node tree from the records with TreeUtils.buildOrgTree and feeds it back through
 * handleData, or calls handleError on failure. A tap passes the tapped node to OrgSelector's
 * listener and finishes; when the activity is finishing, onDestroy calls OrgSelector.destroy().
 */
package com.crm.sankegsp.ui.selector.org

import android.content.Context
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.api.common.UserHttpService
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.base.page.IPage
import com.crm.sankegsp.base.page.RecyclerContainer
import com.crm.sankegsp.bean.AdvanceFilterDto
import com.crm.sankegsp.bean.PageRsp
import com.crm.sankegsp.bean.comm.Org
import com.crm.sankegsp.databinding.CommonListContainerSearchBinding
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.utils.TreeUtils

class OrgSelectActivity : BaseBindingActivity<CommonListContainerSearchBinding>(), IPage<BaseNode> {

    /**
     * Lazy, so binding.listContainer is first read when initData uses it, not while the activity
     * is being constructed.
     */
    private val recyclerContainer by lazy { RecyclerContainer<BaseNode>(this, this, binding.listContainer) }

    private val mAdapter = OrgSelectAdapter()

    override fun initView() {
        binding.titleBar.setTitle("选择部门")
        binding.searchView.setSearchHint("请输入部门名称")
    }

    override fun getLayoutId(): Int {
        return R.layout.common_list_container_search
    }

    override fun initData() {
        recyclerContainer.delegate.refresh();
        mAdapter.setOnItemClickListener { adapter, view, i ->
            OrgSelector.mListener?.onResult(mAdapter.data[i])
            finish()
        }
    }

    override fun initEvent() {
        super.initEvent()
        binding.searchView.setSearchCallBack {
            // Each submitted search reloads from scratch, so getData reads the new search text.
            recyclerContainer.delegate.refresh()
        }
    }

    override fun createAdapter(): BaseQuickAdapter<BaseNode, BaseViewHolder> {
        return mAdapter as BaseQuickAdapter<BaseNode, BaseViewHolder>
    }

    override fun getData(pageIndex: Int) {
        val filterList = ArrayList<AdvanceFilterDto>()
        val searchText = binding.searchView.searchText
        // Blank text adds no filter, so the whole org list is fetched; otherwise one name-contains
        // filter is sent. For example, typing Sales requests only names that contain Sales.
        if (!searchText.isBlank()) {
            filterList.add(AdvanceFilterDto("and","","name" ,"contains",searchText,""))
        }

        UserHttpService.queryOrgList2(this, filterList, object : HttpCallback<PageRsp<Org>>() {
            override fun onSuccess(data: PageRsp<Org>?) {
                recyclerContainer.delegate.handleData(TreeUtils.buildOrgTree(data!!.records))
            }

            override fun onError(e: Throwable?) {
                recyclerContainer.delegate.handleError();
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        // Runs on every finishing exit, whether or not an item was picked.
        if (isFinishing) OrgSelector.destroy()
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val i = Intent(context, OrgSelectActivity::class.java)
            context.startActivity(i)
        }
    }

}
