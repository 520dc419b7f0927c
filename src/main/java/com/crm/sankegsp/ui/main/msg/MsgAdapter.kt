/*
 * Binds each MsgBean to a message list row and handles taps on it. convert fills in the time and
 * the title, and highlights the title when a search keyword is set. The value of imgType then
 * picks the icon, decides whether the tag box or the content text shows, and decides whether the
 * unread dot can appear. The comma-separated label fills up to three colored tags. A tap marks the
 * message read and opens a screen chosen by the same imgType grouping.
 */
package com.crm.sankegsp.ui.main.msg

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.crm.sankegsp.R
import com.crm.sankegsp.api.common.UserHttpService
import com.crm.sankegsp.bean.comm.MsgBean
import com.crm.sankegsp.ui.ecrm.customer.CusDetailActivity
import com.crm.sankegsp.ui.ecrm.order.detail.OrderDetailActivity
import com.crm.sankegsp.ui.web.WebLoadDataActivity
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.GlideManage
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.utils.TimeUtils
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.utils.UiUtils

class MsgAdapter : BaseQuickAdapter<MsgBean, BaseViewHolder>(R.layout.msg_rv_item) {
    /**
     * Empty means no highlighting. Changing it does not rebind rows already on screen; only rows
     * bound later use it.
     */
    private var searchKeyWord = ""

    fun setSearchKeyWord(w: String) {
        searchKeyWord = w
    }

    override fun convert(holder: BaseViewHolder, bean: MsgBean) {
        holder.setText(R.id.tvTime, TimeUtils.getFriendlyTimeSpanByNow(bean.createDate))
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        if (!TextUtils.isEmpty(searchKeyWord)) {
            val txt = UiUtils.highlight(
                bean.title,
                searchKeyWord, ResUtils.getColor(R.color.colorPrimary), 0, 0
            )
            tvTitle.text = txt
        } else {
            tvTitle.text = bean.title
        }

        val llTagBox = holder.getView<LinearLayout>(R.id.llTagBox)
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val ivType = holder.getView<ImageView>(R.id.ivType)
        tvContent.text = bean.content
        // Every branch sets each visibility again, because recycled holders keep whatever the
        // previous row left. The read count and session icon end up hidden in all four cases.
        when (bean.imgType) {
            "2" -> { //订单消息
                holder.setImageResource(R.id.ivType, R.mipmap.msg_order)
                llTagBox.visibility = View.GONE
                tvContent.visibility = View.VISIBLE
                // setGone(true) hides the view, so the red dot shows only while isRead is not 1.
                holder.setGone(R.id.stvRedDot, bean.isRead == 1)
                holder.setGone(R.id.stvReadCount, true)
                holder.setGone(R.id.ivSessionType, true)
            }

            "3" -> { //公告消息
                holder.setImageResource(R.id.ivType, R.mipmap.msg_notice)
                llTagBox.visibility = View.GONE
                tvContent.visibility = View.VISIBLE
                holder.setGone(R.id.stvRedDot, bean.isRead == 1)
                holder.setGone(R.id.stvReadCount, true)
                holder.setGone(R.id.ivSessionType, true)
            }

            // Member-style messages show an avatar built from imgType with an empty image address,
            // and show tags in place of the content text.
            null, "", "0", "1", "男", "女" -> { //男 或者 女 图片为 ""或者未知
                GlideManage.loadMemberImg(ivType, "", bean.imgType)
                llTagBox.visibility = View.VISIBLE
                tvContent.visibility = View.GONE
                holder.setGone(R.id.stvRedDot, bean.isRead == 1)
                holder.setGone(R.id.stvReadCount, true)
                holder.setGone(R.id.ivSessionType, true)
            }

            else -> {
                holder.setImageResource(R.id.ivType, R.color.colorF9)
                llTagBox.visibility = View.GONE
                tvContent.visibility = View.VISIBLE
                // Unrecognized types never show the unread dot.
                holder.setGone(R.id.stvRedDot, true)
                holder.setGone(R.id.stvReadCount, true)
                holder.setGone(R.id.ivSessionType, true)
            }
        }

        val stvTag1 = holder.getView<SuperTextView>(R.id.stvTag1)
        val stvTag2 = holder.getView<SuperTextView>(R.id.stvTag2)
        val stvTag3 = holder.getView<SuperTextView>(R.id.stvTag3)
        // Only the first three labels are shown, and an empty segment hides its slot. For "A,,B",
        // tag1 shows A, tag2 is hidden and tag3 shows B. A null label hides all three.
        val split = bean.label?.split(",")
        if (split != null && split.size >= 1 && split[0].isNotEmpty()) {
            setTagColor(stvTag1, split[0])
            stvTag1.visibility = View.VISIBLE
        } else {
            stvTag1.visibility = View.GONE
        }
        if (split != null && split.size >= 2 && split[1].isNotEmpty()) {
            setTagColor(stvTag2, split[1])
            stvTag2.visibility = View.VISIBLE
        } else {
            stvTag2.visibility = View.GONE
        }
        if (split != null && split.size >= 3 && split[2].isNotEmpty()) {
            setTagColor(stvTag3, split[2])
            stvTag3.visibility = View.VISIBLE
        } else {
            stvTag3.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            // The double-click check keeps one tap from sending the read request and opening the
            // target screen twice.
            if (!ClickHelper.isFastDoubleClick()) {
                UserHttpService.readUserMsg(bean.id)
                // Marking the bean locally and rebinding its position hides the red dot at once,
                // with no list reload.
                bean.isRead = 1
                notifyItemChanged(holder.bindingAdapterPosition)
                // Routing uses the same imgType groups as convert, so a row's icon matches where
                // it leads. Notices pass content to the web page; the other known types pass
                // sourceBillId.
                when (bean.imgType) {
                    //2：订单消息（跳转到订单详情）、3：公告消息（跳转公告内容页面）
                    "2" -> {
                        OrderDetailActivity.launch(context, bean.sourceBillId)
                    }

                    "3" -> {
                        WebLoadDataActivity.launch(context, "公告", bean.content)
                    }

                    null, "", "0", "1", "男", "女" -> {
                        CusDetailActivity.launch(context, bean.sourceBillId)
                    }

                    else -> {
                        ToastUtils.show("不支持的消息类型")
                    }
                }
            }
        }
    }

    /**
     * Sets the tag text and picks its background from four known labels; any other label gets the
     * deep blue color.
     */
    private fun setTagColor(stvTag: SuperTextView, text: String) {
        stvTag.text = text
        when (text) {
            "新" -> {
                stvTag.solid = ResUtils.getColor(R.color.colorRed)
            }

            "售后" -> {
                stvTag.solid = ResUtils.getColor(R.color.colorGreen)
            }

            "转交" -> {
                stvTag.solid = ResUtils.getColor(R.color.colorBrown)
            }

            "待跟进" -> {
                stvTag.solid = ResUtils.getColor(R.color.colorBlue)
            }

            else -> {
                stvTag.solid = ResUtils.getColor(R.color.colorBlueDeep)
            }
        }
    }
}
