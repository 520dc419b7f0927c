/*
 * Shows a workbench whose tabs come from the menu cached in KfMenuManager, with one MenuFragment
 * page per menu item. initData draws the cached tabs at once and then starts a pull-to-refresh,
 * whose listener calls queryMenu. That request rewrites the cache and calls refreshUi again. A
 * TenantBean event clears the cache, redraws and requeries in the same way.
 */
package com.crm.sankegsp.ui.main;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.fastjson.JSONArray;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.ecrm.BaiseHttpService;
import com.crm.sankegsp.base.BaseBindingFragment;
import com.crm.sankegsp.bean.comm.MenuItem;
import com.crm.sankegsp.bean.comm.MenuRsp;
import com.crm.sankegsp.bean.user.TenantBean;
import com.crm.sankegsp.cache.KfMenuManager;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.databinding.FragmentWorkbeach2Binding;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.utils.GlideManage;
import com.crm.sankegsp.utils.MetricsUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class WorkbeachFragment2 extends BaseBindingFragment<FragmentWorkbeach2Binding> implements View.OnClickListener {
    public static final String TAG = WorkbeachFragment2.class.getSimpleName();

    /**
     * Reuses the fragment already registered under TAG when there is one; if it is absent, or the
     * lookup or cast throws, a new instance is returned.
     */
    public static Fragment newInstance(FragmentManager fragmentManager) {
        WorkbeachFragment2 fragment = null;

        try {
            fragment = (WorkbeachFragment2) fragmentManager.findFragmentByTag(TAG);
        } catch (Exception e) {
        }

        if (fragment == null) {
            fragment = new WorkbeachFragment2();
        }

        return fragment;
    }

    /**
     * Parallel lists: tabTitles.get(i) is the name of tabMenus.get(i). Both the pager adapter and
     * the tab mediator index them by position, so refreshUi fills them together.
     */
    private List<MenuItem> tabMenus;
    private List<String> tabTitles;
    private TabLayoutMediator tabLayoutMediator;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_workbeach2;
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    @Override
    public void initView() {
        binding.refreshLayout.setEnableLoadMore(false);
        MetricsUtils.compatTitlePadding(mContext, binding.clTitle);

        // refreshUi clears these lists without a null check, so they must exist before initData
        // calls it.
        this.tabMenus = new ArrayList<>();
        this.tabTitles = new ArrayList<>();
    }

    @Override
    public void initData() {
        // Cached tabs appear first, and autoRefresh then fires the refresh listener that fetches
        // fresh menus.
        refreshUi();
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (UserCache.getInstance().getUserInfo() != null) {
            GlideManage.loadUserImg(binding.ivUserhead, UserCache.getInstance().getUserInfo().img);
        }
    }

    @Override
    public void onClick(View v) {

    }

    private void refreshUi() {
        this.tabTitles.clear();
        tabMenus.clear();

        List<MenuItem> tabMenu2 = KfMenuManager.getInstance().getTabMenu2();
        if (tabMenu2 != null) {
            tabMenus.addAll(tabMenu2);
        }
        for (MenuItem item : tabMenus) {
            tabTitles.add(item.name);
        }

        if (tabTitles != null && tabTitles.size() > 0) {
            binding.conViewPager2.setVisibility(View.VISIBLE);
            binding.tabLayout.setVisibility(View.VISIBLE);
            // Read before setAdapter replaces the pager contents, so the user's tab can be
            // restored afterwards.
            int currentItem = binding.conViewPager2.getViewPager2().getCurrentItem();

            FragmentStateAdapter adapter = new FragmentStateAdapter(WorkbeachFragment2.this) {
                @Override
                public int getItemCount() {
                    return tabTitles.size();
                }

                @Override
                public Fragment createFragment(int position) {
                    return MenuFragment.newInstance(tabMenus.get(position));
                }
            };
            binding.conViewPager2.getViewPager2().setAdapter(adapter);
            // The old mediator is bound to the previous adapter; detaching it before attaching the
            // new one leaves only the new mediator syncing the TabLayout with the pager.
            if (tabLayoutMediator != null) {
                tabLayoutMediator.detach();
            }
            tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.conViewPager2.getViewPager2(), new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                    tab.setText(tabTitles.get(position));
                }
            });
            tabLayoutMediator.attach();

            // Restores the saved tab only while it still exists. If the pager was on index 3 and
            // only 2 tabs remain, it stays where setAdapter left it.
            if (currentItem < tabTitles.size()) {
                binding.conViewPager2.getViewPager2().setCurrentItem(currentItem, false);
            }

        } else {
            // With no menus, the pager and tabs are hidden rather than shown empty.
            binding.conViewPager2.setVisibility(View.GONE);
            binding.tabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initEvent() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                queryMenu();
            }
        });
    }

    private void queryMenu() {
        BaiseHttpService.queryKFMenuList(mContext, UserCache.getInstance().getUserId(), new HttpCallback<List<MenuRsp>>() {
            @Override
            public void onSuccess(List<MenuRsp> data) {
                // A non-null response replaces the cache with its JSON text, and a null one only
                // empties it; the tabs are redrawn in both cases.
                if (data != null) {
                    KfMenuManager.getInstance().clearCache();
                    KfMenuManager.getInstance().saveLocalCache(JSONArray.toJSONString(data));
                } else {
                    KfMenuManager.getInstance().clearCache();
                }
                refreshUi();
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the spinner stops, and the tabs on screen stay as drawn from the
                // existing cache.
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(TenantBean event) {
        KfMenuManager.getInstance().clearCache();
        refreshUi();

        queryMenu();
    }
}
