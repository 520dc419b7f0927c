/*
 * Hosts a customer's record tabs in a ViewPager2: delivery addresses, points changes and level
 * changes. The CustomerBean arrives as a Serializable extra set by launch, and each tab's fragment
 * receives only its id. One title list drives both the adapter's page count and the tab labels, so
 * the titles and the positions in createFragment must stay in the same order. The title bar's add
 * button starts order creation for the same customer.
 */
package com.crm.sankegsp.ui.ecrm.customer.record

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.cache.MenuManager
import com.crm.sankegsp.databinding.ActivityCusChangeVpBinding
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean
import com.crm.sankegsp.ui.ecrm.order.utils.OrderUtils
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.utils.UiUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.jvm.JvmStatic

class CusChangeVpActivity : BaseBindingActivity<ActivityCusChangeVpBinding>() {
    private var mAdapter: FragmentStateAdapter? = null

    /**
     * Read from the "cusBean" extra; every tab and the add button dereference it with !!, so
     * starting this activity without that extra throws.
     */
    var cusBean: CustomerBean? = null

    override fun initView() {
        // 获取序列化数据（客户信息）
        cusBean = intent.getSerializableExtra("cusBean") as CustomerBean?
        binding.titleBar.setRightImageResource(R.mipmap.ic_add)
        binding.titleBar.rightImgView.setOnClickListener {
            if (ClickHelper.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Order creation goes ahead only when this menu key check returns true.
            if (MenuManager.getInstance().hasKeyAndTip("menu_sys_service_order_create_add")) {
                OrderUtils.addOrderByCusId(mContext, cusBean!!.id)
            }
        }
        tabTitles.add("配送地址")
        tabTitles.add("积分变更")
        tabTitles.add("级别变更")
        mAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabTitles.size
            }

            // Positions follow tabTitles: 0 is addresses, 1 is points and 2 is level; with exactly
            // three titles, the else branch is never reached.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> CusAddressFragment.newInstance(cusBean!!.id)
                2 -> CusLevelChangeFragment.newInstance(cusBean!!.id)
                1 -> CusIntegralChangeFragment.newInstance(cusBean!!.id)
                else -> CusAddressFragment.newInstance(cusBean!!.id)
            }
        }
        binding.viewPager2.adapter = mAdapter
        // attach has to come after the adapter is set, because TabLayoutMediator needs an adapter
        // on the ViewPager2; each tab is labelled with tabTitles at its position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab: TabLayout.Tab, i: Int -> tab.text = tabTitles[i] }.attach()
        UiUtils.setTabLayoutDivider(
            binding.tabLayout,
            R.drawable.shape_tab_divider,
            ResUtils.getDimen(R.dimen.app_dp_10)
        )
        binding.titleBar.setRightImageResource(R.mipmap.ic_add)
    }

    override fun getLayoutId(): Int = R.layout.activity_cus_change_vp

    /**
     * Filled in initView, and its size is the number of pages the pager shows.
     */
    val tabTitles = mutableListOf<String>()

    companion object{
        // companion object 方法（Java 中可通过 CusChangeVpActivity.launch(context, data) 直接调用）
        @JvmStatic
        fun launch(context: Context, cusBean: CustomerBean) {
            val intent = Intent(context, CusChangeVpActivity::class.java)
            // The bean goes into the Intent as a Serializable, matching the getSerializableExtra
            // call in initView.
            intent.putExtra("cusBean",cusBean)
            context.startActivity(intent)
        }
    }
}
