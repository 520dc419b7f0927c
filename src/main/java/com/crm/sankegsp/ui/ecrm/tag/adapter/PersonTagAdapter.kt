/*
 * Binds TagBean rows that are either a group header or a clickable tag entry, and can highlight a
 * search keyword inside the tag name. A caller sets searchKeyWord and then rebinds the rows.
 * Tapping an entry opens EditTagActivity with false as its third argument.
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

class PersonTagAdapter : BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.tag_main_person_rv_item) {
    /**
     * An empty value means no highlight. The value is read at bind time, so a change shows only
     * after the adapter rebinds its rows.
     */
    var searchKeyWord = ""

    override fun convert(holder: BaseViewHolder, item: TagBean) {
        // A header shows only llType and an entry shows only llContent. Both branches set both
        // views because holders are reused.
        if (item.isHead) {
            holder.setGone(R.id.llType, false)
            holder.setGone(R.id.llContent, true)
        } else {
            holder.setGone(R.id.llType, true)
            holder.setGone(R.id.llContent, false)
        }
        val textView = holder.getView<TextView>(R.id.tvName)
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
        holder.setText(R.id.tvCount, "（${item.count}）")
        // The listener is replaced on each bind, so a recycled row opens the item it currently
        // shows.
        holder.getView<View>(R.id.llContent).setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                EditTagActivity.launch(context, item, false)
            }
        }
    }

}
