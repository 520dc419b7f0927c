/*
 * Shows approval tasks in three tabs of a ViewPager2, one ApprovalManagerFragment per tab. Each
 * tab's position is passed to its fragment as the type that picks which list the fragment loads,
 * so the order of tabTitles fixes which tab shows which list. The title bar shows the name of the
 * WorkAppItem that launch() puts in the intent. TabLayoutMediator links the tabs to the pager and
 * gives each tab a custom view, and a listener restyles that view when the selection changes.
 */
package com.crm.sankegsp.ui.oa.approvalManager

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.bean.comm.WorkAppItem
import com.crm.sankegsp.databinding.ActivityApprovalManagerBinding
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.utils.UiUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ApprovalManagerActivity : BaseBindingActivity<ActivityApprovalManagerBinding>() {

    private lateinit var mAdapter: FragmentStateAdapter
    /**
     * Gives both the page count and each tab's label, so it must be filled before the adapter is
     * set and the mediator is attached.
     */
    val tabTitles = mutableListOf<String>()

    companion object {
        @JvmStatic
        fun launch(context: Context, appItem: WorkAppItem) {
            // The item travels as a Serializable extra under "appItem", and initView reads it back
            // with that same key.
            context.startActivity(Intent(context, ApprovalManagerActivity::class.java).putExtra("appItem", appItem))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_approval_manager

    override fun initView() {
        val obj = intent.getSerializableExtra("appItem")
        // If the extra is missing or of another type, the title set by the layout stays as it is.
        if (obj is WorkAppItem) {
            binding.titleBar.setTitle(obj.name)
        }

        tabTitles.add("待处理")
        tabTitles.add("已处理")
        tabTitles.add("已发起")

        // Only select and unselect change the custom tab view; reselecting the current tab does
        // nothing.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                UiUtils.updateTabCusTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                UiUtils.updateTabCusTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        mAdapter = object : FragmentStateAdapter(this@ApprovalManagerActivity) {
            override fun getItemCount(): Int = tabTitles.size

            // The position becomes the fragment's type: position 1 loads the processed list and
            // position 2 the initiated list, following getQueryUrl.
            override fun createFragment(position: Int): Fragment {
                return ApprovalManagerFragment.newInstance(position)
            }
        }
        binding.viewPager2.adapter = mAdapter

        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = tabTitles[position]
            // Every custom view is created with the same unselected flags; the selection listener
            // above restyles it when a tab is selected or unselected.
            tab.customView = UiUtils.getCommCustomerTabView(
                mContext,
                tabTitles[position],
                ResUtils.getDimen(R.dimen.app_dp_15),
                ResUtils.getDimen(R.dimen.app_dp_16),
                ResUtils.getColor(R.color.color666),
                ResUtils.getColor(R.color.colorPrimary),
                false,
                false
            )
        }.attach()
    }
}
