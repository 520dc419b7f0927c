/*
 * Lists orders matching the user's search text and drawer filters plus a fixed status equal 0
 * condition, fetched through queryKfOrderForUser, with per-row checkboxes and a select-all box.
 * Views are looked up by hand in initView, and a RecyclerContainer drives paging using this
 * activity as its IPage through getData and createAdapter. Search, filter confirm, finished menu
 * actions and OrderUpdateEvent all trigger a refresh. Both the row more-action button and the
 * header button go through clickMoreAction, which offers the same four actions for one order or
 * for all checked orders.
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

//客服订单列表
@Deprecated
public class KfOrderListNewActivity extends BaseActivity2 implements IPage, View.OnClickListener {
    /**
     * Created in initView. The other view fields are only assigned there as well, so initEvent and
     * the click handlers need initView to have run first.
     */
    private RecyclerContainer recyclerContainer;
    private EasyTitleBar titleBar;
    private OrderCommFilterView orderFilterView;
    private DrawerLayout drawerLayout;
    private CommSearchView searchView;
    private FrameLayout listContainer;
    private AppCompatCheckBox cbAll;
    private ImageView ivMoreAction;

    private OrderListAdapter orderListAdapter;

    public static void launch(Context context, String title){
        Intent intent = new Intent(context, KfOrderListNewActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    @Override
    public void initView() {
        // The lookups must happen before any view below is touched; the layout is the same
        // activity_kf_order_common_list used by the audit list.
        titleBar = findViewById(R.id.titleBar);
        orderFilterView = findViewById(R.id.orderFilterView);
        drawerLayout = findViewById(R.id.drawerLayout);
        searchView = findViewById(R.id.searchView);
        listContainer = findViewById(R.id.listContainer);
        cbAll = findViewById(R.id.cbAll);
        ivMoreAction = findViewById(R.id.ivMoreAction);

        cbAll.setVisibility(View.VISIBLE);
        ivMoreAction.setVisibility(View.VISIBLE);
        String title = getIntent().getStringExtra("title");
        titleBar.setTitle(title);
        // The adapter is created before the container, so createAdapter already has an instance to
        // return; checkboxes are switched on for selection.
        orderListAdapter = new OrderListAdapter();
        orderListAdapter.setIsShowCheckBox(true);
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
            public void searchAction(String searchText) {
                recyclerContainer.getDelegate().refresh();
            }
        });
        orderFilterView.setFilterListener(new CommFilterListener() {
            @Override
            public void onFilterConfirm() {
                drawerLayout.closeDrawers();
                recyclerContainer.getDelegate().refresh();
            }
        });
        // Keeps the header box in sync with the rows: after any row change it ends up checked only
        // when the adapter reports every row checked.
        orderListAdapter.setCheckedChangeListener(new CheckedChangeListener() {
            @Override
            public void onChanged(boolean isChecked, int position) {
                boolean allChecked = orderListAdapter.isAllChecked();
                cbAll.setChecked(allChecked);
            }
        });
        // Registering the child view id is what lets each row's ivMoreAction deliver clicks to the
        // listener below.
        orderListAdapter.addChildClickViewIds(R.id.ivMoreAction);
        orderListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderModel orderModel = orderListAdapter.getItem(position);
            if (view.getId() == R.id.ivMoreAction) {
                // A single row is wrapped in a one-item list so that clickMoreAction handles row
                // clicks and batch clicks the same way.
                List<OrderModel> tempOrderList = new ArrayList<>();
                tempOrderList.add(orderModel);
                clickMoreAction(tempOrderList);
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
        String searchText = searchView.getSearchText();
        ArrayList<AdvanceFilterDto> advanceFilterDtoList = new ArrayList<>();
        advanceFilterDtoList.addAll(orderFilterView.getFilterDtoList());
        // The status condition is appended after the drawer filters, so every request carries
        // status equal 0 on top of whatever the user picked.
        advanceFilterDtoList.add(new AdvanceFilterDto("and", "(", "status", "equal", "0", ")"));
        KfOrderHttpService.queryKfOrderForUser(mContext, pageIndex, searchText, advanceFilterDtoList, orderFilterView.getOtherFilterMap(), new HttpCallback<PageRsp<OrderModel>>() {
            @Override
            public void onSuccess(PageRsp<OrderModel> response) {
                // A non-empty page brings in unchecked rows, so the select-all box is cleared; a
                // null or empty page leaves the box as it was.
                if (response.records != null && response.records.size() > 0) {
                    cbAll.setChecked(false);
                }
                recyclerContainer.getDelegate().handleData(response.records);
            }

            @Override
            public void onError(Throwable e) {
                // Failures go to the delegate's error handling; the throwable itself is not used
                // here.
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
        // Guards against an event arriving while the container has not yet been built.
        if (recyclerContainer != null) {
            recyclerContainer.getDelegate().refresh();
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cbAll) {
            // The listener runs after the box has toggled, so its new state is pushed to the
            // adapter's rows.
            boolean allChecked = cbAll.isChecked();
            orderListAdapter.setChecked(allChecked);
        } else if (id == R.id.ivMoreAction) {
            // The checked list is passed on as it is, even when no row is checked.
            List<OrderModel> checkedList = orderListAdapter.getCheckedList();
            clickMoreAction(checkedList);
        }
    }

    /**
     * Builds the label-to-code menu in insertion order: kforder_edit, kforder_submit,
     * kforder_delete, then kforder_note. The codes are passed unchanged to the menu helper for
     * whichever orders are given.
     */
    private void clickMoreAction(List<OrderModel> checkedList) {
        LinkedHashMap<String, String> btnLinkedHashMap = new LinkedHashMap<>();
        btnLinkedHashMap.put(ResUtils.getString(R.string.kforder_edit), "menu_sys_service_order_newList_orderedit");
        btnLinkedHashMap.put(ResUtils.getString(R.string.kforder_submit), "menu_sys_service_order_newList_ordersubmit");
        btnLinkedHashMap.put(ResUtils.getString(R.string.kforder_delete), "menu_sys_service_order_newList_orderabolish");
        btnLinkedHashMap.put(ResUtils.getString(R.string.kforder_note), "menu_sys_service_order_nwList_orderremark");
        KfOrderClickMoreActionUtils.showMoreActionMenu(mContext, btnLinkedHashMap, checkedList, new KfOrderClickMoreActionUtils.KfOrderCallback() {
            @Override
            public void onSuccess(List<OrderModel> data) {
                // A completed action reloads the list so that changed orders show their new state.
                recyclerContainer.getDelegate().refresh();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kf_order_common_list;
    }
}
