/*
 * Models one asset category as an expandable tree node, with fastjson told which fields to leave
 * out of the JSON it writes. The node's children list is what the tree adapter reads.
 */
package com.crm.sankegsp.ui.assets.category.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.annotation.JSONType;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the expand and child state inherited from BaseExpandNode out of fastjson output, so only
 * the category's own data is written.
 */
@JSONType(ignores = {"mExpandable", "expanded", "mSubItems", "subItems", "childNode"})
public class AssetCategoryBean extends BaseExpandNode implements Serializable {
    public String id;
    public String parentId;
    public String companyId;
    public String name;
    @JSONField(serialize = false)
    public int level;
    public String billNo;
    public String createTime;
    @JSONField(serialize = false)
    public String parentName;

    // Left out of serialization only. getChildNode returns this same list, so filling it fills the
    // node's subtree.
    @JSONField(serialize = false)
    public List<AssetCategoryBean> children = new ArrayList<>();

    public AssetCategoryBean() {
        // New nodes start expanded, so their children show without a tap.
        setExpanded(true);
    }

    @Override
    public List getChildNode() {
        return children;
    }
}
