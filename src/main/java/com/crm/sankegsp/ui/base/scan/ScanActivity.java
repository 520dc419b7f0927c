/*
 * Scans QR codes with a camera view and, in the login scene, opens ScanLoginAuthActivity with the
 * uuid read from a code whose type is login. The scene comes from launch and is checked in
 * initView. Camera permission is requested in each onStart, and the camera is stopped in onStop.
 */
package com.crm.sankegsp.ui.base.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.databinding.ActivityScanBinding;
import com.crm.sankegsp.ui.login.ScanLoginAuthActivity;
import com.crm.sankegsp.utils.LogUtils;
import com.crm.sankegsp.utils.PermissionsTools;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.ToastUtils;

import java.util.List;

/**
 * <pre>
 *     desc   : 扫描二维码封装类
 * </pre>
 */
@Deprecated
public class ScanActivity extends BaseBindingActivity<ActivityScanBinding> implements QRCodeView.Delegate {

    /**
     * Scene that callers pass to launch, while 0 means no scene was given.
     */
    public static int SCENE_LOGIN = 1; // 登录场景

    private int scene; // 来自哪个场景

    public static void launch(Context context, int scene){
        Intent intent = new Intent(context, ScanActivity.class);
        intent.putExtra("scene", scene);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        scene = getIntent().getIntExtra("scene", 0);
        if (scene == 0){
            ToastUtils.show("场景不存在");
            finish();
            // Returning here skips setting the delegate, so no scan result reaches this activity
            // while it finishes.
            return;
        }

        // 初始化条码
        binding.zbarview.setDelegate(this);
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
        // Pairs with the camera start in onStart.
        binding.zbarview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        binding.zbarview.onDestroy();
        super.onDestroy();
    }

    /**
     * 手机震动
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }


    @Override
    public void onScanQRCodeSuccess(String result) {
        LogUtils.e("扫码的数据：" + result);
        vibrate();

        // The scene is checked before the type, so in any other scene a result is only logged and
        // vibrated.
        if (scene == SCENE_LOGIN) {
            String type = StringUtils.getUrlValueByName(result, "type");
            if ("login".equals(type)){
                String uuid = StringUtils.getUrlValueByName(result, "uuid");
                ScanLoginAuthActivity.launch(mContext, uuid);
            }else {
                ToastUtils.show("无法识别该二维码");
            }
            // The scanner closes after any login-scene result, whether or not the code was
            // recognized.
            finish();
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Camera errors are only logged.
        Log.e(ScanActivity.class.getName(), "打开相机出错");
    }

    public void onClick(View v) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }
}
