/*
 * Shows the profile of the logged-in user. It draws from the cached user info at start, then on
 * every resume fetches fresh info from the server, saves it to the cache, and redraws. refreshUi
 * reads only the cache, so the save must come before it. Tapping the avatar picks and uploads one
 * image, sends the returned value as the user's new img together with the user id, and on success
 * fetches the profile again so the new avatar appears.
 */
package com.crm.sankegsp.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.crm.sankegsp.R;
import com.crm.sankegsp.api.common.UserHttpService;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.bean.user.UserInfo;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.databinding.ActivityMineInfoBinding;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.utils.GlideManage;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.utils.UiUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class MineInfoActivity extends BaseBindingActivity<ActivityMineInfoBinding> {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MineInfoActivity.class));
    }

    @Override
    public void initView() {
        compatStatusBar(true, R.color.commBgColor);
    }

    @Override
    public void initEvent() {
        binding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The upload callback delivers the string the upload returns, and that string
                // becomes the img value in the edit request.
                UiUtils.openSelectPicOneAndUpload(mContext, true, 1, 1, new HttpCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // A LinkedHashMap keeps the fields in insertion order, id then img, when
                        // the map is sent.
                        HashMap<String, Object> map = new LinkedHashMap<>();
                        map.put("id", UserCache.getInstance().getUserId());
                        map.put("img", data);
                        UserHttpService.userEditInfo(mContext, map, new DialogCallback<String>(mContext) {
                            @Override
                            public void onSuccess(String data) {
                                // The profile is fetched again rather than patched in the cache,
                                // so the screen shows what the server actually stored.
                                getUserInfo();
                                ToastUtils.show("修改成功");
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.show("修改失败");
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    public void initData() {
        // Draws cached data at once so the screen is not blank while the onResume request is in
        // flight.
        refreshUi();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on first open right after initData, and again each time the user returns from
        // another screen.
        getUserInfo();
    }

    private void refreshUi() {
        UserInfo info = UserCache.getInstance().getUserInfo();
        // With no cached user, every field keeps its layout default.
        if (info == null) {
            return;
        }
        GlideManage.loadImg(binding.ivHead, info.img, R.mipmap.ic_launcher);
        binding.tvName.setText(info.fullName);
        binding.tvGender.setText(info.genGender());
        binding.tvAccount.setText(info.username);
        binding.tvOrg.setText(info.orgName);
        binding.tvPost.setText(info.post);
        binding.tvEmail.setText(info.email);
        binding.tvRoleName.setText(info.obtainRolesName());
        binding.tvPhone.setText(info.mobile);
        binding.tvNation.setText(info.nation);
    }


    private void getUserInfo() {
        // Without a cached user the request is skipped, so the screen is never refreshed in that
        // state.
        if (UserCache.getInstance().getUserInfo() == null) {
            return;
        }
        UserHttpService.queryMyUserInfo(mContext, new HttpCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                // A null body on success means the account no longer exists, so the screen tells
                // the user and closes. Request errors fall to the callback base.
                if (data != null) {
                    UserCache.getInstance().saveUserInfo(data);
                    refreshUi();
                } else {
                    ToastUtils.show("用户不存在");
                    finish();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_info;
    }

}
