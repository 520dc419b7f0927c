/*
 * Lists the work journals sent by one user, using BaseListActivity for paging, search and item
 * clicks. launch passes a title and the user id in the Intent. initView reads the id back, and
 * getCustomMapParam sends it with each query to the findPage endpoint.
 */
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
 * Description: 指定用户发送的工作日志列表
 */
class JournalSendListByUserActivity : BaseListActivity<JournalBean>() {

    /**
     * Filled in initView; if the extra is missing, toString turns the null into the text "null".
     */
    private var userId = ""

    private val mAdapter: JournalListAdapter by lazy { JournalListAdapter() }

    companion object {
        @JvmStatic
        fun launch(context: Context, title: String, userId: String) {
            val intent = Intent(context, JournalSendListByUserActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("userId", userId)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()
        userId = intent.getStringExtra("userId").toString()
    }

    /**
     * These params go with every page request, so only that user's journals are returned.
     */
    override fun getCustomMapParam(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["userId"] = userId
        return params
    }

    /**
     * Returning false means the keyWord search value is not sent as an advanced parameter.
     */
    override fun searchKeysIsAdvParam(): Boolean {
        return false
    }

    override fun addAuthKey(): String {
        return ""
    }

    override fun getFilterListVo(): MutableList<FilterModel> {
        return mutableListOf()
    }

    /**
     * Returns the lazy adapter so that goDetail can refresh the same instance.
     */
    override fun createAdapter(): BaseQuickAdapter<JournalBean, BaseViewHolder> {
        return mAdapter
    }

    override fun getQueryUrl(): String {
        return "hrs/emp/journal/findPage"
    }

    override fun getSearchKeys(): Array<String> {
        return arrayOf("keyWord")
    }

    /**
     * Left empty, so this list does nothing on add.
     */
    override fun goAdd() {

    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return SpaceDivider(ResUtils.getDimen(R.dimen.app_dp_1))
    }

    /**
     * Opens the detail page, then sets status 1 on the receiver entries that match the current
     * user. notifyDataSetChanged shows the change without reloading the list.
     */
    override fun goDetail(item: JournalBean) {
        JournalDetailActivity.launch(this.mContext, item.id)
        item.recList.forEach {
            if (UserCache.getInstance().userId == it.receiverId) {
                it.status = 1
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun getSearchHint(): String? {
        return "日志内容"
    }
}
