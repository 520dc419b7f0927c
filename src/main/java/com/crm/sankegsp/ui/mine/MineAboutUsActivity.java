/*
 * Shows the about screen: the app name with a version label, and links that open the privacy
 * policy and user agreement in the in-app web view. It also offers a manual update check. That
 * check sends a version request to the server, then passes the returned update info to the update
 * manager, which decides what follows.
 */
package com.crm.sankegsp.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.crm.sankegsp.R;
import com.crm.sankegsp.api.common.CommHttpService;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.bean.comm.UpdateInfo;
import com.crm.sankegsp.databinding.ActivityMineAboutBinding;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.ui.web.WebActivity;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.utils.UpdateAppManager;

public class MineAboutUsActivity extends BaseBindingActivity<ActivityMineAboutBinding> {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MineAboutUsActivity.class));
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // The version label is a literal here, so it must be updated by hand to match the build.
        binding.tvInfo.setText(ResUtils.getString(R.string.app_name) + " 1.0.4");
    }

    @Override
    public void initEvent() {
        binding.tvYszc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivity.launch(mContext, "隐私政策", "https://saas.app.example/static/appterms/policy-ecrm.html");
            }
        });
        binding.tvYhxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivity.launch(mContext, "用户协议", "https://saas.app.example/static/appterms/terms-ecrm.html");
            }
        });
        binding.llCheckUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only success is overridden here; request errors go to the callback base's own
                // handling.
                CommHttpService.checkVersion(MineAboutUsActivity.this, true, new DialogCallback<UpdateInfo>(mContext) {
                    @Override
                    public void onSuccess(UpdateInfo data) {
                        UpdateAppManager.checkVersion(MineAboutUsActivity.this, data, true);
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_about;
    }
}
