/*
 * Settings screen for the user. Its entries are logout, about, feedback, clearing the data cache,
 * changing the password, and choosing the theme mode. Logout runs entirely inside the confirm
 * handler of its dialog. The theme choice maps the chosen label to an app-wide night mode.
 */
package com.crm.sankegsp.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.crm.sankegsp.JPush.JPushUtils;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.common.UserHttpService;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.cache.CacheManager;
import com.crm.sankegsp.databinding.ActivitySettingBinding;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.socket.ChatKFManager;
import com.crm.sankegsp.ui.login.LoginActivity2;
import com.crm.sankegsp.utils.LogUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.MessageDialog;
import com.crm.sankegsp.widget.dialog2.SelectDialog;

import java.util.HashMap;

public class SettingActivity extends BaseBindingActivity<ActivitySettingBinding> {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    public void initData() {
        // The status bar is styled in initData here, not in initView as on the other screens.
        compatStatusBar(true, R.color.commBgColor);
    }

    @Override
    public void initEvent() {
        binding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new MessageDialog.Builder(mContext)
                        .setTitle("退出登录")
                        .setMessage("确认退出登录？")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // The push alias is removed on the server first (not bound to
                                // this screen, which closes), then the cache is cleared, then the
                                // chat service is stopped, then the login page opens.
                                UserHttpService.jPushDelAlias(null, JPushUtils.INSTANCE.getCurrentUserAliasStr(), new HttpCallback<String>() {
                                    // The success body is empty because nothing depends on the
                                    // result; failures go to the callback base.
                                    @Override
                                    public void onSuccess(String data) {
                                    }
                                });
                                // The alias argument above is evaluated before this clear runs, so
                                // whatever it reads is still present.
                                CacheManager.logoutClearCache();

                                // Stopping the chat service is skipped when no manager instance
                                // exists.
                                if (ChatKFManager.getInstance()!=null) {
                                    ChatKFManager.getInstance().stopService();
                                }
                                LoginActivity2.launch(mContext);
                            }
                        })
                        .show();
            }
        });
        binding.llAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MineAboutUsActivity.launch(mContext);
            }
        });
        binding.llFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedBackActivity.launch(mContext);
            }
        });
        binding.llClearData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheManager.clearDataCache();
                ToastUtils.show("缓存已清除");
            }
        });

        binding.llModifyPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // False marks the password screen as non-forced, so leaving it needs no
                // confirmation.
                ResetPasswordActivity.launch(mContext,false);
            }
        });
        binding.llThemeMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SelectDialog.Builder(mContext)
                        .setList("普通模式", "暗黑模式", "跟随系统")
                        .setSingleSelect()
                        .setListener(new SelectDialog.OnListener<String>() {
                            @Override
                            public void onSelected(BaseDialog dialog, HashMap<Integer, String> data) {
                                // In single-select mode the map holds the chosen entry, and the
                                // first entry's value is the label that was picked.
                                String s = data.entrySet().iterator().next().getValue();
                                LogUtils.e("s:" + s);
                                // Labels are compared with the exact strings given to setList, so
                                // renaming an entry there means renaming it here too; an unmatched
                                // label changes nothing. setDefaultNightMode applies to every
                                // AppCompat activity in the app, not just this one.
                                if ("普通模式".equals(s)) {
                                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                                } else if ("暗黑模式".equals(s)) {
                                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                                } else if ("跟随系统".equals(s)) {
                                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                                }
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }
}
