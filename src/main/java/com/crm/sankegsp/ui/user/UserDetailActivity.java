/*
 * Shows one user's profile. launch puts the user id into the Intent extra "userId", and initData
 * reads it back and requests the detail through UserHttpService. A non-null result is stored,
 * drawn by refreshUi and the content state is shown. A null result is treated as a missing user:
 * it shows a toast and the activity closes. A request error leaves the activity open in its error
 * state.
 */
package com.crm.sankegsp.ui.user;

import android.content.Context;
import android.content.Intent;

import com.crm.sankegsp.R;
import com.crm.sankegsp.api.common.UserHttpService;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.bean.user.UserInfo;
import com.crm.sankegsp.databinding.ActivityUserDetailBinding;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.utils.GlideManage;
import com.crm.sankegsp.utils.ToastUtils;

public class UserDetailActivity extends BaseBindingActivity<ActivityUserDetailBinding> {

    /**
     * 启动入口
     */
    public static void launch(Context context, String userId) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        // The key "userId" must match the one read in initData.
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    private String userId;
    private UserInfo userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_detail;
    }

    @Override
    public void initView() {
        setLoadSir(binding.llContent);
    }

    @Override
    public void initData() {
        // Without the extra this is null, and it is passed to queryUserDetail unchanged.
        userId = getIntent().getStringExtra("userId");
        getUserInfo();
    }

    private void refreshUi() {
        // refreshUi is only called after a non-null check, but the guard also keeps any other
        // caller from hitting a null userInfo.
        if (userInfo != null) {
            GlideManage.loadUserImg(binding.ivHead, userInfo.img);
            binding.tvName.setText(userInfo.fullName);
            binding.ftvUsername.setRightText(userInfo.username);
            binding.ftvPhone.setRightText(userInfo.mobile);
            binding.ftvOrgName.setRightText(userInfo.orgName);
            binding.ftvPost.setRightText(userInfo.post);
            // Role and status text come from UserInfo helper methods rather than from raw fields.
            binding.ftvRoleName.setRightText(userInfo.obtainRolesName());
            binding.ftvStatus.setRightText(userInfo.obtainStatusDes());
        }
    }

    /**
     * 查询用户信息
     */
    private void getUserInfo() {
        UserHttpService.queryUserDetail(mContext, userId, new HttpCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // The parameter shadows the field, so the qualified name is needed to store the
                // result on the activity.
                UserDetailActivity.this.userInfo = userInfo;
                if (UserDetailActivity.this.userInfo != null) {
                    refreshUi();
                    showContent();
                } else {
                    ToastUtils.show("用户不存在");
                    finish();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Unlike the null-result case, a failed request keeps the activity open.
                showError();
            }
        });
    }
}
