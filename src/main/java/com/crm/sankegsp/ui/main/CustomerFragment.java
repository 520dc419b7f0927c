/*
 * Shows the same customer screen using a RecyclerContainer and a BaseQuickAdapter, with the
 * system-tag list placed inside a header view of the customer adapter. initView builds the header
 * and the container, initData fills in the organisation name and asks the container's delegate to
 * refresh, and initEvent sets the permission-based visibility and the click targets. getData, the
 * IPage method, passes each page's records or its failure back to that delegate. System tags
 * reload on resume at most once every 20 seconds, and never while a tag request is still running.
 * Customer events patch or reload the list, and a TenantBean event reloads it.
 */
package com.crm.sankegsp.ui.main;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.ecrm.MemberHttpService;
import com.crm.sankegsp.base.BaseBindingFragment;
import com.crm.sankegsp.base.page.IPage;
import com.crm.sankegsp.base.page.RecyclerContainer;
import com.crm.sankegsp.bean.PageRsp;
import com.crm.sankegsp.bean.user.TenantBean;
import com.crm.sankegsp.cache.MenuManager;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.databinding.FragmentCustomerBinding;
import com.crm.sankegsp.databinding.FragmentCustomerHeadBinding;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.ecrm.customer.CusAddEditActivity;
import com.crm.sankegsp.ui.ecrm.customer.SearchAllCusActivity;
import com.crm.sankegsp.ui.ecrm.customer.SearchMyCusActivity;
import com.crm.sankegsp.ui.ecrm.customer.adapter.CusAdapter;
import com.crm.sankegsp.ui.ecrm.customer.bean.CusEvent;
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean;
import com.crm.sankegsp.ui.ecrm.customer.utils.CusUtils;
import com.crm.sankegsp.ui.ecrm.tag.TagMainActivity;
import com.crm.sankegsp.ui.ecrm.tag.bean.TagBean;
import com.crm.sankegsp.ui.main.mailList.DeptListActivity2;
import com.crm.sankegsp.utils.MetricsUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerFragment extends BaseBindingFragment<FragmentCustomerBinding> implements IPage {

    public static final String TAG = "CustomerFragment";

    private RecyclerContainer recyclerContainer;
    /**
     * Both adapters are created when the fields are initialised, so the header can be attached in
     * initView and createAdapter returns this same instance.
     */
    private CusAdapter customerAdapter = new CusAdapter();
    private FragmentCustomerHeadBinding headBinding;
    private TagSysAdapter tagAdapter = new TagSysAdapter();

    /**
     * Time in milliseconds when the last tag fetch started. Because it starts at 0, the first
     * resume always passes the 20-second check.
     */
    private long lastRefreshTime = 0;
    /**
     * True while a tag request is in flight. Both callbacks clear it, so a failed request does not
     * block later fetches.
     */
    private boolean requesting = false;

    public static Fragment newInstance(FragmentManager fragmentManager) {
        CustomerFragment fragment = null;
        try {
            fragment = (CustomerFragment) fragmentManager.findFragmentByTag(TAG);
        } catch (Exception e) {
        }
        return fragment == null ? new CustomerFragment() : fragment;
    }

    @Override
    public void initView() {

        MetricsUtils.compatTitlePadding(mContext, binding.clTitle);

        // The header is inflated without a parent and added to the customer adapter, so the tag
        // list scrolls with the customers. Its RecyclerView has its own LinearLayoutManager.
        headBinding = FragmentCustomerHeadBinding.inflate(getLayoutInflater());
        headBinding.rvTagSys.setLayoutManager(new LinearLayoutManager(mContext));
        headBinding.rvTagSys.setAdapter(tagAdapter);
        customerAdapter.addHeaderView(headBinding.getRoot());

        recyclerContainer = new RecyclerContainer<>(this, this,
                binding.listContainer);
    }

    @Override
    public void initData() {
        // The organisation name is written once here rather than on every bind.
        headBinding.tvOrgName.setText(UserCache.getInstance().getUserInfo().orgName);
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return customerAdapter;
    }

    @Override
    public void initEvent() {

        if (MenuManager.getInstance().hasOneKey("menu_sys_service_custom_byuser_custadd",
                "menu_sys_service_custom_byuser_custadd")) {
            binding.ivAdd.setVisibility(View.VISIBLE);
        } else {
            binding.ivAdd.setVisibility(View.GONE);
        }

        // The tag-management link is shown only when the label-setting menu key is present.
        if (MenuManager.getInstance().hasKey("menu_sys_service_setting_label")) {
            headBinding.stvTagManage.setVisibility(View.VISIBLE);
        } else {
            headBinding.stvTagManage.setVisibility(View.GONE);
        }

        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CusAddEditActivity.launch(mContext, "客户", 0, "");
            }
        });

        headBinding.clOrg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeptListActivity2.launch(mContext, "0", "内部员工");
            }
        });

        headBinding.stvTagManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TagMainActivity.launch(mContext);
            }
        });

        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchAllCusActivity.launch(mContext);
            }
        });
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_customer;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Example: the first resume fetches, since lastRefreshTime is 0. A resume 15 seconds later
        // is skipped. A resume 25 seconds later fetches, but only if the earlier request has
        // finished. The timestamp is set before the request, so the 20-second window counts from
        // when it starts.
        if (System.currentTimeMillis() - lastRefreshTime > 1000 * 20 && !requesting) {
            lastRefreshTime = System.currentTimeMillis();
            getSysTag();
        }
    }

    private void getSysTag() {
        requesting = true;
        MemberHttpService.querySysTagList(this, new HttpCallback<List<TagBean>>() {
            @Override
            public void onSuccess(List<TagBean> data) {
                List<TagBean> list = new ArrayList<>();
                if (data != null) {
                    for (TagBean datum : data) {
                        if (datum.isShow == 1) {
                            list.add(datum);
                        }
                    }
                }

                // The tag title is hidden when no tag has isShow equal to 1, so the header does
                // not show a title over an empty list.
                if (list.size() > 0) {
                    headBinding.tvTagTitle.setVisibility(View.VISIBLE);
                } else {
                    headBinding.tvTagTitle.setVisibility(View.GONE);
                }

                //刷新数据
                tagAdapter.setList(list);
                requesting = false;
            }

            @Override
            public void onError(Throwable e) {
                requesting = false;
            }
        });
    }

    /**
     * Every page's records go to the delegate's handleData, followed by showContent. A failure
     * goes to handleError.
     */
    @Override
    public void getData(int pageIndex) {

        MemberHttpService.queryMyMemberList(mContext, pageIndex, "", null, null,
                new HttpCallback<PageRsp<CustomerBean>>() {
                    @Override
                    public void onSuccess(PageRsp<CustomerBean> data) {
                        recyclerContainer.getDelegate().handleData(data.records);
                        recyclerContainer.getDelegate().showContent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        recyclerContainer.getDelegate().handleError();
                    }
                });
    }

    /**
     * 添加客户。编辑客户。更改客户信息。
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateMemberEvent(CusEvent event) {
        // Type 1 patches the changed member in place using setList. Type 0 refreshes through the
        // delegate, guarded because the container is only created in initView.
        if (event.type == 1) {
            customerAdapter.setList(CusUtils.updateListBean(customerAdapter.getData(), event.updateMember));
        } else if (event.type == 0) {
            if (recyclerContainer != null && recyclerContainer.getDelegate() != null) {
                recyclerContainer.getDelegate().refresh();
            }
        }
    }

    /**
     * 用户信息更改事件
     *
     * @param tenantBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(TenantBean tenantBean) {
        // A change to user information reloads the customer list through the delegate.
        if (recyclerContainer != null) {
            recyclerContainer.getDelegate().refresh();
        }
    }

    /**
     * Renders the tags with BaseQuickAdapter: the name and count in full-width parentheses, and
     * the same name-based icon choice with the "新" icon as the fallback. Tapping a tag opens
     * SearchMyCusActivity using the adapter's own context.
     */
    public static class TagSysAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {

        public TagSysAdapter() {
            super(R.layout.tag_sys_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, TagBean item) {
            ImageView iv = helper.getView(R.id.iv);

            helper.setText(R.id.tvName, item.name + "（" + item.count + "）");

            if ("新".equals(item.name)) {
                iv.setImageResource(R.mipmap.tag_sys_new);
            } else if ("转交".equals(item.name)) {
                iv.setImageResource(R.mipmap.tag_sys_zj);
            } else if ("售后".equals(item.name)) {
                iv.setImageResource(R.mipmap.tag_sys_sh);
            } else if ("待跟进".equals(item.name)) {
                iv.setImageResource(R.mipmap.tag_sys_dgj);
            } else {
                iv.setImageResource(R.mipmap.tag_sys_new);
            }

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SearchMyCusActivity.launch(getContext(), item.name);
                }
            });
        }
    }
}
