/*
 * Shows one status tab of the service order list with row checkboxes, a search box, a right-side
 * filter drawer and a bottom batch bar. The status passed to newInstance is read back in initData.
 * getData appends it as a filter to every queryKfOrderList request, together with the search text
 * and the drawer's filters. Search, filter confirmation, a successful menu action and an
 * OrderUpdateEvent all reload the list by calling refresh on the RecyclerContainer's delegate, and
 * the first load waits for onResume. Row menus and the batch menu are both built as ordered
 * label-to-key maps and handed to KfOrderClickMoreActionUtils together with the chosen orders.
 */
package com.crm.sankegsp.ui.ecrm.order.list;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.ecrm.KfOrderHttpService;
import com.crm.sankegsp.base.BaseBindingFragment;
import com.crm.sankegsp.base.listener.CheckedChangeListener;
import com.crm.sankegsp.base.listener.CommFilterListener;
import com.crm.sankegsp.base.page.IPage;
import com.crm.sankegsp.base.page.RecyclerContainer;
import com.crm.sankegsp.bean.AdvanceFilterDto;
import com.crm.sankegsp.bean.PageRsp;
import com.crm.sankegsp.databinding.FragmentOrderListBinding;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderUpdateEvent;
import com.crm.sankegsp.ui.ecrm.order.utils.KfOrderClickMoreActionUtils;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.widget.CommSearchView;
import com.crm.sankegsp.widget.decoration.SpaceDivider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：客服工作台-工单列表
 */
public class OrderListFragment extends BaseBindingFragment<FragmentOrderListBinding> implements IPage, View.OnClickListener {

    /**
     * Created in initView before the RecyclerContainer and returned from createAdapter; initEvent
     * dereferences it to register listeners, so it must exist before initEvent runs.
     */
    private OrderListAdapter orderListAdapter;
    RecyclerContainer recyclerContainer;
    /**
     * Status value from the fragment arguments, set in initData and sent unchanged as the value of
     * the status filter in every getData call.
     */
    private String status;

    /**
     * The status goes into the arguments Bundle rather than a field, so it survives fragment
     * recreation; initData reads it back under the same "status" key.
     */
    public static OrderListFragment newInstance(String status) {
        OrderListFragment orderListFragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected boolean isUseEvent() {
        // Marks the fragment as an event user; onKfOrderUpdateEvent is the subscriber that depends
        // on this.
        return true;
    }

    /**
     * Becomes true on the first onResume; it gates the one automatic load and keeps
     * OrderUpdateEvent refreshes from running before that first load.
     */
    private boolean isFirstGetData = false;

    @Override
    public void initView() {
        // The batch box is shown here and row checkboxes are turned on just below, so cbAll and
        // tvBatch have rows to act on.
        binding.flBatchBox.setVisibility(View.VISIBLE);

        orderListAdapter = new OrderListAdapter();
        orderListAdapter.setIsShowCheckBox(true);

        // The fragment is passed in two roles, one of them as the IPage that supplies getData,
        // createAdapter and getItemDecoration.
        recyclerContainer = new RecyclerContainer(this, this, binding.listContainer);
    }

    @Override
    public void initEvent() {
        //显示筛选View
        binding.searchView.getIvFilter().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.openDrawer(Gravity.RIGHT);
            }
        });

        //侧滑Drawer监听，禁用ViewPager滑动
        binding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                // Only an OrderListActivity host is told to stop paging while the drawer is open,
                // so drags inside the drawer do not switch tabs; onDrawerClosed turns paging back
                // on.
                if (mContext != null && mContext instanceof OrderListActivity) {
                    ((OrderListActivity) mContext).setViewPagerIsScroll(false);
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                if (mContext != null && mContext instanceof OrderListActivity) {
                    ((OrderListActivity) mContext).setViewPagerIsScroll(true);
                }
            }
        });

        //筛选项确认按钮
        binding.orderFilterView.setFilterListener(new CommFilterListener() {
            @Override
            public void onFilterConfirm() {
                //关闭抽屉
                binding.drawerLayout.closeDrawers();
                //刷新
                recyclerContainer.getDelegate().refresh();
            }
        });

        //搜索
        binding.searchView.setSearchCallBack(new CommSearchView.SearchCallBack() {
            @Override
            public void searchAction(String searchContent) {
                recyclerContainer.getDelegate().refresh();
            }
        });

        //列表选中状态监听，改变"全选"按钮选中状态
        orderListAdapter.setCheckedChangeListener(new CheckedChangeListener() {
            @Override
            public void onChanged(boolean isChecked, int position) {
                // The state is recomputed from the adapter after every toggle, so unchecking any
                // row clears cbAll and checking the last unchecked row sets it.
                boolean isAllSelect = orderListAdapter.isAllChecked();
                binding.cbAll.setChecked(isAllSelect);
            }
        });

        //item按钮-更多功能
        orderListAdapter.addChildClickViewIds(R.id.ivMoreAction);
        // Builds the row's menu as a LinkedHashMap of label to permission-style key; the map keeps
        // insertion order, so entries are passed on in the order they are put.
        orderListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderModel orderModel = orderListAdapter.getItem(position);
            if (view.getId() == R.id.ivMoreAction) {
                LinkedHashMap<String, String> menuMap = new LinkedHashMap<>();
                menuMap.put(ResUtils.getString(R.string.kforder_note), "menu_sys_service_order_list_orderremark");
                // Status-specific entries sit between the remark entry, which always comes first,
                // and the refund and delivery entries; statuses with no case, such as 4 or 8, add
                // nothing here. Example: status 1 with paid 5 gives remark, receive money, payment
                // code, refund, delivery.
                switch (orderModel.status) {
                    case 0:
                        menuMap.put(ResUtils.getString(R.string.kforder_edit), "menu_sys_service_order_list_orderedit");
                        break;
                    case 1:
                        menuMap.put(ResUtils.getString(R.string.kforder_receive_money), "menu_sys_service_order_list_orderearn");//收款
                        menuMap.put(ResUtils.getString(R.string.kforder_make_pay_code), "menu_sys_service_order_list_paycode");//生成收款码
                        break;
                    case 2:
                        menuMap.put(ResUtils.getString(R.string.kforder_audit), "menu_sys_service_order_list_singeorderaudit");
                        break;
                    case 6:
                    case 9:
                    case 11:
                        menuMap.put(ResUtils.getString(R.string.kforder_return), "menu_sys_service_order_list_orderreturn");//退货
                        break;
                }
                // Refund is offered for any status once paid is above zero, independent of the
                // switch.
                if (orderModel.paid > 0) {
                    menuMap.put(ResUtils.getString(R.string.kforder_return_money), "menu_sys_service_order_list_orderrefund");//退款
                }
                menuMap.put(ResUtils.getString(R.string.kforder_delivery), "");//发货

                // The single order is wrapped in a one-element list so a row action uses the same
                // utility call as the batch menu.
                List<OrderModel> orderModelList = new ArrayList<>();
                orderModelList.add(orderModel);
                KfOrderClickMoreActionUtils.showMoreActionMenu(mContext, menuMap, orderModelList, new KfOrderClickMoreActionUtils.KfOrderCallback() {
                    @Override
                    public void onSuccess(List<OrderModel> orderModels) {
                        recyclerContainer.getDelegate().refresh();
                    }
                });
            }
        });

        binding.cbAll.setOnClickListener(this);
        binding.tvBatch.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Assumes the fragment was created through newInstance, which always sets the arguments.
        status = getArguments().getString("status");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only on the first resume; later resumes do not reload, and refreshes are left to
        // search, filters, menu actions and OrderUpdateEvent.
        if (!isFirstGetData) {
            isFirstGetData = true;
            recyclerContainer.getDelegate().refresh();
        }
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new SpaceDivider(ResUtils.getDimen(R.dimen.app_dp_8));
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return orderListAdapter;
    }

    @Override
    public void getData(int pageIndex) {
        // Each page request rebuilds the query from the current search text, drawer filters and
        // other-filter map, so paging uses whatever is on screen at that moment.
        String orderName = binding.searchView.getSearchText();
        ArrayList<AdvanceFilterDto> advanceFilterDtoList = new ArrayList<>();
        advanceFilterDtoList.addAll(binding.orderFilterView.getFilterDtoList());
        //状态
        advanceFilterDtoList.add(new AdvanceFilterDto("and", "(", "status", "equal", status, ")"));
        KfOrderHttpService.queryKfOrderList(this, pageIndex, orderName, advanceFilterDtoList, binding.orderFilterView.getOtherFilterMap(), new HttpCallback<PageRsp<OrderModel>>() {
            @Override
            public void onSuccess(PageRsp<OrderModel> orderModelPageRsp) {
                // Does nothing when the container or its delegate is null at the time the response
                // arrives.
                if (recyclerContainer != null && recyclerContainer.getDelegate() != null) {
                    // cbAll is cleared only when rows arrived; an empty or null page leaves it as
                    // it was, and handleData still receives the records, null included.
                    if (orderModelPageRsp.records != null && orderModelPageRsp.records.size() > 0) {
                        //刷新时若列表有数据，需要取消"全选"按钮
                        binding.cbAll.setChecked(false);
                    }
                    recyclerContainer.getDelegate().handleData(orderModelPageRsp.records);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (recyclerContainer != null && recyclerContainer.getDelegate() != null) {
                    recyclerContainer.getDelegate().handleError();
                }
            }
        });
    }

    //eventbus监听订单数据更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKfOrderUpdateEvent(OrderUpdateEvent orderUpdateEvent) {
        // Ignores updates until the first load has happened, so an event cannot start the initial
        // query ahead of onResume.
        if (isFirstGetData && recyclerContainer != null && recyclerContainer.getDelegate() != null) {
            recyclerContainer.getDelegate().refresh();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cbAll) {
            // Pushes cbAll's new state to the adapter's rows, the reverse of the checked-change
            // listener that sets cbAll from the rows.
            orderListAdapter.setChecked(binding.cbAll.isChecked());
        } else if (v.getId() == R.id.tvBatch) {
            // Passes getCheckedList as it is, even when no rows are ticked.
            clickMoreAction(orderListAdapter.getCheckedList());
        }

    }

    /**
     * 点击底部"批量操作"
     */
    private void clickMoreAction(List<OrderModel> data) {
        // Unlike the row menu, the batch menu always has the same five entries, whatever the
        // statuses of the selected orders.
        LinkedHashMap<String, String> menuMap = new LinkedHashMap<>();
        //删除-批量支持
        menuMap.put(ResUtils.getString(R.string.kforder_delete_batch), "menu_sys_service_order_list_orderabolish");
        //接单-批量支持
        menuMap.put(ResUtils.getString(R.string.kforder_take_batch), "menu_sys_service_order_list_ordertake");
        //提交-批量支持
        menuMap.put(ResUtils.getString(R.string.kforder_submit_batch), "menu_sys_service_order_list_ordersubmit");
        //审核-批量支持
        menuMap.put(ResUtils.getString(R.string.kforder_audit_batch), "menu_sys_service_order_list_orderaudit");
        //打回-批量支持
        menuMap.put(ResUtils.getString(R.string.kforder_hitback_batch), "menu_sys_service_order_list_orderreback");
        // On success the list is refreshed, and the next non-empty response clears cbAll in
        // getData.
        KfOrderClickMoreActionUtils.showMoreActionMenu(mContext, menuMap, data, new KfOrderClickMoreActionUtils.KfOrderCallback() {
            @Override
            public void onSuccess(List<OrderModel> orderModels) {
                recyclerContainer.getDelegate().refresh();
            }
        });
    }
}
