/*
 * Shows per-user sales report rows filtered only by a date range that is picked in a right-side
 * drawer. initView finds the views and builds a RecyclerContainer with this activity as its page
 * source. initData sets the title, the filter icon and the default dates, then starts the first
 * refresh. Every refresh ends in getData, which reads the current dates from cfvDate and sends
 * them to the report query. The drawer's Reset and Confirm buttons share onClick, and setItemView
 * fills each returned record into the shared report row layout.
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
 * @Description: 所有用户销售数据
 */
@Deprecated
public class ReportOrderByAllUserActivity extends BaseActivity2 implements IPage<OrderReportModel>, View.OnClickListener {

    /**
     * The only filter state on this screen: resetUi writes it and getData reads it on every
     * refresh.
     */
    private CommFilterDateView cfvDate;
    private SuperTextView stvReset, stvConfirm;
    private RecyclerContainer recyclerContainer;
    private FrameLayout listContainer;
    private DrawerLayout drawerLayout;
    private EasyTitleBar titleBar;


    /**
     * The title sent here is read back under the same "title" key in initData, so the two keys
     * must match.
     */
    public static void launch(Context context, String title) {
        Intent intent = new Intent(context, ReportOrderByAllUserActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_order_by_all_user;
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.titleBar);
        listContainer = findViewById(R.id.listContainer);
        drawerLayout = findViewById(R.id.drawerLayout);

        cfvDate = findViewById(R.id.cfvDate);

        stvReset = findViewById(R.id.stvReset);
        stvConfirm = findViewById(R.id.stvConfirm);

        // Built after listContainer is found, because it is handed that view; passing this twice
        // makes the activity both the host and the IPage that supplies data and row binding.
        recyclerContainer = new RecyclerContainer<>(this, this, listContainer);
    }

    @Override
    public void initEvent() {
        // The title bar's right image opens the drawer from the right edge; the filter icon for
        // that image is set in initData.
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
        titleBar.setRightImageResource(R.mipmap.ic_filter);

        // The default dates must be in place before the first refresh, since getData reads them
        // directly from cfvDate.
        resetUi();


        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void onClick(View view) {
        // A second tap that comes too soon is dropped, so Reset or Confirm does not run twice in a
        // row.
        if (ClickHelper.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.stvReset:
                // Reset only changes the drawer's fields; the list keeps its current rows until
                // Confirm refreshes it.
                resetUi();
                break;

            case R.id.stvConfirm:
                // The drawer closes first so the refreshed list is visible when its data arrives.
                drawerLayout.closeDrawers();
                recyclerContainer.getDelegate().refresh();
                break;

            default:
                break;
        }
    }


    /**
     * 重置筛选条件
     */
    private void resetUi() {
        // The default range runs from the start of the current month through today, as given by
        // TimeUtils.
        cfvDate.setStartDate(TimeUtils.getMonthStart());
        cfvDate.setEndDate(TimeUtils.getToday());
    }

    /**
     * Called through the container's delegate on each refresh. The query carries only the two
     * dates. On success, rsp.records goes to the delegate's handleData; on failure, handleError is
     * called instead.
     */
    @Override
    public void getData(int pageIndex) {
        String beginTime = cfvDate.getStartDate();
        String endTime = cfvDate.getEndDate();

        KfOrderHttpService.queryOrderReportByAllUser(mContext, beginTime, endTime, new HttpCallback<PageRsp<OrderReportModel>>() {
            @Override
            public void onSuccess(PageRsp<OrderReportModel> rsp) {
                recyclerContainer.getDelegate().handleData(rsp.records);
            }

            @Override
            public void onError(Throwable e) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    @Override
    public int getItemLayout() {
        return R.layout.report_order_comm_rv_item;
    }

    /**
     * Shows the user name on the left and the organization name on the right, then the first,
     * repeat and total quantities. The three amounts are formatted by PriceUtils.getStr. The total
     * quantity here comes from model.totalQty.
     */
    @Override
    public void setItemView(BaseViewHolder helper, OrderReportModel model) {

        ((TextView) helper.getView(R.id.tvLeftName)).setText(model.username);

        ((TextView) helper.getView(R.id.tvRightName)).setText(model.orgName);

        ((DataTextView) helper.getView(R.id.dtvFirstQty)).setValue(model.firstQty);
        ((DataTextView) helper.getView(R.id.dtvRepeatQty)).setValue(model.repeatQty);
        ((DataTextView) helper.getView(R.id.dtvQty)).setValue(model.totalQty);

        ((DataTextView) helper.getView(R.id.dtvFirstPrice)).setValue(PriceUtils.getStr(model.firstPrice));
        ((DataTextView) helper.getView(R.id.dtvRepeatPrice)).setValue(PriceUtils.getStr(model.repeatPrice));
        ((DataTextView) helper.getView(R.id.dtvTotalPrice)).setValue(PriceUtils.getStr(model.totalPrice));
    }
}
