/*
 * Lists KsBean rows in a list fragment, and getData fills it with generated entries. When the host
 * is a KsListActivity, opening the drawer turns off its pager swiping and closing the drawer turns
 * swiping back on. Each row's ivMore icon opens a one-entry menu that leads to KsReplyActivity,
 * and tapping a row opens KsDetailActivity.
 */
package com.crm.sankegsp.ui.ecrm.order.ks

import android.os.Bundle
import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseListFragment
import com.crm.sankegsp.bean.comm.FilterModel
import com.crm.sankegsp.ui.ecrm.order.ks.bean.KsBean
import com.crm.sankegsp.ui.selector.DataHelper
import com.crm.sankegsp.widget.dialog2.MenuDialog

class KsListFragment : BaseListFragment<KsBean>() {

    override fun getQueryUrl() = ""

    override fun getFilterListVo(): List<FilterModel>? {
        return null
    }

    override fun getSearchHint() = ""

    override fun getSearchKeys(): Array<String>? {
        return null
    }

    override fun initEvent() {
        super.initEvent()
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                // Any other host, or a null context, leaves paging untouched.
                if (mContext != null && mContext is KsListActivity) {
                    (mContext as KsListActivity).setViewPagerIsScroll(false)
                }
            }

            override fun onDrawerClosed(drawerView: View) {
                if (mContext != null && mContext is KsListActivity) {
                    (mContext as KsListActivity).setViewPagerIsScroll(true)
                }
            }
        })
        // Registering ivMore is required; without it BaseQuickAdapter never calls the child click
        // listener for that view.
        adapter.addChildClickViewIds(R.id.ivMore)
        adapter.setOnItemChildClickListener { _, view, _ ->
            if (view.id == R.id.ivMore) {
                // With a single entry, the listener ignores the picked index and always opens the
                // reply screen.
                MenuDialog.Builder(mContext)
                        .setList(arrayOf("回复"))
                        .setListener { _, _, _ ->
                            KsReplyActivity.launch(mContext)
                        }
                        .show()
            }
        }
    }

    // Fills the list with five sample items
    override fun getData(pageIndex: Int) {
        // pageIndex is ignored, so every page request hands the same five items to the delegate.
        recyclerContainer!!.delegate.handleData(DataHelper.genData(5, KsBean()))
    }

    /**
     * createAdapter returns this instance, so the child-click setup in initEvent applies to the
     * list that is actually shown.
     */
    var adapter = KsListAdapter()

    override fun createAdapter(): BaseQuickAdapter<KsBean, BaseViewHolder> {
        return adapter
    }

    override fun goDetail(item: KsBean) {
        KsDetailActivity.launch(mContext)
    }

    companion object {
        @JvmStatic
        fun newInstance(status: String): KsListFragment {
            val fragment = KsListFragment()
            val args = Bundle()
            args.putString("status", status)
            fragment.arguments = args
            return fragment
        }
    }
}
