/*
 * Drives a login screen with two modes, account plus password and phone plus SMS code, chosen by
 * the loginMode field that the tabs in onClick set and changLoginModeUi draws. A login press goes
 * through goLogin, which checks the agreement box and the fields and then chains requests. The
 * login call yields a token that is saved, a user info query stores the profile, and requestMenu
 * caches the menu list and opens the main screen. One loading dialog is shown before the chain and
 * closed wherever it stops. The get-code button requests a code in either mode and starts
 * verifyCodeTimer, which onDestroy releases.
 */
package com.crm.sankegsp.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.fastjson.JSONArray;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.common.CommHttpService;
import com.crm.sankegsp.api.common.UserHttpService;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.bean.comm.MenuRsp;
import com.crm.sankegsp.bean.comm.UpdateInfo;
import com.crm.sankegsp.bean.user.TokenInfo;
import com.crm.sankegsp.bean.user.UserInfo;
import com.crm.sankegsp.cache.CacheManager;
import com.crm.sankegsp.cache.MenuManager;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.databinding.ActivityLogin2Binding;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.main.NewMainActivity;
import com.crm.sankegsp.ui.web.WebActivity;
import com.crm.sankegsp.utils.DeviceUtils;
import com.crm.sankegsp.utils.RegexUtils;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.utils.SpanUtils;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.utils.UpdateAppManager;
import com.crm.sankegsp.utils.Utils;
import com.crm.sankegsp.utils.VerifyCodeTimer;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.LoadDialogManager;
import com.crm.sankegsp.widget.dialog2.MessageDialog;

import java.util.List;

public class LoginActivity2 extends BaseBindingActivity<ActivityLogin2Binding> implements View.OnClickListener {

    /**
     * Values for loginMode; onClick and goLogin compare against them, and changLoginModeUi draws
     * any value other than LOGIN_MODE_CODE as password mode.
     */
    public static int LOGIN_MODE_PASSWORD = 1;
    public static int LOGIN_MODE_CODE = 0;

    /**
     * Starts the login screen as the root of a new task: CLEAR_TASK together with NEW_TASK drops
     * every activity already in the task, so back from here leaves the app rather than returning
     * to an earlier screen.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, LoginActivity2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Countdown for the get-code button, created in initData, started only after a code request
     * succeeds and released in onDestroy.
     */
    private VerifyCodeTimer verifyCodeTimer;

    /**
     * Starts in password mode; initData draws it and the two mode tabs change it.
     */
    private int loginMode = LOGIN_MODE_PASSWORD;
    /**
     * Tracks whether the password field shows plain text; flipped by the eye icon in onClick.
     */
    private boolean isShowPWD = false; //密码控制请

    @Override
    protected int getKeyBoardMode() {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login2;
    }

    @Override
    public void initView() {
        // The server switch button is hidden, so the btn_switch_url branch of onClick is not
        // reachable from this screen as set up here.
        binding.btnSwitchUrl.setVisibility(View.GONE);
        initXyView();
        transparentStatusBar();
        //请求更新接口
        CommHttpService.checkVersion(LoginActivity2.this, false, new HttpCallback<UpdateInfo>() {
            @Override
            public void onSuccess(UpdateInfo data) {
                UpdateAppManager.checkVersion(LoginActivity2.this, data, false);
            }
        });
    }

    @Override
    public void initEvent() {
        binding.login.setOnClickListener(this);
        binding.ivPasswordLook.setOnClickListener(this);
        binding.btnSwitchUrl.setOnClickListener(this);
        binding.tvYs.setOnClickListener(this);
        binding.tvModePhone.setOnClickListener(this);
        binding.tvModePassword.setOnClickListener(this);
        binding.tvGetCode.setOnClickListener(this);
        // The device code icon fetches the id through a callback and shows it in a dialog whose
        // confirm button copies that same string.
        binding.ivDeviceCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.getUniqueId(s -> {
                    new MessageDialog.Builder(mContext)
                            .setTitle("机器码")
                            .setConfirm("复制")
                            .setMessage(s)
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    Utils.copyText(s);
                                }
                            })
                            .show();
                });
            }
        });
    }

    @Override
    public void initData() {
        verifyCodeTimer = new VerifyCodeTimer();
        // Prefills both fields from the cache, then draws the UI for the starting mode so tabs,
        // hint and rows match loginMode.
        binding.etPassword.setText(UserCache.getInstance().getPassword());
        binding.etAccount.setText(UserCache.getInstance().getAccount());

        changLoginModeUi();
    }

    /**
     * 点击登录按钮
     */
    private void goLogin() {
        //检查是否勾选同意隐私政策
        if (!binding.cbAgree.isChecked()) {
            ToastUtils.show("请勾选同意隐私政策");
            return;
        }
        // Runs once the agreement box is ticked but before any field check, so a press that then
        // fails validation below has still triggered this clearing.
        CacheManager.logoutClearCache();

        // Account and password are trimmed; the code field is read untrimmed in each branch.
        String account = binding.etAccount.getText().toString().trim();
        String password = binding.etPassword.getText().toString().trim();

        if (loginMode == LOGIN_MODE_PASSWORD) {
            //密码登录
            if (TextUtils.isEmpty(account)) {
                ToastUtils.show("请输入用户名");
                return;
            }
            if (TextUtils.isEmpty(password)) {
                ToastUtils.show("请输入密码");
                return;
            }
            // Password mode does not require a code, so an empty code string is still passed to
            // the login call.
            String verifyCode = binding.etCode.getText().toString();
            // The loading dialog opened here stays up across the login, user info and menu
            // requests; each rejection or error path closes it, and requestMenu closes it on the
            // last step.
            LoadDialogManager.getInstance().show(mContext, "登录中...");
            UserHttpService.login(mContext, account, password, verifyCode, new HttpCallback<TokenInfo>() {
                @Override
                public void onSuccess(TokenInfo data) {
                    // A user_type of 1 ends the flow here with a toast, after the login reply
                    // arrives but before its token is saved.
                    if (data.user_type == 1) {
                        LoadDialogManager.getInstance().close();
                        ToastUtils.show("您是平台用户，请在网页端登录");
                        return;
                    }
                    // The token is stored before the user info query is sent, while account and
                    // user info are stored only after that query passes its checks.
                    UserCache.getInstance().saveToken(data.access_token);
                    UserHttpService.queryMyUserInfo(mContext, new HttpCallback<UserInfo>() {
                        @Override
                        public void onSuccess(UserInfo userInfo) {
                            if (userInfo == null) {
                                LoadDialogManager.getInstance().close();
                                ToastUtils.show("用户信息获取失败");
                                return;
                            }
                            // Password login also rejects profiles with no mobile number; the SMS
                            // path in loginByMobile has no such check.
                            if (TextUtils.isEmpty(userInfo.mobile)) {
                                LoadDialogManager.getInstance().close();
                                ToastUtils.show("您还未绑定手机号，请先联系管理员绑定");
                                return;
                            }
                            // Only a user who passes both checks has the typed account remembered
                            // for the next prefill; requestMenu reads the user id from UserCache,
                            // so it must run after saveUserInfo.
                            UserCache.getInstance().saveAccount(account);
                            UserCache.getInstance().saveUserInfo(userInfo);
                            requestMenu();
                        }

                        @Override
                        public void onError(Throwable e) {
                            LoadDialogManager.getInstance().close();
                        }
                    });
                }

                @Override
                public void onError(Throwable e) {
                    LoadDialogManager.getInstance().close();
                }
            });
        } else {
            //短信登录
            if (TextUtils.isEmpty(account)) {
                ToastUtils.show("请输入手机号");
                return;
            }
            // The code must be non-empty here, unlike password mode; the phone number is only
            // length-checked by emptiness here, its pattern is checked when a code is requested.
            String verifyCode = binding.etCode.getText().toString();
            if (TextUtils.isEmpty(verifyCode)) {
                ToastUtils.show("请输入验证码");
                return;
            }
            loginByMobile(account, verifyCode);
        }

    }

    /**
     * 手机号登录
     */
    public void loginByMobile(String phone, String verify) {
        // Same chain as password login in goLogin: reject user_type 1, save the token, fetch user
        // info, save the phone as the account plus the user info, then requestMenu, without
        // requiring a mobile number in the profile.
        LoadDialogManager.getInstance().show(mContext, "登录中...");
        UserHttpService.loginByMobile(mContext, phone, verify, new HttpCallback<TokenInfo>() {
            @Override
            public void onSuccess(TokenInfo data) {
                if (data.user_type == 1) {
                    LoadDialogManager.getInstance().close();
                    ToastUtils.show("您是平台用户，请在网页端登录");
                    return;
                }
                UserCache.getInstance().saveToken(data.access_token);
                UserHttpService.queryMyUserInfo(mContext, new HttpCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        if (userInfo == null) {
                            LoadDialogManager.getInstance().close();
                            ToastUtils.show("用户信息获取失败");
                            return;
                        }
                        UserCache.getInstance().saveAccount(phone);
                        UserCache.getInstance().saveUserInfo(userInfo);
                        requestMenu();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadDialogManager.getInstance().close();
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                LoadDialogManager.getInstance().close();
            }
        });
    }

    private void requestMenu() {
        //获取权限相关
        CommHttpService.queryWorkAllMenu(mContext, UserCache.getInstance().getUserId(), new HttpCallback<List<MenuRsp>>() {
            @Override
            public void onSuccess(List<MenuRsp> data) {
                LoadDialogManager.getInstance().close();
                // A null list leaves the earlier menu cache untouched but still opens the main
                // screen; any non-null list, an empty one included, replaces the cache with its
                // JSON text.
                if (data != null) {
                    MenuManager.getInstance().clearCache();
                    MenuManager.getInstance().saveLocalCache(JSONArray.toJSONString(data));
                }
                // Finishing after the launch takes the login screen off the back stack; on error
                // the dialog closes and the user stays here with token and user info already
                // saved.
                NewMainActivity.Companion.launch(mContext, false);
                LoginActivity2.this.finish();
            }

            @Override
            public void onError(Throwable e) {
                LoadDialogManager.getInstance().close();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_switch_url:
                startActivity(new Intent(mContext, ServerConfigActivity.class));
                break;
            case R.id.iv_password_look:
                if (!isShowPWD) {
                    isShowPWD = true;
                    binding.ivPasswordLook.setImageResource(R.mipmap.login_password_open);
                    // HideReturnsTransformationMethod shows the text as typed,
                    // PasswordTransformationMethod masks it again.
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    isShowPWD = false;
                    binding.ivPasswordLook.setImageResource(R.mipmap.login_password_close);
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Swapping the transformation method resets the cursor, so it is put back at the
                // end; for a six character password the selection becomes 6.
                binding.etPassword.setSelection(binding.etPassword.getText().toString().length());
                break;
            case R.id.login:
                goLogin();
                break;
            case R.id.tvModePassword:
                // The mode tabs only change loginMode and redraw; text already typed stays in the
                // fields.
                loginMode = LOGIN_MODE_PASSWORD;
                changLoginModeUi();
                break;
            case R.id.tvModePhone:
                loginMode = LOGIN_MODE_CODE;
                changLoginModeUi();
                break;
            case R.id.tv_getCode:
                // Code mode needs a number that passes RegexUtils.isMobileSimple and requests an
                // SMS code for that number.
                if (loginMode == LOGIN_MODE_CODE) {
                    String phone = binding.etAccount.getTextTrimmed();
                    if (!RegexUtils.isMobileSimple(phone)) {
                        ToastUtils.show("请输入正确手机号");
                        return;
                    }

                    CommHttpService.sendVerify(mContext, phone, new DialogCallback<String>(mContext) {
                        @Override
                        public void onSuccess(String data) {
                            // The countdown starts only after the request succeeds, so a failed
                            // send leaves the button ready to press again.
                            verifyCodeTimer.start(binding.tvGetCode, "%ss后重新获取");
                        }
                    });
                } else if (loginMode == LOGIN_MODE_PASSWORD) {
                    // Password mode requests a code tied to the account, so account and password
                    // must both be filled first; the same countdown follows success.
                    String account = binding.etAccount.getTextTrimmed();
                    if (StringUtils.isBlank(account)) {
                        ToastUtils.show("请输入用户名或手机号");
                        return;
                    }
                    String password = binding.etPassword.getText().toString().trim();
                    if (StringUtils.isBlank(password)) {
                        ToastUtils.show("请输入密码");
                        return;
                    }

                    CommHttpService.sendVerifyByUser(mContext, account, password, new DialogCallback<String>(mContext) {
                        @Override
                        public void onSuccess(String data) {
                            verifyCodeTimer.start(binding.tvGetCode, "%ss后重新获取");
                        }
                    });
                }

                break;
        }

    }

    private void changLoginModeUi() {
        // The chosen tab is bold in the primary color and the other plain grey; code mode shows
        // the code row, hides the password row and asks for a phone number.
        if (loginMode == LOGIN_MODE_CODE) {
            binding.tvModePhone.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvModePhone.setTextColor(ResUtils.getColor(R.color.colorPrimary));

            binding.tvModePassword.setTypeface(Typeface.DEFAULT);
            binding.tvModePassword.setTextColor(ResUtils.getColor(R.color.color666));

            binding.llModeCode.setVisibility(View.VISIBLE);
            binding.llModePassword.setVisibility(View.GONE);

            binding.etAccount.setHint("请输入手机号");
        } else {
            // Password mode shows the password row and widens the hint to user name or phone
            // number.
            binding.tvModePassword.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvModePassword.setTextColor(ResUtils.getColor(R.color.colorPrimary));

            binding.tvModePhone.setTypeface(Typeface.DEFAULT);
            binding.tvModePhone.setTextColor(ResUtils.getColor(R.color.color666));

            binding.llModePassword.setVisibility(View.VISIBLE);

            binding.etAccount.setHint("请输入用户名或手机号");
        }
    }

    private void initXyView() {
        // Builds the agreement text from four spans: a grey lead-in and joiner, and two primary
        // colored titles that open the user agreement and the privacy policy in WebActivity.
        SpanUtils.with(binding.tvYs)
                .append("我已阅读并同意")
                .setForegroundColor(ResUtils.getColor(R.color.color666))

                .append("《用户协议》")
                .setForegroundColor(ResUtils.getColor(R.color.colorPrimary))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebActivity.launch(mContext, "用户协议", "https://app.example/static/appterms/terms-ecrm.html");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // super applies the default link styling first, so the underline switched
                        // off after it is what the title shows.
                        super.updateDrawState(ds);
                        ds.linkColor = 0;
                        ds.setUnderlineText(false);

                    }
                })


                .append("和")
                .setForegroundColor(ResUtils.getColor(R.color.color666))

                .append("《隐私政策》")
                .setForegroundColor(ResUtils.getColor(R.color.colorPrimary))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebActivity.launch(mContext, "隐私政策", "https://app.example/static/appterms/policy-ecrm.html");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Same styling as the user agreement span: default link drawing from
                        // super, then no underline.
                        super.updateDrawState(ds);
                        ds.linkColor = 0;
                        ds.setUnderlineText(false);
                    }
                })
                .create();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the countdown together with the screen; the null check skips it when initData
        // never created one.
        if (verifyCodeTimer != null) {
            verifyCodeTimer.destroy();
        }
    }

    String regular = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890"; //设置只能输入的字符。

    DigitsKeyListener digitsKeyListener = new DigitsKeyListener() {

        @Override
        protected char[] getAcceptedChars() {
            return regular.toCharArray();
        }

        @Override
        public int getInputType() {
            return InputType.TYPE_TEXT_VARIATION_PASSWORD;
        }
    };

}
