/*
 * Shows, in a four-column grid, the apps under one menu item passed in the fragment arguments, as
 * listed by the menu manager's tab lookup. newInstance stores the item, initView attaches the
 * adapter, and initData fills it.
 */
package com.crm.sankegsp.ui.main;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseBindingFragment;
import com.crm.sankegsp.bean.comm.MenuItem;
import com.crm.sankegsp.cache.KfMenuManager;
import com.crm.sankegsp.databinding.FragmentMenuBinding;

/**
 * 旧版工作台的一个标签页：该一级菜单下有权限的应用。
 */
@Deprecated
public class MenuFragment extends BaseBindingFragment<FragmentMenuBinding> {

    private final WorkbeachAdapter2 adapter = new WorkbeachAdapter2();

    /**
     * The MenuItem goes through the arguments Bundle as a Serializable, so it survives the
     * fragment being recreated.
     */
    public static MenuFragment newInstance(MenuItem menuItem) {
        MenuFragment fragment = new MenuFragment();
        Bundle args = new Bundle();
        args.putSerializable("menuItem", menuItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_menu;
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Missing arguments or a missing item leave the adapter's list as it was.
        MenuItem menuItem = getArguments() == null ? null : (MenuItem) getArguments().getSerializable("menuItem");
        if (menuItem != null) {
            adapter.setList(KfMenuManager.getInstance().getCanDisplayAppListByTabMenu2(menuItem));
        }
    }
}
