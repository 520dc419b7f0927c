/*
 * Binds one system message per row: title, time, an unread marker shown unless isRead is 1, and
 * HTML content. Tapping a row reports it as read to the server, marks it read locally, redraws
 * that row and opens the unmodified content in a web page screen.
 */
package com.crm.sankegsp.ui.mine.msg

import android.text.Html
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.api.common.UserHttpService
import com.crm.sankegsp.bean.comm.SysMsgBean
import com.crm.sankegsp.ui.web.WebLoadDataActivity
import java.util.regex.Pattern

@Deprecated("没用了")
class SysMsgAdapter :
    BaseQuickAdapter<SysMsgBean, BaseViewHolder>(R.layout.sys_msg_rv_item) {
    override fun convert(holder: BaseViewHolder, item: SysMsgBean) {
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvTime, item.createDate)
        holder.getView<View>(R.id.stvRead).visibility =
            if (item.isRead == 1) View.GONE else View.VISIBLE
        // Replace inline images with a text placeholder before rendering the HTML
        val p = Pattern.compile("<img[^>]*/>")
        // The pattern matches only self-closing img tags ending in "/>". An img tag without the
        // slash is left for Html.fromHtml to handle.
        val value = p.matcher(item.content).replaceAll("[图片]")
        holder.setText(R.id.tvContent, Html.fromHtml(value))
        holder.itemView.setOnClickListener {
            UserHttpService.readUserMsg(item.id)
            item.isRead = 1
            notifyItemChanged(holder.bindingAdapterPosition)
            WebLoadDataActivity.launch(context, item.title, item.content)
        }
    }
}
