/*
 * Lists the payment receipts recorded against the order held in the activity-scoped
 * OrderDetailViewModel. initView must run first: it builds the RecyclerContainer with this
 * fragment as its IPage source and fetches the view model. initData then observes the order and
 * triggers a refresh. getData posts the current order's orderId and hands the returned plain list
 * to the container's delegate. Rows only display data, and initEvent wires no interactions.
 */
package com.crm.sankegsp.ui.ecrm.order.detail;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseBindingFragment;
import com.crm.sankegsp.base.page.IPage;
import com.crm.sankegsp.base.page.RecyclerContainer;
import com.crm.sankegsp.databinding.CommonListContainerBinding;
import com.crm.sankegsp.http.SimpleRequest;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderTakeMoneyBean;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.widget.DataTextView;
import com.crm.sankegsp.widget.decoration.SpaceDivider;

import java.util.List;

public class OrderDetailTakeMoneyFragment extends BaseBindingFragment<CommonListContainerBinding> implements IPage<OrderTakeMoneyBean> {

    private RecyclerContainer recyclerContainer;
    private OrderDetailViewModel vm;

    public static OrderDetailTakeMoneyFragment newInstance() {
        return new OrderDetailTakeMoneyFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {
        recyclerContainer = new RecyclerContainer(this, this, binding.listContainer, true, true, false);
        // Obtained from the hosting activity, so this fragment sees the same OrderModel as the
        // activity.
        vm = new ViewModelProvider(getLifecycleActivity()).get(OrderDetailViewModel.class);
    }

    @Override
    public void initData() {
        // Reloads receipts whenever the order in the view model changes, but only while this
        // fragment's lifecycle is active.
        vm.getOrderLiveData().observe(this, new Observer<OrderModel>() {
            @Override
            public void onChanged(OrderModel orderModel) {
                recyclerContainer.getDelegate().refresh();
            }
        });

        // getData dereferences the current order, so the view model must already hold one when
        // this first load runs.
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new SpaceDivider(ResUtils.getDimen(R.dimen.app_dp_8));
    }

    @Override
    public int getItemLayout() {
        return R.layout.order_detail_take_money_rv_item;
    }

    /**
     * Fills seven DataTextViews. The receipt type goes through genReceiptTypesStr on the bean,
     * while the other six fields are shown as stored.
     */
    @Override
    public void setItemView(BaseViewHolder helper, OrderTakeMoneyBean item) {
        ((DataTextView) helper.getView(R.id.dtvBillNo)).setValue(item.billNo);
        ((DataTextView) helper.getView(R.id.dtvAmount)).setValue(item.receiptAmount);
        ((DataTextView) helper.getView(R.id.dtvCheckerTime)).setValue(item.checkDate);
        ((DataTextView) helper.getView(R.id.dtvCheckerName)).setValue(item.checkerName);
        ((DataTextView) helper.getView(R.id.dtvReceiptCode)).setValue(item.receiptCode);
        ((DataTextView) helper.getView(R.id.dtvPayType)).setValue(item.payType);
        ((DataTextView) helper.getView(R.id.dtvReceiptType)).setValue(item.genReceiptTypesStr());
    }

    @Override
    public void getData(int pageNo) {
        // The order is read from the view model when the request is made, and orderId is used
        // here, not the customer uid.
        SimpleRequest.post("cs/ar/receipt/findByOrderId").with(OrderDetailTakeMoneyFragment.this)
                .put("orderId", (vm.getOrderLiveData().getValue()).orderId)
                .execute(new HttpCallback<List<OrderTakeMoneyBean>>() {
                    @Override
                    public void onSuccess(List<OrderTakeMoneyBean> data) {
                        // Skips the update if the container or its delegate is missing when the
                        // callback runs, on success and on error alike.
                        if (recyclerContainer != null && recyclerContainer.getDelegate() != null) {
                            recyclerContainer.getDelegate().handleData(data);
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
}
