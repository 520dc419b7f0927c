/*
 * Builds the "mine" tab: the user header from the cached user, a tenant switcher, and entries that
 * open other screens. Each onResume redraws the header and reloads the tenant list, which decides
 * whether the tenant row is shown and which company it names. Choosing another tenant calls
 * toggleTenant, a chain of requests: switch tenant, reload the user, reload the menu. When all
 * succeed, it replaces the menu cache, posts the tenant as an event and refreshes this view.
 * tenantList is the state shared by queryTenant, which fills it, and the tenant dialog, which
 * reads it.
 */
package com.crm.sankegsp.ui.main;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONArray;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.common.CommHttpService;
import com.crm.sankegsp.api.common.UserHttpService;
import com.crm.sankegsp.base.BaseBindingFragment;
import com.crm.sankegsp.bean.comm.MenuRsp;
import com.crm.sankegsp.bean.user.TenantBean;
import com.crm.sankegsp.bean.user.UserInfo;
import com.crm.sankegsp.cache.MenuManager;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.databinding.FragmentKfMineBinding;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.base.scan.QRCodeScanningActivity;
import com.crm.sankegsp.ui.oa.employee.detail.MineEmployeeDetailActivity;
import com.crm.sankegsp.ui.mine.MineInfoActivity;
import com.crm.sankegsp.ui.mine.MineReportActivity;
import com.crm.sankegsp.ui.mine.SettingActivity;
import com.crm.sankegsp.ui.mine.SettingMessageActivity;
import com.crm.sankegsp.ui.mine.msg.SysMsgListActivity;
import com.crm.sankegsp.utils.ClickHelper;
import com.crm.sankegsp.utils.EventManager;
import com.crm.sankegsp.utils.GlideManage;
import com.crm.sankegsp.utils.MetricsUtils;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.MenuDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Mine tab: profile header, tenant switch, web-login scan, my report, settings and other entries.
 */
public class MineFragment extends BaseBindingFragment<FragmentKfMineBinding> {

    public static final String TAG = "MineFragment";

    /**
     * Filled only by queryTenant. The dialog's positions index into it directly.
     */
    private final List<TenantBean> tenantList = new ArrayList<>();

    public static Fragment newInstance(FragmentManager fragmentManager) {
        // Returns the fragment already registered under TAG if there is one. A failed lookup, such
        // as a ClassCastException from another fragment type under the same tag, falls back to a
        // new instance.
        MineFragment fragment = null;
        try {
            fragment = (MineFragment) fragmentManager.findFragmentByTag(TAG);
        } catch (Exception e) {
        }
        return fragment == null ? new MineFragment() : fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kf_mine;
    }

    @Override
    public void initView() {
        MetricsUtils.compatTitlePadding(mContext, binding.clTitle);
        // Kept hidden until queryTenant returns at least one tenant.
        binding.clTenant.setVisibility(View.GONE);
    }

    @Override
    public void initEvent() {
        binding.ivUserhead.setOnClickListener(v -> MineInfoActivity.launch(mContext));
        binding.tvName.setOnClickListener(v -> MineInfoActivity.launch(mContext));
        binding.ivScan.setOnClickListener(v -> QRCodeScanningActivity.launch(mContext, QRCodeScanningActivity.SCENE_LOGIN));
        binding.llMyReport.setOnClickListener(v -> MineReportActivity.launch(mContext));
        binding.llSet.setOnClickListener(v -> SettingActivity.launch(mContext));
        // The four options map by position: 0 message settings, 1 system messages, 2 the old
        // MainActivity on its workbench tab, and anything else the user's own employee record.
        binding.llOther.setOnClickListener(v -> new MenuDialog.Builder(mContext)
                .setList("消息通知设置", "系统通知", "旧版主页", "我的档案")
                .setListener(new MenuDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, String string) {
                        if (position == 0) {
                            SettingMessageActivity.launch(mContext);
                        } else if (position == 1) {
                            SysMsgListActivity.launch(mContext);
                        } else if (position == 2) {
                            MainActivity.launch(mContext, MainActivity.FRAGMENT_WORKBENCH);
                        } else {
                            MineEmployeeDetailActivity.launch(mContext, "我的档案", UserCache.getInstance().getUserId());
                        }
                    }
                })
                .show());
        binding.clTenant.setOnClickListener(v -> {
            // Taps are ignored while no tenants have loaded, or when ClickHelper reports a fast
            // double click.
            if (ClickHelper.isFastDoubleClick() || tenantList.isEmpty()) return;
            // Names are built in list order, so a dialog position maps straight to
            // tenantList.get(position).
            String[] names = new String[tenantList.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = tenantList.get(i).company;
            }
            new MenuDialog.Builder(mContext)
                    .setList(names)
                    .setListener(new MenuDialog.OnListener<String>() {
                        @Override
                        public void onSelected(BaseDialog dialog, int position, String string) {
                            TenantBean tenant = tenantList.get(position);
                            // Picking the tenant already marked as chosen sends no request.
                            if (!tenant.choose) toggleTenant(tenant);
                        }
                    })
                    .show();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so changes made in the profile screens show once the user comes
        // back.
        refreshUser();
        queryTenant();
    }

    private void refreshUser() {
        UserInfo user = UserCache.getInstance().getUserInfo();
        // With no cached user, the header keeps whatever it showed before.
        if (user == null) return;
        GlideManage.loadUserImg(binding.ivUserhead, user.img);
        binding.tvName.setText(user.fullName);
        // Gender "1" shows the male icon and "0" the female icon. Any other value, including null,
        // hides the icon.
        if ("1".equals(user.gender)) {
            binding.ivGender.setVisibility(View.VISIBLE);
            binding.ivGender.setImageResource(R.mipmap.ic_gender_man);
        } else if ("0".equals(user.gender)) {
            binding.ivGender.setVisibility(View.VISIBLE);
            binding.ivGender.setImageResource(R.mipmap.ic_gender_women);
        } else {
            binding.ivGender.setVisibility(View.GONE);
        }
    }

    private void queryTenant() {
        UserHttpService.queryTenantList(mContext, false, new HttpCallback<List<TenantBean>>() {
            @Override
            public void onSuccess(List<TenantBean> data) {
                // The response can arrive when binding is null; in that case the list and views
                // are left untouched.
                if (binding == null) return;
                tenantList.clear();
                if (data != null) tenantList.addAll(data);
                // An empty or null response hides the tenant row, which also makes the click
                // handler do nothing.
                binding.clTenant.setVisibility(tenantList.isEmpty() ? View.GONE : View.VISIBLE);
                // If several tenants are marked chosen, the last one's name stays. If none is, the
                // label keeps its previous text.
                for (TenantBean item : tenantList) {
                    if (item.choose) binding.stvTenant.setText(item.company);
                }
            }
        });
    }

    /**
     * Switches the tenant, then reloads the user and the menu under it and tells the other tabs.
     */
    private void toggleTenant(TenantBean tenant) {
        // Only onSuccess is handled at each step, so the next request starts only after the
        // previous one has succeeded.
        UserHttpService.toggleTenant(mContext, tenant.tenantId, new HttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                UserHttpService.queryMyUserInfo(mContext, new HttpCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo user) {
                        // A null user leaves the cache as it was, and the menu request then uses
                        // the previously cached user id.
                        if (user != null) UserCache.getInstance().saveUserInfo(user);
                        // getUserId is read after saveUserInfo, so the menu is requested for the
                        // user under the new tenant.
                        CommHttpService.queryWorkAllMenu(mContext, UserCache.getInstance().getUserId(), new HttpCallback<List<MenuRsp>>() {
                            @Override
                            public void onSuccess(List<MenuRsp> menus) {
                                // The cache is cleared before saving; if menus is null, the menu
                                // cache stays empty.
                                MenuManager.getInstance().clearCache();
                                if (menus != null) MenuManager.getInstance().saveLocalCache(JSONArray.toJSONString(menus));
                                // Posted before the binding check, so other listeners learn of the
                                // switch even if this view is gone.
                                EventManager.post(tenant);
                                if (binding == null) return;
                                refreshUser();
                                queryTenant();
                            }
                        });
                    }
                });
            }
        });
    }
}
