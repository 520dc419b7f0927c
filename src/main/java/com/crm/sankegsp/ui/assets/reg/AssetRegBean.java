/*
 * A serializable bean for one asset registration record. AssetRegListActivity binds billNo,
 * categoryName, name, status, loc, deptName and receiveName into each list row. It passes id on to
 * the edit, detail and delete actions. All fields are public and mutable. The object fields
 * default to null, and the int fields batch and status default to 0.
 */
package com.crm.sankegsp.ui.assets.reg;

import java.io.Serializable;
import java.math.BigDecimal;

public class AssetRegBean implements Serializable {


    /**
     * id
     */
    public String id;

    /**
     * 单据编号
     */
    public String billNo;

    /**
     * Kept as a plain string like lable2 below.
     */
    public String lable1;

    /**
     * 名称
     */
    public String name;

    /**
     * 分类
     */
    public String category;

    /**
     * 资产来源
     */
    public String assetsSource;

    /**
     * 型号规格
     */
    public String specModel;

    /**
     * 使用部门id
     */
    public String deptId;
    /**
     * 使用部门名称
     */
    public String deptName;
    /**
     * 领用人
     */
    public String receiveId;
    /**
     * 领用人名称
     */
    public String receiveName;

    /**
     * 批次
     */
    public int batch;

    /**
     * 资产类别
     */
    public String categoryName;

    /**
     * 备注说明
     */
    public String remarks;

    /**
     * 存放地点
     */
    public String loc;
    /**
     * 物品构成
     */
    public String confDesc;

    /**
     * 购货单位
     */
    public String company;

    /**
     * 资产原值
     */

    public BigDecimal buyPrice;
    /**
     * 单价
     */

    public BigDecimal unitPrice;


    /**
     * 买入时间
     */
    public String buyTime;
    /**
     * 附件
     */
    public String annex;
    /**
     * 计量单位
     */
    public String unitId;

    /**
     * Display text that goes with unitId. The two are separate fields, and nothing in this bean
     * keeps them consistent.
     */
    public String unitName;

    /**
     * 数据行编号
     */
    public String sequence;

    /**
     * 状态
     */
    public int status;

    public String classId;

    public String quickResponseCode;

    public String createId;
    public String createName;
    public String createTime;
    public String lable2;
}
