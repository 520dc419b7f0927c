/*
 * Holds one category as parent, plus a list of its child categories.
 */
package com.crm.sankegsp.ui.assets.category.bean;

import java.io.Serializable;
import java.util.List;

public class AssetCategoryRsp implements Serializable {
    public AssetCategoryBean parent;
    public List<AssetCategoryBean> child;
}
