/*
 * A ViewPager2 FragmentStateAdapter driven by a data list. The page count is the list's size, and
 * each page's fragment comes from the subclass's createFragment(data, position).
 */
package com.crm.sankegsp.ui.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * 封装ViewPage2的adapter
 */
public abstract class FragmentPager2Adapter<T> extends FragmentStateAdapter {

    /**
     * Stored as given, not copied. Changes to the caller's list change getItemCount, and the
     * adapter must then be notified.
     */
    private List<T> mData;

    public FragmentPager2Adapter(FragmentActivity activity, List<T> data) {
        super(activity);
        mData = data;
    }

    public FragmentPager2Adapter(Fragment fragment, List<T> data) {
        super(fragment);
        mData = data;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands both the list and the position to the subclass so it can build the fragment from
        // the item at that position.
        return createFragment(mData, position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public abstract Fragment createFragment(List<T> data, int position);
}
