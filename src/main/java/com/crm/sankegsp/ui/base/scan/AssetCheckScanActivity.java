/*
 * Scans Code 128 barcodes with a camera view during an asset check and sends each scanned code,
 * with the check bill's id and department, to the server's scan endpoint. The bill arrives through
 * launch as an intent extra and is read in initView. The camera starts in onStart once camera
 * permission is granted and stops in onStop. A successful scan vibrates and asks for confirmation.
 * The server's answer either opens the confirm screen for the asset and closes this one, or shows
 * a message and resumes recognition for the next code.
 */
package com.crm.sankegsp.ui.base.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.databinding.ActivityAssetCheckScanBinding;
import com.crm.sankegsp.http.SimpleRequest;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.ui.assets.check.AssetCheckConfirmActivity;
import com.crm.sankegsp.ui.assets.check.bean.AssetCheckBean;
import com.crm.sankegsp.ui.assets.check.bean.AssetCheckBillBean;
import com.crm.sankegsp.utils.LogUtils;
import com.crm.sankegsp.utils.PermissionsTools;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.MessageDialog;

import java.util.List;

@Deprecated
public class AssetCheckScanActivity extends BaseBindingActivity<ActivityAssetCheckScanBinding> implements QRCodeView.Delegate {

    /**
     * Check bill read from the intent. Its id and deptId go with every scan request, so the
     * activity must be launched with a non-null bill.
     */
    private AssetCheckBillBean billBean;

    /**
     * Passes the bill as a Serializable extra under the key billBean, the same key initView reads.
     */
    public static void launch(Context context, AssetCheckBillBean billBean){
        Intent intent = new Intent(context, AssetCheckScanActivity.class);
        intent.putExtra("billBean", billBean);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // 初始化条码
        binding.zbarview.setType(BarcodeType.ONLY_CODE_128, null);
        // Scan results and camera errors are delivered to this activity's Delegate methods.
        binding.zbarview.setDelegate(this);
        billBean = (AssetCheckBillBean) getIntent().getSerializableExtra("billBean");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 动态申请权限
        PermissionsTools.getCameraPermissions(this, new PermissionsTools.OnPerCallback() {
            @Override
            public void onGranted(List<String> permissionsList) {
                binding.zbarview.startCamera();
                binding.zbarview.startSpotAndShowRect();
            }

            @Override
            public void onDenied(List<String> permissionsList) {
                finish();
            }
        });
    }

    @Override
    protected void onStop() {
        // Releases the camera whenever the screen leaves view, pairing with the start in onStart.
        binding.zbarview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Lets the scan view free its own resources before the activity is torn down.
        binding.zbarview.onDestroy();
        super.onDestroy();
    }

    /**
     * 手机震动
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The argument is the vibration length in milliseconds.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        LogUtils.e("扫码的数据：" + result);
        vibrate();
        // The prompt cannot be dismissed by back or an outside touch. Each of its paths either
        // leaves this screen or restarts recognition.
        new MessageDialog.Builder(mContext)
                    .setTitle("提示")
                    .setMessage("扫描结果："+result)
                    .setConfirm("去盘点")
                    .setCancelable(false)
                    .setCancel("")
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // Sends the scanned text as billNo, with the bill's id as parentId and
                            // its deptId, so the server can match the asset within this bill.
                            SimpleRequest.post("assets/as/check/scanCode").with(this)
                                    .put("parentId", billBean.id)
                                    .put("deptId", billBean.deptId)
                                    .put("billNo", result)
                                    .execute(new DialogCallback<AssetCheckBean>(mContext){
                                        @Override
                                        public void onSuccess(AssetCheckBean data) {
                                            // A null body is treated as a barcode that is not in
                                            // this bill or not a system asset. Confirming the
                                            // message restarts recognition.
                                            if (data == null){
                                                new MessageDialog.Builder(mContext)
                                                        .setTitle("提示")
                                                        .setMessage("扫描的资产不在此盘点单内\n或者不是系统中的资产条码")
                                                        .setCancelable(false)
                                                        .setCancel("")
                                                        .setListener(new MessageDialog.OnListener() {
                                                            @Override
                                                            public void onConfirm(BaseDialog dialog) {
                                                                binding.zbarview.startSpot();
                                                            }
                                                        })
                                                        .show();
                                            }else {
                                                // isInventory equal to 1 marks an asset that is
                                                // already counted, so it is reported rather than
                                                // opened again.
                                                if (1 == data.isInventory){
                                                    new MessageDialog.Builder(mContext)
                                                            .setTitle("提示")
                                                            .setMessage("当前资产已经盘点")
                                                            .setCancelable(false)
                                                            .setCancel("")
                                                            .setListener(new MessageDialog.OnListener() {
                                                                @Override
                                                                public void onConfirm(BaseDialog dialog) {
                                                                    binding.zbarview.startSpot();
                                                                }
                                                            })
                                                            .show();
                                                }else {
                                                    // Any other value opens the confirm screen, passing
                                                    // 0, the title 盘点, the asset's id and the asset.
                                                    // This scanner then closes.
                                                    AssetCheckConfirmActivity.launch(mContext,0, "盘点", data.id, data);
                                                    finish();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable throwable) {
                                            // On a failed request recognition resumes, so the same
                                            // code can be scanned again.
                                            binding.zbarview.startSpot();
                                        }
                                    });

                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            // Cancelling the prompt skips the request and resumes recognition.
                            binding.zbarview.startSpot();
                        }
                    })
                    .show();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // A camera open failure is only logged, and the screen stays open without scanning.
        Log.e(AssetCheckScanActivity.class.getName(), "打开相机出错");
    }

    public void onClick(View v) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_asset_check_scan;
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }
}
