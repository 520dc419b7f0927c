/*
 * Shows the signed-in user's customers in one RecyclerView that joins three adapters through a
 * ConcatAdapter: a single header row, one row per visible system tag, and the paged customer rows.
 * initView builds the adapters, and initEvent sets up the listeners and starts the first refresh.
 * getData then fetches a page and either replaces or appends the customer rows. Load-more is
 * enabled only when a full page arrives, and the shared page field remembers the last page that
 * loaded. System tags are fetched again on every onResume, and customer events received on the
 * main thread either patch the list in place or reload it from page one.
 */
package com.crm.sankegsp.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.crm.base.widget.SwipeMenuLayout;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.ecrm.MemberHttpService;
import com.crm.sankegsp.base.BaseBindingFragment;
import com.crm.sankegsp.bean.PageRsp;
import com.crm.sankegsp.bean.user.TenantBean;
import com.crm.sankegsp.cache.MenuManager;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.databinding.FragmentCusBinding;
import com.crm.sankegsp.global.SanKeConstant;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.ecrm.customer.CusAddEditActivity;
import com.crm.sankegsp.ui.ecrm.customer.CusDetailActivity;
import com.crm.sankegsp.ui.ecrm.customer.SearchAllCusActivity;
import com.crm.sankegsp.ui.ecrm.customer.SearchMyCusActivity;
import com.crm.sankegsp.ui.ecrm.customer.bean.CusEvent;
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean;
import com.crm.sankegsp.ui.ecrm.customer.utils.CusUtils;
import com.crm.sankegsp.ui.ecrm.tag.TagMainActivity;
import com.crm.sankegsp.ui.ecrm.tag.bean.TagBean;
import com.crm.sankegsp.ui.main.mailList.DeptListActivity2;
import com.crm.sankegsp.utils.GlideManage;
import com.crm.sankegsp.utils.MetricsUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CusFragment extends BaseBindingFragment<FragmentCusBinding> {

    public static final String TAG = "CusFragment";
    private HeadAdapter headAdapter;
    private TagSysAdapter tagAdapter;
    private CusAdapter2 cusAdapter;
    /**
     * The ConcatAdapter owns the three child adapters below, and each child's positions start
     * after the rows of the ones before it.
     */
    private ConcatAdapter concatAdapter;

    /**
     * Last page index that loaded successfully, changed only in getData's onSuccess. Example:
     * after pages 1 and 2 load, page is 2 and load-more asks for 3; if that request fails, page
     * stays 2 and the next load-more asks for 3 again.
     */
    int page = 1;

    /**
     * Reuses the fragment already registered under TAG in the given manager. Any exception from
     * the lookup or the cast is dropped, and a new instance is returned instead.
     */
    public static Fragment newInstance(FragmentManager fragmentManager) {
        CusFragment fragment = null;
        try {
            fragment = (CusFragment) fragmentManager.findFragmentByTag(TAG);
        } catch (Exception e) {
        }
        return fragment == null ? new CusFragment() : fragment;
    }

    @Override
    public void initView() {

        MetricsUtils.compatTitlePadding(mContext, binding.clTitle);

        // Load-more stays off until getData sees a full page, so no load-more can request page 2
        // before page 1 has arrived.
        binding.refreshLayout.setEnableLoadMore(false);

        headAdapter = new HeadAdapter(mContext);
        tagAdapter = new TagSysAdapter(mContext);
        cusAdapter = new CusAdapter2(mContext);

        // The argument order fixes the row order on screen: the header, then the tags, then the
        // customers.
        concatAdapter = new ConcatAdapter(headAdapter, tagAdapter, cusAdapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.setAdapter(concatAdapter);
    }

    @Override
    public void initEvent() {

        // The add button is visible only when MenuManager.hasOneKey accepts the customer-add menu
        // key, which is passed here as both arguments.
        if (MenuManager.getInstance().hasOneKey("menu_sys_service_custom_byuser_custadd",
                "menu_sys_service_custom_byuser_custadd")) {
            binding.ivAdd.setVisibility(View.VISIBLE);
        } else {
            binding.ivAdd.setVisibility(View.GONE);
        }

        // Pull-to-refresh always restarts at page 1, which makes getData replace the customer rows
        // rather than append to them.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(1);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(page + 1);
            }
        });

        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CusAddEditActivity.launch(mContext, "客户", 0, "");
            }
        });

        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchAllCusActivity.launch(mContext);
            }
        });

        // autoRefresh(0) starts a refresh with no delay, which runs the onRefresh listener and so
        // the first getData(1). It has to come after that listener is set.
        binding.refreshLayout.autoRefresh(0);
    }

    @Override
    protected boolean isUseEvent() {
        // Returning true opts this fragment into the base class's event handling, which the
        // @Subscribe methods below depend on.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cus;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Tags are fetched on every resume, for example after returning from tag management, so
        // the counts shown stay current.
        getSysTag();
    }

    /**
     * Keeps only tags whose isShow is 1, in the order the server returned them. A null response
     * gives an empty list, which clears the tag rows. There is no onError override, so a failed
     * request leaves the current tags on screen.
     */
    private void getSysTag() {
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

                //刷新数据
                tagAdapter.setData(list);
            }
        });
    }

    /**
     * Loads one page of the user's customers. Page 1 replaces the rows and any other page appends
     * to them. The same callback finishes both the refresh and the load-more, because either one
     * can start this request.
     */
    public void getData(int pageIndex) {

        MemberHttpService.queryMyMemberList(mContext, pageIndex, "", null, null,
                new HttpCallback<PageRsp<CustomerBean>>() {
                    @Override
                    public void onSuccess(PageRsp<CustomerBean> data) {
                        if (pageIndex == 1) {
                            cusAdapter.setData(data.records);
                        } else {
                            cusAdapter.addData(data.records);
                        }

                        // Only a page holding exactly PAGE_SIZE records keeps load-more on, and
                        // any shorter page, empty included, switches it off. If the last page
                        // happens to be exactly full, one more request is made; it returns no
                        // records and then turns load-more off.
                        if (data.records.size() == SanKeConstant.PAGE_SIZE) {
                            binding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                        // page moves forward only after the rows have been applied, so the next
                        // load-more follows the page that actually arrived.
                        page = pageIndex;
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the spinners stop; the rows, page and load-more state
                        // stay as they were.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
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
        // Type 1 swaps in the list returned by CusUtils.updateListBean for the changed member,
        // without a network call. Type 0 reloads from page 1. Any other type is ignored.
        if (event.type == 1) {
            cusAdapter.setData(CusUtils.updateListBean(cusAdapter.getData(), event.updateMember));
        } else if (event.type == 0) {
            getData(1);
        }
    }

    /**
     * 用户信息更改事件
     *
     * @param tenantBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(TenantBean tenantBean) {

    }

    /**
     * Supplies exactly one header row. The organisation name is read from UserCache on every bind,
     * so a rebind shows the current value.
     */
    public static class HeadAdapter extends RecyclerView.Adapter<HeadAdapter.HeadViewHolder> {

        private Context mContext;

        public HeadAdapter(Context context) {
            this.mContext = context;
        }

        @NonNull
        @Override
        public HeadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_customer_head, parent, false);
            return new HeadViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull HeadViewHolder holder, int position) {

            holder.tvOrgName.setText(UserCache.getInstance().getUserInfo().orgName);

            // Click listeners are set again on each bind. With a single row, the same holder is
            // simply rebound.
            holder.clOrg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeptListActivity2.launch(mContext, "0", "内部员工");
                }
            });

            holder.stvTagManage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TagMainActivity.launch(mContext);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A fixed count of 1 keeps the header as the first row of the ConcatAdapter.
            return 1;
        }

        class HeadViewHolder extends RecyclerView.ViewHolder {

            SuperTextView stvTagManage;
            TextView tvOrgName;
            View clOrg;

            public HeadViewHolder(@NonNull View itemView) {
                super(itemView);

                stvTagManage = itemView.findViewById(R.id.stvTagManage);
                tvOrgName = itemView.findViewById(R.id.tvOrgName);
                clOrg = itemView.findViewById(R.id.clOrg);
            }
        }
    }

    /**
     * Shows one row per system tag, labelled as the name followed by the count in full-width
     * parentheses. Tapping a row opens SearchMyCusActivity with that tag's name.
     */
    public static class TagSysAdapter extends RecyclerView.Adapter<TagSysAdapter.TagSysViewHolder> {

        private Context mContext;
        private List<TagBean> dataList = new ArrayList<>();

        public TagSysAdapter(Context context) {
            this.mContext = context;
        }

        @NonNull
        @Override
        public TagSysViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_sys_rv_item, parent, false);
            return new TagSysViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull TagSysViewHolder holder, int position) {
            TagBean item = dataList.get(position);

            holder.tvName.setText(item.name + "（" + item.count + "）");

            // The icon is chosen by an exact match on the tag name. Any other name, including
            // null, gets the same icon as "新".
            if ("新".equals(item.name)) {
                holder.iv.setImageResource(R.mipmap.tag_sys_new);
            } else if ("转交".equals(item.name)) {
                holder.iv.setImageResource(R.mipmap.tag_sys_zj);
            } else if ("售后".equals(item.name)) {
                holder.iv.setImageResource(R.mipmap.tag_sys_sh);
            } else if ("待跟进".equals(item.name)) {
                holder.iv.setImageResource(R.mipmap.tag_sys_dgj);
            } else {
                holder.iv.setImageResource(R.mipmap.tag_sys_new);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SearchMyCusActivity.launch(mContext, item.name);
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * A null list is ignored and the current rows stay. Otherwise the elements are copied into
         * this adapter's own list and every row is redrawn.
         */
        public void setData(List<TagBean> dataList) {
            if (dataList != null) {
                this.dataList.clear();
                this.dataList.addAll(dataList);
                notifyDataSetChanged();
            }
        }

        class TagSysViewHolder extends RecyclerView.ViewHolder {

            TextView tvName;
            ImageView iv;

            public TagSysViewHolder(@NonNull View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tvName);
                iv = itemView.findViewById(R.id.iv);
            }
        }
    }

    /**
     * Shows one row per customer, with the name and an avatar loaded through GlideManage from the
     * image and gender. Tapping the content area opens the detail screen for that customer's id.
     */
    public static class CusAdapter2 extends RecyclerView.Adapter<CusAdapter2.CusViewHolder> {

        private Context mContext;
        private List<CustomerBean> dataList = new ArrayList<>();

        public CusAdapter2(Context context) {
            this.mContext = context;
        }

        @NonNull
        @Override
        public CusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customer_rv_item2, parent, false);
            return new CusViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CusViewHolder holder, int position) {
            CustomerBean item = dataList.get(position);

            holder.tvName.setText(item.getName());
            GlideManage.loadMemberImg(holder.ivHead, item.img, item.gender);

            // Swiping is switched off on every bind, so a recycled row never offers the swipe
            // menu.
            holder.swipeMenuLayout.setSwipeEnable(false);

            holder.clContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CusDetailActivity.launch(mContext, item.id);
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * Null input is ignored. Otherwise the current rows are dropped, the new ones are copied
         * in and every row is redrawn.
         */
        public void setData(List<CustomerBean> dataList) {
            if (dataList != null) {
                this.dataList.clear();
                this.dataList.addAll(dataList);
                notifyDataSetChanged();
            }
        }

        /**
         * Appends a page after the existing rows. A null list adds nothing and triggers no redraw.
         */
        public void addData(List<CustomerBean> dataList) {
            if (dataList != null) {
                this.dataList.addAll(dataList);
                notifyDataSetChanged();
            }
        }

        /**
         * Returns the adapter's own backing list, so changes made through it skip
         * notifyDataSetChanged until setData or addData runs.
         */
        public List<CustomerBean> getData() {
            return this.dataList;
        }

        class CusViewHolder extends RecyclerView.ViewHolder {

            SwipeMenuLayout swipeMenuLayout;
            ImageView ivHead;
            TextView tvName;
            View clContent;

            public CusViewHolder(@NonNull View itemView) {
                super(itemView);
                swipeMenuLayout = itemView.findViewById(R.id.swipeMenuLayout);
                ivHead = itemView.findViewById(R.id.ivHead);
                tvName = itemView.findViewById(R.id.tvName);
                clContent = itemView.findViewById(R.id.clContent);
            }
        }
    }
}
