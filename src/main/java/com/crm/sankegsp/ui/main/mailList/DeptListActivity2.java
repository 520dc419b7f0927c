/*
 * Shows one level of the organisation tree: the departments whose parent is the id passed to
 * launch, followed by the active users assigned to that id. getData ignores its page number, loads
 * the full org list, filters it locally, then chains getUserListData. Only that second callback
 * fills both adapters and chooses between content and empty, so a failure of either request shows
 * the error state. Department rows come from deptAdapter, which createAdapter returns to the
 * RecyclerContainer, and users sit in a separate list added as that adapter's footer.
 */
package com.crm.sankegsp.ui.main.mailList;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.common.UserHttpService;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.base.page.IPage;
import com.crm.sankegsp.base.page.RecyclerContainer;
import com.crm.sankegsp.bean.AdvanceFilterDto;
import com.crm.sankegsp.bean.PageRsp;
import com.crm.sankegsp.bean.comm.Org;
import com.crm.sankegsp.bean.user.UserInfo;
import com.crm.sankegsp.databinding.CommonListContainerNoSearchBinding;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.main.mailList.adapter.DeptAdapter;
import com.crm.sankegsp.ui.main.mailList.adapter.DeptUserAdapter;
import com.crm.sankegsp.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 通讯录 部门列表
 */
public class DeptListActivity2 extends BaseBindingActivity<CommonListContainerNoSearchBinding> implements IPage<Org> {

    /**
     * Both extras are read in initData. parentId selects which departments and users are shown,
     * and title goes to the title bar.
     */
    public static void launch(Context mContext, String parentId, String title) {
        Intent intent = new Intent(mContext, DeptListActivity2.class);
        intent.putExtra("parentId", parentId);
        intent.putExtra("title", title);
        mContext.startActivity(intent);

    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container_no_search;
    }

    private DeptAdapter deptAdapter;
    private DeptUserAdapter userAdapter;
    private String currentParentId;

    @Override
    public void initView() {
        // Users live in their own RecyclerView placed as a footer under the department rows.
        // Wrap-content height and disabled nested scrolling make it scroll with the outer list
        // instead of on its own.
        RecyclerView rvUser = new RecyclerView(mContext);
        rvUser.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        rvUser.setNestedScrollingEnabled(false);
        rvUser.setLayoutManager(new LinearLayoutManager(mContext));
        userAdapter = new DeptUserAdapter();
        rvUser.setAdapter(userAdapter);
        // Built before the container, since createAdapter returns this field.
        deptAdapter = new DeptAdapter();


        recyclerContainer = new RecyclerContainer<>(this, this,
                binding.listContainer, true, false, false);
        recyclerContainer.getDelegate().getAdapter().addFooterView(rvUser);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        currentParentId = getIntent().getStringExtra("parentId");
        String title = getIntent().getStringExtra("title");
        binding.titleBar.setTitle(title);
        // The parent id is read before refreshing because getData filters on it.
        recyclerContainer.getDelegate().refresh();
    }

    private RecyclerContainer recyclerContainer;

    @Override
    public void getData(int pageIndex) {
        // Users are cleared first so the footer does not show the previous users while the new
        // requests run.
        userAdapter.setNewInstance(new ArrayList<>());
        // The org list is requested with no filter and narrowed here, so every load fetches all
        // departments.
        UserHttpService.queryOrgList2(mContext, null, new HttpCallback<PageRsp<Org>>() {
            @Override
            public void onSuccess(PageRsp<Org> data) {
                List<Org> orgList = new ArrayList<>();
                if (data != null && StringUtils.isNotBlank(data.records)) {
                    for (Org org : data.records) {
                        // Keeps direct children only: with currentParentId "10", records whose
                        // parents are 10, 10 and 11 leave two departments.
                        if (org.parentId.equals(currentParentId)) {
                            orgList.add(org);
                        }
                    }
                }
                getUserListData(orgList);
            }

            @Override
            public void onError(Throwable e) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    private void getUserListData(List<Org> orgList) {
        // Page 1 with a size of 10000, under both naming pairs, asks for all users of the
        // department in one response.
        HashMap<String, Object> params = new LinkedHashMap<>();
        params.put("page", 1);
        params.put("pageIndex", 1);
        params.put("pageSize", 10000);
        params.put("rows", 10000);
        List<AdvanceFilterDto> filterDtoList = new ArrayList<>();
        // Two ANDed filters: orgId equal to the current parent id and status equal to 1, sent
        // together as one JSON string.
        AdvanceFilterDto filterDto = new AdvanceFilterDto("and", "", "orgId", "equal", String.valueOf(currentParentId), "");
        filterDtoList.add(filterDto);
        AdvanceFilterDto filterDto2 = new AdvanceFilterDto("and", "", "status", "equal", "1", "");
        filterDtoList.add(filterDto2);
        params.put("advanceFilter", JSONObject.toJSONString(filterDtoList));
        UserHttpService.queryUserList(mContext, params, new HttpCallback<PageRsp<UserInfo>>() {
            @Override
            public void onSuccess(PageRsp<UserInfo> data) {
                // Content is shown if either list has entries; the empty state appears only when
                // both departments and users are empty.
                if (StringUtils.isNotBlank(orgList) || StringUtils.isNotBlank(data.records))
                    recyclerContainer.getDelegate().showContent();
                else recyclerContainer.getDelegate().showEmpty();
                deptAdapter.setList(orgList);
                userAdapter.setList(data.records);
            }

            @Override
            public void onError(Throwable e) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    @Override
    public BaseQuickAdapter<Org, BaseViewHolder> createAdapter() {
        return deptAdapter;
    }
}
