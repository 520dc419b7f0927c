/*
 * Tree adapter with a single OrgSelectProvider; getItemType returns 0 for every node, which
 * matches that provider's view type, so all rows use its layout.
 */
package com.crm.sankegsp.ui.selector.org;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class OrgSelectAdapter extends BaseNodeAdapter {
    public OrgSelectAdapter(){
        addNodeProvider(new OrgSelectProvider());
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> list, int i) {
        return 0;
    }
}
