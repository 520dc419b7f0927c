/*
 * Shows a single list of asset categories so the user can pick one, either as an asset's category
 * or as a parent category, depending on the SelectType passed in the launch intent. initData reads
 * the type, sets the title and the list, then calls getData, which posts one findAll request and
 * either fills the adapter or switches to the empty or error state. A tap hands the chosen bean to
 * the static listener held by AssetCategorySelector and closes the screen, and onDestroy clears
 * that listener once the activity is finishing.
 */
package com.crm.sankegsp.ui.selector.assetCategory;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.bean.AdvanceFilterDto;
import com.crm.sankegsp.databinding.CommonRvSearchBinding;
import com.crm.sankegsp.http.SimpleRequest;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.assets.category.AssetCategoryAdapter;
import com.crm.sankegsp.ui.assets.category.bean.AssetCategoryBean;
import com.crm.sankegsp.ui.assets.category.bean.AssetCategoryRsp;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.widget.CommSearchView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:资产类别，上级类别选择列表
 */
public class AssetCategorySelectActivity extends BaseBindingActivity<CommonRvSearchBinding> {

    /**
     * Sets both the title and how getData shapes the server response; it travels through the
     * intent as a Serializable extra.
     */
    public enum SelectType {
        ASSET_CATEGORY, // 查询资产类别
        SUPER_ASSET_CATEGORY // 查询上级类别
    }

    /**
     * Created with the activity and reused for every load; each successful load replaces its whole
     * list.
     */
    private AssetCategoryAdapter selectAdapter = new AssetCategoryAdapter(false);

    private SelectType selectType; // 选择类型


    /**
     * AssetCategorySelector.forResult sets the static listener before calling this; without that
     * listener, a tap only closes the screen.
     */
    public static void launch(Context context, SelectType selectType) {
        Intent intent = new Intent(context, AssetCategorySelectActivity.class);
        intent.putExtra("selectType", selectType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_rv_search;
    }

    @Override
    public void initEvent() {
        // Each search shows the loading state and reloads from scratch; getData reads the keyword
        // from the view rather than taking this argument.
        binding.searchView.setSearchCallBack(new CommSearchView.SearchCallBack() {
            @Override
            public void searchAction(String keyword) {
                showLoading();
                getData();
            }
        });
        selectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cast matches the adapter's bean type; a null item or a missing listener
                // still closes the screen without a result.
                AssetCategoryBean item = (AssetCategoryBean) selectAdapter.getItem(position);
                if (item != null && AssetCategorySelector.mListener != null) {
                    AssetCategorySelector.mListener.onResult(item);
                }
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // A missing extra leaves selectType null, in which case no title is set and getData sends
        // no request.
        selectType = (SelectType) getIntent().getSerializableExtra("selectType");

        if (selectType == SelectType.ASSET_CATEGORY) {
            binding.titleBar.setTitle("选择资产类别");
        } else if (selectType == SelectType.SUPER_ASSET_CATEGORY) {
            binding.titleBar.setTitle("选择上级类别");
        }

        binding.searchView.setVisibility(View.GONE);

        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.setAdapter(selectAdapter);

        // Attaches the load-state layer to the list before the first request, so the showContent,
        // showEmpty and showError calls in getData have a target.
        setLoadSir(binding.rv);
        getData();
    }

    /**
     * Builds the filter from the search text and posts one request for page 1 with up to 5000
     * rows, so all categories arrive in a single response with no further paging.
     */
    public void getData() {
        List<AdvanceFilterDto> advanceFilterDtoList = new ArrayList<>();
        String keyword = binding.searchView.getSearchText();
        // A blank keyword adds nothing, and the filter is sent as an empty JSON array; a keyword
        // such as 办公 adds one and-clause that matches name contains 办公.
        if (StringUtils.isNotBlank(keyword)) {
            AdvanceFilterDto nameFind = new AdvanceFilterDto("and", "", "name", "contains", keyword, "");
            advanceFilterDtoList.add(nameFind);
        }

        if (selectType == SelectType.ASSET_CATEGORY) {
            SimpleRequest.post("assets/as/category/findAll")
                    .put("pageIndex", 1)
                    .put("pageSize", 5000)
                    .put("advanceFilter", JSONObject.toJSONString(advanceFilterDtoList))
                    .execute(new HttpCallback<List<AssetCategoryRsp>>() {

                        @Override
                        public void onSuccess(List<AssetCategoryRsp> data) {
                            // Each response entry pairs a parent with its child list. The children
                            // get the parent's name and level 1 and are hung on parent.children,
                            // so only parents go into the flat list and the adapter reaches the
                            // children through them. An entry without a parent is dropped, even
                            // when it carries children.
                            List<AssetCategoryBean> beans = new ArrayList<>();
                            if (data != null) {
                                for (AssetCategoryRsp rsp : data) {
                                    if (rsp.parent != null && rsp.child != null) {
                                        for (AssetCategoryBean bean : rsp.child) {
                                            bean.parentName = rsp.parent.name;
                                            bean.level = 1;
                                        }
                                        rsp.parent.children = rsp.child;
                                    }
                                    if (rsp.parent != null) {
                                        beans.add(rsp.parent);
                                    }
                                }
                            }

                            // A null or empty response shows the empty state instead of the list.
                            if (beans.size() > 0) {
                                selectAdapter.setList(beans);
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
        } else if (selectType == SelectType.SUPER_ASSET_CATEGORY) {
            SimpleRequest.post("assets/as/category/findAll")
                    .put("pageIndex", 1)
                    .put("pageSize", 5000)
                    .put("advanceFilter", JSONObject.toJSONString(advanceFilterDtoList))
                    .execute(new HttpCallback<List<AssetCategoryRsp>>() {

                        @Override
                        public void onSuccess(List<AssetCategoryRsp> data) {
                            // When choosing a parent, only the top-level parents are listed; child
                            // lists are ignored, and no level or parentName is set.
                            List<AssetCategoryBean> beans = new ArrayList<>();
                            if (data != null) {
                                for (AssetCategoryRsp rsp : data) {
                                    if (rsp.parent != null) {
                                        beans.add(rsp.parent);
                                    }
                                }
                            }

                            if (beans.size() > 0) {
                                selectAdapter.setList(beans);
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
        // Repeats the same request with the current keyword and type.
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing is false when the activity is only being recreated, for example on rotation,
        // so the listener survives that and is cleared only when the screen really closes.
        if (isFinishing()) AssetCategorySelector.destroy();
    }
}
