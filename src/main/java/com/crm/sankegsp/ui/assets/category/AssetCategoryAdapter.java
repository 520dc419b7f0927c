/*
 * Tree adapter for asset categories: one provider, told whether to show the per-row more button,
 * draws every node, and getItemType always returns 0 to pick it.
 */
package com.crm.sankegsp.ui.assets.category;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class AssetCategoryAdapter extends BaseNodeAdapter {
    public AssetCategoryAdapter( boolean isShowMoreView) {
        addNodeProvider(new AssetCategoryProvider(isShowMoreView));
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        return 0;
    }
}
