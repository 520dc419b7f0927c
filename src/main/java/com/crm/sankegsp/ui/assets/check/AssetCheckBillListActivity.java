/*
 * Lists asset check bills from a paged query, with an add icon in the title bar and a menu on each
 * row to end or delete a bill. Tapping a row opens that bill's checked-asset list, and the add
 * icon opens the bill form. Both menu actions call the server and then refresh the shared list
 * container. One adapter instance serves as the list's adapter and as the target of the
 * child-click wiring. Search uses only the name key, and the list supplies no filter models.
 */
package com.crm.sankegsp.ui.assets.check;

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
import com.crm.sankegsp.http.SimpleRequest;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.ui.assets.check.bean.AssetCheckBillBean;
import com.crm.sankegsp.ui.selector.DataHelper;
import com.crm.sankegsp.utils.ClickHelper;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.utils.UiUtils;
import com.crm.sankegsp.widget.DataTextView;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.MenuDialog;
import com.crm.sankegsp.widget.dialog2.MessageDialog;

import java.util.List;

public class AssetCheckBillListActivity  extends BaseListActivity<AssetCheckBillBean> {

    public static void launch(Context context, WorkAppItem appItem) {
        Intent intent = new Intent(context, AssetCheckBillListActivity.class);
        // Passes the work app item under the "appItem" extra.
        intent.putExtra("appItem", appItem);
        context.startActivity(intent);
    }


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The right-hand title icon calls goAdd, which opens the bill add screen.
        binding.titleBar.setRightImageResource(R.mipmap.ic_add);
        binding.titleBar.setRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssetCheckBillListActivity.this.goAdd();
            }
        });

        // Registers ivMore for child clicks. Without this, the child listener below is never
        // called for that view.
        mAdapter.addChildClickViewIds(R.id.ivMore);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Drops a tap that comes too soon after the last one, so one quick double tap
                // cannot open two menus.
                if (ClickHelper.isFastDoubleClick()) return;
                // Captured for the nested dialog callbacks, which run after the menu closes.
                AssetCheckBillBean item = mAdapter.getItem(position);
                if (view.getId() == R.id.ivMore) {
                    new MenuDialog.Builder(mContext)
                            .setList(new String[]{"结束资产盘点", "删除"})
                            .setListener(new MenuDialog.OnListener() {
                                @Override
                                public void onSelected(BaseDialog dialog, int position, Object o) {
                                    // This position is the menu entry, not the row: 0 is the first
                                    // entry (end the check) and 1 is delete.
                                    if (position == 0) {
                                        // Goes on only when hasKeyAndTip returns true for the
                                        // update-status key. Otherwise no confirm dialog opens.
                                        if (MenuManager.getInstance().hasKeyAndTip("assets_check_update_status")) {
                                            new MessageDialog.Builder(mContext)
                                                    .setTitle("提示")
                                                    .setMessage("确定结束资产盘点？")
                                                    .setListener(new MessageDialog.OnListener() {
                                                        @Override
                                                        public void onConfirm(BaseDialog dialog) {
                                                            // Sends the bill id and status 1 as query parameters
                                                            // on a POST, handled by a DialogCallback tied to
                                                            // this screen.
                                                            SimpleRequest.post("assets/as/check/updateStatus")
                                                                    .with(mContext)
                                                                    .postQuery()
                                                                    .put("id", item.id)
                                                                    .put("status", 1)
                                                                    .execute(new DialogCallback<String>(mContext) {
                                                                        @Override
                                                                        public void onSuccess(String data) {
                                                                            ToastUtils.show("操作成功");
                                                                            // Reloads the list so the row shows its new status.
                                                                            getRecyclerContainer().getDelegate().refresh();
                                                                        }
                                                                    });
                                                        }
                                                    }).show();
                                        }
                                    } else if (position == 1) {
                                        // Hands the batch-delete endpoint, the bill id and the
                                        // list container to the shared confirm-and-delete helper.
                                        UiUtils.delConfirmDialog(mContext, "assets/as/check/batch/del", item.id, getRecyclerContainer());
                                    }
                                }
                            }).show();
                }
            }
        });
    }

    @Override
    public void goDetail(AssetCheckBillBean item) {
        // Opens the checked-asset list for this bill.
        AssetCheckListActivity2.launch(mContext, item);
    }

    @Override
    public void goAdd() {
        AssetCheckBillAddActivity.launch(mContext);
    }


    @Override
    public BaseQuickAdapter<AssetCheckBillBean, BaseViewHolder> createAdapter() {
        // Returns the field created with the activity, the same instance that initEvent registers
        // clicks on.
        return mAdapter;
    }

    @Override
    public String[] getSearchKeys() {
        // Search sends only the "name" key.
        return new String[]{"name"};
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
    public String getQueryUrl() {
        // Paged endpoint for the bill list.
        return "assets/as/check/findPage";
    }

    /**
     * Declared last, but it is set by its initializer when the activity is built, before lifecycle
     * callbacks such as initEvent run.
     */
    private AssetCheckBillAdapter mAdapter = new AssetCheckBillAdapter();

    /**
     * Adapter for bill rows. Status is mapped through genAssetCheckStatus, and the three counts go
     * through StringUtils.int2Str before display.
     */
    public static class AssetCheckBillAdapter extends BaseQuickAdapter<AssetCheckBillBean, BaseViewHolder> {
        public AssetCheckBillAdapter() {
            super(R.layout.asset_check_bill_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder holder, AssetCheckBillBean item) {
            DataTextView dtvName = holder.getView(R.id.dtvName);
            dtvName.setValue(item.name);
            DataTextView dtvStatus = holder.getView(R.id.dtvStatus);
            // The status key is mapped with the check-status table, not the asset-status table
            // that asset rows use.
            dtvStatus.setValue(DataHelper.findValueByKey(item.status, DataHelper.genAssetCheckStatus()));
            DataTextView dtvTotal = holder.getView(R.id.dtvTotal);
            // total, normal and inventorySurplus are ints, so each is converted with int2Str
            // before setValue.
            dtvTotal.setValue(StringUtils.int2Str(item.total));
            DataTextView dtvNormal = holder.getView(R.id.dtvNormal);
            dtvNormal.setValue(StringUtils.int2Str(item.normal));
            DataTextView dtvInventorySurplus = holder.getView(R.id.dtvInventorySurplus);
            dtvInventorySurplus.setValue(StringUtils.int2Str(item.inventorySurplus));
            DataTextView dtvCreateName = holder.getView(R.id.dtvCreateName);
            dtvCreateName.setValue(item.createName);
            DataTextView dtvCreateTime = holder.getView(R.id.dtvCreateTime);
            dtvCreateTime.setValue(item.createTime);
        }
    }
}
