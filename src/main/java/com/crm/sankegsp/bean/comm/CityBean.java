/*
 * Serializable province, city or district node that picker wheels display by its name; children
 * holds the lower levels, and fastjson leaves children out when serializing, though it is still
 * filled on input.
 */
package com.crm.sankegsp.bean.comm;

import com.alibaba.fastjson.annotation.JSONField;
import com.crm.base.pickerview.wheelview.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 省/市/区 实体类
 *
 */

public class CityBean implements Serializable, IPickerViewData {
    /**
     * id
     */
    public String id;

    /**
     * 城市名称
     */
    public String name;

    /**
     * 父id(即省id, 当省id为空时，省即为该对象本身)
     */
    public String parentId;

    /**
     * 父名称(即省名称, 当省id为空时，省即为该对象本身)
     */
    public String parentName;

    /**
     * 编码
     */
    public String cityId;

    /**
     * 层级数（省：1; 市:2, 区: 3)
     */
    public int level;

    /**
     * 子数据
     */
    @JSONField(serialize = false)
    public List<CityBean> children = new ArrayList<>();

    /**
     * Supplies the name as the text a picker wheel shows for this entry.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
