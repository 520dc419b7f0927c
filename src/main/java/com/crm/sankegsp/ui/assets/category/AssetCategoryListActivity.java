/*
 * Screen listing asset categories as a two-level tree, with add, edit and delete actions. getData
 * fetches every category in one request, hangs each response's child list under its parent, and
 * hands only the parents to the list container's delegate, which also receives errors. The title
 * bar's add button opens the add/edit screen in mode 0, and the row menu opens it in mode 1 with
 * the tapped item, both with the current title. Delete goes through a confirm dialog given the
 * same container.
 */
package com.crm.sankegsp.ui.assets.category;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseListActivity;
import com.crm.sankegsp.bean.comm.FilterModel;
import com.crm.sankegsp.http.SimpleRequest;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.assets.category.bean.AssetCategoryBean;
import com.crm.sankegsp.ui.assets.category.bean.AssetCategoryRsp;
import com.crm.sankegsp.utils.ClickHelper;
import com.crm.sankegsp.utils.UiUtils;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.MenuDialog;

import java.util.ArrayList;
import java.util.List;

public class AssetCategoryListActivity extends BaseListActivity<BaseNode> {
    /**
     * Built with the more button shown, and returned from createAdapter, so the listeners set in
     * initEvent act on the adapter the list uses.
     */
    private AssetCategoryAdapter mAdapter = new AssetCategoryAdapter(true);

    public static void launch(Context context, String title) {
        Intent intent = new Intent(context, AssetCategoryListActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The search box is hidden; this screen also supplies no search keys or filters.
        binding.llSearchViewBox.setVisibility(View.GONE);
        binding.titleBar.setRightImageResource(R.mipmap.ic_add);
        binding.titleBar.setRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goAdd();
            }
        });

        // Registering the id is what makes the adapter pass taps on each row's more button to the
        // listener below.
        mAdapter.addChildClickViewIds(R.id.vMoreAction);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Quick repeat taps are dropped, so only one menu opens.
                if (ClickHelper.isFastDoubleClick()) return;
                // The cast holds because the list only holds parent beans and their
                // AssetCategoryBean child lists.
                AssetCategoryBean item = (AssetCategoryBean) mAdapter.getItem(position);
                if (view.getId() == R.id.vMoreAction) {
                    List<String> list = new ArrayList<>();
                    list.add("编辑");
                    list.add("删除");
                    new MenuDialog.Builder(mContext)
                            .setList(list)
                            .setListener(new MenuDialog.OnListener<String>() {
                                @Override
                                public void onSelected(BaseDialog dialog, int position, String string) {
                                    // The choice is matched by its label text, so these strings
                                    // must stay the same as the ones added to the list above.
                                    if (string.equals("编辑")) {
                                        // Mode 1 with the tapped item means edit; goAdd uses mode
                                        // 0 with no item.
                                        AssetCategoryAddEditActivity.launch(mContext,binding.titleBar.getTitle(), 1, item);
                                    } else if (string.equals("删除")) {
                                        // After confirmation the item's id goes to the batch
                                        // delete endpoint; the list container is handed to the
                                        // dialog as well.
                                        UiUtils.delConfirmDialog(mContext, "assets/as/category/batch/del", item.id, getRecyclerContainer());
                                    }
                                }
                            })
                            .show();
                }
            }
        });
    }

    @Override
    public void goAdd() {
        AssetCategoryAddEditActivity.launch(mContext,binding.titleBar.getTitle(), 0, null);
    }

    @Override
    public String[] getSearchKeys() {
        return null;
    }

    @Override
    public List<FilterModel> getFilterListVo() {
        return null;
    }

    /**
     * Left empty, so nothing is opened for a row from here.
     */
    @Override
    public void goDetail(BaseNode item) {
    }

    @Override
    public String getQueryUrl() {
        return "assets/as/category/findAll";
    }

    /**
     * pageIndex is ignored: the request always asks for page 1 with size 5000, so the whole tree
     * arrives in one response and nothing is paged.
     */
    @Override
    public void getData(int pageIndex) {
        SimpleRequest.post(getQueryUrl())
                .put("pageIndex", 1)
                .put("pageSize", 5000)
                .put("advanceFilter", getAdvListParam())
                .execute(new HttpCallback<List<AssetCategoryRsp>>() {
                    @Override
                    public void onSuccess(List<AssetCategoryRsp> data) {
                        List<BaseNode> list = new ArrayList<>();
                        if (data != null) {
                            for (AssetCategoryRsp rsp : data) {
                                // Each response pairs a parent with its children; each child is
                                // given level 1, which the provider uses for indenting, and the
                                // parent's name.
                                if (rsp.parent != null && rsp.child != null) {
                                    for (AssetCategoryBean node : rsp.child) {
                                        node.parentName = rsp.parent.name;
                                        node.level = 1;
                                    }
                                    // Children are attached to the parent rather than added to the
                                    // list, so only parents sit at the top level.
                                    rsp.parent.children = rsp.child;
                                }
                                // A response with no parent is skipped along with its children,
                                // while a parent with a null child list is still listed.
                                if (rsp.parent != null) {
                                    list.add(rsp.parent);
                                }
                            }
                        }
                        // When data is null an empty list is passed, so the container still gets a
                        // result.
                        getRecyclerContainer().getDelegate().handleData(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getRecyclerContainer().getDelegate().handleError();
                    }
                });
    }

    @Override
    public BaseQuickAdapter<BaseNode, BaseViewHolder> createAdapter() {
        return mAdapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public String addAuthKey() {
        return "";
    }
}
