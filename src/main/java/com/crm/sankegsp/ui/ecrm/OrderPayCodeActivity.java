/*
 * Shows the payment QR code for one order and lets the user save it to the device. The order id
 * comes in as an Intent extra set by launch, and initView reads it and fetches the code from the
 * server. The reply is kept in mData, and the save button reuses its image URL, so saving works
 * only after a successful fetch. Saving first asks for storage permission, then downloads the
 * image into the public Pictures folder while a blocking progress dialog is shown.
 */
package com.crm.sankegsp.ui.ecrm;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.databinding.ActivityOrderPayCodeBinding;
import com.crm.sankegsp.http.SimpleRequest;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderPayRsp;
import com.crm.sankegsp.utils.GlideManage;
import com.crm.sankegsp.utils.LogUtils;
import com.crm.sankegsp.utils.PermissionsTools;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.utils.downloadUtils.HttpDownFileUtils;
import com.crm.sankegsp.utils.downloadUtils.OnFileDownListener;

import java.util.List;

/**
 * @Description 订单支付二维码
 */
public class OrderPayCodeActivity extends BaseBindingActivity<ActivityOrderPayCodeBinding> {
    private String orderId;
    /**
     * Last server reply. It is null before the first reply arrives and again after a failed
     * request, which the save handler treats as "no code to save".
     */
    private OrderPayRsp mData;
    private String WX_CODE = "WX_NATIVE";
    private String ZFB_CODE = "ALI_QR";
    /**
     * Starts the screen for the given order; the id travels under the "orderId" extra that
     * initView reads back.
     */
    public static void launch(Context context, String orderId) {
        Intent intent = new Intent(context, OrderPayCodeActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        orderId = getIntent().getStringExtra("orderId");
        getCode();
    }

    public void getCode() {
        // The image stays hidden until a reply with a non-blank QR URL arrives, so a failed
        // request or a reply without a URL shows only the title.
        binding.ivQrCode.setVisibility(View.INVISIBLE);
        SimpleRequest.post("cs/pay/order/h5OrderQRCode")
                .with(this)
                .put("orderId", orderId)
                .execute(new DialogCallback<OrderPayRsp>(mContext) {
                    @Override
                    public void onSuccess(OrderPayRsp rsp) {
                        mData = rsp;
                        binding.tvInfo.setText(rsp.title);
                        if (StringUtils.isNotBlank(rsp.payOrderQrUrl)) {
                            binding.ivQrCode.setVisibility(View.VISIBLE);
                            GlideManage.loadImg(binding.ivQrCode, rsp.payOrderQrUrl, R.mipmap.ic_app_placeholder);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clearing the reply makes the save button report that no code exists
                        // instead of downloading an old URL.
                        mData = null;
                    }
                });
    }

    @Override
    public void initEvent() {
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops a save before any successful fetch, or when the server sent no image URL.
                if (mData == null || StringUtils.isBlank(mData.payOrderQrUrl)) {
                    ToastUtils.show("收款码不存在");
                    return;
                }
                PermissionsTools.getStoragePermissions(OrderPayCodeActivity.this, new PermissionsTools.OnPerCallback() {
                    @Override
                    public void onGranted(List<String> grantedList) {
                        ProgressDialog progressDialog = new ProgressDialog(mContext);
                        progressDialog.setMessage("下载中，请稍后...");
                        // Because it cannot be cancelled, the dialog stays up until the download
                        // listener reports success or failure and dismisses it.
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        HttpDownFileUtils.getInstance().downFileFromServiceToPublicDir(mData.payOrderQrUrl, mContext, Environment.DIRECTORY_PICTURES, new OnFileDownListener() {
                            @Override
                            public void onFileDownStatus(int status, Uri fileUri, String downFilePath, int progress, long currentDownProgress, long totalProgress) {

                                // Status 1 means finished and 0 means still downloading, with the
                                // dialog left open; any other value counts as failure. Both end
                                // states dismiss the dialog.
                                if (status == 1) {
                                    progressDialog.dismiss();
                                    ToastUtils.show("图片已保存至" + downFilePath);
                                } else if (status == 0) {
                                    // 下载中
                                } else {
                                    LogUtils.e("下载失败");
                                    ToastUtils.show("下载失败");
                                    progressDialog.dismiss();
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay_code;
    }
}
