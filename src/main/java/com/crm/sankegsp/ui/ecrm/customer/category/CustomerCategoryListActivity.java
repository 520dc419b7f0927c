/*
 * Shows the customer categories for one org as an expandable tree, with a name search and an org
 * filter in a side drawer. RecyclerContainer drives loading: refresh leads to getData, which sends
 * the org key and the optional name filter. The flat result is turned into a tree and passed back
 * through handleData, or handleError on failure. Menu permission keys decide whether the add
 * button and the edit and delete actions appear. Edit and add open
 * CustomerCategoryAddEditActivity. A delete, or a saved category posted as an event, refreshes the
 * list.
 */
package com.crm.sankegsp.ui.ecrm.customer.category;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.ecrm.MemberHttpService;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.base.page.IPage;
import com.crm.sankegsp.base.page.RecyclerContainer;
import com.crm.sankegsp.bean.AdvanceFilterDto;
import com.crm.sankegsp.bean.PageRsp;
import com.crm.sankegsp.cache.MenuManager;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.databinding.ActivityCustomerCategoryListBinding;
import com.crm.sankegsp.databinding.CommonFilterBottomBtnBinding;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerCategoryBean;
import com.crm.sankegsp.utils.ClickHelper;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.utils.TreeUtils;
import com.crm.sankegsp.widget.CommSearchView;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.MenuDialog;
import com.crm.sankegsp.widget.dialog2.MessageDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerCategoryListActivity extends BaseBindingActivity<ActivityCustomerCategoryListBinding> implements IPage {

    private RecyclerContainer recyclerContainer;
    private CommonFilterBottomBtnBinding filterBottom;
    /**
     * Created with the field so initEvent can register child-click handlers on it; createAdapter
     * hands this same instance to the container.
     */
    private CustomerCategoryListAdapter adapter = new CustomerCategoryListAdapter();

    public static void launch(Context context, String title) {
        Intent intent = new Intent(context, CustomerCategoryListActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_category_list;
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        binding.titleBar.setTitle(title);

        filterBottom = binding.filterBottom;
        // The "新增" text only appears when the user has the add-category permission key.
        if (MenuManager.getInstance().hasKey("menu_sys_service_custom_category_add")) {
            binding.titleBar.setRightText("新增");
        }

        // The org filter defaults to the logged-in user's org, so the first load shows that org's
        // categories; reset restores this value.
        binding.cfpvOrg.setDefaultKeyValue(UserCache.getInstance().getUserInfo().orgId, UserCache.getInstance().getUserInfo().orgName);

        // Built in initView because the search, filter and delete handlers and initData all reach
        // the list through this container.
        recyclerContainer = new RecyclerContainer<>(this, this, binding.listContainer, true, true, false);
    }


    /**
     * Returns true to opt this screen into event delivery, which onUpdateEvent relies on.
     */
    @Override
    protected boolean isUseEvent() {
        return true;
    }

    @Override
    public void initEvent() {

        binding.searchView.setSearchCallBack(new CommSearchView.SearchCallBack() {
            @Override
            public void searchAction(String text) {
                // The search text is not passed here; getData reads it from the search view again
                // when the refresh asks for data.
                recyclerContainer.getDelegate().refresh();
            }
        });

        binding.searchView.getIvFilter().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVb().drawerLayout.openDrawer(Gravity.RIGHT);
            }
        });

        // Confirming the drawer closes it and reloads, so a new org choice takes effect only on
        // confirm.
        filterBottom.stvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVb().drawerLayout.closeDrawers();
                recyclerContainer.getDelegate().refresh();
            }
        });
        filterBottom.stvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only restores the default org in the drawer; the list is not reloaded
                // until confirm is tapped.
                binding.cfpvOrg.resetDefaultKeyValue();
            }
        });

        //新增
        binding.titleBar.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerCategoryAddEditActivity.launch(mContext, null);
            }
        });

        // Child clicks only fire for views registered here, so the more-action icon must be added
        // before the listener can receive it.
        adapter.addChildClickViewIds(R.id.vMoreAction);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (ClickHelper.isFastDoubleClick()) return;

                CustomerCategoryBean item = (CustomerCategoryBean) adapter.getItem(position);
                int vid = view.getId();
                if (vid == R.id.vMoreAction) {
                    // Built from permissions on each tap, so the menu holds edit, delete, both or
                    // neither.
                    List<String> items = new ArrayList<>();

                    if (MenuManager.getInstance().hasKey("menu_sys_service_custom_category_edit")) {
                        items.add("编辑");
                    }
                    if (MenuManager.getInstance().hasKey("menu_sys_service_custom_category_del")) {
                        items.add("删除");
                    }

                    MenuDialog.Builder builder = new MenuDialog.Builder(mContext)
                            .setList(items)
                            .setListener(new MenuDialog.OnListener<String>() {
                                @Override
                                public void onSelected(BaseDialog dialog, int position, String string) {
                                    // Matches on the label text, so these strings must stay the
                                    // same as the ones added to the menu above.
                                    if (string.equals("编辑")) {
                                        CustomerCategoryAddEditActivity.launch(mContext, item);
                                    } else if (string.equals("删除")) {
                                        new MessageDialog.Builder(mContext)
                                                .setTitle("提示")
                                                .setMessage("确认删除？")
                                                .setListener(new MessageDialog.OnListener() {
                                                    @Override
                                                    public void onConfirm(BaseDialog dialog) {
                                                        // The delete service takes a list of ids; one
                                                        // category is deleted at a time here.
                                                        List<String> ids = new ArrayList<>();
                                                        ids.add(item.id);

                                                        MemberHttpService.delMemberCategory(mContext, ids,
                                                                new DialogCallback<String>(mContext) {
                                                                    @Override
                                                                    public void onSuccess(String data) {
                                                                        ToastUtils.show("操作成功");
                                                                        //刷新列表
                                                                        recyclerContainer.getDelegate().refresh();
                                                                    }
                                                                });
                                                    }
                                                }).show();
                                    }
                                }
                            });
                    builder.show();
                }
            }
        });

    }

    @Override
    public void initData() {
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void getData(int pageIndex) {
        // Only a non-blank search adds a filter; for example "vip" adds a single
        // name-contains-"vip" condition, and blank text sends an empty list.
        ArrayList<AdvanceFilterDto> filters = new ArrayList<>();

        String searchText = binding.searchView.getSearchText();
        if (StringUtils.isNotBlank(searchText)) {
            AdvanceFilterDto searchFilterDto = new AdvanceFilterDto("and", "", "name", "contains", searchText, "");
            filters.add(searchFilterDto);
        }

        MemberHttpService.queryMemberCategoryByOrg(mContext, binding.cfpvOrg.getKey(), filters,
                new HttpCallback<PageRsp<CustomerCategoryBean>>() {
                    @Override
                    public void onSuccess(PageRsp<CustomerCategoryBean> data) {
                        // The server returns the categories as a flat page of records, which
                        // TreeUtils nests into a tree before it is shown.
                        List<CustomerCategoryBean> list = TreeUtils.buildMemberCategoryTree(data.records);
                        recyclerContainer.getDelegate().handleData(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Lets the container show its error state instead of staying in a loading
                        // state.
                        recyclerContainer.getDelegate().handleError();
                    }
                });

    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return adapter;
    }

    /**
     * Receives the bean posted after a save on the main thread and reloads, so added or edited
     * categories show up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(CustomerCategoryBean bean) {
        // Guards against an event that arrives before initView has built the container.
        if (recyclerContainer != null) {
            //刷新列表
            recyclerContainer.getDelegate().refresh();
        }
    }
}
