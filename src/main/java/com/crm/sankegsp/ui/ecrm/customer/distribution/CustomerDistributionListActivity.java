/*
 * Lets the user assign customers to service representatives. Customers are loaded page by page
 * from the member service using the search text and the drawer filters. A RecyclerContainer calls
 * back into getData with a page index and passes each result into the single adapter. The
 * select-all checkbox and the per-row checkboxes are kept in step in both directions. The floating
 * button offers up to two permission-gated actions: assign the checked customers, or assign a
 * numeric range. Each opens a dialog to pick representatives, calls the service, and refreshes the
 * list on success.
 */
package com.crm.sankegsp.ui.ecrm.customer.distribution;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.ecrm.MemberHttpService;
import com.crm.sankegsp.base.BaseActivity2;
import com.crm.sankegsp.base.listener.CheckedChangeListener;
import com.crm.sankegsp.base.listener.CommFilterListener;
import com.crm.sankegsp.base.page.IPage;
import com.crm.sankegsp.base.page.RecyclerContainer;
import com.crm.sankegsp.bean.AdvanceFilterDto;
import com.crm.sankegsp.bean.PageRsp;
import com.crm.sankegsp.bean.user.UserInfo;
import com.crm.sankegsp.cache.MenuManager;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.ecrm.customer.CustomerFilterView;
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean;
import com.crm.sankegsp.ui.selector.OnSelectCallback;
import com.crm.sankegsp.ui.selector.user.UserSelector;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.widget.CommFilterPickView;
import com.crm.sankegsp.widget.CommSearchView;
import com.crm.sankegsp.widget.DraggableImageView;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.MenuDialog;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CustomerDistributionListActivity extends BaseActivity2 implements IPage, View.OnClickListener {

    private EasyTitleBar titleBar;
    private CommSearchView searchView;
    private CheckBox cbAll;
    private CustomerFilterView customerFilterView;
    private DrawerLayout drawerLayout;
    private FrameLayout listContainer;
    private DraggableImageView ivMoreAction;
    private RecyclerContainer recyclerContainer;
    /**
     * This one adapter instance is handed to the container through createAdapter. The menu actions
     * also read the selection from it.
     */
    private CustomerDistributionAdapter customerAdapter = new CustomerDistributionAdapter();

    /**
     * The given title travels in the "title" extra and is shown in the title bar by initView.
     */
    public static void launch(Context context, String title) {
        Intent intent = new Intent(context, CustomerDistributionListActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.titleBar);
        searchView = findViewById(R.id.searchView);
        cbAll = findViewById(R.id.cbAll);
        customerFilterView = findViewById(R.id.customerFilterView);
        drawerLayout = findViewById(R.id.drawerLayout);
        listContainer = findViewById(R.id.listContainer);
        ivMoreAction = findViewById(R.id.ivMoreAction);

        customerFilterView.setOrgIdInOtherFilter(true);
        String title = getIntent().getStringExtra("title");
        titleBar.setTitle(title);

        // Built last because it needs listContainer. It takes this activity as the IPage whose
        // createAdapter and getData it calls.
        recyclerContainer = new RecyclerContainer(mContext, this, listContainer);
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
                // Searching triggers a refresh. The key argument is not passed on, because getData
                // reads the current text from the search view itself.
                recyclerContainer.getDelegate().refresh();
            }
        });
        customerAdapter.setCheckedChangeListener(new CheckedChangeListener() {
            @Override
            public void onChanged(boolean isChecked, int pos) {
                // Any row toggle recomputes select-all over every loaded row. Unchecking one row
                // clears the header box, and checking the last unchecked row sets it.
                boolean allChecked = customerAdapter.isAllChecked();
                cbAll.setChecked(allChecked);
            }
        });
        customerFilterView.setFilterListener(new CommFilterListener() {
            @Override
            public void onFilterConfirm() {
                // The drawer closes before the reload, so the refreshed list is visible.
                drawerLayout.closeDrawers();
                recyclerContainer.getDelegate().refresh();
            }
        });

        cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header box's new state is pushed to every loaded row.
                customerAdapter.setChecked(cbAll.isChecked());
            }
        });

        titleBar.setRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

        ivMoreAction.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivMoreAction) {
            List<String> menuList = new ArrayList<>();
            // Each menu entry appears only if the user holds its permission key. With neither key
            // the list is empty.
            if (MenuManager.getInstance().hasKey("menu_sys_service_custom_service_batchadd")) {
                menuList.add("分配客服");
            }
            if (MenuManager.getInstance().hasKey("menu_sys_service_custom_service_numberAllocation")) {
                menuList.add("分配客服(范围)");
            }
            new MenuDialog.Builder(mContext).setList(menuList).setListener(new MenuDialog.OnListener<String>() {
                @Override
                public void onSelected(BaseDialog dialog, int position, String string) {
                    // The switch is on the label text, so the case strings must match the labels
                    // added above exactly.
                    switch (string) {
                        case "分配客服":
                            // Assigning by customer needs at least one checked row. Otherwise a
                            // toast asks the user to select customers.
                            List<String> list = customerAdapter.getCheckedList();
                            if (list.size() == 0) {
                                ToastUtils.show("请选择客户");
                            } else {
                                showAllocationDialog(list);
                            }
                            break;
                        case "分配客服(范围)":
                            showAllocationRangeDialog();
                            break;
                    }
                }
            }).show();
        }
    }

    /**
     * Assigns a numeric range of customers to the chosen representatives. The picker stores the
     * chosen users as the pick view's object and shows a count. The confirm button validates the
     * range and the selection before calling the service. The dialog is dismissed only after a
     * successful call, so any validation message leaves it open for correction.
     */
    private void showAllocationRangeDialog() {
        View rootView = View.inflate(mContext, R.layout.dialog_customer_distribution_range_set, null);
        final CommFilterPickView cfpvSetUser = rootView.findViewById(R.id.cfpvSetUser);
        final XEditText etStartCount = rootView.findViewById(R.id.etStartCount);
        final XEditText etEndCount = rootView.findViewById(R.id.etEndCount);
        cfpvSetUser.getSelectView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserSelector.create(mContext).forResult(true, "", new OnSelectCallback<UserInfo>() {
                    @Override
                    public void onResult(List<UserInfo> datas) {
                        // A non-empty result is stored and shown as a count of selected
                        // representatives. An empty result clears both the text and the stored
                        // list, so confirm rejects it.
                        if (StringUtils.isNotBlank(datas)) {
                            String keyValue = "已选" + datas.size() + "个客服";
                            cfpvSetUser.setObject(datas);
                            cfpvSetUser.setKeyValue("", keyValue);
                        } else {
                            cfpvSetUser.setKeyValue("", "");
                            cfpvSetUser.setObject(null);
                        }
                    }
                });
            }
        });
        new BaseDialog.Builder<>(mContext).setContentView(rootView).setAnimStyle(R.style.ScaleAnimStyle)
                .setOnClickListener(R.id.tvConfirm, new BaseDialog.OnClickListener<View>() {
                    @Override
                    public void onClick(BaseDialog dialog, View v) {
                        String startCountText = etStartCount.getTextEx();
                        String endCountText = etEndCount.getTextEx();
                        // Both bounds are required before any parsing is done.
                        if (StringUtils.isBlank(startCountText) || StringUtils.isBlank(endCountText)) {
                            ToastUtils.show("请输入起始和结束范围");
                            return;
                        }
                        // The bounds are parsed as int. Start must not exceed end, and end - start
                        // may be at most 5000. For example, 1 to 5001 passes (span 5000), while 1
                        // to 5002 is rejected (span 5001).
                        int start = Integer.parseInt(startCountText);
                        int end = Integer.parseInt(endCountText);
                        if (start > end) {
                            ToastUtils.show("起始不能大于结束");
                            return;
                        }
                        if ((end - start) > 5000) {
                            ToastUtils.show("最大范围不能超过5000");
                            return;
                        }

                        // This object is the list saved by the picker callback, or null after an
                        // empty pick. A missing selection stops here.
                        List<UserInfo> users = (List<UserInfo>) cfpvSetUser.getObject();
                        if (StringUtils.isBlank(users)) {
                            ToastUtils.show("请选择客服");
                            return;
                        }
                        // Only the user ids are sent to the service.
                        List<String> userIds = new ArrayList<>();
                        for (UserInfo user : users) {
                            userIds.add(user.id);
                        }

                        // On success the dialog closes, a toast confirms, and the list reloads
                        // from the server.
                        MemberHttpService.distributionMemberRange(mContext, userIds, start, end, new DialogCallback<String>(mContext) {
                            @Override
                            public void onSuccess(String data) {
                                dialog.dismiss();
                                ToastUtils.show("操作成功");
                                recyclerContainer.getDelegate().refresh();
                            }
                        });
                    }
                }).show();
    }

    /**
     * Follows the same picker-and-confirm flow as the range dialog, but sends the checked customer
     * ids. Those ids were captured when the menu item was chosen, so they are a snapshot taken
     * before the dialog opened.
     */
    private void showAllocationDialog(List<String> mallMemberIds) {
        View rootView = View.inflate(mContext, R.layout.dialog_customer_distribution_set, null);
        final CommFilterPickView cfpvSetUser = rootView.findViewById(R.id.cfpvSetUser);
        cfpvSetUser.getSelectView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserSelector.create(mContext).forResult(true, "", new OnSelectCallback<UserInfo>() {
                    @Override
                    public void onResult(List<UserInfo> datas) {
                        if (StringUtils.isNotBlank(datas)) {
                            String keyValue = "已选" + datas.size() + "个客服";
                            cfpvSetUser.setObject(datas);
                            cfpvSetUser.setKeyValue("", keyValue);
                        } else {
                            cfpvSetUser.setKeyValue("", "");
                            cfpvSetUser.setObject(null);
                        }
                    }
                });
            }
        });
        new BaseDialog.Builder<>(mContext).setContentView(rootView).setAnimStyle(R.style.ScaleAnimStyle)
                .setOnClickListener(R.id.tvConfirm, new BaseDialog.OnClickListener<View>() {
                    @Override
                    public void onClick(BaseDialog dialog, View v) {
                        // The stored list comes from the picker callback and is null after an
                        // empty pick. Without a selection, a toast is shown and the dialog stays
                        // open.
                        List<UserInfo> users = (List<UserInfo>) cfpvSetUser.getObject();
                        if (StringUtils.isBlank(users)) {
                            ToastUtils.show("请选择客服");
                            return;
                        }
                        List<String> userIds = new ArrayList<>();
                        for (UserInfo user : users) {
                            userIds.add(user.id);
                        }
                        // Sends the snapshot of customer ids together with the chosen
                        // representative ids. On success the dialog closes and the list reloads.
                        MemberHttpService.distributionMember(mContext, mallMemberIds, userIds, new DialogCallback<String>(mContext) {
                            @Override
                            public void onSuccess(String data) {
                                dialog.dismiss();
                                ToastUtils.show("操作成功");
                                recyclerContainer.getDelegate().refresh();
                            }
                        });
                    }
                }).show();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return customerAdapter;
    }

    @Override
    public void initData() {
        // The first load goes through refresh, the same path used by search and filter confirm.
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void getData(int pageIndex) {
        // Each page request reads the search text and filters at call time, and copies the filter
        // list into a new ArrayList.
        String key = searchView.getSearchText();
        ArrayList<AdvanceFilterDto> filterDtoList = new ArrayList<>();
        filterDtoList.addAll(customerFilterView.getFilterDtoList());
        MemberHttpService.queryDistributionMemberList(mContext, pageIndex, key, filterDtoList,
                customerFilterView.getOtherFilterMap(), new HttpCallback<PageRsp<CustomerBean>>() {
                    @Override
                    public void onSuccess(PageRsp<CustomerBean> data) {
                        // A non-empty page clears select-all, because the rows just loaded were
                        // not covered by the earlier select-all. An empty page leaves the header
                        // box unchanged.
                        if (data.records != null && data.records.size() > 0) {
                            cbAll.setChecked(false);
                        }
                        // The container decides how the records join the list for this page index.
                        recyclerContainer.getDelegate().handleData(data.records);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go to the container, which owns the list's error state.
                        recyclerContainer.getDelegate().handleError();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_distribution_list;
    }
}
