/*
 * Searches the work apps whose menus match the typed text within the menu system given by sysKey,
 * and shows the matches in a four-column grid through BaseSearchActivity's container.
 */
package com.crm.sankegsp.ui.main.discover;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.bean.comm.MenuItem;
import com.crm.sankegsp.bean.comm.WorkAppItem;
import com.crm.sankegsp.cache.MenuManager;
import com.crm.sankegsp.cache.WorkAppGlobal;
import com.crm.sankegsp.ui.main.BaseSearchActivity;
import com.crm.sankegsp.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkSearchActivity extends BaseSearchActivity<WorkAppItem> {
    private WorkActivity.WorkChildMenuAdapter mAdapter = new WorkActivity.WorkChildMenuAdapter();

    private String sysKey = "";

    /**
     * The bundle is passed as activity start options, not as extras; only sysKey travels in the
     * intent.
     */
    public static void launch(Context context, String sysKey, Bundle bundle) {
        Intent intent = new Intent(context, WorkSearchActivity.class);
        intent.putExtra("sysKey", sysKey);
        context.startActivity(intent, bundle);
    }

    @Override
    public void initData() {
        super.initData();
        this.sysKey = getIntent().getStringExtra("sysKey");
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new GridLayoutManager(mContext, 4);
    }

    @Override
    public BaseQuickAdapter<WorkAppItem, BaseViewHolder> createAdapter() {
        return mAdapter;
    }

    @Override
    public void getData(int page) {
        // page is ignored, so each call rebuilds the whole result, and a blank query yields an
        // empty list. For each menu found by name, every app with the same menuKey has that menu's
        // name and sort written onto it and is added. Results therefore follow menu order, and one
        // menu can yield several apps: menus A and B, with two apps keyed to B, give three
        // entries.
        List<WorkAppItem> menuList = new ArrayList<>();
        if (StringUtils.isNotBlank(binding.etSearch.getTextTrimmed())) {
            List<MenuItem> items = MenuManager.getInstance().findMenuByName(binding.etSearch.getTextTrimmed(), sysKey);
            for (MenuItem item : items) {
                List<WorkAppItem> apps = WorkAppGlobal.getAllAppList();
                for (WorkAppItem app : apps) {
                    if (app.menuKey.equals(item.menuKey)) {
                        app.name = item.name;
                        app.sort = item.sort;
                        menuList.add(app);
                    }
                }
            }
        }
        container.getDelegate().handleData(menuList);
    }
}
