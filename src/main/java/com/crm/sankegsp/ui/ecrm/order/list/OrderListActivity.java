/*
 * Shows orders in tabs, one OrderListFragment per order status, hosted in a ViewPager2. The title
 * list sets both the tab count and the tab texts. createFragment maps each tab position to a
 * status string for the fragment, and the first tab passes an empty status. The screen title comes
 * from the extra that launch puts in the intent.
 */
package com.crm.sankegsp.ui.ecrm.order.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.databinding.ActivityOrderVpListBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseBindingActivity<ActivityOrderVpListBinding> {

    /**
     * Its order must match the positions in createFragment's switch, since tab text and fragment
     * status are both looked up by position.
     */
    private List<String> mTitleDataList = new ArrayList<>();


    public static void launch(Context context, String title) {
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        binding.titleBar.setTitle(title);

    }

    @Override
    public void initEvent() {
        binding.titleBar.getRightImgView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Turns swiping between tabs on or off; tapping a tab still switches pages. The null check
     * guards calls made before the binding holds a pager.
     */
    public void setViewPagerIsScroll(boolean isScroll) {
        if (binding.viewPager2 != null) {
            binding.viewPager2.setUserInputEnabled(isScroll);
        }
    }

    @Override
    public void initData() {

        // The list is filled before the adapter is set, because getItemCount reads its size
        // directly.
        mTitleDataList.add("全部");
        mTitleDataList.add("新进订单");
        mTitleDataList.add("已提交");
        mTitleDataList.add("待审核");
        mTitleDataList.add("配货中");
        mTitleDataList.add("已发货");
        mTitleDataList.add("已签收");
        mTitleDataList.add("已完成");
        mTitleDataList.add("已退货");

        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return mTitleDataList.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Stays empty for position 0 and for any position outside the cases below. The
                // status codes are not consecutive with positions: position 4 gives "4", but
                // position 5 gives "6".
                String status = "";
                switch (position) {
                    case 0:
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

                return OrderListFragment.newInstance(status);
            }

        };

        binding.viewPager2.setAdapter(adapter);
        // Attached after setAdapter so the mediator can build one tab per page, labelled from
        // mTitleDataList by the same position.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(mTitleDataList.get(position));
            }
        }).attach();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_vp_list;
    }

}
