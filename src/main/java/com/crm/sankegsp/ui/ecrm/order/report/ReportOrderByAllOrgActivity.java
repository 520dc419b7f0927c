/*
 * Shows a paged order report covering all departments, filtered only by a date range chosen in a
 * right-hand drawer. initData sets the title and the filter icon on the title bar's right image,
 * resets the dates to the start of the month through today, and refreshes through the
 * RecyclerContainer's delegate. The delegate then relies on getData, which sends the current dates
 * to KfOrderHttpService and returns the page's records, or the error, to the delegate. In the
 * drawer, reset restores the default dates only, while confirm closes the drawer and refreshes.
 * Rows reuse the shared report item layout, showing each department name with the right-hand label
 * hidden.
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
import com.crm.sankegsp.widget.DataTextView;
import com.crm.sankegsp.widget.EasyTitleBar;

/**
 * 所有部门报表
 *
 * @deprecated
 */
public class ReportOrderByAllOrgActivity extends BaseActivity2 implements IPage<OrderReportModel>, View.OnClickListener {
    private EasyTitleBar titleBar;
    private FrameLayout listContainer;
    private DrawerLayout drawerLayout;
    private CommFilterDateView cfvDate;

    private SuperTextView stvReset;
    private SuperTextView stvConfirm;
    private RecyclerContainer recyclerContainer;

    public static void launch(Context context, String title) {
        Intent intent = new Intent(context, ReportOrderByAllOrgActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.titleBar);
        listContainer = findViewById(R.id.listContainer);
        drawerLayout = findViewById(R.id.drawerLayout);
        cfvDate = findViewById(R.id.cfvDate);
        stvReset = findViewById(R.id.stvReset);
        stvConfirm = findViewById(R.id.stvConfirm);
        recyclerContainer = new RecyclerContainer<>(this, this, listContainer);
    }

    @Override
    public void initEvent() {

        // The listener is attached here, but the icon image itself is only set later, in initData.
        titleBar.getRightImgView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(Gravity.RIGHT);
            }
        });
        stvReset.setOnClickListener(this);
        stvConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        String title = getIntent().getStringExtra("title");

        titleBar.setTitle(title);
        // Puts the filter icon on the title bar's right image, which opens the drawer when tapped.
        titleBar.setRightImageResource(R.mipmap.ic_filter);
        resetUi();
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void onClick(View v) {
        // Drops rapid repeat taps so that confirm cannot start two refreshes at once.
        if (ClickHelper.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.stvReset) {
            // Reset only restores the default dates, and the list keeps its rows until confirm is
            // pressed.
            resetUi();
        } else if (id == R.id.stvConfirm) {
            drawerLayout.closeDrawers();
            recyclerContainer.getDelegate().refresh();
        }
    }

    /**
     * Dates are the only filter on this screen, so resetting sets just the start of the month and
     * today.
     */
    private void resetUi() {
        cfvDate.setStartDate(TimeUtils.getMonthStart());
        cfvDate.setEndDate(TimeUtils.getToday());
    }

    @Override
    public void getData(int page) {
        // The dates are read from the view on every call, so a refresh after confirm uses the
        // newly chosen range.
        String startDate = cfvDate.getStartDate();
        String endDate = cfvDate.getEndDate(); //结束日期
        // Only the date range is sent, with no status, organisation or search value.
        KfOrderHttpService.queryOrderReportByAllOrg(mContext, startDate, endDate,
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
        ((TextView) holder.getView(R.id.tvLeftName)).setText(bean.name);
        ((TextView) holder.getView(R.id.tvRightName)).setVisibility(View.GONE);

        DataTextView dtvFirstQty = holder.getView(R.id.dtvFirstQty);
        DataTextView dtvRepeatQty = holder.getView(R.id.dtvRepeatQty);
        DataTextView dtvQty = holder.getView(R.id.dtvQty);
        DataTextView dtvFirstPrice = holder.getView(R.id.dtvFirstPrice);
        DataTextView dtvRepeatPrice = holder.getView(R.id.dtvRepeatPrice);
        DataTextView dtvTotalPrice = holder.getView(R.id.dtvTotalPrice);


        dtvFirstQty.setValue(bean.firstQty);
        dtvRepeatQty.setValue(bean.repeatQty);
        // Unlike the agent report, the totals here come from totalQty and totalPrice.
        dtvQty.setValue(bean.totalQty);

        // Prices are formatted through PriceUtils, while quantities are shown as given.
        dtvFirstPrice.setValue(PriceUtils.getStr(bean.firstPrice));
        dtvRepeatPrice.setValue(PriceUtils.getStr(bean.repeatPrice));
        dtvTotalPrice.setValue(PriceUtils.getStr(bean.totalPrice));
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id looked up in initView, or those fields stay null and
        // later calls on them throw.
        return R.layout.activity_report_order_by_all_user;
    }

    @Override
    public int getItemLayout() {
        // The same row layout is used by ReportOrderByAgentActivity.
        return R.layout.report_order_comm_rv_item;
    }
}
