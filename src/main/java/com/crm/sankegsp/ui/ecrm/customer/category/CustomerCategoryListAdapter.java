/*
 * Shows customer categories as an expandable tree. It registers one node provider and reports
 * every row as type 0, so nodes at every depth are drawn by that provider.
 */
package com.crm.sankegsp.ui.ecrm.customer.category;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class CustomerCategoryListAdapter extends BaseNodeAdapter {

    public CustomerCategoryListAdapter() {
        addNodeProvider(new CustomerCategoryProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        return 0;
    }
}
