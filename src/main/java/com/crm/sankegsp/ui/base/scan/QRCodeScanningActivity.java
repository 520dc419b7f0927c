/*
 * Scans QR codes with an ML Kit camera screen and acts on the result according to the scene passed
 * to launch. Only the login scene is handled: there, a code whose type is login opens
 * ScanLoginAuthActivity with its uuid.
 */
package com.crm.sankegsp.ui.base.scan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.login.ScanLoginAuthActivity;
import com.crm.sankegsp.utils.LogUtils;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.google.mlkit.vision.barcode.Barcode;
import com.gyf.immersionbar.ImmersionBar;
import com.king.mlkit.vision.barcode.QRCodeCameraScanActivity;
import com.king.mlkit.vision.camera.AnalyzeResult;

import java.util.List;

/**
 * <pre>
 *     desc   : 二维码扫码界面
 * </pre>
 */
public class QRCodeScanningActivity extends QRCodeCameraScanActivity {

    /**
     * Scene value that callers pass to launch, while 0 stands for a missing extra.
     */
    public static int SCENE_LOGIN = 1; // 登录场景

    protected Activity mContext;
    private int scene; // 来自哪个场景

    public static void launch(Context context, int scene){
        Intent intent = new Intent(context, QRCodeScanningActivity.class);
        intent.putExtra("scene", scene);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .statusBarColor("#ffffff")
                .statusBarDarkFont(true)
                .navigationBarEnable(false)
                .init();

        scene = getIntent().getIntExtra("scene", 0);
        // A missing or zero scene ends the screen at once with a toast.
        if (scene == 0){
            ToastUtils.show("场景不存在");
            finish();
        }

    }

    @Override
    public void initCameraScan() {
        super.initCameraScan();
        getCameraScan().setPlayBeep(false).setVibrate(true);
    }

    @Override
    public void onScanResultCallback(AnalyzeResult<List<Barcode>> result) {
        // Analysis stops after the first result. In a scene other than login it stays off and the
        // screen stays open.
        getCameraScan().setAnalyzeImage(false);
        String displayValue = result.getResult().get(0).getDisplayValue();
        LogUtils.e("扫描结果："+ displayValue);
        if (scene == SCENE_LOGIN) {
            // For example, text carrying type=login and uuid=abc launches the authorization screen
            // with abc, and any other type shows an unsupported-code toast. Either way the scanner
            // then closes.
            String type = StringUtils.getUrlValueByName(displayValue, "type");
            if ("login".equals(type)){
                String uuid = StringUtils.getUrlValueByName(displayValue, "uuid");
                ScanLoginAuthActivity.launch(mContext, uuid);
            }else {
                ToastUtils.show("不支持该二维码");
            }

            finish();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comm_scanning;
    }
}
