/*
 * Lets the user pick one customer category from a collapsible list and hands it back through the
 * static listener held by CustomerCategorySelector. launch() passes a SelectType and an org id,
 * and initData reads both, sets the title and calls getData. The search box and retry also call
 * getData, which queries one of two MemberHttpService endpoints depending on the type. A tapped
 * row goes to CustomerCategorySelector.mListener, the screen closes, and onDestroy clears that
 * listener once the activity is finishing.
 */
package com.crm.sankegsp.ui.selector.customerCategory;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.ecrm.MemberHttpService;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.bean.AdvanceFilterDto;
import com.crm.sankegsp.bean.PageRsp;
import com.crm.sankegsp.databinding.CommonRvSearchBinding;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerCategoryBean;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.utils.TreeUtils;
import com.crm.sankegsp.widget.CommSearchView;

import java.util.ArrayList;
import java.util.List;

public class CustomerCategorySelectActivity extends BaseBindingActivity<CommonRvSearchBinding> {

    /**
     * 选择类型
     * 客户分类/上级分类
     */
    public enum SelectType {
        CUSTOMER_CATEGORY,
        SUPER_CUSTOMER_CATEGORY
    }

    /**
     * Read from the intent in initData; getData starts no query when this matches neither
     * constant.
     */
    private SelectType selectType;
    /**
     * Only used for SUPER_CUSTOMER_CATEGORY; CustomerCategorySelector passes an empty string for
     * CUSTOMER_CATEGORY.
     */
    private String orgId;

    public static void launch(Context context, SelectType selectType, String orgId) {
        Intent intent = new Intent(context, CustomerCategorySelectActivity.class);
        // The enum travels as a Serializable extra and is read back with getSerializableExtra
        // under the same key.
        intent.putExtra("selectType", selectType);
        intent.putExtra("orgId", orgId);
        context.startActivity(intent);
    }

    private CustomerCategorySelectAdapter selectAdapter = new CustomerCategorySelectAdapter();

    @Override
    public void initEvent() {
        binding.searchView.setSearchCallBack(new CommSearchView.SearchCallBack() {
            @Override
            public void searchAction(String searchText) {
                // Each search reruns the whole query; getData reads the text from the search view
                // itself rather than using searchText.
                CustomerCategorySelectActivity.this.showLoading();
                getData();
            }
        });

        selectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CustomerCategoryBean item = (CustomerCategoryBean) selectAdapter.getItem(position);
                if (item != null) {
                    if (CustomerCategorySelector.mListener != null) {
                        CustomerCategorySelector.mListener.onResult(item);
                    }
                }
                // The screen closes on any tap, even when no item or listener is found.
                finish();
            }
        });
    }

    @Override
    public void initData() {
        selectType = (SelectType) getIntent().getSerializableExtra("selectType");
        orgId = getIntent().getStringExtra("orgId");

        if (selectType == SelectType.CUSTOMER_CATEGORY) {
            binding.titleBar.setTitle("选择客户分类");
        } else if (selectType == SelectType.SUPER_CUSTOMER_CATEGORY) {
            binding.titleBar.setTitle("选择上级分类");
            // The parent-category query needs the org id, so an empty one closes the screen with a
            // toast before the list is set up or any request is sent.
            if (TextUtils.isEmpty(orgId)) {
                finish();
                ToastUtils.show("请传入部门id");
                return;
            }
        }

        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.setAdapter(selectAdapter);
        setLoadSir(binding.rv);

        getData();
    }

    public void getData() {
        ArrayList<AdvanceFilterDto> advanceQueryList = new ArrayList<>();
        String keyword = binding.searchView.getSearchText();
        // A blank keyword sends an empty filter list, so nothing is filtered. Otherwise one filter
        // asks for names containing the text, so "abc" gives and / name / contains / abc.
        if (StringUtils.isNotBlank(keyword)) {
            AdvanceFilterDto filter = new AdvanceFilterDto("and", "", "name", "contains", keyword, "");
            advanceQueryList.add(filter);
        }

        if (selectType == SelectType.CUSTOMER_CATEGORY) {
            MemberHttpService.queryMemberCategoryList(mContext, advanceQueryList, new HttpCallback<List<CustomerCategoryBean>>() {
                @Override
                public void onSuccess(List<CustomerCategoryBean> data) {
                    // The flat response goes through TreeUtils.buildMemberCategoryTree, and the
                    // returned list replaces the adapter data. An empty result shows the empty
                    // state and leaves the old rows in the adapter.
                    List<CustomerCategoryBean> treeNode = TreeUtils.buildMemberCategoryTree(data);
                    if (treeNode.size() > 0) {
                        selectAdapter.setList(treeNode);
                        showContent();
                    } else {
                        showEmpty();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    showError();
                }
            });
        } else if (selectType == SelectType.SUPER_CUSTOMER_CATEGORY) {
            // This endpoint is scoped to orgId and answers with a page object, so only its records
            // are passed on.
            MemberHttpService.queryMemberCategoryByOrg(mContext, orgId, advanceQueryList, new HttpCallback<PageRsp<CustomerCategoryBean>>() {
                @Override
                public void onSuccess(PageRsp<CustomerCategoryBean> data) {
                    List<CustomerCategoryBean> treeNode = TreeUtils.buildMemberCategoryTree(data.records);
                    if (treeNode.size() > 0) {
                        selectAdapter.setList(treeNode);
                        showContent();
                    } else {
                        showEmpty();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    showError();
                }
            });
        }

    }

    @Override
    public void reTry() {
        // Retrying repeats getData with the current type and search text.
        getData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing() is false when the activity is only being recreated, so the callback
        // survives that and is cleared only when the screen really closes.
        if (isFinishing()) CustomerCategorySelector.destroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_rv_search;
    }
}
