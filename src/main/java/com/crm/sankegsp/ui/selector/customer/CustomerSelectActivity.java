/*
 * Lists customers page by page so the user can pick one, loading from one of three member queries
 * chosen by the SelectType in the launch intent. The activity implements IPage: it gives a
 * RecyclerContainer the adapter through createAdapter and the loading through getData(pageNum),
 * and each response goes back to the container's delegate either as records or as an error.
 * Searches and the first load both start through the delegate's refresh. A tap passes the customer
 * to CustomerSelector's static listener and closes the screen; the listener is cleared when the
 * activity finishes.
 */
package com.crm.sankegsp.ui.selector.customer;

import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.ecrm.MemberHttpService;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.base.page.IPage;
import com.crm.sankegsp.base.page.RecyclerContainer;
import com.crm.sankegsp.bean.AdvanceFilterDto;
import com.crm.sankegsp.bean.PageRsp;
import com.crm.sankegsp.databinding.CommonListContainerSearchBinding;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean;
import com.crm.sankegsp.utils.LogUtils;
import com.crm.sankegsp.widget.CommSearchView;

import java.util.ArrayList;

/**
 * 描述:客户选择，选择组织下全部客户，和自己名下的客户，都走这里
 */
public class CustomerSelectActivity extends BaseBindingActivity<CommonListContainerSearchBinding> implements IPage {
    /**
     * Picks which member query getData calls; it is passed as a Serializable intent extra.
     */
    public enum SelectType {
        ORG_CUSTOMER, // 单位下客户
        MY_CUSTOMER, // 我的客户
        ALL_CUSTOMER, // 所有客户
    }

    private CustomerSelectAdapter selectCustomerAdapter = new CustomerSelectAdapter();
    /**
     * Built in initView; the search callback and initData both call through it, so it must exist
     * before they run.
     */
    private RecyclerContainer recyclerContainer;

    private SelectType selectType; // 选择类型

    public static void launch(Context context, SelectType selectType) {
        Intent intent = new Intent(context, CustomerSelectActivity.class);
        intent.putExtra("selectType", selectType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container_search;
    }

    @Override
    public void initView() {
        binding.titleBar.setTitle("选择客户");
        recyclerContainer = new RecyclerContainer(mContext, this, binding.listContainer);
    }

    @Override
    public void initEvent() {
        binding.searchView.setSearchCallBack(new CommSearchView.SearchCallBack() {
            @Override
            public void searchAction(String keyword) {
                // getData reads the search text from the view for each page it loads, so later
                // pages keep the same keyword.
                recyclerContainer.getDelegate().refresh();
            }
        });

        selectCustomerAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads straight from the adapter's list by position; with no listener set, the screen
            // still closes without a result.
            CustomerBean customer = selectCustomerAdapter.getData().get(position);
            if (CustomerSelector.mListener != null) {
                CustomerSelector.mListener.onResult(customer);
            }
            finish();
        });
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return selectCustomerAdapter;
    }

    @Override
    public void initData() {
        // A missing extra leaves selectType null, and getData then starts no request for any page.
        selectType = (SelectType) getIntent().getSerializableExtra("selectType");
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void getData(int pageNum) {
        String keyword = binding.searchView.getSearchText();
        // Always empty here, so only the keyword narrows the results.
        ArrayList<AdvanceFilterDto> advanceFilterDtoList = new ArrayList<>();

        if (selectType == SelectType.ORG_CUSTOMER) {
            LogUtils.e("获取组织下的会员");
            // Each branch returns a PageRsp whose records are handed to the delegate for the page
            // that was asked for; a failure goes to handleError instead.
            MemberHttpService.queryMyMemberOrgList(mContext, pageNum, keyword, advanceFilterDtoList, new HttpCallback<PageRsp<CustomerBean>>() {

                @Override
                public void onSuccess(PageRsp<CustomerBean> data) {
                    recyclerContainer.getDelegate().handleData(data.records);
                }

                @Override
                public void onError(Throwable e) {
                    recyclerContainer.getDelegate().handleError();
                }
            });
        } else if (selectType == SelectType.MY_CUSTOMER) {
            LogUtils.e("获取我的会员");
            MemberHttpService.queryMyMemberList(mContext, pageNum, keyword, advanceFilterDtoList, null, new HttpCallback<PageRsp<CustomerBean>>() {

                @Override
                public void onSuccess(PageRsp<CustomerBean> data) {
                    recyclerContainer.getDelegate().handleData(data.records);
                }

                @Override
                public void onError(Throwable e) {
                    recyclerContainer.getDelegate().handleError();
                }
            });
        } else if (selectType == SelectType.ALL_CUSTOMER) {
            LogUtils.e("获取所有会员");
            MemberHttpService.queryAllMemberList(mContext, pageNum, keyword, advanceFilterDtoList, null, new HttpCallback<PageRsp<CustomerBean>>() {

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
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only when the activity is really closing, not when it is recreated, so a
        // rotation keeps the pending callback.
        if (isFinishing()) CustomerSelector.destroy();
    }
}
