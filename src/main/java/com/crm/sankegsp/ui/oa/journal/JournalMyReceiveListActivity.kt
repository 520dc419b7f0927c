/*
 * Lists the journals the user has received, through BaseListActivity, with a keyword search and a
 * rightCb toggle in the title area. When the toggle is checked, state 1 is added to the query, and
 * each tap reloads the list. Opening a journal also marks the current user's receipt entry as
 * status 1 locally, so the row changes without a reload.
 */
package com.crm.sankegsp.ui.oa.journal

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.api.oa.OaApiConstant
import com.crm.sankegsp.base.BaseListActivity
import com.crm.sankegsp.bean.comm.FilterModel
import com.crm.sankegsp.bean.comm.WorkAppItem
import com.crm.sankegsp.cache.UserCache
import com.crm.sankegsp.ui.oa.journal.bean.JournalBean
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.widget.decoration.SpaceDivider

/**
 * 我收到的日志
 */
class JournalMyReceiveListActivity : BaseListActivity<JournalBean>() {

    /**
     * Lazy, so createAdapter and goDetail work on the same adapter instance.
     */
    private val mAdapter by lazy { JournalListAdapter() }

    companion object {
        @JvmStatic
        fun launch(context: Context, appItem: WorkAppItem) {
            val intent = Intent(context, JournalMyReceiveListActivity::class.java)
            intent.putExtra("appItem", appItem)
            context.startActivity(intent)
        }
    }

    override fun createAdapter(): BaseQuickAdapter<JournalBean, BaseViewHolder> {
        return mAdapter
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return SpaceDivider(ResUtils.getDimen(R.dimen.app_dp_1))
    }

    override fun initView() {
        super.initView()
        binding.rightCb.visibility = View.VISIBLE
        binding.rightCb.text = "未读"
        binding.rightCb.setTextColor(ResUtils.getColor(R.color.color666))
    }

    override fun initEvent() {
        super.initEvent()
        binding.rightCb.setOnClickListener {
            // Reloads so that getCustomMapParam is read again with the new checked state.
            recyclerContainer?.delegate?.refresh()
        }
    }

    override fun getFilterListVo(): MutableList<FilterModel>? {
        // No filter panel for this list.
        return null
    }

    override fun getQueryUrl(): String {
        return OaApiConstant.EMP_JOURNAL_LIST_RECEVIE
    }

    override fun addAuthKey(): String {
        return ""
    }

    override fun getSearchHint(): String {
        return "日志内容"
    }

    override fun getSearchKeys(): Array<String> {
        return arrayOf("keyWord")
    }

    override fun searchKeysIsAdvParam(): Boolean {
        return false
    }

    override fun getCustomMapParam(): HashMap<String, Any>? {
        // Unchecked sends no extra parameter; checked sends state = 1.
        return if (binding.rightCb.isChecked) hashMapOf<String, Any>("state" to 1) else null
    }

    /**
     * Left empty, so nothing can be added from this list.
     */
    override fun goAdd() {
    }

    override fun goDetail(item: JournalBean) {
        JournalDetailActivity.launch(mContext, item.id)
        // Only the entry whose receiverId matches the logged-in user is set to status 1; the other
        // receivers' entries are left as they are.
        for (userView in item.recList) {
            if (UserCache.getInstance().userId == userView.receiverId) {
                userView.status = 1
            }
        }
        // Redraws every row, because the position of the changed item is not tracked here.
        mAdapter.notifyDataSetChanged()
    }
}
