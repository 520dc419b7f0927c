/*
 * Hosts the current user's service orders as a ViewPager2 of OrderMyListFragment pages with a
 * linked TabLayout, one page per order status. initView sets the title from the launch extra and
 * adds the add button. initData fills the tab titles and then attaches the adapter and the
 * TabLayoutMediator. Fragments call setViewPagerIsScroll to stop paging while their filter drawer
 * is open.
 */
package com.crm.sankegsp.ui.ecrm.order.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.cache.MenuManager;
import com.crm.sankegsp.databinding.ActivityOrderVpListBinding;
import com.crm.sankegsp.ui.ecrm.order.add.AddOrderSelectCusActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：客服工作台-我的工单列表
 */
public class OrderMyListActivity extends BaseBindingActivity<ActivityOrderVpListBinding> {

    /**
     * The menu title travels as the "title" extra and is read back in initView.
     */
    public static void launch(Context context, String menuTitle) {
        Intent intent = new Intent(context, OrderMyListActivity.class);
        intent.putExtra("title", menuTitle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_vp_list;
    }

    /**
     * Tab titles in page order; getItemCount and the tab labels both read this list, so it must be
     * filled before the adapter is set.
     */
    private List<String> mTitleDataList = new ArrayList<>();

    @Override
    public void initView() {
        String menuTitle = getIntent().getStringExtra("title");
        binding.titleBar.setTitle(menuTitle);

        //新增按钮权限控制
        if (MenuManager.getInstance().hasKey("menu_sys_service_order_create_add")) {
            binding.titleBar.setRightImageResource(R.mipmap.ic_add);
        }
        binding.titleBar.getRightImgView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddOrderSelectCusActivity.launch(mContext);
            }
        });

    }

    //设置ViewPager滑动
    public void setViewPagerIsScroll(boolean isViewPagerCanScroll) {
        // Called from OrderMyListFragment's drawer listener, with false when the drawer opens and
        // true when it closes; setUserInputEnabled blocks swipes but not programmatic page changes
        // such as tab taps.
        if (binding.viewPager2 != null) {
            binding.viewPager2.setUserInputEnabled(isViewPagerCanScroll);
        }
    }

    @Override
    public void initData() {
        //tab标题
        mTitleDataList.add("全部");
        mTitleDataList.add("新进订单");
        mTitleDataList.add("已提交");
        mTitleDataList.add("待审核");
        mTitleDataList.add("配货中");
        mTitleDataList.add("已发货");
        mTitleDataList.add("已签收");
        mTitleDataList.add("已完成");
        mTitleDataList.add("已退货");

        // Each page is a new OrderMyListFragment built from the status string for its position.
        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return mTitleDataList.size();
            }

            @Override
            public Fragment createFragment(int position) {
                String status = "";
                //接口状态值,对应加载订单列表的不同类型
                switch (position) {
                    case 0:
                        status = "";
                        break;
                    case 1:
                        status = "0";
                        break;
                    case 2:
                        status = "1";
                        break;
                    case 3:
                        status = "2";
                        break;
                    case 4:
                        status = "4";
                        break;
                    case 5:
                        status = "6";
                        break;
                    case 6:
                        status = "9";
                        break;
                    case 7:
                        status = "11";
                        break;
                    case 8:
                        status = "8";
                        break;
                }
                return OrderMyListFragment.newInstance(status);
            }
        };
        binding.viewPager2.setAdapter(fragmentStateAdapter);
        // attach ties the tab count and selection to the adapter; each tab's text is read from
        // mTitleDataList at the same position.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(mTitleDataList.get(position));
            }
        }

        ).attach();

    }

}
