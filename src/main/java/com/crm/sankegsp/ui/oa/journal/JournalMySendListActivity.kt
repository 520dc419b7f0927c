/*
 * Lists the journals the user has sent, through BaseListActivity, with a keyword search. Each
 * row's more-action icon opens an edit/delete menu that refuses both choices once the journal is
 * 24 or more hours old; edit opens the editor, and delete goes through a confirm dialog that is
 * given the list container. The title bar adds a journal by way of template selection and opens
 * the mail-sending screen.
 */
package com.crm.sankegsp.ui.oa.journal

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.api.oa.OaApiConstant
import com.crm.sankegsp.base.BaseListActivity
import com.crm.sankegsp.bean.comm.FilterModel
import com.crm.sankegsp.bean.comm.WorkAppItem
import com.crm.sankegsp.ui.oa.journal.bean.JournalBean
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.utils.TimeUtils
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.utils.UiUtils
import com.crm.sankegsp.widget.decoration.SpaceDivider
import com.crm.sankegsp.widget.dialog2.MenuDialog

/**
 * 我发送的日志
 */
class JournalMySendListActivity : BaseListActivity<JournalBean>() {

    private val mAdapter by lazy { JournalListAdapter() }

    companion object {
        @JvmStatic
        fun launch(context: Context, appItem: WorkAppItem) {
            val intent = Intent(context, JournalMySendListActivity::class.java)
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

    override fun initEvent() {
        super.initEvent()
        // Child clicks are registered only for ivMoreAction, so the listener below fires only for
        // that icon.
        mAdapter.addChildClickViewIds(R.id.ivMoreAction)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mAdapter.getItem(position)
            MenuDialog.Builder(mContext).setList("修改", "删除")
                .setListener { dialog, which, tag ->
                    val createTime = TimeUtils.getTimeSpan(
                        TimeUtils.getToday("yyyy-MM-dd HH:mm:ss"),
                        bean.createDate,
                        3600000
                    )
                    // 3600000 ms is one hour, so the span from createDate to now is compared in
                    // hours: 23 lets the choice go ahead, while 24 shows the toast and blocks both
                    // edit and delete.
                    if (createTime >= 24) {
                        ToastUtils.show("日志24小时后不能删除和修改")
                        return@setListener
                    }
                    when (which) {
                        // Passes 1 with the id and journalType; both are asserted non-null, so a
                        // row missing either throws here.
                        0 -> JournalAddEditActivity.launch(mContext, "日志", 1, bean.id!!, bean.journalType!!)
                        // Delete hands the endpoint, the id and recyclerContainer to a shared
                        // confirm dialog.
                        1 -> UiUtils.delConfirmDialog(mContext, OaApiConstant.EMP_JOURNAL_DEL, bean.id, recyclerContainer)
                    }
                }
                .show()
        }
        // The add icon goes through goAdd, the same path BaseListActivity can call.
        binding.titleBar.setRightImageResource(R.mipmap.ic_add)
        binding.titleBar.setRightImgClickListener {
            goAdd()
        }
        binding.titleBar.setRightText("发送邮件")
        binding.titleBar.setRightTextClickListener {
            SendMailActivity.launch(mContext)
        }
    }

    override fun getFilterListVo(): MutableList<FilterModel>? {
        // No filter panel for this list.
        return null
    }

    override fun getQueryUrl(): String {
        return OaApiConstant.EMP_JOURNAL_LIST_SEND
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

    override fun goAdd() {
        // A new journal starts from template selection, not directly in the editor.
        JournalTemplateSelectActivity.launch(mContext)
    }

    override fun goDetail(item: JournalBean) {
        JournalDetailActivity.launch(mContext, item.id)
    }
}
