/*
 * Shows one journal entry, fetched by the id in the launching intent: a header with the author,
 * time, read status of receivers, attachments and body, followed by its comments. initData sets up
 * the adapters and puts the header layout inside the comment list, then calls queryDetail.
 * queryDetail stores the result in bean and refreshUi draws it. The tab listener, the comment
 * button and the more-action menu all read bean, so they need a finished load. Any JournalBean
 * event posted on the bus triggers a fresh query.
 */
package com.crm.sankegsp.ui.oa.journal

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.sankegsp.R
import com.crm.sankegsp.api.common.CommHttpService
import com.crm.sankegsp.api.oa.OaHttpService
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.bean.user.UserInfo
import com.crm.sankegsp.cache.UserCache
import com.crm.sankegsp.databinding.ActivityJournalDetailBinding
import com.crm.sankegsp.databinding.ActivityJournalDetailHeadBinding
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.oa.common.FileListAdapter
import com.crm.sankegsp.ui.oa.common.dialog.CommentStartDialog
import com.crm.sankegsp.ui.oa.journal.bean.JournalBean
import com.crm.sankegsp.ui.oa.journal.bean.JournalCommentBean
import com.crm.sankegsp.ui.oa.journal.bean.ReceiverBean
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.EventManager
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.TimeUtils
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.utils.UiUtils
import com.crm.sankegsp.widget.dialog2.MenuDialog
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class JournalDetailActivity  : BaseBindingActivity<ActivityJournalDetailBinding>() {
    private var id = ""

    /**
     * Latest loaded journal. It is null until queryDetail returns data, and the handlers that use
     * bean!! throw if triggered before that.
     */
    private var bean: JournalBean? = null

    private val commentAdapter by lazy {
        JournalCommentAdapter()
    }

    private val receiveUserAdapter by lazy {
        ReceiveUserAdapter(false)
    }

    private val fileAdapter by lazy {
        FileListAdapter(false, true)
    }

    /**
     * Inflated once from mContext and added as the comment adapter's header, so the journal fields
     * and its comments scroll together in one RecyclerView.
     */
    private val headBinding by lazy {
        ActivityJournalDetailHeadBinding.inflate(LayoutInflater.from(mContext))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(bean: JournalBean) {
        queryDetail()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_journal_detail
    }

    override fun isUseEvent(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        // queryDetail later switches this container between content, empty and error states.
        setLoadSir(binding.llContent)
    }

    override fun initData() {
        super.initData()

        // A missing extra becomes the text "null" through toString, and that text is then used as
        // the id.
        id = intent.getStringExtra("id").toString()

        binding.rv.layoutManager = LinearLayoutManager(mContext)
        binding.rv.adapter = commentAdapter


        headBinding.rvReadUser.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        headBinding.rvReadUser.adapter = receiveUserAdapter
        // Shown whenever the filtered receiver list for the selected tab is empty.
        receiveUserAdapter.setEmptyView(R.layout.journal_empty_user)

        headBinding.rvFile.layoutManager = LinearLayoutManager(mContext)
        headBinding.rvFile.adapter = fileAdapter

        commentAdapter.addHeaderView(headBinding.root)

        queryDetail()
    }

    override fun initEvent() {
        super.initEvent()

        // Tab 0 lists receivers with status 1 and tab 1 those with status 0. For example, statuses
        // [1, 0, 1] give two entries on tab 0 and one on tab 1. Receivers with any other status
        // appear on neither tab. refreshUi adds tab 0 as selected, and that selection is what
        // first fills the list.
        headBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val list = ArrayList<ReceiverBean>()

                bean?.recList?.forEach {
                    if (tab?.position == 0 && it.status == 1) {
                        list.add(it)
                    } else if (tab?.position == 1 && it.status == 0) {
                        list.add(it)
                    }
                }

                receiveUserAdapter.setList(list)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        binding.tvComment.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                // The hint reads bean!!.createName, so a tap before the first successful load
                // throws.
                val commentStartDialog = CommentStartDialog(context)
                commentStartDialog.setHint("评论${bean!!.createName}的日志")
                commentStartDialog.setOnCommentClickListener(object :CommentStartDialog.OnCommentClickListener{
                    override fun onSendClick(dialog: Dialog?, content: String?, imgFile: String?, mobileList: List<UserInfo>?) {
                        // Only the journal id and the text are sent. The image path and the
                        // mentioned users passed by the dialog are not used.
                        val bean = JournalCommentBean()
                        bean.parentId = this@JournalDetailActivity.bean!!.id
                        bean.content = content

                        OaHttpService.commentJournal(this@JournalDetailActivity, bean, object : DialogCallback<JournalCommentBean> (this@JournalDetailActivity) {
                            override fun onSuccess(data: JournalCommentBean?) {
                                commentStartDialog.dismiss()
                                ToastUtils.show("评论成功")
                                // The returned comment is appended to the list, so no reload is
                                // needed after a new comment.
                                commentAdapter.addData(data)
                            }
                        })
                    }
                })

                commentStartDialog.showDialog()
            }
        }
    }

    fun queryDetail() {
        // A null result is treated as a missing journal and shows the empty state. A request error
        // shows the error state. bean is assigned even when null, so later handlers then see null.
        CommHttpService.queryDetail(this, "hrs/emp/journal/get?id=", id, null, object : HttpCallback<JournalBean> (){
            override fun onSuccess(data: JournalBean?) {
                bean = data
                if (data != null) {
                    refreshUi()
                    showContent()
                } else {
                    ToastUtils.show("数据不存在")
                    showEmpty()
                }
            }

            override fun onError(e: Throwable?) {
                showError()
            }

        })
    }

    private fun refreshUi() {
        // Nothing is redrawn when bean is null. Every block below relies on bean having been
        // non-null here.
        bean?.let {

            // Re-registered on each refresh, so the menu reads the current bean.
            headBinding.ivMoreAction.setOnClickListener {
                if (!ClickHelper.isFastDoubleClick()) {
                    val builder = MenuDialog.Builder(mContext)
                    // Only the creator gets items 1 (edit) and 2 (delete). Everyone else sees item
                    // 0 alone, so those positions can never be reached by other users.
                    if (bean!!.createId == UserCache.getInstance().userId) {
                        builder.setList("查看${bean!!.createName}的所有日志", "修改","删除")
                    } else {
                        builder.setList("查看${bean!!.createName}的所有日志")
                    }

                    builder.setListener { _, position, _ ->
                        // editing and deleting are only allowed within 24 hours of creation
                        if (position == 1 || position == 2) {
                            val time = TimeUtils.getToday("yyyy-MM-dd HH:mm:ss")
                            // The span is counted in hours (3600000 ms each). For example, a
                            // journal created 25 hours ago gives 25, which is at least 24, so the
                            // toast shows and the menu action is dropped.
                            if (TimeUtils.getTimeSpan(time, bean!!.createDate, 3600000) >= 24) {
                                ToastUtils.show("日志24小时后不能删除和修改")
                                return@setListener
                            }
                        }

                        when (position) {
                            0 -> {
                                JournalSendListByUserActivity.launch(mContext, "${bean!!.createName}的日志", bean!!.createId)
                            }
                            1 -> {
                                // Opens the editor in mode 1 for this id. journalType!! throws if
                                // the type is absent.
                                JournalAddEditActivity.launch(mContext, "日志", 1, bean!!.id, bean!!.journalType!!)
                            }
                            2 -> {
                                UiUtils.delConfirmDialog(mContext, "hrs/emp/journal/batch/del", bean!!.id, object : DialogCallback<String> (mContext) {
                                    override fun onSuccess(data: String?) {
                                        ToastUtils.show("删除成功")
                                        // Posting the journal lets subscribed screens reload
                                        // before this screen closes.
                                        EventManager.post(bean)
                                        finish()
                                    }

                                })
                            }
                        }
                    } .show()
                }
            }
            // Replaces the comments below the header with those from the loaded journal.
            commentAdapter.setList(bean!!.commentList)

            headBinding.stvName.text = StringUtils.getStrLast2(bean!!.createName)
            headBinding.tvTitle.text = bean!!.title

            // A span of 0 days shows the today label with HH:mm and a span of 1 shows the
            // yesterday label. Any other span shows MM.dd HH:mm.
            val daySpanByNow = TimeUtils.getDaySpanByNow(bean!!.createDate)
            when (daySpanByNow) {
                0 -> headBinding.tvTime.text = "今天 ${TimeUtils.date2String(TimeUtils.string2Date(bean!!.createDate), "HH:mm")}"
                1 -> headBinding.tvTime.text = "昨天 ${TimeUtils.date2String(TimeUtils.string2Date(bean!!.createDate), "HH:mm")}"
                else -> headBinding.tvTime.text = TimeUtils.date2String(TimeUtils.string2Date(bean!!.createDate), "MM.dd HH:mm")
            }

            // Counts receivers with status 1, the same rule tab 0 uses.
            val readCount = bean!!.recList.filter { it.status == 1 }.size

            // With 5 receivers, 5 read gives the all-read text and checked icon, and 3 read gives
            // the partly-read text. An empty receiver list also counts as all read, because 0
            // equals 0.
            if (readCount == bean!!.recList.size) {
                headBinding.tvRead.text = "全部已读"
                headBinding.ivRead.setImageResource(R.drawable.checkbox_checked_ic)
            } else if (readCount > 0){
                headBinding.tvRead.text = "部分已读"
                headBinding.ivRead.setImageResource(R.drawable.checkbox_normal_ic)
            } else {
                headBinding.tvRead.text = "未读"
                headBinding.ivRead.setImageResource(R.drawable.checkbox_normal_ic)

            }

            // Tabs are rebuilt on every refresh, with counts in their labels. For example, 3 of 5
            // read gives read-3 and unread-2. Adding the first tab as selected re-runs the
            // receiver filter.
            headBinding.tabLayout.removeAllTabs()
            headBinding.tabLayout.addTab(headBinding.tabLayout.newTab().setText("已读$readCount")!!, true)
            headBinding.tabLayout.addTab(headBinding.tabLayout.newTab().setText("未读${bean!!.recList.size - readCount}"))

            UiUtils.hideToolTipText(headBinding.tabLayout)

            //附件
            if (StringUtils.isNotBlank(bean!!.attach)) {
                headBinding.tvFileTitle.visibility = View.VISIBLE
                headBinding.rvFile.visibility = View.VISIBLE
                fileAdapter.setDataByAllUrl(bean!!.attach)
            } else {
                headBinding.tvFileTitle.visibility = View.GONE
                headBinding.rvFile.visibility = View.GONE
            }

            //日志内容
            if (bean!!.journalType != 1) {
                headBinding.tvContent.visibility = View.GONE
                headBinding.llOtherJournalInfo.visibility = View.VISIBLE

                // Types 2 to 6 pick a day, week, month, performance or function heading. Any other
                // type gets the generic heading.
                when (bean!!.journalType) {
                    2 -> headBinding.tvCompleteTitle.text = "一、今日已完成的工作如下："
                    3 -> headBinding.tvCompleteTitle.text = "一、本周已完成的工作如下："
                    4 -> headBinding.tvCompleteTitle.text = "一、本月已完成的工作如下："
                    5 -> headBinding.tvCompleteTitle.text = "一、业绩已完成的工作如下："
                    6 -> headBinding.tvCompleteTitle.text = "一、职能已完成的工作如下："
                    else -> {
                        headBinding.tvCompleteTitle.text = "一、已完成的工作如下："
                    }
                }
                headBinding.tvCompleteContent.text = bean!!.completeContent

                // Blank incomplete or coordination sections show "-" rather than an empty line.
                if (StringUtils.isNotBlank(bean!!.incompleteContent)) {
                    headBinding.tvIncompleteContent.text = bean!!.incompleteContent
                } else {
                    headBinding.tvIncompleteContent.text = "-"
                }

                if (StringUtils.isNotBlank(bean!!.coordinateContent)) {
                    headBinding.tvCoordinateContent.text = bean!!.coordinateContent
                } else {
                    headBinding.tvCoordinateContent.text = "-"

                }
            } else {
                headBinding.tvContent.visibility = View.VISIBLE
                headBinding.llOtherJournalInfo.visibility = View.GONE
                headBinding.tvContent.text = bean!!.defaultContent
            }
        }
    }
    companion object {
        /**
         * 启动
         */
        @JvmStatic fun launch(context: Context, id : String) {
            // The id goes under the key "id", which initData reads back.
            val intent = Intent(context, JournalDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
