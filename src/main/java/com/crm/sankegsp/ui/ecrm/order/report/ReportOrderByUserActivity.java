/*
 * Shows per-user sales report rows. They are filtered by a date range and an order status picked
 * in a right-side drawer, plus a keyword from the search bar. The search bar's filter icon opens
 * the drawer, and a search refreshes the list at once, while changes in the drawer apply only on
 * Confirm. Each refresh calls getData, which reads the dates, the status key and the keyword and
 * passes them to queryOrderReportByUser. Each row shows the user and organization names with
 * quantities and formatted amounts.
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
 * @Description: 用户销售数据
 */
@Deprecated
public class ReportOrderByUserActivity extends BaseActivity2 implements IPage<OrderReportModel>, View.OnClickListener {

    private CommFilterDateView cfvDate;
    /**
     * Only its key is read in getData, so the key, not the shown value, is what filters the
     * report.
     */
    private CommFilterPickView cfpvOrderStatus;
    private SuperTextView stvReset, stvConfirm;
    /**
     * Provides the keyword for getData and the icon that opens the filter drawer.
     */
    private CommSearchView searchView;
    private RecyclerContainer recyclerContainer;
    private FrameLayout listContainer;
    private DrawerLayout drawerLayout;
    private EasyTitleBar titleBar;


    /**
     * The title sent here is read back under the same "title" key in initData.
     */
    public static void launch(Context context, String title) {
        Intent intent = new Intent(context, ReportOrderByUserActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_order_by_user;
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.titleBar);
        searchView = findViewById(R.id.searchView);
        listContainer = findViewById(R.id.listContainer);
        drawerLayout = findViewById(R.id.drawerLayout);


        cfvDate = findViewById(R.id.cfvDate);
        cfpvOrderStatus = findViewById(R.id.cfpvOrderStatus);

        stvReset = findViewById(R.id.stvReset);
        stvConfirm = findViewById(R.id.stvConfirm);

        // Created after listContainer is found, because it is handed that view; the activity
        // serves as both host and IPage.
        recyclerContainer = new RecyclerContainer<>(this, this, listContainer);
    }

    @Override
    public void initEvent() {
        // The drawer opens from the search bar's filter icon, not from the title bar, so no right
        // image is set in initData.
        searchView.getIvFilter().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer(Gravity.RIGHT);
            }
        });

        searchView.setSearchCallBack(new CommSearchView.SearchCallBack() {
            @Override
            public void searchAction(String text) {
                // The text argument is not used here; getData reads the keyword back from
                // searchView, and the drawer's filters stay unchanged.
                recyclerContainer.getDelegate().refresh();
            }
        });

        stvReset.setOnClickListener(this);
        stvConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        String title = getIntent().getStringExtra("title");
        titleBar.setTitle(title);

        // The defaults must be set before the first refresh, because getData reads the filters
        // directly from their views.
        resetUi();


        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void onClick(View view) {
        // A second tap that comes too soon is ignored, so Reset or Confirm cannot run twice in a
        // row.
        if (ClickHelper.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.stvReset:
                // Only the drawer's fields are reset; the list reloads on Confirm or on a search.
                resetUi();
                break;

            case R.id.stvConfirm:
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
        // The range resets to the start of the current month through today, and the status picker
        // returns to its own default key and value.
        cfvDate.setStartDate(TimeUtils.getMonthStart());
        cfvDate.setEndDate(TimeUtils.getToday());
        cfpvOrderStatus.resetDefaultKeyValue();
    }

    /**
     * Runs on each refresh with the dates, the status key and the search text. On success,
     * rsp.records goes to handleData; on failure, handleError is called.
     */
    @Override
    public void getData(int pageIndex) {
        String beginTime = cfvDate.getStartDate();
        String endTime = cfvDate.getEndDate();
        String orderStatus = cfpvOrderStatus.getKey();
        String searchText = searchView.getSearchText();

        KfOrderHttpService.queryOrderReportByUser(mContext, beginTime, endTime, orderStatus, searchText, new HttpCallback<PageRsp<OrderReportModel>>() {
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
     * repeat and total quantities, with the total taken from model.qty. The three amounts are
     * formatted by PriceUtils.getStr.
     */
    @Override
    public void setItemView(BaseViewHolder helper, OrderReportModel model) {

        ((TextView) helper.getView(R.id.tvLeftName)).setText(model.username);

        ((TextView) helper.getView(R.id.tvRightName)).setText(model.orgName);

        ((DataTextView) helper.getView(R.id.dtvFirstQty)).setValue(model.firstQty);
        ((DataTextView) helper.getView(R.id.dtvRepeatQty)).setValue(model.repeatQty);
        ((DataTextView) helper.getView(R.id.dtvQty)).setValue(model.qty);

        ((DataTextView) helper.getView(R.id.dtvFirstPrice)).setValue(PriceUtils.getStr(model.firstPrice));
        ((DataTextView) helper.getView(R.id.dtvRepeatPrice)).setValue(PriceUtils.getStr(model.repeatPrice));
        ((DataTextView) helper.getView(R.id.dtvTotalPrice)).setValue(PriceUtils.getStr(model.totalPrice));
    }
}
