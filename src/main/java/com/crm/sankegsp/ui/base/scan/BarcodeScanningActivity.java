/*
 * Scans barcodes through an ML Kit camera screen during an asset check, with the same server flow
 * as AssetCheckScanActivity. The check bill comes in through launch and is read in initCameraScan.
 * When a result arrives, frame analysis pauses and the first barcode's text is shown for
 * confirmation. On confirm, that text is posted with the bill's id and department. Paths that keep
 * the user here turn analysis back on, while an asset not yet counted opens the confirm screen and
 * closes this one.
 */
package com.crm.sankegsp.ui.base.scan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.crm.sankegsp.R;
import com.crm.sankegsp.http.SimpleRequest;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.ui.assets.check.AssetCheckConfirmActivity;
import com.crm.sankegsp.ui.assets.check.bean.AssetCheckBean;
import com.crm.sankegsp.ui.assets.check.bean.AssetCheckBillBean;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.MessageDialog;
import com.google.mlkit.vision.barcode.Barcode;
import com.gyf.immersionbar.ImmersionBar;
import com.king.mlkit.vision.barcode.BarcodeCameraScanActivity;
import com.king.mlkit.vision.camera.AnalyzeResult;

import java.util.List;

public class BarcodeScanningActivity extends BarcodeCameraScanActivity {

    /**
     * Used inside the nested listeners and callbacks, where this refers to the anonymous object.
     */
    protected Activity mContext;
    protected ImageView ivFlashlight;

    private AssetCheckBillBean billBean;

    public static void launch(Context context, AssetCheckBillBean billBean){
        Intent intent = new Intent(context, BarcodeScanningActivity.class);
        intent.putExtra("billBean", billBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so it is already set if the base creation calls back
        // into this class.
        mContext = this;
        super.onCreate(savedInstanceState);

        // Sets a white status bar with dark icons and leaves the navigation bar unstyled.
        ImmersionBar.with(this)
                .statusBarColor("#ffffff")
                .statusBarDarkFont(true)
                .navigationBarEnable(false)
                .init();
    }

    @Override
    public void initCameraScan() {
        // Read before super.initCameraScan, so the bill is available by the time any scan result
        // can arrive.
        billBean = (AssetCheckBillBean) getIntent().getSerializableExtra("billBean");
        super.initCameraScan();
        // Scans give vibration feedback and no beep.
        getCameraScan().setPlayBeep(false).setVibrate(true);

        // The flashlight icon comes from the scanning layout, and tapping it flips the torch.
        ivFlashlight = findViewById(R.id.ivFlashlight);
        ivFlashlight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleTorchState();
            }
        });
    }

    @Override
    public void onScanResultCallback(AnalyzeResult<List<Barcode>> result) {
        // Stops analyzing frames so that no second result arrives while the dialog is shown. Each
        // branch below that keeps the user on this screen sets it back to true.
        getCameraScan().setAnalyzeImage(false);
        // Only the first barcode in the result list is used, and others found in the same frame
        // are ignored.
        String displayValue = result.getResult().get(0).getDisplayValue();

        new MessageDialog.Builder(this)
                .setTitle("提示")
                .setMessage("扫描结果："+ displayValue)
                .setConfirm("去盘点")
                .setCancelable(false)
                .setCancel("")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {

                        // Posts the displayed value as billNo with the bill's id as parentId and
                        // its deptId.
                        SimpleRequest.post("assets/as/check/scanCode").with(mContext)
                                .put("parentId", billBean.id)
                                .put("deptId", billBean.deptId)
                                .put("billNo", displayValue)
                                .execute(new DialogCallback<AssetCheckBean>(mContext){
                                    @Override
                                    public void onSuccess(AssetCheckBean data) {
                                        // A null body is treated as an unknown barcode or an asset
                                        // outside this bill.
                                        if (data == null){
                                            new MessageDialog.Builder(mContext)
                                                    .setTitle("提示")
                                                    .setMessage("扫描的资产不在此盘点单内\n或者不是系统中的资产条码")
                                                    .setCancelable(false)
                                                    .setCancel("")
                                                    .setListener(new MessageDialog.OnListener() {
                                                        @Override
                                                        public void onConfirm(BaseDialog dialog) {
                                                            getCameraScan().setAnalyzeImage(true);
                                                        }
                                                    })
                                                    .show();
                                        }else {
                                            // An asset with isInventory 1 is already counted, so
                                            // it is reported and analysis resumes after
                                            // confirmation.
                                            if (1 == data.isInventory){
                                                new MessageDialog.Builder(mContext)
                                                        .setTitle("提示")
                                                        .setMessage("当前资产已经盘点")
                                                        .setCancelable(false)
                                                        .setCancel("")
                                                        .setListener(new MessageDialog.OnListener() {
                                                            @Override
                                                            public void onConfirm(BaseDialog dialog) {
                                                                getCameraScan().setAnalyzeImage(true);
                                                            }
                                                        })
                                                        .show();
                                            }else {
                                                // Opens the confirm screen for an asset not yet
                                                // counted and closes the scanner.
                                                AssetCheckConfirmActivity.launch(mContext,0, "盘点", data.id, data);
                                                finish();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                        // A failed request resumes analysis, so the code can be
                                        // scanned again.
                                        getCameraScan().setAnalyzeImage(true);
                                    }
                                });

                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        getCameraScan().setAnalyzeImage(true);
                    }
                }).show();
    }

    /**
     * Flips the torch from its current state and marks the icon selected to match. For example,
     * with the torch off it calls enableTorch(true) and selects the icon. Nothing happens while
     * there is no camera scan yet.
     */
    protected void toggleTorchState() {
        if (getCameraScan() != null) {
            boolean isTorchOn = getCameraScan().isTorchEnabled();
            getCameraScan().enableTorch(!isTorchOn);
            if (ivFlashlight != null) {
                ivFlashlight.setSelected(!isTorchOn);
            }
        }
    }

    @Override
    public int getLayoutId() {
        // Uses the same layout as QRCodeScanningActivity, and this layout must contain the
        // ivFlashlight view.
        return R.layout.activity_comm_scanning;
    }
}
