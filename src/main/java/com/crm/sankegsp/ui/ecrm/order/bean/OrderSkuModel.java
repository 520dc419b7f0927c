/*
 * One order line: sku identity, retail and sale prices, count and a prescription flag. OrderModel
 * sums count for its item total and derives discounts from retailPrice minus taxPrice. It treats
 * isPrescription equal to 1 as a prescription line.
 */
package com.crm.sankegsp.ui.ecrm.order.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

public class OrderSkuModel implements Serializable {

    public String skuId;
    public String skuName;
    public String skuNumber;
    public BigDecimal retailPrice;
    public String skuSpecModel;
    public BigDecimal taxPrice;
    public BigDecimal taxTotalAmount;
    /**
     * 生产企业
     */
    public String manufacturer;

    /**
     * 数量
     */
    public int count;
    public String unitName;
    public int isPrescription;

    /**
     * 图片
     */
    public String image;

    public String id;


    // 成本价
    @JSONField(serialize = false)
    public BigDecimal localCustomerCostPrice;
}
