/*
 * Node adapter that renders every customer category row through a single
 * CustomerCategorySelectProvider; getItemType returns 0 for all positions, matching that
 * provider's view type.
 */
package com.crm.sankegsp.ui.selector.customerCategory;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class CustomerCategorySelectAdapter extends BaseNodeAdapter {
    public CustomerCategorySelectAdapter() {
        super();
        addNodeProvider(new CustomerCategorySelectProvider());
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        return 0;
    }
}
