/*
 * Shows one order's payment details and records a received payment for it. launch passes the order
 * id as an extra, initData reads it, and getData loads the order into orderModel before refreshUi
 * renders it. Picking a bank writes the chosen bank and receipt account into orderModel and
 * re-renders, so the later save request sends the picked values. Saving validates the typed
 * amount, then submits it with the payer, remark, bank fields and the order's payment type and pay
 * type. On success it posts an OrderUpdateEvent, shows a toast and finishes.
 */
package com.crm.sankegsp.ui.ecrm.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.crm.sankegsp.R;
import com.crm.sankegsp.api.ecrm.KfOrderHttpService;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.bean.comm.BankModel;
import com.crm.sankegsp.databinding.ActivityOrderReceiveMoneyBinding;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderUpdateEvent;
import com.crm.sankegsp.ui.ecrm.order.detail.OrderDetailSkuFragment;
import com.crm.sankegsp.ui.selector.CommonSelector;
import com.crm.sankegsp.utils.EventManager;
import com.crm.sankegsp.utils.PriceUtils;
import com.crm.sankegsp.utils.RegexUtils;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.widget.decoration.SpaceDivider;

public class OrderReceiveMoneyActivity extends BaseBindingActivity<ActivityOrderReceiveMoneyBinding> {

    private String orderId;
    /**
     * Holds both the loaded order and any bank choice made on this screen; the save request takes
     * bank and receipt account from here rather than from the input views.
     */
    private OrderModel orderModel;
    /**
     * Shares the sku adapter from the order detail screen.
     */
    private OrderDetailSkuFragment.OrderDetailSkuAdapter adapter = new OrderDetailSkuFragment.OrderDetailSkuAdapter();

    public static void launch(Context context, String orderId) {

        Intent intent = new Intent(context, OrderReceiveMoneyActivity.class);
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
        binding.fsvSelectBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the bank picker with an empty string as its second argument; the chosen
                // BankModel overwrites the order's bank and receipt account.
                CommonSelector.showBankPickerView(mContext, "", new CommonSelector.CommonCallback<BankModel>() {
                    @Override
                    public void onResult(BankModel data, String name) {
                        orderModel.bank = data.bank;
                        orderModel.receiptAccount = data.receiptAccount;
                        // refreshUi rewrites every displayed field and resets the sku list, which
                        // is how the new bank and account reach the screen.
                        refreshUi();
                    }
                });
            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Amount, payer and remark come from editable fields that refreshUi never fills,
                // so they hold only what the user typed.
                String receiptPrice = binding.fevPayPrice.getRightText();
                String payer = binding.fevPayer.getRightText();
                String payRemark = binding.fevPayRemark.getRightText();
                // Anything RegexUtils.isPrice rejects stops here with a toast, and no request is
                // sent.
                if (!RegexUtils.isPrice(receiptPrice)) {
                    ToastUtils.show("请输入正确收款金额");
                    return;
                }
                // The amount is passed on as the typed string, not converted to a number; payment
                // type and pay type come unchanged from the loaded order.
                KfOrderHttpService.receiptOrder(mContext, orderModel.id,
                        orderModel.bank, orderModel.receiptAccount,
                        receiptPrice, orderModel.paymentType, orderModel.payType,
                        payer, payRemark, new DialogCallback<String>(mContext) {
                            @Override
                            public void onSuccess(String data) {
                                // Posts the same update event, with the same second argument, that
                                // the audit screen posts after its actions.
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
        // Loads with the same arguments as the audit screen; a null result shows the empty state
        // and an error the error state.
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
            binding.ftvPaymentType.setRightText(orderModel.paymentTypeName);
            binding.ftvPayType.setRightText(orderModel.payTypeName);
            // Bank and receipt account show the picker's choice once one is made, otherwise the
            // values loaded from the server.
            binding.fevBank.setRightText(orderModel.bank);
            binding.fevReceiptAccount.setRightText(orderModel.receiptAccount);
        }
    }

    @Override
    public void reTry() {
        // Refetches with the stored orderId; a successful fetch replaces orderModel and so drops
        // any bank picked before the retry.
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_receive_money;
    }
}
