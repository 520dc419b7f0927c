/*
 * Shows one business system's apps as a vertical list of groups, each a titled four-column grid,
 * with a recently used group on top. launch passes the system as a serialized SystemBean extra;
 * initView reads it, sets the title and builds the outer list, and refreshMenu refills that list
 * from MenuManager on every onResume. WorkMenuAdapter binds each group and keeps one
 * WorkChildMenuAdapter per row view; that child adapter draws each app and hands taps to
 * WorkAppRouteManager. The OA to-do count lives in a static field that is read only when a cell
 * binds, so a new value shows only after the grid is rebound.
 */
package com.crm.sankegsp.ui.main.discover

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.bean.comm.SystemBean
import com.crm.sankegsp.bean.comm.WorkAppItem
import com.crm.sankegsp.cache.MenuManager
import com.crm.sankegsp.cache.WorkAppRouteManager
import com.crm.sankegsp.databinding.ActivityWorkBinding
import com.crm.sankegsp.ui.oa.common.bean.OaHandleCountBean
import com.crm.sankegsp.utils.ClickHelper

/**
 * 工作台：一个业务系统的应用，按一级菜单分组，最前面是最近使用。
 */
open class WorkActivity : BaseBindingActivity<ActivityWorkBinding>() {

    /**
     * Null when the extra is missing; then the title is null, refreshMenu leaves the list empty
     * and search gets an empty key.
     */
    protected var sysBean: SystemBean? = null
    protected var adapter: WorkMenuAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_work
    }

    override fun initView() {
        sysBean = intent.getSerializableExtra("sysBean") as SystemBean?
        binding.titleBar.setTitle(sysBean?.name)
        adapter = WorkMenuAdapter()
        // The list is built in code and added to listContainer, filling it in both directions.
        val rv = RecyclerView(this)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
        binding.listContainer.addView(rv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun initEvent() {
        binding.llSearch.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                val p1 = Pair<View, String>(binding.llSearch, "llSearch")
                val bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(mContext, p1).toBundle()
                // Search is scoped by sysKey, or an empty string when no system was passed; the
                // bundle carries a shared-element transition for llSearch under the name
                // "llSearch".
                WorkSearchActivity.launch(mContext, sysBean?.sysKey ?: "", bundle)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilt on every resume so the recently used group follows the last tap.
        refreshMenu()
    }

    private fun refreshMenu() {
        // Without a sysKey the list keeps what it last showed, which is nothing on the first
        // resume.
        val sysKey = sysBean?.sysKey ?: return
        val sections = ArrayList<WorkAppItem>()
        val allApps = ArrayList<WorkAppItem>()
        // Each first-level menu becomes one section, and menus with no displayable app are
        // dropped; e.g. tabs A with 3 apps, B with 0 and C with 2 give sections A and C, and
        // allApps holds 5 apps.
        for (tab in MenuManager.getInstance().getSystemOneMenu(sysKey)) {
            val apps = MenuManager.getInstance().getCanDisplayAppListByTabMenu(tab)
            if (apps.isEmpty()) continue
            sections.add(WorkAppItem(tab.name, tab.menuKey).apply { subAppList = apps })
            allApps.addAll(apps)
        }
        // Recent apps are chosen only from allApps, that is, among apps shown in this system; when
        // there are any they become section 0, which has an empty menuKey.
        val lately = MenuManager.getInstance().getLatelyUseAppItemByList(sysKey, allApps)
        if (lately.isNotEmpty()) {
            sections.add(0, WorkAppItem("最近使用", "").apply { subAppList = lately })
        }
        // setList replaces the whole list, so the groups and the recent section are rebuilt from
        // scratch on each resume.
        adapter?.setList(sections)
    }

    /**
     * One row per group: its title and a four-column grid of its apps.
     */
    class WorkMenuAdapter : BaseQuickAdapter<WorkAppItem, BaseViewHolder>(R.layout.work_menu_rv_item) {
        override fun convert(holder: BaseViewHolder, item: WorkAppItem) {
            holder.setText(R.id.tvName, item.name)
            val rv = holder.getView<RecyclerView>(R.id.rv)
            // Row views are recycled, so the grid manager and child adapter are created once per
            // row view and later binds only swap in the new list.
            val childAdapter = rv.adapter as? WorkChildMenuAdapter ?: WorkChildMenuAdapter().also {
                rv.layoutManager = GridLayoutManager(holder.itemView.context, 4)
                rv.adapter = it
            }
            childAdapter.setList(item.subAppList)
        }
    }

    /**
     * One app: icon and name; a tap routes to its screen. The OA approval app shows the to-do count.
     */
    class WorkChildMenuAdapter : BaseQuickAdapter<WorkAppItem, BaseViewHolder>(R.layout.work_child_menu_rv_item) {

        companion object {
            /**
             * Shared by every child adapter; when it is null the count is 0 and no badge shows.
             */
            private var countBean: OaHandleCountBean? = null

            @JvmStatic
            fun setOaHandleCountBean(bean: OaHandleCountBean?) {
                countBean = bean
            }
        }

        override fun convert(holder: BaseViewHolder, item: WorkAppItem) {
            holder.setText(R.id.tvName, item.name)
                .setImageResource(R.id.iv, item.drawableResId)
            // Only the app with menuKey menu_oa_hr_workflow_myflow can show a badge: oaCount 150
            // shows "99+", 5 shows "5", and 0 or less hides it.
            val count = if ("menu_oa_hr_workflow_myflow" == item.menuKey) countBean?.oaCount ?: 0 else 0
            holder.setText(R.id.tvCount, if (count > 99) "99+" else count.toString())
                .setGone(R.id.tvCount, count <= 0)
            holder.itemView.setOnClickListener {
                if (!ClickHelper.isFastDoubleClick()) {
                    WorkAppRouteManager.route(holder.itemView.context, item)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, sysItem: SystemBean) {
            val intent = Intent(context, WorkActivity::class.java)
            // Stored under "sysBean", the key initView reads back.
            intent.putExtra("sysBean", sysItem)
            context.startActivity(intent)
        }
    }
}
