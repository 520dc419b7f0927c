/*
 * Changes the user's password, either from settings or as a forced step. The isForce flag comes
 * from the intent. It shows or hides a safety tip, and it decides whether leaving the screen asks
 * for confirmation. Save checks that the old password is filled, that the new password has the
 * required format, and that the confirmation matches, in that order, stopping at the first failure
 * with a toast. It then sends the cached username with the old and new passwords and closes on
 * success.
 */
package com.crm.sankegsp.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.crm.sankegsp.R;
import com.crm.sankegsp.api.common.UserHttpService;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.databinding.ActivityInitPasswordBinding;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.utils.RegexUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.MessageDialog;

public class ResetPasswordActivity extends BaseBindingActivity<ActivityInitPasswordBinding> {

    /**
     * 是否是强制弹出页面
     */
    private boolean isForce;

    String regular = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890";
    DigitsKeyListener digitsKeyListener = new DigitsKeyListener() {
        @Override
        protected char[] getAcceptedChars() {
            return regular.toCharArray();
        }

        @Override
        public int getInputType() {
            //指定软键盘类型
            return InputType.TYPE_TEXT_VARIATION_PASSWORD;
        }
    };

    public static void launch(Context context, boolean isForce) {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        intent.putExtra("isForce", isForce);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // All three fields are masked in code, so their text is hidden whatever input type the
        // layout gives them.
        binding.etOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.etConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }


    @Override
    public void initData() {
        Intent intent = getIntent();
        // The flag defaults to false when the extra is absent, so a launch without it behaves as
        // non-forced.
        isForce = intent.getBooleanExtra("isForce", false);
        // The request needs the cached username. Without a cached user the screen closes at once
        // and skips setting the tip.
        if (UserCache.getInstance().getUserInfo() == null) {
            finish();
            return;
        }
        binding.tvSafeTip.setVisibility(isForce ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initEvent() {
        binding.titleBar.setLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkFinish();
            }
        });
        binding.bottomLayout.stvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String oldPward = binding.etOldPassword.getText().toString();
                String password = binding.etPassword.getText().toString();
                String conirmPassword = binding.etConfirmPassword.getText().toString();
                // Only emptiness is checked for the old password; whether it is correct is left to
                // the server.
                if (oldPward.length() == 0) {
                    ToastUtils.show("请输入旧密码");
                    return;
                }
                // The new password needs 8 to 15 ASCII letters or digits and cannot be all digits
                // or all letters. For example, "12345678" and "abcdefgh" fail, "abc_1234" fails on
                // the underscore, "ab12" is too short, and "abc12345" passes.
                String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,15}$";
                if (!RegexUtils.isMatch(regex, password)) {
                    ToastUtils.show("密码必须8-15位数字和字母组合");
                    return;
                }
                // This check runs after the format check, so an invalid new password shows the
                // format message even when the confirmation also differs.
                if (!password.equals(conirmPassword)) {
                    ToastUtils.show("两次输入密码不一致，请重新输入");
                    return;
                }
                // Failure is left to the callback base, and the screen stays open so the user can
                // retry.
                UserHttpService.modifyPassword(mContext, UserCache.getInstance().getUserInfo().username, oldPward, password, new DialogCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtils.show("修改成功");
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the same check as the title bar back, so forced mode
        // cannot be left without confirming.
        checkFinish();
    }

    private void checkFinish() {
        // In forced mode only confirming the dialog closes the screen; dismissing it keeps the
        // user here. Non-forced mode closes at once.
        if (isForce) {
            new MessageDialog.Builder(mContext)
                    .setTitle("提示")
                    .setMessage("不修改密码下次将无法登录，是否确认?")
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            finish();
                        }
                    }).show();
        } else {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_init_password;
    }
}
