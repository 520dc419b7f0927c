/*
 * Shows a paged, checkable list of service orders from KfOrderHttpService.queryKfOrderForUser,
 * always restricted by a fixed status condition on top of the search text and drawer filters.
 * Loading goes through the RecyclerContainer delegate. refresh() is requested on start, on search,
 * on filter confirm, on an OrderUpdateEvent and after a successful menu action. getData(pageIndex)
 * then fetches a page and passes the records to handleData, or calls handleError on failure. Row
 * checkboxes and the header select-all box are kept in step through the adapter's checked state.
 * The more-action menu works on either one row or every checked row.
 */
package com.crm.sankegsp.ui.ecrm.order.list;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.drawerlayout.widget.DrawerLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.ecrm.KfOrderHttpService;
import com.crm.sankegsp.base.BaseActivity2;
import com.crm.sankegsp.base.listener.CheckedChangeListener;
import com.crm.sankegsp.base.listener.CommFilterListener;
import com.crm.sankegsp.base.page.IPage;
import com.crm.sankegsp.base.page.RecyclerContainer;
import com.crm.sankegsp.bean.AdvanceFilterDto;
import com.crm.sankegsp.bean.PageRsp;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderUpdateEvent;
import com.crm.sankegsp.ui.ecrm.order.utils.KfOrderClickMoreActionUtils;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.widget.CommSearchView;
import com.crm.sankegsp.widget.EasyTitleBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已提交的列表
 */
@Deprecated
public class KfOrderListSubmitActivity extends BaseActivity2 implements IPage, View.OnClickListener {
    private EasyTitleBar titleBar;
    private OrderCommFilterView orderFilterView;
    private DrawerLayout drawerLayout;
    private CommSearchView searchView;
    private FrameLayout listContainer;
    private AppCompatCheckBox cbAll;
    private ImageView ivMoreAction;

    /**
     * Shared by the container through createAdapter and by the select-all and batch handlers, so
     * all of them see the same checked state.
     */
    private OrderListAdapter orderListAdapter;
    private RecyclerContainer recyclerContainer;


    /**
     * The title extra is read back in initView and shown on the title bar.
     */
    public static void launch(Context mContext, String title) {
        Intent intent = new Intent(mContext, KfOrderListSubmitActivity.class);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_kf_order_common_list;
    }

    @Override
    protected boolean isUseEvent() {
        // Opting in to events is what lets onKfOrderUpdateEvent receive OrderUpdateEvent posts.
        return true;
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.titleBar);
        orderFilterView = findViewById(R.id.orderFilterView);
        drawerLayout = findViewById(R.id.drawerLayout);
        searchView = findViewById(R.id.searchView);
        listContainer = findViewById(R.id.listContainer);
        cbAll = findViewById(R.id.cbAll);
        ivMoreAction = findViewById(R.id.ivMoreAction);

        // This screen turns on the select-all box and the batch menu icon from the shared list
        // layout.
        cbAll.setVisibility(View.VISIBLE);
        ivMoreAction.setVisibility(View.VISIBLE);

        String title = getIntent().getStringExtra("title");
        titleBar.setTitle(title);


        orderListAdapter = new OrderListAdapter();
        orderListAdapter.setIsShowCheckBox(true);

        // The container wraps listContainer and takes this activity as its IPage, the source of
        // getData and createAdapter.
        recyclerContainer = new RecyclerContainer(this, this, listContainer);


    }

    @Override
    public void initEvent() {
        searchView.getIvFilter().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(Gravity.RIGHT);
            }
        });

        searchView.setSearchCallBack(new CommSearchView.SearchCallBack() {
            @Override
            public void searchAction(String key) {
                // The key argument is not used here, because getData reads the current text from
                // searchView itself.
                recyclerContainer.getDelegate().refresh();
            }
        });

        orderFilterView.setFilterListener(new CommFilterListener() {
            @Override
            public void onFilterConfirm() {
                // The drawer closes before the reload so the list is visible while the filtered
                // page arrives.
                drawerLayout.closeDrawers();
                recyclerContainer.getDelegate().refresh();
            }

        });

        orderListAdapter.setCheckedChangeListener(new CheckedChangeListener() {
            @Override
            public void onChanged(boolean isChecked, int pos) {
                // This is recomputed over the whole list on every toggle, so unchecking any row
                // clears cbAll and checking the last unchecked row sets it.
                boolean allChecked = orderListAdapter.isAllChecked();
                cbAll.setChecked(allChecked);
            }
        });

        // 单项的更多操作
        orderListAdapter.addChildClickViewIds(R.id.ivMoreAction);
        // The row is wrapped in a one-item list so single-row and batch actions share
        // clickMoreAction.
        orderListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderModel item = orderListAdapter.getItem(position);
            if (view.getId() == R.id.ivMoreAction) {
                List<OrderModel> list = new ArrayList<>();
                list.add(item);
                clickMoreAction(list);
            }
        });

        cbAll.setOnClickListener(this);
        ivMoreAction.setOnClickListener(this);
    }

    @Override
    public void initData() {
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void getData(int pageIndex) {

        String key = searchView.getSearchText();

        // The drawer's filters come first, and the fixed status-equals-"1" group is then ANDed
        // onto them for every request.
        ArrayList<AdvanceFilterDto> advPrams = new ArrayList<>();
        advPrams.addAll(orderFilterView.getFilterDtoList());
        advPrams.add(new AdvanceFilterDto("and", "(", "status", "equal", "1", ")"));

        KfOrderHttpService.queryKfOrderForUser(mContext, pageIndex, key, advPrams, orderFilterView.getOtherFilterMap(), new HttpCallback<PageRsp<OrderModel>>() {
            @Override
            public void onSuccess(PageRsp<OrderModel> pageRsp) {
                // Newly loaded rows start unchecked, so select-all is cleared. An empty page
                // leaves it as it was.
                if (pageRsp.records != null && pageRsp.records.size() > 0) {
                    cbAll.setChecked(false);
                }

                recyclerContainer.getDelegate().handleData(pageRsp.records);
            }

            @Override
            public void onError(Throwable e) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return orderListAdapter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKfOrderUpdateEvent(OrderUpdateEvent event) {
        // Guards against an event arriving before initView has created the container.
        if (recyclerContainer != null) {
            recyclerContainer.getDelegate().refresh();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cbAll:
                // Android toggles the checkbox before onClick runs, so isChecked() is already the
                // new state that is pushed to every row.
                orderListAdapter.setChecked(cbAll.isChecked());
                break;

            case R.id.ivMoreAction:
                // The checked list is passed as is, even when no row is checked.
                clickMoreAction(orderListAdapter.getCheckedList());
                break;
        }
    }


    /**
     * 点击 收款 退回 备注
     */
    private void clickMoreAction(List<OrderModel> list) {
        // A LinkedHashMap keeps the insertion order, so the menu lists receive money, return and
        // note in that order. Each label maps to the menu key passed to showMoreActionMenu.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put(ResUtils.getString(R.string.kforder_receive_money), "menu_sys_service_order_sumbitList_orderearn");//收款
        map.put(ResUtils.getString(R.string.kforder_back), "menu_sys_service_order_reject");//退回
        map.put(ResUtils.getString(R.string.kforder_note), "menu_sys_service_order_sumbitList_orderremark");//备注
        KfOrderClickMoreActionUtils.showMoreActionMenu(mContext, map, list, new KfOrderClickMoreActionUtils.KfOrderCallback() {
            @Override
            public void onSuccess(List<OrderModel> data) {
                // After any successful action the list reloads, so changed orders show their new
                // state.
                recyclerContainer.getDelegate().refresh();
            }
        });
    }


}
