/*
 * A list screen for asset registrations built on BaseListActivity. It supplies the query URL, the
 * search key, the add-permission key, two pick filters and the row adapter. Tapping a row opens
 * AssetRegAddEditActivity in detail mode, and the add action opens it with an empty id. Each row's
 * more icon opens a menu that edits or deletes the record, and each choice runs only after its own
 * menu permission check passes.
 */
package com.crm.sankegsp.ui.assets.reg;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseListActivity;
import com.crm.sankegsp.bean.comm.FilterModel;
import com.crm.sankegsp.bean.comm.WorkAppItem;
import com.crm.sankegsp.cache.MenuManager;
import com.crm.sankegsp.ui.selector.DataHelper;
import com.crm.sankegsp.utils.ClickHelper;
import com.crm.sankegsp.utils.UiUtils;
import com.crm.sankegsp.widget.DataTextView;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.MenuDialog;

import java.util.ArrayList;
import java.util.List;

public class AssetRegListActivity extends BaseListActivity<AssetRegBean> {

    /**
     * Starts this screen and passes the work-app item under the "appItem" extra.
     */
    public static void launch(Context context, WorkAppItem model) {
        Intent intent = new Intent(context, AssetRegListActivity.class);
        intent.putExtra("appItem", model);
        context.startActivity(intent);
    }

    /**
     * Created once when the field is initialised. The same instance is returned by createAdapter
     * and used in initEvent, so the child-click listener ends up on the adapter that backs the
     * list.
     */
    private AssetRegAdapter mAdapter = new AssetRegAdapter();

    @Override
    public List<FilterModel> getFilterListVo() {
        List<FilterModel> list = new ArrayList<>();
        // The status filter offers the options from pv_asset_status. Because value search stays
        // off, CommFilterAdapter sends the picked key for this field.
        list.add(new FilterModel("资产状态", "status", 1, R.integer.pv_asset_status));
        FilterModel cagNameFilter = new FilterModel("资产类别", "categoryName", 1, R.integer.pv_asset_category);
        // With value search on, CommFilterAdapter sends the picked display text (value1) for
        // categoryName instead of the key.
        cagNameFilter.pickViewIsUseValueSearch=true;
        list.add(cagNameFilter);
        return list;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Registers ivMore as a child-click target, so a tap on it goes to the child listener
        // below rather than opening the row's detail.
        mAdapter.addChildClickViewIds(R.id.ivMore);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Drops rapid repeat taps so two menus are not stacked.
                if (ClickHelper.isFastDoubleClick()) return;
                // The row is read before the dialog opens, so the edit and delete choices act on
                // the record that was tapped.
                AssetRegBean item = mAdapter.getItem(position);
                if (view.getId() == R.id.ivMore) {
                    new MenuDialog.Builder(mContext)
                            .setList(new String[]{"编辑", "删除"})
                            .setListener(new MenuDialog.OnListener<String>() {
                                @Override
                                public void onSelected(BaseDialog dialog, int position, String o) {
                                    // Matches on the label text, so these cases must equal the
                                    // strings given to setList exactly.
                                    switch (o) {
                                        case "编辑":
                                            // Opens the editor in mode 1 with the row id, and only
                                            // if this permission check returns true.
                                            if (MenuManager.getInstance().hasKeyAndTip("menu_assets_register_edit"))
                                                AssetRegAddEditActivity.launch(mContext, binding.titleBar.getTitle(), 1, item.id);

                                            break;
                                        case "删除":
                                            if (MenuManager.getInstance().hasKeyAndTip("menu_assets_register_delete"))
                                                UiUtils.delConfirmDialog(mContext, "assets/as/register/batch/del", item.id, getRecyclerContainer());
                                            break;
                                    }
                                }
                            }) // 设置事件监听
                            .show();
                }
            }
        });

    }

    @Override
    public void goDetail(AssetRegBean data) {
        // Mode codes passed to AssetRegAddEditActivity are 0 from goAdd with an empty id, 1 for
        // edit and 2 for detail.
        AssetRegAddEditActivity.launch(mContext, binding.titleBar.getTitle(), 2, data.id);
    }

    @Override
    public void goAdd() {
        // Mode 0 with an empty id asks the editor for a new record.
        AssetRegAddEditActivity.launch(mContext, binding.titleBar.getTitle(), 0, "");
    }

    @Override
    public BaseQuickAdapter<AssetRegBean, BaseViewHolder> createAdapter() {
        return mAdapter;
    }

    @Override
    public String[] getSearchKeys() {
        // Only the name field is searched by the list's keyword search.
        return new String[]{"name"};
    }

    @Override
    public String addAuthKey() {
        return "menu_assets_register_add";
    }

    @Override
    public String getQueryUrl() {
        // The page endpoint that BaseListActivity queries to fill the list.
        return "assets/as/register/findPage";
    }

    /**
     * Static, so it holds no reference to the activity. It binds each AssetRegBean into
     * asset_reg_rv_item.
     */
    public static class AssetRegAdapter extends BaseQuickAdapter<AssetRegBean, BaseViewHolder> {
        public AssetRegAdapter() {
            super(R.layout.asset_reg_rv_item);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder vh, AssetRegBean model) {
            DataTextView tvCode = vh.getView(R.id.dtvBillNo);
            tvCode.setValue(model.billNo);

            DataTextView dtvCategoryName =vh.getView(R.id.dtvCategoryName);
            dtvCategoryName.setValue(model.categoryName);

            DataTextView tvName = vh.getView(R.id.dtvName);
            tvName.setValue(model.name);

            DataTextView dtvStatus = vh.getView(R.id.dtvStatus);
            // The int status is boxed and looked up in the asset-status key list, so the row shows
            // the status label instead of the raw number.
            dtvStatus.setValue(DataHelper.findValueByKey(Integer.valueOf(model.status), DataHelper.genAssetStatus()));

            DataTextView dtvLoc = vh.getView(R.id.dtvLoc);
            dtvLoc.setValue(model.loc);

            DataTextView dtvDeptName = vh.getView(R.id.dtvDeptName);
            dtvDeptName.setValue(model.deptName);

            DataTextView tvUserId = vh.getView(R.id.dtvReceiveName);
            tvUserId.setValue(model.receiveName);
        }
    }
}
