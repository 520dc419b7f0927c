/*
 * Shows organization-level sales report rows. They are filtered by a date range, an order status
 * and an organization picked in a right-side drawer, plus a keyword typed in the search bar. The
 * search bar's filter icon opens the drawer, and a search refreshes the list at once, while
 * changes in the drawer take effect only on Confirm. Each refresh calls getData, which reads all
 * four filters at that moment and passes them to queryOrderReportByOrg. Each row shows a single
 * name, with the right-hand name hidden.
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
 * @Description: 组织销售数据
 */
@Deprecated
public class ReportOrderByOrgActivity extends BaseActivity2 implements IPage<OrderReportModel>, View.OnClickListener {

    private CommFilterDateView cfvDate;
    /**
     * Both pickers hold a key and a value. getData sends the status picker's key but the
     * organization picker's value, so the two are read differently.
     */
    private CommFilterPickView cfpvOrderStatus, cfpvOrg;
    private SuperTextView stvReset, stvConfirm;
    /**
     * Provides the keyword for getData and hosts the icon that opens the filter drawer.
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
        Intent intent = new Intent(context, ReportOrderByOrgActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_order_by_org;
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

        // Built after listContainer is found, because it is handed that view; the activity acts as
        // both host and IPage.
        recyclerContainer = new RecyclerContainer<>(this, this, listContainer);
    }

    @Override
    public void initEvent() {
        // The drawer opens from the search bar's filter icon, not from the title bar, so initData
        // sets no right image here.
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
                // searchView. The drawer's filters stay as they were.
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

        // The defaults must be set before the first refresh, because getData reads every filter
        // straight from its view.
        resetUi();


        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void onClick(View view) {
        // A second tap that comes too soon is ignored, so Reset or Confirm does not run twice.
        if (ClickHelper.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.stvReset:
                // Only the drawer's fields change; the list is reloaded on Confirm or on a search.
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
        // The dates reset to the start of the current month through today; both pickers then
        // return to their own default key and value.
        cfvDate.setStartDate(TimeUtils.getMonthStart());
        cfvDate.setEndDate(TimeUtils.getToday());
        cfpvOrderStatus.resetDefaultKeyValue();
        cfpvOrg.resetDefaultKeyValue();
    }

    /**
     * Runs on each refresh. The query carries the dates, the status key, the search text and the
     * organization id. On success, rsp.records goes to handleData; on failure, handleError is
     * called.
     */
    @Override
    public void getData(int pageIndex) {
        String beginTime = cfvDate.getStartDate();
        String endTime = cfvDate.getEndDate();
        String orderStatus = cfpvOrderStatus.getKey();
        String searchText = searchView.getSearchText();

        // The organization id is the picker's value, whereas orderStatus above is the status
        // picker's key.
        String orgId = cfpvOrg.getValue();

        KfOrderHttpService.queryOrderReportByOrg(mContext, beginTime, endTime, orderStatus, searchText, orgId, new HttpCallback<PageRsp<OrderReportModel>>() {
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
     * Fills the left name from model.name and the total quantity from model.qty, then formats the
     * three amounts with PriceUtils.getStr.
     */
    @Override
    public void setItemView(BaseViewHolder helper, OrderReportModel model) {
        ((TextView) helper.getView(R.id.tvLeftName)).setText(model.name);

        // Rows on this screen show only model.name, so the right-hand name view is hidden for each
        // row bound here.
        helper.getView(R.id.tvRightName).setVisibility(View.GONE);

        ((DataTextView) helper.getView(R.id.dtvFirstQty)).setValue(model.firstQty);
        ((DataTextView) helper.getView(R.id.dtvRepeatQty)).setValue(model.repeatQty);
        ((DataTextView) helper.getView(R.id.dtvQty)).setValue(model.qty);

        ((DataTextView) helper.getView(R.id.dtvFirstPrice)).setValue(PriceUtils.getStr(model.firstPrice));
        ((DataTextView) helper.getView(R.id.dtvRepeatPrice)).setValue(PriceUtils.getStr(model.repeatPrice));
        ((DataTextView) helper.getView(R.id.dtvTotalPrice)).setValue(PriceUtils.getStr(model.totalPrice));
    }
}
