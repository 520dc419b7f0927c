/*
 * Shows a paged, searchable list of cancelled orders, using OrderListAdapter with checkboxes and
 * the more-actions menu hidden. As the IPage, it supplies the RecyclerContainer with the adapter,
 * the item spacing and a getData(page) loader. The list refreshes once on start and again on each
 * search. Results and errors from the cancel-list query go back to the container's delegate.
 */
package com.crm.sankegsp.ui.ecrm.order.list;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.ecrm.KfOrderHttpService;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.base.page.IPage;
import com.crm.sankegsp.base.page.RecyclerContainer;
import com.crm.sankegsp.bean.AdvanceFilterDto;
import com.crm.sankegsp.bean.PageRsp;
import com.crm.sankegsp.databinding.CommonListContainerSearchBinding;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.widget.CommSearchView;
import com.crm.sankegsp.widget.decoration.SpaceDivider;

import java.util.ArrayList;

public class OrderListCancelActivity extends BaseBindingActivity<CommonListContainerSearchBinding> implements IPage {

    private RecyclerContainer recyclerContainer;
    private OrderListAdapter orderListAdapter;


    public static void launch(Context context, String title) {
        Intent intent = new Intent(context, OrderListCancelActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container_search;
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        binding.titleBar.setTitle(title);
        // The adapter is built and configured before the RecyclerContainer is created with this
        // activity as its IPage, and createAdapter later hands back this same instance.
        orderListAdapter = new OrderListAdapter();
        orderListAdapter.setIsShowCheckBox(false);
        orderListAdapter.setIsShowMoreAction(false);
        recyclerContainer = new RecyclerContainer(this, this, binding.listContainer);
    }

    @Override
    public void initEvent() {
        binding.searchView.setSearchCallBack(new CommSearchView.SearchCallBack() {
            @Override
            public void searchAction(String key) {
                // The search key passed in is not used; getData reads the current text from the
                // search view instead.
                recyclerContainer.getDelegate().refresh();
            }
        });
    }

    @Override
    public void initData() {
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void getData(int page) {
        // The keyword is read when each page is requested, so later pages use the same search text
        // as the refresh. No advanced filters are sent, and the query receives an empty list.
        String keyword = binding.searchView.getSearchText();
        ArrayList<AdvanceFilterDto> filterDtoList = new ArrayList<>();
        KfOrderHttpService.queryKfOrderCancelList(mContext, page, keyword, filterDtoList, null, new HttpCallback<PageRsp<OrderModel>>() {

            @Override
            public void onSuccess(PageRsp<OrderModel> data) {
                // Only the records of the page are passed on; the delegate decides whether they
                // replace or extend the list.
                recyclerContainer.getDelegate().handleData(data.records);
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

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Puts a gap between order rows, sized by the app_dp_8 dimension.
        return new SpaceDivider(ResUtils.getDimen(R.dimen.app_dp_8));
    }
}
