/*
 * Lists orders matching the user's search text and drawer filters plus a fixed status equal 2
 * condition, with per-row checkboxes and a select-all box. A RecyclerContainer drives paging and
 * uses this activity as its IPage, which supplies pages through getData and the adapter through
 * createAdapter. Search, filter confirm, finished menu actions and OrderUpdateEvent all trigger a
 * refresh. A row's more-action button opens a menu for that one order, while the header button
 * opens a batch menu for all checked orders; both go through KfOrderClickMoreActionUtils.
 */
package com.crm.sankegsp.ui.ecrm.order.list;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.ecrm.KfOrderHttpService;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.base.listener.CheckedChangeListener;
import com.crm.sankegsp.base.listener.CommFilterListener;
import com.crm.sankegsp.base.page.IPage;
import com.crm.sankegsp.base.page.RecyclerContainer;
import com.crm.sankegsp.bean.AdvanceFilterDto;
import com.crm.sankegsp.bean.PageRsp;
import com.crm.sankegsp.databinding.ActivityKfOrderCommonListBinding;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderUpdateEvent;
import com.crm.sankegsp.ui.ecrm.order.utils.KfOrderClickMoreActionUtils;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.widget.CommSearchView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//客服订单列表
@Deprecated
public class KfOrderListAuditActivity extends BaseBindingActivity<ActivityKfOrderCommonListBinding> implements IPage, View.OnClickListener {
    /**
     * Owns paging and list display inside listContainer. It is created in initView, so the event
     * handler checks it for null.
     */
    RecyclerContainer recyclerContainer;

    private OrderListAdapter orderListAdapter;

    public static void launch(Context context, String title){
        Intent intent = new Intent(context, KfOrderListAuditActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Returning true opts this screen into the event bus, which onKfOrderUpdateEvent relies on.
     */
    @Override
    protected boolean isUseEvent() {
        return true;
    }

    @Override
    public void initView() {
        binding.cbAll.setVisibility(View.VISIBLE);
        binding.ivMoreAction.setVisibility(View.VISIBLE);
        String title = getIntent().getStringExtra("title");
        binding.titleBar.setTitle(title);
        // The adapter is created before the container, so createAdapter already has an instance to
        // return; checkboxes are switched on for selection.
        orderListAdapter = new OrderListAdapter();
        orderListAdapter.setIsShowCheckBox(true);
        recyclerContainer = new RecyclerContainer(this, this, binding.listContainer);
    }

    @Override
    public void initEvent() {
        binding.searchView.getIvFilter().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.openDrawer(Gravity.RIGHT);
            }
        });
        binding.searchView.setSearchCallBack(new CommSearchView.SearchCallBack() {
            @Override
            public void searchAction(String searchText) {
                recyclerContainer.getDelegate().refresh();
            }
        });
        binding.orderFilterView.setFilterListener(new CommFilterListener() {
            @Override
            public void onFilterConfirm() {
                binding.drawerLayout.closeDrawers();
                recyclerContainer.getDelegate().refresh();
            }
        });
        // Keeps the header box in sync with the rows: after any row change it ends up checked only
        // when the adapter reports every row checked.
        orderListAdapter.setCheckedChangeListener(new CheckedChangeListener() {
            @Override
            public void onChanged(boolean isChecked, int position) {
                boolean allChecked = orderListAdapter.isAllChecked();
                binding.cbAll.setChecked(allChecked);
            }
        });
        // Registering the child view id is what lets each row's ivMoreAction deliver clicks to the
        // listener below.
        orderListAdapter.addChildClickViewIds(R.id.ivMoreAction);
        orderListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderModel orderModel = orderListAdapter.getItem(position);
            if (view.getId() == R.id.ivMoreAction) {
                // LinkedHashMap keeps the pairs in insertion order, audit then note. Keys are
                // display labels and values are the codes passed to the menu helper.
                LinkedHashMap<String, String> btnLinkedHashMap = new LinkedHashMap<>();
                btnLinkedHashMap.put(ResUtils.getString(R.string.kforder_audit), "menu_sys_service_order_auditList_singeorderaudit");
                btnLinkedHashMap.put(ResUtils.getString(R.string.kforder_note), "menu_sys_service_order_auditList_orderremark");
                List<OrderModel> orderModelList = new ArrayList<>();
                orderModelList.add(orderModel);
                KfOrderClickMoreActionUtils.showMoreActionMenu(mContext, btnLinkedHashMap, orderModelList, new KfOrderClickMoreActionUtils.KfOrderCallback() {
                    @Override
                    public void onSuccess(List<OrderModel> data) {
                        // A completed action reloads the list so that changed orders show their
                        // new state.
                        recyclerContainer.getDelegate().refresh();
                    }
                });

            }
        });
        binding.cbAll.setOnClickListener(this);
        binding.ivMoreAction.setOnClickListener(this);
    }

    @Override
    public void initData() {
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void getData(int pageIndex) {
        String searchText = binding.searchView.getSearchText();
        ArrayList<AdvanceFilterDto> advanceFilterDtoList = new ArrayList<>();
        advanceFilterDtoList.addAll(binding.orderFilterView.getFilterDtoList());
        // The status condition is appended after the drawer filters, so every request carries
        // status equal 2 on top of whatever the user picked.
        advanceFilterDtoList.add(new AdvanceFilterDto("and", "(", "status", "equal", "2", ")"));
        KfOrderHttpService.queryKfOrderList(mContext, pageIndex, searchText, advanceFilterDtoList, binding.orderFilterView.getOtherFilterMap(), new HttpCallback<PageRsp<OrderModel>>() {
            @Override
            public void onSuccess(PageRsp<OrderModel> response) {
                // A non-empty page brings in unchecked rows, so the select-all box is cleared; a
                // null or empty page leaves the box as it was.
                if (response.records != null && response.records.size() > 0) {
                    binding.cbAll.setChecked(false);
                }
                // records is handed to the delegate even when it is null or empty.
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
            boolean allChecked = binding.cbAll.isChecked();
            orderListAdapter.setChecked(allChecked);
        } else if (id == R.id.ivMoreAction) {
            // Only the checked rows go to the batch menu, which offers batch audit alone.
            List<OrderModel> checkedList = orderListAdapter.getCheckedList();
            LinkedHashMap<String, String> btnLinkedHashMap = new LinkedHashMap<>();
            btnLinkedHashMap.put(ResUtils.getString(R.string.kforder_audit_batch), "menu_sys_service_order_auditList_orderaudit");
            KfOrderClickMoreActionUtils.showMoreActionMenu(mContext, btnLinkedHashMap, checkedList, new KfOrderClickMoreActionUtils.KfOrderCallback() {
                @Override
                public void onSuccess(List<OrderModel> data) {
                    recyclerContainer.getDelegate().refresh();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kf_order_common_list;
    }
}
