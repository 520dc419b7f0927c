/*
 * Shows one order's details for review and lets the user either deliver or refuse it with a single
 * request. launch passes the order id as an intent extra, initData reads it, and getData fetches
 * the order detail, stores it in orderModel and renders it through refreshUi. Each button wraps
 * orderModel.id in a one-element list and posts it to its own endpoint. On success it broadcasts
 * an OrderUpdateEvent, shows a toast and closes the screen. reTry reruns the same fetch with the
 * stored id.
 */
package com.crm.sankegsp.ui.ecrm.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.crm.sankegsp.R;
import com.crm.sankegsp.api.ecrm.KfOrderHttpService;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.databinding.ActivityOrderAuditBinding;
import com.crm.sankegsp.http.SimpleRequest;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderUpdateEvent;
import com.crm.sankegsp.ui.ecrm.order.detail.OrderDetailSkuFragment;
import com.crm.sankegsp.utils.EventManager;
import com.crm.sankegsp.utils.PriceUtils;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.widget.decoration.SpaceDivider;

import java.util.ArrayList;
import java.util.List;

public class OrderAuditActivity extends BaseBindingActivity<ActivityOrderAuditBinding> {

    /**
     * Reuses the sku list adapter from the order detail screen; refreshUi fills it with the
     * order's entry list.
     */
    private OrderDetailSkuFragment.OrderDetailSkuAdapter adapter = new OrderDetailSkuFragment.OrderDetailSkuAdapter();
    /**
     * Read from the intent in initData and reused by every fetch, including reTry.
     */
    private String orderId;
    /**
     * Null until getData succeeds with a non-null result; both button handlers read its id from
     * here.
     */
    private OrderModel orderModel;

    /**
     * Starts this screen with the order id under the orderId extra key, the same key initData
     * reads back.
     */
    public static void launch(Context context, String orderId) {

        Intent intent = new Intent(context, OrderAuditActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        binding.rvSku.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvSku.setAdapter(adapter);
        binding.rvSku.addItemDecoration(new SpaceDivider(ResUtils.getDimen(R.dimen.app_dp_8)));
        setLoadSir(binding.llContent);
    }

    @Override
    public void initEvent() {
        binding.stvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The endpoint takes a list of ids, so the single order is sent as a one-element
                // list.
                List<String> ids = new ArrayList<>();
                ids.add(orderModel.id);
                SimpleRequest.post("cs/api/storeOrder/deliver")
                        .with(mContext)
                        .put(ids)
                        .execute(new DialogCallback<String>(mContext) {
                            @Override
                            public void onSuccess(String data) {
                                // Tells other screens the order changed; the refuse handler posts
                                // the same event with the same second argument, so this event
                                // alone does not tell deliver from refuse.
                                EventManager.post(new OrderUpdateEvent(orderModel, 1));
                                ToastUtils.show("操作成功");
                                finish();
                            }
                        });
            }
        });
        binding.stvHintBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same request shape as the deliver button, differing only in the endpoint path.
                List<String> ids = new ArrayList<>();
                ids.add(orderModel.id);
                SimpleRequest.post("cs/api/storeOrder/refuse")
                        .with(mContext)
                        .put(ids)
                        .execute(new DialogCallback<String>(mContext) {
                            @Override
                            public void onSuccess(String data) {
                                EventManager.post(new OrderUpdateEvent(orderModel, 1));
                                ToastUtils.show("操作成功");
                                finish();
                            }
                        });
            }
        });
    }

    @Override
    public void initData() {
        orderId = getIntent().getStringExtra("orderId");
        getData();
    }

    private void getData() {
        // Queries the order detail by orderId; a null result shows the empty state and a failure
        // the error state, so the content state is shown only once orderModel is set.
        KfOrderHttpService.queryKfOrderDetail(mContext, orderId, "0", new HttpCallback<OrderModel>() {
            @Override
            public void onSuccess(OrderModel data) {
                if (data != null) {
                    orderModel = data;
                    showContent();
                    refreshUi();
                } else {
                    showEmpty();
                }
            }

            @Override
            public void onError(Throwable e) {
                showError();
            }
        });
    }

    private void refreshUi() {
        if (orderModel != null) {
            adapter.setList(orderModel.entryList);
            // A missing member shows an empty name instead of dereferencing null.
            binding.ftvName.setRightText(orderModel.userMember != null ? orderModel.userMember.name : "");
            binding.ftvOrderId.setRightText(orderModel.orderId);
            binding.ftvPayAmount.setRightText(PriceUtils.getStr(orderModel.payAmount));
            binding.ftvPrecollection.setRightText(PriceUtils.getStr(orderModel.precollection));
            binding.ftvPayPrice.setRightText(PriceUtils.getStr(orderModel.payPrice));
            // The pay price fills two separate fields on this layout.
            binding.ftvPayPrice2.setRightText(PriceUtils.getStr(orderModel.payPrice));
            binding.ftvPaymentType.setRightText(orderModel.paymentTypeName);
            binding.ftvPayType.setRightText(orderModel.payTypeName);
            binding.fevBank.setRightText(orderModel.bank);
            binding.fevReceiptAccount.setRightText(orderModel.receiptAccount);
            binding.ftvPayer.setRightText(orderModel.payer);
            binding.ftvPayRemark.setRightText(orderModel.payRemark);
        }
    }

    @Override
    public void reTry() {
        // Refetches with the orderId already read from the intent.
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_audit;
    }
}
