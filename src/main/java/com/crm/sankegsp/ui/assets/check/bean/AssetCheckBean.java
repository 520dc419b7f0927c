/*
 * A serializable bean for one asset row in a stock-take. It carries the asset's identity, value,
 * category, location, holder and department, plus its registration and check states. All fields
 * are public and mutable. Unset fields stay null, except isInventory, which starts at 0. The two
 * state fields are boxed Integer values, so a missing value reads as null rather than 0.
 */
package com.crm.sankegsp.ui.assets.check.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 资产盘点业务数据bean
 */
public class AssetCheckBean implements Serializable {

    public String id;

    public String parentId;
    /**
     * 盘点单据的ID
     */
    public String checkerId;

    /**
     * 原值
     */
    public BigDecimal originalValue;

    /**
     * 资产ID
     */
    public String classId;

    /**
     * 条码
     */
    public String barcode;

    /**
     * 名称
     */
    public String name;

    /**
     * 型号规格
     */
    public String skuSpecModel;


    /**
     * 采购日期
     */
    public String procurementDate;


    /**
     * 盘点日期
     */
    public String checkDate;

    /**
     * 单位ID
     */
    public String unitId;
    /**
     * 单位名称
     */
    public String unitName;
    /**
     * 盘点人
     */
    public String checkUserName;

    /**
     * 资产类别
     */
    public String categoryName;
    /**
     * 登记时间
     */
    public String registerDate;

    /**
     * 存放地点
     */
    public String loc;

    /**
     * 备注
     */
    public String remarks;

    /**
     * 单据状态
     */
    public String billStatus;


    /**
     * 登记状态
     */
    public Integer status;

    /**
     * 盘点状态
     */
    public Integer isInventory=0;



    /**
     * 使用部门ID
     */
    public String deptId;
    /**
     * 使用部门名称
     */
    public String deptName;

    /**
     * 领用人Id
     */
    public String userId;
    /**
     * 领用人名称
     */
    public String userName;



    /**
     * 创建人id
     */
    public String createId;






}
