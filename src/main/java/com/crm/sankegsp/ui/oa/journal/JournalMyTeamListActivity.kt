package com.crm.sankegsp.ui.oa.journal

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseListActivity
import com.crm.sankegsp.bean.comm.FilterModel
import com.crm.sankegsp.bean.comm.WorkAppItem
import com.crm.sankegsp.cache.UserCache
import com.crm.sankegsp.ui.oa.journal.bean.JournalBean
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.utils.TimeUtils
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.utils.UiUtils
import com.crm.sankegsp.widget.decoration.SpaceDivider
import com.crm.sankegsp.widget.dialog2.MenuDialog

/**
 * 我&下属的日志
 */
class JournalMyTeamListActivity : BaseListActivity<JournalBean>() {

    /**
     * Lazy so createAdapter and initEvent both get this same instance; listeners set in initEvent
     * must land on the adapter the list shows.
     */
    private val mAdapter by lazy { JournalListAdapter() }


    companion object {
        @JvmStatic
        fun launch(context: Context, appItem: WorkAppItem) {
            val intent = Intent(context,JournalMyTeamListActivity::class.java)
            intent.putExtra("appItem", appItem)
            context.startActivity(intent)
        }
    }

    override fun createAdapter(): BaseQuickAdapter<JournalBean, BaseViewHolder> {
        return mAdapter
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return SpaceDivider(ResUtils.getDimen(R.dimen.app_dp_1))
    }

    override fun initView() {
        super.initView()
        binding.rightCb.visibility = View.VISIBLE
        binding.rightCb.apply {
            text = "未读"
            setTextColor(ResUtils.getColor(R.color.color666))

        }
    }

    override fun initEvent() {
        super.initEvent()
        mAdapter.addChildClickViewIds(R.id.ivMoreAction)
        // Only the more-action icon, registered above, triggers this menu; a tap elsewhere on the
        // row is handled by goDetail.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mAdapter.getItem(position) as JournalBean
            MenuDialog.Builder(mContext).setList("修改","删除")
                .setListener { dialog, which, tag ->
                    if (!bean.createId.equals(UserCache.getInstance().userId)) {
                        ToastUtils.show("无法删除或修改他人日志")
                        return@setListener
                    }
                    // 3600000 ms is one hour, so the span between now and createDate comes back in
                    // hours, e.g. a journal created 30 hours ago yields 30.
                    val createTime = TimeUtils.getTimeSpan(
                        TimeUtils.getToday("yyyy-MM-dd HH:mm:ss"),
                        bean.createDate,
                        3600000
                    )
                    // At 24 hours or more, both actions are refused.
                    if (createTime >= 24) {
                        ToastUtils.show("日志24小时后不能删除和修改");
                        return@setListener
                    }
                    when (which) {
                        0 -> {//修改
                            // id and journalType must be non-null here; !! throws otherwise.
                            JournalAddEditActivity.launch(mContext,"日志",1,bean.id!!,bean.journalType!!)
                        }

                        1 -> {//删除

                            UiUtils.delConfirmDialog(
                                mContext,  "hrs/emp/journal/batch/del", bean.id, recyclerContainer
                            )
                        }
                    }
                }
                .show()
        }
        binding.titleBar.setRightImageResource(R.mipmap.ic_add)
        binding.titleBar.setRightImgClickListener {
            goAdd()
        }
        // Toggling reloads the list, and the reload reads the new checked state through
        // getCustomMapParam.
        binding.rightCb.setOnClickListener {
            //未读
            recyclerContainer?.delegate?.refresh()

        }
    }


    override fun getFilterListVo(): List<FilterModel> {
        return arrayListOf()
    }

    override fun getQueryUrl(): String {
        return "hrs/emp/journal/group/findPage"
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
        // Checked adds state = 1 to the query; unchecked sends no extra parameters.
        return if (binding.rightCb.isChecked) {
            val map =hashMapOf<String,Any>()
            map["state"] = 1
            map
        }else{
            null
        }

    }

    override fun goAdd() {
        JournalTemplateSelectActivity.launch(mContext)
    }

    override fun goDetail(item: JournalBean) {
        JournalDetailActivity.launch(mContext, item.id)
        // Updates the current user's receiver entry locally, so the row redraws without refetching
        // the page.
        for (userView in item.recList) {
            if (UserCache.getInstance().userId == userView.receiverId) {
                userView.status = 1
            }
        }
        // Redraws every row, because the changed position is not tracked.
        mAdapter.notifyDataSetChanged()

    }
}
