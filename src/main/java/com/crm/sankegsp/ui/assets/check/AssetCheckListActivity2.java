/*
 * Shows the assets already checked under one check bill, loading the bill's rows in one large
 * page. The user can delete a row or scan more assets. The bill comes in through the intent, and
 * its id goes into every query as billId. A floating scan button, added in code over the list,
 * asks for camera permission before it opens the barcode scanner with the same bill. Tapping a row
 * opens the confirm screen for that asset.
 */
package com.crm.sankegsp.ui.assets.check;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseListActivity;
import com.crm.sankegsp.bean.comm.FilterModel;
import com.crm.sankegsp.ui.assets.check.bean.AssetCheckBean;
import com.crm.sankegsp.ui.assets.check.bean.AssetCheckBillBean;
import com.crm.sankegsp.ui.base.scan.BarcodeScanningActivity;
import com.crm.sankegsp.utils.ClickHelper;
import com.crm.sankegsp.utils.PermissionsTools;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.utils.UiUtils;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.MenuDialog;

import java.util.HashMap;
import java.util.List;

public class AssetCheckListActivity2 extends BaseListActivity<AssetCheckBean> {
    public static void launch(Context context, AssetCheckBillBean bean) {
        Intent intent = new Intent(context, AssetCheckListActivity2.class);
        intent.putExtra("title", "已盘资产列表");
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    private AssetCheckBillBean bean;

    @Override
    public void initData() {
        // Read before super.initData() because getCustomMapParam dereferences bean, so bean must
        // be set before any query parameters are built.
        bean = (AssetCheckBillBean) getIntent().getSerializableExtra("bean");
        super.initData();
        // This list has no search; getSearchKeys also returns null.
        binding.searchView.setVisibility(View.GONE);

        ImageView ivScan = new ImageView(mContext);
        // Builds a 45dp square button placed bottom-right by FrameLayout gravity, 50dp up and 15dp
        // in, then adds it to listContainer over the list.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ResUtils.getDimen(R.dimen.app_dp_45),
                ResUtils.getDimen(R.dimen.app_dp_45)
        );
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        params.bottomMargin = ResUtils.getDimen(R.dimen.app_dp_50);
        params.rightMargin = ResUtils.getDimen(R.dimen.app_dp_15);
        ivScan.setLayoutParams(params);
        ivScan.setImageResource(R.mipmap.asset_check_scan);
        binding.listContainer.addView(ivScan);
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scanner is launched only from onGranted, and it gets the current bill.
                PermissionsTools.getCameraPermissions(AssetCheckListActivity2.this, new PermissionsTools.OnPerCallback() {
                    @Override
                    public void onGranted(List<String> permissions) {
                        BarcodeScanningActivity.launch(mContext, bean);
                    }
                });
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // Same child-click setup as the bill list, but this menu has a single entry.
        mAdapter.addChildClickViewIds(R.id.ivMore);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (ClickHelper.isFastDoubleClick()) return;
                AssetCheckBean item = mAdapter.getItem(position);
                if (view.getId() == R.id.ivMore) {
                    new MenuDialog.Builder(mContext)
                            .setList(new String[]{"删除"})
                            .setListener(new MenuDialog.OnListener() {
                                @Override
                                public void onSelected(BaseDialog dialog, int position, Object o) {
                                    // Delete is the only entry, so any selection deletes. The row
                                    // id goes to the deleteAllByPid endpoint through the shared
                                    // confirm helper.
                                    UiUtils.delConfirmDialog(mContext, "assets/as/check/deleteAllByPid", item.id, getRecyclerContainer());
                                }
                            }).show();
                }
            }
        });
    }

    @Override
    public void goDetail(AssetCheckBean item) {
        // Passes 2, the title, the row id and the row itself to the confirm screen.
        AssetCheckConfirmActivity.launch(mContext, 2, "已盘资产", item.id, item);
    }

    @Override
    public void goAdd() {

    }

    @Override
    public HashMap<String, Object> getCustomMapParam() {
        HashMap<String, Object> map = new HashMap<>();
        // Every query carries the bill's id, so the list holds only that bill's entries.
        map.put("billId", bean.id);
        return map;
    }

    @Override
    public BaseQuickAdapter<AssetCheckBean, BaseViewHolder> createAdapter() {
        return mAdapter;
    }

    @Override
    public String addAuthKey() {
        return "";
    }

    @Override
    public List<FilterModel> getFilterListVo() {
        return null;
    }

    @Override
    public int getPageSize() {
        // 1000 rows per page, so a bill's entries load in one request unless there are more than
        // that.
        return 1000;
    }

    @Override
    public String getQueryUrl() {
        return "assets/as/check/findEntrys";
    }

    @Override
    public String[] getSearchKeys() {
        return null;
    }

    /**
     * The same instance that createAdapter returns, so the click wiring in initEvent applies to
     * the list on screen.
     */
    private AssetCheckAdapter mAdapter = new AssetCheckAdapter();
}
