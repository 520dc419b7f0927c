/*
 * Holds one customer category as a node in an expandable tree list, so categories can be shown
 * nested under their parents. Each node's children list backs getChildNode, which the tree adapter
 * reads to expand a node. The class-level ignores and the field-level flags keep the adapter's
 * expand state and the nested children out of the JSON that fastjson writes.
 */
package com.crm.sankegsp.ui.ecrm.customer.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.annotation.JSONType;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Names the expand-node base-class properties that fastjson must skip, so the node's UI state is
 * not sent along with the category.
 */
@JSONType(ignores = {"mExpandable", "expanded", "mSubItems", "subItems"})
public class CustomerCategoryBean extends BaseExpandNode implements Serializable {

    public String id;
    public String name;
    public String orgId;
    @JSONField(serialize = false)
    public String orgName;
    public String parentId;
    public String parentName;
    public int sort;
    public int isEnable;
    public String companyId;
    public int level;

    // Starts empty and is filled when the flat server list is built into a tree; it is not written
    // to JSON, so any nesting is not sent back.
    @JSONField(serialize = false)
    public List<CustomerCategoryBean> children = new ArrayList<>();

    public CustomerCategoryBean() {
        // 默认不展开节点
        setExpanded(false);
    }

    // Returns the live children list rather than a copy, so adding to it changes what the adapter
    // shows when this node is expanded.
    @Override
    public List getChildNode() {
        return children;
    }

}
