/*
 * Uses the same header and entry binding and the same keyword highlighting as the person tag
 * adapter. It adds an isShowImg switch that controls the ivSysType icon. Tapping an entry opens
 * EditTagActivity with true as its third argument.
 */
package com.crm.sankegsp.ui.ecrm.tag.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.ui.ecrm.tag.bean.TagBean
import com.crm.sankegsp.ui.ecrm.tag.edit.EditTagActivity
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.utils.UiUtils

class SysTagAdapter : BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.tag_main_sys_rv_item) {
    var searchKeyWord = ""
    /**
     * Applies to every row at once. Like searchKeyWord, a change takes effect only when the rows
     * are rebound.
     */
    var isShowImg = true
    override fun convert(holder: BaseViewHolder, item: TagBean) {
        if (item.isHead) {
            holder.setGone(R.id.llType, false)
            holder.setGone(R.id.llContent, true)
        } else {
            holder.setGone(R.id.llType, true)
            holder.setGone(R.id.llContent, false)
        }
        // Visibility is set in both branches, so a reused holder never keeps the icon state from
        // an earlier setting.
        if (isShowImg) {
            holder.setGone(R.id.ivSysType, false)
        } else {
            holder.setGone(R.id.ivSysType, true)
        }
        val textView = holder.getView<TextView>(R.id.tvName)
        // With a non-empty keyword, the name gets a highlighted text from UiUtils.highlight in
        // colorPrimary. Otherwise the plain name is set, which also replaces any highlight left
        // from an earlier bind.
        if (!TextUtils.isEmpty(searchKeyWord)) {
            val spannable = UiUtils.highlight(
                item.name,
                searchKeyWord,
                ResUtils.getColor(R.color.colorPrimary),
                0,
                0
            )
            textView.text = spannable
        } else {
            textView.text = item.name
        }
        // The count is wrapped in full-width parentheses; for example, 12 shows as （12）.
        holder.setText(R.id.tvCount, "（${item.count}）")
        //修改系统标签
        holder.getView<View>(R.id.llContent).setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                EditTagActivity.launch(context, item, true)
            }
        }
    }

}
