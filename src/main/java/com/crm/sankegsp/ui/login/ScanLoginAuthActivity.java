/*
 * Confirms a QR code login for the signed-in user. launch passes the scanned uuid as an intent
 * extra, initData reads it back, and initView shows the cached user's name and avatar. Confirm
 * sends the uuid through userQrcodeScan and closes the screen on success, while cancel closes it
 * with no request.
 */
package com.crm.sankegsp.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.common.UserHttpService;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.bean.user.UserInfo;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.databinding.ActivityLoginAuthBinding;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.utils.GlideManage;

public class ScanLoginAuthActivity extends BaseBindingActivity<ActivityLoginAuthBinding> {

    public static void launch(Context context, String scanResultUuid) {
        Intent intent = ScanLoginAuthActivity.getIntent(context);
        // This extra key must match the one read in initData.
        intent.putExtra("scan_result_uuid", scanResultUuid);
        context.startActivity(intent);
    }

    private String scanResultUuid;

    /**
     * Static helper taking a Context; the no-argument getIntent() in initData is the Activity's
     * own method returning the intent that started it.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, ScanLoginAuthActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_auth;
    }

    @Override
    public void initView() {
        compatStatusBar(true, R.color.commBgColor);
        UserInfo userInfo = UserCache.getInstance().getUserInfo();
        binding.userName.setText(userInfo.fullName);
        GlideManage.loadImg(binding.userImage, userInfo.img, R.mipmap.ic_launcher);
    }

    @Override
    public void initData() {
        // Read once here and kept for the confirm click; a missing extra leaves it null.
        scanResultUuid = getIntent().getStringExtra("scan_result_uuid");
    }

    @Override
    public void initEvent() {
        binding.loginSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only onSuccess is overridden, so the screen closes only after the request
                // succeeds.
                UserHttpService.userQrcodeScan(ScanLoginAuthActivity.this, scanResultUuid, new DialogCallback<JSONObject>(mContext) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        ScanLoginAuthActivity.this.finish();
                    }
                });
            }
        });

        binding.loginCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the screen without telling the server anything.
                ScanLoginAuthActivity.this.finish();
            }
        });
    }

}
