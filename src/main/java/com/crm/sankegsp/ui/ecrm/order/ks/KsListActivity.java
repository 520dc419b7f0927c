/*
 * Shows a titled screen with three tabs over a ViewPager2, where each page is a KsListFragment
 * filtered by a status string, plus a title-bar button that opens KsAddActivity. initView reads
 * the title passed by launch and wires the add button. initData fills the tab titles, builds the
 * adapter from them and attaches the TabLayoutMediator, in that order.
 */
package com.crm.sankegsp.ui.ecrm.order.ks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.databinding.ActivityKsListBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

//客诉页面
public class KsListActivity extends BaseBindingActivity<ActivityKsListBinding> {
    private List<String> mTitleDataList = new ArrayList<>();

    /**
     * Callers start the screen here; the title extra is read back in initView and shown in the
     * title bar.
     */
    public static void launch(Context context, String title){
        Intent intent = new Intent(context, KsListActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        binding.titleBar.setTitle(title);

        //右侧添加按钮
        binding.titleBar.setRightImageResource(R.mipmap.ic_add);
        binding.titleBar.getRightImgView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KsAddActivity.launch(mContext,"客诉");
            }
        });
    }

    //禁用viewpager
    public void setViewPagerIsScroll(boolean isEnble) {
        // Passing false stops swipe paging only; tab taps still switch pages because the mediator
        // sets the pager's current item.
        if (binding.viewPager2 != null) {
            binding.viewPager2.setUserInputEnabled(isEnble);
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        mTitleDataList.add("全部");
        mTitleDataList.add("待处理");
        mTitleDataList.add("已处理");
        // The page count follows mTitleDataList, so the titles have to be added before this
        // adapter is set.
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return mTitleDataList.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                String orderStatus = "";
                // Position maps to a status filter: 0 gives an empty string (全部), 1 gives "0"
                // (待处理), 2 gives "1" (已处理). Any other position would also get the empty string.
                switch (position) {
                    case 0:
                        orderStatus = "";
                        break;
                    case 1:
                        orderStatus = "0";
                        break;
                    case 2:
                        orderStatus = "1";
                        break;
                }
                return KsListFragment.newInstance(orderStatus);
            }
        };
        binding.viewPager2.setAdapter(adapter);
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(mTitleDataList.get(position));
            }
        });
        // attach must come after setAdapter, because the mediator reads the pager's adapter to
        // create one tab per page and labels each tab from mTitleDataList.
        mediator.attach();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ks_list;
    }
}
