/*
 * Shows one order's delivery and supervision details together with its list of track records, and
 * in add mode lets the user post a new record. initData reads the order and mode from the intent;
 * if the order is missing, the screen finishes before any view is filled. A post first checks that
 * a status is picked, then calls the service. On success it copies the returned status and date
 * into the same orderModel, broadcasts it with an OrderUpdateEvent and reloads the records.
 * initView creates the adapter that getTrackRecord later fills.
 */
package com.crm.sankegsp.ui.ecrm.order.track;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.crm.sankegsp.R;
import com.crm.sankegsp.api.ecrm.KfOrderHttpService;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.bean.PageRsp;
import com.crm.sankegsp.databinding.ActivityOrderTrackDetailBinding;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderTrackRecordModel;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderUpdateEvent;
import com.crm.sankegsp.ui.ecrm.order.detail.OrderDetailActivity;
import com.crm.sankegsp.ui.ecrm.order.track.adapter.OrderTrackRecordAdapter;
import com.crm.sankegsp.utils.EventManager;
import com.crm.sankegsp.utils.PriceUtils;
import com.crm.sankegsp.utils.ToastUtils;

public class OrderTrackDetailActivity extends BaseBindingActivity<ActivityOrderTrackDetailBinding> {
    /**
     * Set from the intent extra. It is changed in place after a successful post, and this same
     * instance is what the update event carries.
     */
    private OrderModel orderModel;
    private boolean isAdd;
    private OrderTrackRecordAdapter trackRecordAdapter;

    /**
     * isAdd chooses between the editable processing mode and the read-only detail mode. orderModel
     * is read back with getSerializableExtra.
     */
    public static void launch(Context mContext, OrderModel orderModel, boolean isAdd) {
        Intent intent = new Intent(mContext, OrderTrackDetailActivity.class);
        intent.putExtra("orderModel", orderModel);
        intent.putExtra("isAdd", isAdd);
        mContext.startActivity(intent);
    }

    @Override
    public void initView() {
        trackRecordAdapter = new OrderTrackRecordAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.setAdapter(trackRecordAdapter);
    }

    @Override
    public void initEvent() {
        binding.ftvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen by the order's id, not by the orderId number shown in
                // this field.
                OrderDetailActivity.launch(mContext, orderModel.id);
            }
        });

        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a picked status key the request is never sent; the user only sees a
                // toast. The remark is not checked and may be empty.
                if (TextUtils.isEmpty(binding.fsvStatus.getKey())) {
                    ToastUtils.show("请选择状态");
                    return;
                }
                // Sends the order id, the chosen status key and the remark text. All of the
                // follow-up work happens only in onSuccess.
                KfOrderHttpService.addKfOrderTrack(mContext, orderModel.id, binding.fsvStatus.getKey(), binding.fevRemark.getRightText(), new DialogCallback<OrderTrackRecordModel>(mContext) {
                    @Override
                    public void onSuccess(OrderTrackRecordModel data) {
                        // Clears the status and remark so the form is ready for another entry.
                        binding.fsvStatus.setKeyValue("", "");
                        binding.fevRemark.setRightText("");
                        ToastUtils.show("操作成功");
                        // If the response body is null, the local order keeps its old supervisor
                        // status and date, but the event and the list reload below still run.
                        if (data != null) {
                            orderModel.supervisorStatus = data.status;
                            orderModel.supervisorDate = data.createDate;
                        }
                        // The event is posted after the model is updated, so listeners receive the
                        // new status and date.
                        EventManager.post(new OrderUpdateEvent(orderModel, 1));
                        // Reloads the records from the server so the new entry appears, instead of
                        // adding it to the list locally.
                        getTrackRecord();
                    }
                });
            }
        });
    }

    @Override
    public void initData() {
        orderModel = (OrderModel) getIntent().getSerializableExtra("orderModel");
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        // Finishing and returning here keeps refreshUi and getTrackRecord from dereferencing a
        // null order.
        if (orderModel == null) {
            finish();
            return;
        }
        // Only add mode shows the llAdd input area, which holds the status and remark controls for
        // a new record. Read-only mode hides it.
        if (isAdd) {
            binding.titleBar.setTitle("跟单处理");
            binding.llAdd.setVisibility(View.VISIBLE);
        } else {
            binding.titleBar.setTitle("跟单详情");
            binding.llAdd.setVisibility(View.GONE);
        }

        refreshUi();
        getTrackRecord();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_track_detail;
    }

    /**
     * Fills the header fields once from orderModel. It is not called again after a post, so these
     * fields do not change on this screen.
     */
    private void refreshUi() {
        binding.ftvNo.setRightText(orderModel.orderId);
        binding.ftvSendTime.setRightText(orderModel.deliveryDate);
        binding.ftvExpressName.setRightText(orderModel.deliveryName);
        binding.ftvExpressNo.setRightText(orderModel.deliveryId);
        binding.ftvRealName.setRightText(orderModel.realName);
        binding.ftvPhone.setRightText(orderModel.phone);
        binding.ftvAddress.setRightText(orderModel.userAddress);
        binding.ftvPayAmount.setRightText(PriceUtils.getStr(orderModel.payAmount));
        binding.ftvSupervisorName.setRightText(orderModel.supervisorName);
    }

    /**
     * Each call replaces the whole adapter list with the records of the returned page, so repeated
     * calls do not add duplicates.
     */
    private void getTrackRecord() {
        KfOrderHttpService.queryKfOrderTrackRecord(mContext, orderModel.id, new HttpCallback<PageRsp<OrderTrackRecordModel>>() {
            @Override
            public void onSuccess(PageRsp<OrderTrackRecordModel> data) {
                trackRecordAdapter.setList(data.records);
            }
        });
    }
}
