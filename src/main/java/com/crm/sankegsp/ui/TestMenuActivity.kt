/*
 * A test screen that fills a ListMenuAdapter with fixed lists of strings and attaches it to the
 * layout's listMenuView.
 */
package com.crm.sankegsp.ui

import android.content.Context
import android.content.Intent
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.databinding.ActivityTestMenuBinding
import com.crm.sankegsp.widget.menu.ListMenuAdapter

class TestMenuActivity : BaseBindingActivity<ActivityTestMenuBinding>() {

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, TestMenuActivity::class.java))
        }
    }

    /**
     * Both lateinit fields are assigned only in initData. Reading either one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mData: MutableList<String>
    private lateinit var mAdapter : ListMenuAdapter

    override fun initData() {
        mData = mutableListOf("推荐排序", "排序字段")

        val list2 = mutableListOf("推荐排序", "升序", "降序")

        val list3 = mutableListOf("高品质人文酒店品牌", "精品主题酒店品牌", "高品质非标酒店品牌", "高品质商旅酒店品牌", "豪华生活方式品牌", "专注青年商旅酒店品牌", "Z时代生活方式品牌")

        // The adapter receives three lists in this order. Only mData is kept in a field, while
        // list2 and list3 stay local to this method.
        mAdapter = ListMenuAdapter(this, mData, list2, list3)

        binding.listMenuView.setAdapter(mAdapter)

    }

    override fun getLayoutId(): Int = R.layout.activity_test_menu

}
