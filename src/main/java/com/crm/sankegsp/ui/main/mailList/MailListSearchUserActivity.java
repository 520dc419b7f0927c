/*
 * Searches users by the text in the search box and lists the results page by page. initData and
 * each search action call refresh on the container's delegate, which leads to getData. getData
 * reads the current search text on every call, passes the requested page index, and hands the
 * records to the delegate, which decides how they are shown.
 */
package com.crm.sankegsp.ui.main.mailList;

import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.common.UserHttpService;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.base.page.IPage;
import com.crm.sankegsp.base.page.RecyclerContainer;
import com.crm.sankegsp.bean.PageRsp;
import com.crm.sankegsp.bean.user.UserInfo;
import com.crm.sankegsp.databinding.CommonListContainerSearchBinding;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.main.mailList.adapter.DeptUserAdapter;
import com.crm.sankegsp.widget.CommSearchView;

/**
 * 通讯录 搜索联系人页面
 */
public class MailListSearchUserActivity extends BaseBindingActivity<CommonListContainerSearchBinding> implements IPage {

    public static void launch(Context mContext) {
        Intent intent = new Intent(mContext, MailListSearchUserActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container_search;
    }

    private DeptUserAdapter userAdapter;

    @Override
    public void initView() {
        binding.titleBar.setTitle("搜索联系人");
        binding.searchView.setSearchHint("名称、账号、手机号");
        // Created before the container, since createAdapter returns this field.
        userAdapter = new DeptUserAdapter();
        recyclerContainer = new RecyclerContainer<>(this, this,
                binding.listContainer);
    }

    @Override
    public void initData() {
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void initEvent() {
        binding.searchView.setSearchCallBack(new CommSearchView.SearchCallBack() {
            @Override
            public void searchAction(String text) {
                // A new search restarts the list. The text is not passed here; getData reads it
                // from the view.
                recyclerContainer.getDelegate().refresh();
            }
        });
    }

    private RecyclerContainer recyclerContainer;

    @Override
    public void getData(int pageIndex) {
        // pageIndex comes from the delegate, and the search text is read from the view on each
        // call.
        UserHttpService.queryUserList(mContext, pageIndex, binding.searchView.getSearchText(), "", new HttpCallback<PageRsp<UserInfo>>() {
            @Override
            public void onSuccess(PageRsp<UserInfo> data) {
                recyclerContainer.getDelegate().handleData(data.records);
            }

            @Override
            public void onError(Throwable e) {
                // A failed request goes to the delegate's error handling; the list is not changed
                // here.
                recyclerContainer.getDelegate().handleError();
            }
        });
    }


    @Override
    public BaseQuickAdapter createAdapter() {
        return userAdapter;
    }
}
