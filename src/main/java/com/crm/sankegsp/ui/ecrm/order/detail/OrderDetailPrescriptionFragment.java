/*
 * Lists the prescriptions of the customer behind the order held in OrderDetailViewModel. initView
 * must run before initData: it builds the RecyclerContainer, which takes this fragment as its
 * IPage source of row layout, binding and data, and it fetches the view model. initData then
 * observes the order and refreshes the list. getData posts the current order's uid as customerId
 * and hands the returned page records to the container's delegate. Each row opens the prescription
 * or customer screen, and a row's more icon offers the prescription note, which opens only for
 * statuses 3 and 6.
 */
package com.crm.sankegsp.ui.ecrm.order.detail;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseBindingFragment;
import com.crm.sankegsp.base.page.IPage;
import com.crm.sankegsp.base.page.RecyclerContainer;
import com.crm.sankegsp.bean.PageRsp;
import com.crm.sankegsp.databinding.CommonListContainerBinding;
import com.crm.sankegsp.http.SimpleRequest;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.ecrm.customer.CusDetailActivity;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel;
import com.crm.sankegsp.ui.ecrm.order.bean.PrescriptionBean;
import com.crm.sankegsp.ui.ecrm.order.prescription.PrescriptionAddEditActivity;
import com.crm.sankegsp.ui.ecrm.order.prescription.PrescriptionNoteActivity;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.widget.DataTextView;
import com.crm.sankegsp.widget.decoration.SpaceDivider;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.MenuDialog;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailPrescriptionFragment extends BaseBindingFragment<CommonListContainerBinding> implements IPage<PrescriptionBean> {

    private RecyclerContainer recyclerContainer;
    /**
     * Obtained from the hosting activity, so every fragment of that activity that asks for it
     * shares the same OrderModel.
     */
    private OrderDetailViewModel vm;

    public static OrderDetailPrescriptionFragment newInstance() {
        return new OrderDetailPrescriptionFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container;
    }

    @Override
    public void initView() {
        // This fragment is passed both as the owner and as the IPage that supplies layout, binding
        // and data; the three flags are passed as they stand.
        recyclerContainer = new RecyclerContainer(this, this, binding.listContainer, true, true, false);
        // Scoped to the activity rather than the fragment, so the order outlives this fragment and
        // is the one the activity loaded.
        vm = new ViewModelProvider(getLifecycleActivity()).get(OrderDetailViewModel.class);
    }

    @Override
    public void initData() {
        // Tied to this fragment's lifecycle, so the list reloads for every new order value only
        // while the fragment is active.
        vm.getOrderLiveData().observe(this, new Observer<OrderModel>() {
            @Override
            public void onChanged(OrderModel orderModel) {
                recyclerContainer.getDelegate().refresh();
            }
        });

        // getData reads the current order's uid, so the view model must already hold an order when
        // this first load runs.
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void initEvent() {
        BaseQuickAdapter adapter = recyclerContainer.getDelegate().getAdapter();
        // Only the more icon is registered, so the child-click listener below fires just for that
        // view.
        adapter.addChildClickViewIds(R.id.ivMore);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            PrescriptionBean item = (PrescriptionBean) adapter.getItem(position);
            List<String> list = new ArrayList<>();
            // The switch below matches on this exact text, so the menu label and the case label
            // must change together.
            list.add("查看处方笺");

            new MenuDialog.Builder(mContext)
                    .setList(list)
                    .setListener(new MenuDialog.OnListener<String>() {
                        @Override
                        public void onSelected(BaseDialog dialog, int position, String string) {
                            switch (string) {
                                case "查看处方笺":
                                    // cloudPresStatus is a nullable wrapper, and comparing it with
                                    // an int unboxes it, so the null check must come first. For
                                    // example, status 6 launches the note with item.id, while null
                                    // or 1 shows the toast.
                                    if (item.cloudPresStatus != null &&
                                            (3 == item.cloudPresStatus || 6 == item.cloudPresStatus)) {
                                        PrescriptionNoteActivity.launch(mContext, item.id);
                                    } else {
                                        ToastUtils.show("该状态无法查看处方笺");
                                    }
                                    break;
                            }
                        }
                    })
                    .show();
        });
    }

    @Override
    public int getItemLayout() {
        return R.layout.prescription_rv_item;
    }

    /**
     * Called for each bound row. Listeners are set again on every bind, and setOnClickListener
     * replaces the previous one, so a recycled view always acts on its current item.
     */
    @Override
    public void setItemView(BaseViewHolder helper, PrescriptionBean item) {
        ((DataTextView) helper.getView(R.id.dtvBillNo)).setValue(item.id);
        ((DataTextView) helper.getView(R.id.dtvName)).setValue(item.customerName);
        ((DataTextView) helper.getView(R.id.dtvStatus)).setValue(item.genCloudPresStatusStr());
        ((DataTextView) helper.getView(R.id.dtvCreatedAt)).setValue(StringUtils.getString(item.createdAt));
        ((DataTextView) helper.getView(R.id.dtvInvalidTime)).setValue(StringUtils.getString(item.invalidTime));

        // 查看处方详情
        helper.getView(R.id.dtvBillNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the prescription screen for this row's id with the title 处方; the arguments
                // 2 and null are passed as they stand.
                PrescriptionAddEditActivity.launch(mContext, "处方", 2, item.id, null);
            }
        });

        // 查看客户详情
        helper.getView(R.id.dtvName).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the customer detail screen using the prescription's own customerId.
                CusDetailActivity.launch(mContext, item.customerId);
            }
        });
    }

    @Override
    public void getData(int pageNo) {
        // Reads the order from the view model when the request is made, so a refresh after the
        // order changes queries that order's customer.
        SimpleRequest.post("integrate/hospital/selectAllByCustomerId").with(OrderDetailPrescriptionFragment.this)
                .put("customerId", (vm.getOrderLiveData().getValue()).uid)
                .execute(new HttpCallback<PageRsp<PrescriptionBean>>() {
                    @Override
                    public void onSuccess(PageRsp<PrescriptionBean> data) {
                        // Skips the update if the container was never built or has no delegate by
                        // the time the response arrives.
                        if (recyclerContainer != null && recyclerContainer.getDelegate() != null) {
                            // Only the records list of the paged response reaches the delegate;
                            // the other PageRsp fields are not used here.
                            recyclerContainer.getDelegate().handleData(data.records);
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

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Adds 8dp of space between rows.
        return new SpaceDivider(ResUtils.getDimen(R.dimen.app_dp_8));
    }
}
