package com.crm.sankegsp.ui.oa.journal

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseListActivity
import com.crm.sankegsp.bean.comm.FilterModel
import com.crm.sankegsp.cache.UserCache
import com.crm.sankegsp.ui.oa.journal.bean.JournalBean
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.widget.decoration.SpaceDivider

/**
 * 填报人维度的 日志 列表
 */
class JournalReceiveListByUserActivity : BaseListActivity<JournalBean>() {

    private val mAdapter by lazy { JournalListAdapter() }

    companion object {
        @JvmStatic
        fun launch(context: Context, title: String, userId: String) {
            val intent = Intent(context, JournalReceiveListByUserActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("userId", userId)
            context.startActivity(intent)
        }
    }

    override fun createAdapter(): BaseQuickAdapter<JournalBean, BaseViewHolder> {
        return mAdapter
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return SpaceDivider(ResUtils.getDimen(R.dimen.app_dp_1))
    }

    /**
     * Stays empty until initView copies the launch extra into it.
     */
    private var userId: String = ""

    override fun initView() {
        super.initView()
        // This must run before the first query, or getCustomMapParam sends an empty userId.
        userId = intent.getStringExtra("userId").toString()

    }

    /**
     * Null means this list offers no filters.
     */
    override fun getFilterListVo(): List<FilterModel>? {
        return null
    }

    override fun getQueryUrl(): String {
        return "hrs/emp/journal/recevier/findPage"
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

    /**
     * Every page request, including searches, is limited to the user passed to launch.
     */
    override fun getCustomMapParam(): HashMap<String, Any> {
        val hashMapOf = HashMap<String, Any>()
        hashMapOf["userId"] = userId
        return hashMapOf
    }

    /**
     * Left empty: this list has no add action.
     */
    override fun goAdd() {
    }

    override fun goDetail(item: JournalBean) {

        JournalDetailActivity.launch(mContext, item.id)
        // Updates the current user's receiver entry locally, so the row redraws without reloading
        // the list.
        for (userView in item.recList) {
            if (UserCache.getInstance().userId == userView.receiverId) {
                userView.status = 1
            }
        }
        mAdapter.notifyDataSetChanged()

    }
}
