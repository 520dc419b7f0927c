/*
 * Home screen fragment that shows a vertical list of the fixed entries in SanKeConstant.HOME_DATA,
 * plus a search bar that opens HomeSearchActivity with a shared-element transition.
 */
package com.crm.sankegsp.ui.main.home;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.crm.sankegsp.base.BaseBindingFragment;
import com.crm.sankegsp.databinding.FragmentHomeBinding;
import com.crm.sankegsp.global.SanKeConstant;
import com.crm.sankegsp.utils.MetricsUtils;

public class HomeFragment extends BaseBindingFragment<FragmentHomeBinding> {
    public static final String TAG = HomeFragment.class.getSimpleName();

    /**
     * Returns the fragment already registered under TAG when present; if it is missing, or the
     * lookup throws, a new instance is created.
     */
    public static Fragment newInstance(FragmentManager fragmentManager) {
        HomeFragment fragment = null;
        try {
            fragment = (HomeFragment) fragmentManager.findFragmentByTag(TAG);
        } catch (Exception e) {
        }

        if (fragment == null) {
            fragment = new HomeFragment();
        }

        return fragment;
    }

    HomeAdapter homeAdapter = new HomeAdapter();

    @Override
    public void initView() {
        MetricsUtils.compatTitlePadding(mContext, binding.clTopRoot);

        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.setAdapter(homeAdapter);

        // Shows the shared constant list, whose same entries HomeSearchActivity filters.
        homeAdapter.setList(SanKeConstant.HOME_DATA);

        binding.llSearch.setOnClickListener(v -> {

            // The search icon is paired with the transition name "llSearch". The animation links
            // the two screens only when the started activity has a view with that same transition
            // name.
            Pair<View, String>[] pair = new Pair[]{
                    new Pair<>(binding.ivSearch, "llSearch")
            };
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(mContext, pair);

            Bundle bundle = optionsCompat.toBundle();

            HomeSearchActivity.launch(mContext, bundle);
        });
    }

}
