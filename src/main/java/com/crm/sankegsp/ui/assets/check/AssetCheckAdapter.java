/*
 * Binds each asset check row into a layout of DataTextView fields. Every value goes in as given
 * except status, which is first turned into display text.
 */
package com.crm.sankegsp.ui.assets.check;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.assets.check.bean.AssetCheckBean;
import com.crm.sankegsp.ui.selector.DataHelper;
import com.crm.sankegsp.widget.DataTextView;

public class AssetCheckAdapter extends BaseQuickAdapter<AssetCheckBean, BaseViewHolder> {
    public AssetCheckAdapter() {
        super(R.layout.asset_check_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, AssetCheckBean item) {
        DataTextView dtvName = holder.getView(R.id.dtvName);
        dtvName.setValue(item.name);
        DataTextView dtvBarcode = holder.getView(R.id.dtvBarcode);
        dtvBarcode.setValue(item.barcode);
        DataTextView dtvCategoryName = holder.getView(R.id.dtvCategoryName);
        dtvCategoryName.setValue(item.categoryName);
        DataTextView dtvStatus = holder.getView(R.id.dtvStatus);
        // Looks up the raw status key in the table from genAssetStatus and shows the matching
        // value instead of the key.
        dtvStatus.setValue(DataHelper.findValueByKey(item.status, DataHelper.genAssetStatus()));
        DataTextView dtvLoc = holder.getView(R.id.dtvLoc);
        dtvLoc.setValue(item.loc);
        DataTextView dtvOrgName = holder.getView(R.id.dtvOrgName);
        // The org field of the row shows deptName.
        dtvOrgName.setValue(item.deptName);
        DataTextView dtvUserName = holder.getView(R.id.dtvUserName);
        dtvUserName.setValue(item.userName);
    }
}
