/*
 * Shows a refreshable list of top-level organizations, reloaded on pull-to-refresh and whenever a
 * TenantBean event arrives on the main thread. initData starts an automatic refresh. Its listener,
 * wired in initEvent, calls getData, which fetches orgs through UserHttpService and hands the
 * filtered list to the DeptAdapter created in initView. The header avatar is reloaded from
 * UserCache on every resume, and the search icon opens the user search screen.
 */
package com.crm.sankegsp.ui.main;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.crm.sankegsp.R;
import com.crm.sankegsp.api.common.UserHttpService;
import com.crm.sankegsp.base.BaseBindingFragment;
import com.crm.sankegsp.bean.PageRsp;
import com.crm.sankegsp.bean.comm.Org;
import com.crm.sankegsp.bean.user.TenantBean;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.databinding.FragmentMailListBinding;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.main.mailList.MailListSearchUserActivity;
import com.crm.sankegsp.ui.main.mailList.adapter.DeptAdapter;
import com.crm.sankegsp.utils.GlideManage;
import com.crm.sankegsp.utils.MetricsUtils;
import com.crm.sankegsp.utils.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desction :通讯录
 */
@Deprecated
public class MailListFragment extends BaseBindingFragment<FragmentMailListBinding> implements View.OnClickListener {
    public static final String TAG = "MailListFragment";

    /**
     * Returns the fragment already registered under TAG in the given manager, so repeated calls do
     * not create extra instances; if the lookup finds nothing or throws, a new fragment is
     * returned.
     */
    public static Fragment newInstance(FragmentManager manager) {
        MailListFragment fragment = null;
        try {
            fragment = (MailListFragment) manager.findFragmentByTag(TAG);
        } catch (Exception e) {

        }
        if (fragment == null)
            fragment = new MailListFragment();
        return fragment;
    }


    private DeptAdapter deptAdapter;

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    @Override
    public void initView() {
        MetricsUtils.compatTitlePadding(mContext, getVb().clTitle);
        // Only pull-to-refresh is used, because getData loads the whole org list in one request.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        deptAdapter = new DeptAdapter();
        binding.rv.setAdapter(deptAdapter);

    }

    @Override
    public void initData() {
        // Fires the refresh listener after a 100 ms delay, so the first load runs through getData
        // exactly like a manual pull.
        binding.refreshLayout.autoRefresh(100);
    }

    @Override
    public void initEvent() {
        binding.ivSearch.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    private void getData() {
        UserHttpService.queryOrgList2(mContext, null , new HttpCallback<PageRsp<Org>>() {
            @Override
            public void onSuccess(PageRsp<Org> data) {
                List<Org> list = new ArrayList<>();
                // Keeps only root orgs, whose parentId is "0": records with parentIds "0", "12",
                // "0" give the adapter two items. A null response or blank records give an empty
                // list, which clears the adapter.
                if (data != null && StringUtils.isNotBlank(data.records)) {
                    for (Org org : data.records) {
                        if ("0".equals(org.parentId)) list.add(org);
                    }
                }
                deptAdapter.setNewData(list);
                // The refresh is finished on both success and error, so the header does not stay
                // in its loading state.
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                binding.refreshLayout.finishRefresh();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Guards the img access when no user info is cached.
        if( UserCache.getInstance().getUserInfo()!=null){
            GlideManage.loadUserImg(binding.ivUserhead, UserCache.getInstance().getUserInfo().img);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivSearch) {
            MailListSearchUserActivity.launch(mContext);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(TenantBean event) {
        getData();
    }
}
