/*
 * Shows a paged, searchable and filterable list of all customers, with entry points to add a
 * customer and to edit one. A RecyclerContainer is built in initView with this activity as its
 * page source, using the shared adapter and the item spacing returned here. Every reload goes
 * through refresh() on that container's delegate: initial load, search, filter confirm and a type
 * 0 event. getData reads the current search text and filters, queries the member service for the
 * requested page and hands the records or the error back to the delegate.
 */
package com.crm.sankegsp.ui.ecrm.customer;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.ecrm.MemberHttpService;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.base.listener.CommFilterListener;
import com.crm.sankegsp.base.page.IPage;
import com.crm.sankegsp.base.page.RecyclerContainer;
import com.crm.sankegsp.bean.AdvanceFilterDto;
import com.crm.sankegsp.bean.PageRsp;
import com.crm.sankegsp.cache.MenuManager;
import com.crm.sankegsp.databinding.ActivityCustomerCommListBinding;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.ecrm.customer.adapter.CusAllListAdapter;
import com.crm.sankegsp.ui.ecrm.customer.bean.CusEvent;
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean;
import com.crm.sankegsp.ui.ecrm.customer.utils.CusUtils;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.widget.CommSearchView;
import com.crm.sankegsp.widget.decoration.SpaceDivider;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.MenuDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 客户列表
 */

public class CusAllListActivity extends BaseBindingActivity<ActivityCustomerCommListBinding> implements IPage {

    /**
     * Created eagerly, so createAdapter, the row click handler and the event handler all work on
     * this one instance and its data.
     */
    private CusAllListAdapter customerAdapter = new CusAllListAdapter();
    /**
     * Stays null until initView runs; initEvent, initData and getData dereference it without a
     * check, so they rely on initView having run first.
     */
    private RecyclerContainer recyclerContainer;

    /**
     * The title passed here is read back in initView as the "title" extra and shown in the title
     * bar.
     */
    public static void launch(Context context, String title) {

        Intent intent = new Intent(context, CusAllListActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Returning true opts the activity into event delivery, which onUpdateMemberEvent below
     * depends on.
     */
    @Override
    protected boolean isUseEvent() {
        return true;
    }

    @Override
    public void initView() {

        String title = getIntent().getStringExtra("title");
        binding.titleBar.setTitle(title);
        // The add icon is shown only when the user holds the customer add menu key.
        if (MenuManager.getInstance().hasKey("menu_sys_service_custom_custadd")) {
            binding.titleBar.setRightImageResource(R.mipmap.ic_add);
        }
        binding.searchView.setSearchHint("搜索");
        // Every later reload goes through this container's delegate.
        recyclerContainer = new RecyclerContainer(mContext, this, binding.listContainer);
    }

    @Override
    public void initEvent() {

        binding.searchView.getIvFilter().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.openDrawer(Gravity.RIGHT);
            }
        });
        binding.customerFilterView.setFilterListener(new CommFilterListener() {
            @Override
            public void onFilterConfirm() {
                // Closes the drawer before reloading, so the refreshed list is in view.
                binding.drawerLayout.closeDrawers();
                recyclerContainer.getDelegate().refresh();
            }
        });
        binding.searchView.setSearchCallBack(new CommSearchView.SearchCallBack() {
            @Override
            public void searchAction(String keyword) {
                recyclerContainer.getDelegate().refresh();
            }
        });

        binding.titleBar.getRightImgView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The add path passes mode 0 and an empty id; the edit path below passes mode 1
                // and the row's id.
                CusAddEditActivity.launch(mContext, "客户", 0, "");
            }
        });

        // Only registered child ids reach the child click listener, so the more button must be
        // registered here.
        customerAdapter.addChildClickViewIds(R.id.ivMore);
        customerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row is read at click time, so the menu edits this customer even if the list
            // changes while the dialog is open.
            CustomerBean bean = customerAdapter.getItem(position);
            int id = view.getId();
            if (id == R.id.ivMore) {

                new MenuDialog.Builder(this)
                        .setList(new String[]{"编辑"})
                        .setListener(new MenuDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position, Object o) {

                                // The edit permission is checked when the menu item is chosen, not
                                // when the menu is built.
                                if (MenuManager.getInstance().hasKeyAndTip("menu_sys_service_custom_custedit")) {
                                    CusAddEditActivity.launch(mContext, "客户信息", 1, bean.id);
                                }
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_comm_list;
    }


    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new SpaceDivider(ResUtils.getDimen(R.dimen.app_dp_10));
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return customerAdapter;
    }

    @Override
    public void initData() {
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void getData(int page) {

        String searchKey = binding.searchView.getSearchText();
        // Copies the filter view's list into a fresh list for this request.
        ArrayList<AdvanceFilterDto> advanceFilterDto = new ArrayList<>();
        advanceFilterDto.addAll(binding.customerFilterView.getFilterDtoList());
        // Search text and filters are read on each call, so a refresh after a search or filter
        // confirm uses the latest values. The page number is passed through unchanged.
        MemberHttpService.queryAllMemberList(mContext, page, searchKey, advanceFilterDto, binding.customerFilterView.getOtherFilterMap(), new HttpCallback<PageRsp<CustomerBean>>() {
            @Override
            public void onSuccess(PageRsp<CustomerBean> data) {
                recyclerContainer.getDelegate().handleData(data.records);
            }

            @Override
            public void onError(Throwable e) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateMemberEvent(CusEvent event) {

        // Type 1 replaces the changed customer in the loaded list without a network call. Type 0
        // reloads from the first page. Any other type is ignored.
        if (event.type == 1) {

            customerAdapter.setList(CusUtils.updateListBean(customerAdapter.getData(), event.updateMember));
        } else if (event.type == 0) {
            // Guards against an event that arrives before initView has built the container.
            if (recyclerContainer != null && recyclerContainer.getDelegate() != null) {

                recyclerContainer.getDelegate().refresh();
            }
        }
    }
}
