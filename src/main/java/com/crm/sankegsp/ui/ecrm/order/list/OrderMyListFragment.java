/*
 * Shows one status page of the current user's service orders, with search and a filter drawer but
 * no batch bar and no row checkboxes. The status from newInstance is read in initData and appended
 * as a filter in each getData call to queryKfOrderForUser, alongside the search text and drawer
 * filters. Search, filter confirmation, successful row actions and OrderUpdateEvent all reload the
 * list through the RecyclerContainer delegate's refresh. The first load waits for the first
 * onResume. The row menu is chosen from the order's status and uses "user" permission keys.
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
 * 描述：客户服务 -我的工单
 */
public class OrderMyListFragment extends BaseBindingFragment<FragmentOrderListBinding> implements IPage, View.OnClickListener {

    //列表adapter
    private OrderListAdapter orderListAdapter;
    /**
     * Created in initView; initEvent and the HTTP callbacks reach the list through its delegate.
     */
    private RecyclerContainer recyclerContainer;
    private String status;

    /**
     * Keeps the status in the arguments Bundle under "status", which initData reads back.
     */
    public static OrderMyListFragment newInstance(String status) {
        OrderMyListFragment orderListFragment = new OrderMyListFragment();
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
        return true;
    }

    /**
     * Set on the first onResume; it limits the automatic load to one and holds back event
     * refreshes until then.
     */
    private boolean isFirstGetData = false;

    @Override
    public void initView() {
        //底部无批量操作
        binding.flBatchBox.setVisibility(View.GONE);

        //创建并设置adapter
        orderListAdapter = new OrderListAdapter();
        // Row checkboxes are off, matching the hidden batch box above.
        orderListAdapter.setIsShowCheckBox(false);

        //设置RecyclerContainer
        recyclerContainer = new RecyclerContainer(this, this, binding.listContainer);

        //隐藏"所属部门"和"服务客户"筛选项
        binding.orderFilterView.binding.cfpvDeptName.setVisibility(View.GONE);
        // Hides the department and service-customer items in the filter drawer for this list.
        binding.orderFilterView.binding.cfpvServiceCustomer.setVisibility(View.GONE);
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
                // Only an OrderMyListActivity host is told to stop and restart paging as the
                // drawer opens and closes.
                if (mContext != null && mContext instanceof OrderMyListActivity) {
                    ((OrderMyListActivity) mContext).setViewPagerIsScroll(false);
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                if (mContext != null && mContext instanceof OrderMyListActivity) {
                    ((OrderMyListActivity) mContext).setViewPagerIsScroll(true);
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
                //刷新
                recyclerContainer.getDelegate().refresh();
            }
        });

        //列表选中状态监听，改变"全选"按钮选中状态
        orderListAdapter.setCheckedChangeListener(new CheckedChangeListener() {
            @Override
            public void onChanged(boolean isChecked, int position) {
                // The state is recomputed from the adapter on every toggle rather than tracked
                // locally.
                boolean isAllSelect = orderListAdapter.isAllChecked();
                binding.cbAll.setChecked(isAllSelect);
            }
        });

        //item按钮-更多功能
        orderListAdapter.addChildClickViewIds(R.id.ivMoreAction);
        // Builds an ordered label-to-key map for the tapped row; its keys use the "user" family
        // rather than the "list" keys of the full order list.
        orderListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderModel orderModel = orderListAdapter.getItem(position);
            if (view.getId() == R.id.ivMoreAction) {
                LinkedHashMap<String, String> menuMap = new LinkedHashMap<>();
                // Only statuses 0 and 1 add leading entries. Example: status 0 gives edit, submit,
                // delete, remark, delivery; status 9 gives remark, delivery, tracking.
                switch (orderModel.status) {
                    case 0:
                        menuMap.put(ResUtils.getString(R.string.kforder_edit), "menu_sys_service_order_user_orderedit");
                        menuMap.put(ResUtils.getString(R.string.kforder_submit), "menu_sys_service_order_user_ordersubmit");
                        menuMap.put(ResUtils.getString(R.string.kforder_delete), "menu_sys_service_order_user_orderabolish");
                        break;
                    case 1:
                        menuMap.put(ResUtils.getString(R.string.kforder_back), "menu_sys_service_order_user_reject");//打回
                        menuMap.put(ResUtils.getString(R.string.kforder_make_pay_code), "menu_sys_service_order_user_paycode");//生成收款码
                        break;
                }
                menuMap.put(ResUtils.getString(R.string.kforder_note), "menu_sys_service_order_user_orderremark");
                menuMap.put(ResUtils.getString(R.string.kforder_delivery), "");//发货
                // Tracking is added for every status from 6 to 11 inclusive, so 6, 8, 9 and 11 all
                // get it, while 4 does not.
                if (orderModel.status >= 6 && orderModel.status <= 11) {
                    menuMap.put(ResUtils.getString(R.string.kforder_track), "");//物流跟踪
                }
                // The single order is wrapped in a one-element list to match the utility's list
                // parameter.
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
    }

    @Override
    public void initData() {
        // Assumes creation through newInstance, which always sets the arguments.
        status = getArguments().getString("status");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume triggers a load; later resumes keep the current list.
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
        String orderName = binding.searchView.getSearchText();
        ArrayList<AdvanceFilterDto> advanceFilterDtoList = new ArrayList<>();
        // The query is rebuilt from the current search text and drawer filters on every page, and
        // the status clause is appended after them as its own "and" group.
        advanceFilterDtoList.addAll(binding.orderFilterView.getFilterDtoList());
        //状态
        advanceFilterDtoList.add(new AdvanceFilterDto("and", "(", "status", "equal", status, ")"));
        // Same request shape as the full order list, but sent through queryKfOrderForUser.
        KfOrderHttpService.queryKfOrderForUser(this, pageIndex, orderName, advanceFilterDtoList, binding.orderFilterView.getOtherFilterMap(), new HttpCallback<PageRsp<OrderModel>>() {
            @Override
            public void onSuccess(PageRsp<OrderModel> orderModelPageRsp) {
                if (recyclerContainer != null && recyclerContainer.getDelegate() != null) {
                    // cbAll is cleared only when rows arrived; handleData still receives the
                    // records, null included.
                    if (orderModelPageRsp.records != null && orderModelPageRsp.records.size() > 0) {
                        //刷新时若列表有数据，需要取消"全选"按钮
                        binding.cbAll.setChecked(false);
                    }
                    recyclerContainer.getDelegate().handleData(orderModelPageRsp.records);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures go to the delegate without the error being inspected.
                if (recyclerContainer != null && recyclerContainer.getDelegate() != null) {
                    recyclerContainer.getDelegate().handleError();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Pushes cbAll's state to the adapter's rows.
        if (v.getId() == R.id.cbAll) {
            orderListAdapter.setChecked(binding.cbAll.isChecked());
        }
    }

    //eventbus监听订单数据更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKfOrderUpdateEvent(OrderUpdateEvent orderUpdateEvent) {
        // Ignores updates until the first load has happened, so the initial query always comes
        // from onResume.
        if (isFirstGetData && recyclerContainer != null && recyclerContainer.getDelegate() != null) {
            recyclerContainer.getDelegate().refresh();
        }
    }
}
