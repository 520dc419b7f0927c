/*
 * Shows a paged order report grouped by agent, filtered by date range, order status, an
 * organisation picker and the search text. Filters live in a right-hand drawer opened from the
 * search bar's filter icon. Submitting a search and pressing confirm both ask the
 * RecyclerContainer's delegate to refresh. getData reads every filter again on each call, sends
 * the query through KfOrderHttpService and passes the page's records, or the error, back to the
 * delegate. Each row uses the shared report item layout, with the right-hand name hidden.
 */
package com.crm.sankegsp.ui.ecrm.order.report;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.ecrm.KfOrderHttpService;
import com.crm.sankegsp.base.BaseActivity2;
import com.crm.sankegsp.base.page.IPage;
import com.crm.sankegsp.base.page.RecyclerContainer;
import com.crm.sankegsp.bean.PageRsp;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderReportModel;
import com.crm.sankegsp.utils.ClickHelper;
import com.crm.sankegsp.utils.PriceUtils;
import com.crm.sankegsp.utils.TimeUtils;
import com.crm.sankegsp.widget.CommFilterDateView;
import com.crm.sankegsp.widget.CommFilterPickView;
import com.crm.sankegsp.widget.CommSearchView;
import com.crm.sankegsp.widget.DataTextView;
import com.crm.sankegsp.widget.EasyTitleBar;

/**
 * 按代理商统计
 *
 * @deprecated
 */
public class ReportOrderByAgentActivity extends BaseActivity2 implements IPage<OrderReportModel>, View.OnClickListener {
    private EasyTitleBar titleBar;
    private CommSearchView searchView;
    private FrameLayout listContainer;
    private DrawerLayout drawerLayout;
    private CommFilterDateView cfvDate;
    private CommFilterPickView cfpvOrg;
    private CommFilterPickView cfpvOrderStatus;
    private SuperTextView stvReset;
    private SuperTextView stvConfirm;
    private RecyclerContainer recyclerContainer;

    public static void launch(Context context, String title) {
        Intent intent = new Intent(context, ReportOrderByAgentActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.titleBar);
        searchView = findViewById(R.id.searchView);
        listContainer = findViewById(R.id.listContainer);
        drawerLayout = findViewById(R.id.drawerLayout);
        cfvDate = findViewById(R.id.cfvDate);
        cfpvOrg = findViewById(R.id.cfpvOrg);
        cfpvOrderStatus = findViewById(R.id.cfpvOrderStatus);
        stvReset = findViewById(R.id.stvReset);
        stvConfirm = findViewById(R.id.stvConfirm);

        // This constructor takes only three arguments, unlike the six-argument form used in
        // ReportManagerActivity.
        recyclerContainer = new RecyclerContainer<>(this, this, listContainer);
    }

    @Override
    public void initEvent() {
        searchView.getIvFilter().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer(Gravity.RIGHT);
            }
        });

        //搜索
        searchView.setSearchCallBack(new CommSearchView.SearchCallBack() {
            @Override
            public void searchAction(String searchText) {
                recyclerContainer.getDelegate().refresh();
            }
        });
        stvReset.setOnClickListener(this);
        stvConfirm.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // The title is set here in initData rather than in initView.
        String title = getIntent().getStringExtra("title");
        titleBar.setTitle(title);

        // Defaults must be in place before the first refresh, because getData reads the date range
        // and picker values directly from these views.
        resetUi();
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void onClick(View v) {
        // Drops rapid repeat taps so that a double tap on confirm does not start two refreshes.
        if (ClickHelper.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.stvReset) {
            // Reset only restores the defaults, and the list keeps its current rows until confirm
            // is pressed.
            resetUi();
        } else if (id == R.id.stvConfirm) {
            drawerLayout.closeDrawers();
            recyclerContainer.getDelegate().refresh();
        }
    }

    /**
     * Resets the date range to the start of the month through today and returns both pickers to
     * their defaults.
     */
    private void resetUi() {
        cfvDate.setStartDate(TimeUtils.getMonthStart());
        cfvDate.setEndDate(TimeUtils.getToday());
        cfpvOrderStatus.resetDefaultKeyValue();
        cfpvOrg.resetDefaultKeyValue();
    }

    @Override
    public void getData(int page) {
        // The filters are read fresh on every call, so any refresh picks up the latest drawer and
        // search values.
        String startDate = cfvDate.getStartDate();
        String endDate = cfvDate.getEndDate(); //结束日期
        String saleType = cfpvOrderStatus.getKey();
        // agentId is taken from cfpvOrg's value, while saleType above uses cfpvOrderStatus's key.
        String agentId = cfpvOrg.getValue();
        String agentName = searchView.getSearchText();
        KfOrderHttpService.queryOrderReportByAgent(mContext, startDate, endDate, saleType, agentName, agentId,
                new HttpCallback<PageRsp<OrderReportModel>>() {
                    @Override
                    public void onSuccess(PageRsp<OrderReportModel> data) {
                        // Only the records list of the page response is passed to the container.
                        recyclerContainer.getDelegate().handleData(data.records);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        recyclerContainer.getDelegate().handleError();
                    }
                });
    }

    @Override
    public void setItemView(BaseViewHolder holder, OrderReportModel bean) {
        ((TextView) holder.getView(R.id.tvLeftName)).setText(bean.childCompanyName);
        // This report has only one name per row, so the right-hand label is hidden and the left
        // one shows the child company name.
        holder.getView(R.id.tvRightName).setVisibility(View.GONE);
        DataTextView dtvFirstQty = holder.getView(R.id.dtvFirstQty);
        DataTextView dtvRepeatQty = holder.getView(R.id.dtvRepeatQty);
        DataTextView dtvQty = holder.getView(R.id.dtvQty);
        DataTextView dtvFirstPrice = holder.getView(R.id.dtvFirstPrice);
        DataTextView dtvRepeatPrice = holder.getView(R.id.dtvRepeatPrice);
        DataTextView dtvTotalPrice = holder.getView(R.id.dtvTotalPrice);


        dtvFirstQty.setValue(bean.firstQty);
        dtvRepeatQty.setValue(bean.repeatQty);
        // On this screen the totals come from countQty and countPrice.
        dtvQty.setValue(bean.countQty);

        // Prices are formatted through PriceUtils, while quantities are shown as given.
        dtvFirstPrice.setValue(PriceUtils.getStr(bean.firstPrice));
        dtvRepeatPrice.setValue(PriceUtils.getStr(bean.repeatPrice));
        dtvTotalPrice.setValue(PriceUtils.getStr(bean.countPrice));

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_report_order_by_agent;
    }

    @Override
    public int getItemLayout() {
        // The same row layout is used by ReportOrderByAllOrgActivity.
        return R.layout.report_order_comm_rv_item;
    }
}
