/*
 * Lists the service-report submenu taken from the cached menu tree and opens the matching report
 * screen when a row is tapped. initData asks the RecyclerContainer's delegate to refresh, and
 * getData(page) answers with the children of the "menu_sys_service_report" node, posted to the UI
 * thread through titleBar. setItemView shows each item's name and routes taps by menuKey, and any
 * unmatched key shows a toast instead.
 */
package com.crm.sankegsp.ui.ecrm.order.report;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseActivity2;
import com.crm.sankegsp.base.page.IPage;
import com.crm.sankegsp.base.page.RecyclerContainer;
import com.crm.sankegsp.bean.comm.MenuItem;
import com.crm.sankegsp.cache.MenuManager;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.widget.CommSearchView;
import com.crm.sankegsp.widget.EasyTitleBar;

/**
 * 服务报表
 *
 * @deprecated
 */
public class ReportManagerActivity extends BaseActivity2 implements IPage<MenuItem> {
    private EasyTitleBar titleBar;
    private CommSearchView searchView;
    private FrameLayout listContainer;
    private RecyclerContainer recyclerContainer;

    public static void launch(Context context, String title) {
        Intent intent = new Intent(context, ReportManagerActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.titleBar);
        searchView = findViewById(R.id.searchView);
        listContainer = findViewById(R.id.listContainer);

        String title = getIntent().getStringExtra("title");
        titleBar.setTitle(title);

        // The shared layout includes a search bar; it is hidden here, and getData never reads any
        // search text.
        searchView.setVisibility(View.GONE);

        // The container uses this activity both as its context and as the IPage that supplies data
        // and row views, and it renders into listContainer.
        recyclerContainer = new RecyclerContainer<>(this, this, listContainer, false, false, false);
    }

    @Override
    public void initData() {
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void getData(int page) {
        // The page argument is not used, so the whole submenu is delivered in one batch, looked up
        // by key in the MenuManager singleton's full menu tree.
        MenuItem subTreeItemByMenuKey = MenuManager.findTreeForKey(MenuManager.getInstance().getAllTreeMenu(), "menu_sys_service_report");

        // View.post runs handleData later on the UI thread instead of inside the current call.
        titleBar.post(new Runnable() {
            @Override
            public void run() {
                // A missing node is still reported, as null, so the container gets an answer
                // either way.
                if (subTreeItemByMenuKey != null) {
                    recyclerContainer.getDelegate().handleData(subTreeItemByMenuKey.children);
                } else {
                    recyclerContainer.getDelegate().handleData(null);
                }
            }
        });


    }

    @Override
    public void setItemView(BaseViewHolder holder, MenuItem bean) {
        holder.setText(R.id.tvName, bean.name);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is a string switch, so a null menuKey throws NullPointerException, and each
                // matched screen receives the item's name as its title.
                switch (bean.menuKey) {
                    case "menu_sys_service_report_agent":
                        ReportOrderByAgentActivity.launch(mContext, bean.name);
                        break;
                    case "menu_sys_service_report_orderbyservice":
                        ReportOrderByUserActivity.launch(mContext, bean.name);
                        break;
                    case "menu_sys_service_report_salebydept":
                        ReportOrderByAllOrgActivity.launch(mContext, bean.name);
                        break;
                    case "menu_sys_service_report_salebyservice":
                        ReportOrderByAllUserActivity.launch(mContext, bean.name);
                        break;
                    case "menu_sys_service_report_orderbydept":
                        ReportOrderByOrgActivity.launch(mContext, bean.name);
                        break;
                    default:
                        // Any menu key not listed above shows the "敬请期待" toast and opens nothing.
                        ToastUtils.show("敬请期待");
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container_search;
    }

    @Override
    public int getItemLayout() {
        return R.layout.report_manager_rv_item;
    }
}
