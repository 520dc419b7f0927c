/*
 * Shows one user's reception figures for a chosen date range and order status, both as a list and
 * as a four-bar chart built from the first returned row. initView binds the views, attaches the
 * adapter and hands llContent to the base class's load-state handling. initData sets the filters
 * to their defaults and then calls getData, which reads the filters, queries KfOrderHttpService
 * and shows content, empty or error. On success setData fills the adapter and rebuilds the chart
 * from the shared netBarList and xLabels fields. In the right-hand drawer, reset only restores the
 * defaults, while confirm closes the drawer and queries again.
 */
package com.crm.sankegsp.ui.ecrm.order.report;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.ecrm.KfOrderHttpService;
import com.crm.sankegsp.base.BaseActivity2;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderReportModel;
import com.crm.sankegsp.utils.BarChartUtils;
import com.crm.sankegsp.utils.ClickHelper;
import com.crm.sankegsp.utils.PriceUtils;
import com.crm.sankegsp.utils.TimeUtils;
import com.crm.sankegsp.widget.CommFilterDateView;
import com.crm.sankegsp.widget.CommFilterPickView;
import com.crm.sankegsp.widget.DataTextView;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 1.根据日期查询接待情况(订单数,退单数,会员数,订单金额)
 *
 * @deprecated
 */
public class KfOrderReportMyActivity extends BaseActivity2 implements View.OnClickListener {
    private EasyTitleBar titleBar;
    private RecyclerView rv;
    private LinearLayout llContent;
    private DrawerLayout drawerLayout;
    private CommFilterDateView cfvDate;
    private CommFilterPickView cfpvOrderStatus;
    private SuperTextView stvReset;
    private SuperTextView stvConfirm;
    private BarChart barChart;

    /**
     * Reused across loads; setData clears it before refilling, so repeated queries never stack
     * extra bars.
     */
    private List<BarEntry> netBarList = new ArrayList<>();
    /**
     * Kept parallel to netBarList by index: 0 is order count, 1 return count, 2 member count and 3
     * order amount.
     */
    private List<String> xLabels = new ArrayList<>();


    /**
     * Created with the field so that it already exists when initView attaches it to the
     * RecyclerView.
     */
    private OrderReportMyAdapter adapter = new OrderReportMyAdapter();

    //跳转
    public static void launch(Context context, String title) {
        // The "title" extra is read back in initView to set the title bar text.
        Intent intent = new Intent(context, KfOrderReportMyActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.titleBar);
        rv = findViewById(R.id.rv);
        llContent = findViewById(R.id.llContent);
        drawerLayout = findViewById(R.id.drawerLayout);
        cfvDate = findViewById(R.id.cfvDate);
        cfpvOrderStatus = findViewById(R.id.cfpvOrderStatus);
        stvReset = findViewById(R.id.stvReset);
        stvConfirm = findViewById(R.id.stvConfirm);
        barChart = findViewById(R.id.barChart);


        String title = getIntent().getStringExtra("title");
        titleBar.setTitle(title);


        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);

        // Registers llContent with the base class, and getData then switches it through
        // showLoading, showContent, showEmpty and showError.
        setLoadSir(llContent);
    }

    @Override
    public void initEvent() {
        // The filter drawer opens from the title bar's second right image and slides in from the
        // right edge.
        titleBar.getRightImgView2().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(Gravity.RIGHT);
            }
        });

        stvReset.setOnClickListener(this);
        stvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Drops rapid repeat taps so that a double tap on confirm does not send two queries.
        if (ClickHelper.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.stvReset) {
            // Reset only puts back the default filter values, and nothing reloads until confirm is
            // pressed.
            resetUi();
        } else if (id == R.id.stvConfirm) {
            drawerLayout.closeDrawers();
            getData();
        }
    }

    @Override
    public void initData() {
        // resetUi must run first, because getData reads its dates and status key from these filter
        // views; this way the first query covers the start of the month through today.
        resetUi();
        getData();
    }

    private void resetUi() {
        cfvDate.setStartDate(TimeUtils.getMonthStart());
        cfvDate.setEndDate(TimeUtils.getToday());
        cfpvOrderStatus.resetDefaultKeyValue();
    }

    /**
     * Callers pass only a non-empty list, since getData checks the size first; an empty list would
     * make list.get(0) throw.
     */
    private void setData(List<OrderReportModel> list) {
        adapter.setList(list);

        // Only this first row feeds the chart, and any further rows appear only in the list.
        OrderReportModel bean = list.get(0);


        netBarList.clear();
        xLabels.clear();
        xLabels.add("订单数");
        xLabels.add("退单数");
        xLabels.add("会员数");
        xLabels.add("订单金额");

        // totalQty and memberCount are strings that must parse as numbers; for example "12"
        // becomes a bar of height 12 at x 0, while null or non-numeric text throws.
        netBarList.add(new BarEntry(0, Float.parseFloat(bean.totalQty)));
        // returnCount is already numeric, so it goes in without parsing.
        netBarList.add(new BarEntry(1, bean.returnCount));
        netBarList.add(new BarEntry(2, Float.parseFloat(bean.memberCount)));
        // totalPrice is rendered with toString and then parsed, so a value that prints as
        // "1234.50" becomes a bar of 1234.5 at x 3.
        netBarList.add(new BarEntry(3, Float.parseFloat(bean.totalPrice.toString())));


        // The chart is set up again with the four labels on every load, and then the fresh entries
        // are pushed to it.
        BarChartUtils.initChart(barChart, xLabels);
        BarChartUtils.notifyDataSetChanged(barChart, netBarList);
    }

    public void getData() {
        showLoading();
        String startDate = cfvDate.getStartDate(); //开始日期
        String endDate = cfvDate.getEndDate(); //结束日期
        // Sends the picker's key, not its displayed text.
        String saleType = cfpvOrderStatus.getKey(); //订单状态类型

        KfOrderHttpService.queryKfOrderReportForMy(mContext,
                startDate, endDate, saleType, new HttpCallback<List<OrderReportModel>>() {
                    @Override
                    public void onSuccess(List<OrderReportModel> data) {
                        // A null or empty result goes to the empty state, so setData never
                        // receives an empty list.
                        if (data != null && data.size() > 0) {
                            showContent();
                            setData(data);
                        } else {
                            showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showError();
                    }
                });
    }


    @Override
    public void reTry() {
        // Runs the query again with whatever filter values are currently set.
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kf_order_report_my_list;
    }

    //适配器
    private static class OrderReportMyAdapter extends BaseQuickAdapter<OrderReportModel, BaseViewHolder> {
        public OrderReportMyAdapter() {
            super(R.layout.kf_order_report_my_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderReportModel item) {
            DataTextView dtvName = helper.getView(R.id.dtvName);
            DataTextView dtvOrderCount = helper.getView(R.id.dtvOrderCount);
            DataTextView dtvReturnCount = helper.getView(R.id.dtvReturnCount);
            DataTextView dtvMemberCount = helper.getView(R.id.dtvMemberCount);
            DataTextView dtvTotalPrice = helper.getView(R.id.dtvTotalPrice);
            DataTextView dtvAvgPrice = helper.getView(R.id.dtvAvgPrice);

            // returnCount is turned into text by string concatenation, and the price is formatted
            // through PriceUtils.
            dtvName.setValue(item.username);
            dtvOrderCount.setValue(item.totalQty);
            dtvReturnCount.setValue("" + item.returnCount);
            dtvMemberCount.setValue(item.memberCount);
            dtvTotalPrice.setValue(PriceUtils.getStr(item.totalPrice));
        }
    }


}
