/*
 * Shows a three-column grid of journal templates and opens the journal editor for the tapped
 * template. The list has two sections: a recently used section that always holds the type 1 entry
 * plus the last saved template, and an other section that always holds types 2 to 6. Tapping a
 * template type 2 to 6 stores it in AppCache, so the next visit shows it under recent. The screen
 * stays open until a JournalBean event arrives, then closes.
 */
package com.crm.sankegsp.ui.oa.journal

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.cache.AppCache
import com.crm.sankegsp.databinding.ActivityJournalTemplateSelectBinding
import com.crm.sankegsp.ui.oa.journal.bean.JournalBean
import com.crm.sankegsp.ui.oa.journal.bean.JournalTemplateBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class JournalTemplateSelectActivity : BaseBindingActivity<ActivityJournalTemplateSelectBinding>() {
    override fun getLayoutId() = R.layout.activity_journal_template_select
    /**
     * Returning true opts the screen into event delivery, which onUpdateEvent below needs in order
     * to receive anything.
     */
    override fun isUseEvent(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, JournalTemplateSelectActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val mAdapter by lazy { JournalTemplateAdapter() }
    override fun initView() {
        super.initView()
        // Three columns per row.
        binding.rv.layoutManager = GridLayoutManager(mContext, 3)
        binding.rv.adapter = mAdapter

        // Order matters: recent header, type 1, optional last-used template, other header, then
        // types 2 to 6.
        val list = ArrayList<JournalTemplateBean>()
        list.add(JournalTemplateBean("最近使用"))
        // Type 1 is always listed first under recent; its texts are empty.
        list.add(JournalTemplateBean(1, "", "", "", ""))
        // Defaults to 1 when nothing is cached, and 1 has no branch below, so only the type 1
        // entry appears under recent.
        val lastUse = AppCache.getInstance().getInt("LAST_USE_JOURNAL", 1)
        // For example, a cached 4 adds the 月报 template here, so it shows both under recent and
        // again under 其他; values outside 2 to 6 add nothing.
        when (lastUse) {
            2 -> {
                list.add(JournalTemplateBean(
                    2,
                    "日报",
                    "今日已完成的工作",
                    "正在进行的工作",
                    "需要协调的工作"
                ))
            }
            3 -> {
                list.add(JournalTemplateBean(
                    3,
                    "周报",
                    "本周已完成的工作",
                    "正在进行的工作",
                    "需要协调的工作"
                ))
            }

            4 -> {
                list.add(
                    JournalTemplateBean(
                        4,
                        "月报",
                        "本月已完成的工作",
                        "正在进行的工作",
                        "需要协调的工作"
                    )
                )
            }
            5 -> {
                list.add(JournalTemplateBean(
                    5,
                    "业绩目标汇报模板",
                    "业绩已完成的工作",
                    "正在进行的工作",
                    "需要协调的工作"
                ))
            }
            6 -> {
                list.add(
                    JournalTemplateBean(
                        6,
                        "职能目标汇报模板",
                        "职能已完成的工作",
                        "正在进行的工作",
                        "需要协调的工作"
                    )
                )
            }
        }
        // The other section lists types 2 to 6 every time, whatever was last used.
        list.add(JournalTemplateBean("其他"))
        list.add(
            JournalTemplateBean(
                2,
                "日报",
                "今日已完成的工作",
                "正在进行的工作",
                "需要协调的工作"
            )
        )
        list.add(
            JournalTemplateBean(
                3,
                "周报",
                "本周已完成的工作",
                "正在进行的工作",
                "需要协调的工作"
            )
        )
        list.add(
            JournalTemplateBean(
                4,
                "月报",
                "本月已完成的工作",
                "正在进行的工作",
                "需要协调的工作"
            )
        )
        list.add(
            JournalTemplateBean(
                5,
                "业绩目标汇报模板",
                "业绩已完成的工作",
                "正在进行的工作",
                "需要协调的工作"
            )
        )
        list.add(
            JournalTemplateBean(
                6,
                "职能目标汇报模板",
                "职能已完成的工作",
                "正在进行的工作",
                "需要协调的工作"
            )
        )
        mAdapter.setList(list)
    }

    override fun initEvent() {
        super.initEvent()
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // Any item whose type falls outside 1..6 is ignored, so a tap on it does nothing.
            if (item.type !in 1..6) return@setOnItemClickListener
            // Type 1 is never saved, so choosing it keeps whichever template was cached before.
            if (item.type != 1) {
                AppCache.getInstance().putInt("LAST_USE_JOURNAL", item.type)
            }
            // Opens the editor with the fixed title "日志", 0 and an empty string, and the chosen
            // template type as the last argument.
            JournalAddEditActivity.launch(
                mContext,
                "日志",
                0,
                "",
                item.type
            )
        }
    }


    /**
     * Any JournalBean posted on the bus closes this picker on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(bean: JournalBean) {
        finish()
    }
}
