/*
 * Holds order statistics rows and summaries: counts, averages and amounts, with some counts kept
 * as strings and most money as BigDecimal. Separate groups cover purchase totals split into first
 * and repeat buys, the day's order analysis, return totals and company grouping. No method
 * computes any of these, so every value comes from whoever fills the object.
 */
package com.crm.sankegsp.ui.ecrm.order.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订单统计
 */
public class OrderReportModel implements Serializable {

    public String id;
    public String username;
    public String realName;
    public String fullName;
    public String name;
    /**
     * Kept as a String, so numeric use needs parsing; totalCount and returnCount are ints instead.
     */
    public String qty;
    public BigDecimal totalAmount;
    public BigDecimal totalAvgAmount;
    public String createDate;

    /**
     * 全部订单数量
     */
    public String totalQty;

    public String orderId;

    // ----- ↓ 底部业绩

    /**
     * 总计购进总数（件）
     */
    public String countQty;

    /**
     * 总计购进均价
     */
    public String countPrice;

    /**
     * 首次购进总数（件）
     */
    public String firstQty;

    /**
     * 首次购进均价
     */
    public String firstPrice;

    /**
     * 重复购进总数（件）
     */
    public String repeatQty;

    /**
     * 重复购进均价
     */
    public String repeatPrice;
    // ---- ↑ 底部业绩

    // ----- ↓ 今日订单分析
    //下单客户数
    public String buyMemberCount;

    //总下单金额
    public BigDecimal totalPayAmount;
    /**
     * 总进货金额
     */
    public BigDecimal totalDeliverAmount;

    //总优惠金额
    public BigDecimal totalPrice;

    public BigDecimal totalPayPrice;

    public String returnDate;
    // ---- ↑ 今日订单分析

    public BigDecimal firstBuyAmount;
    public BigDecimal firstBuyAvgAmount;
    public String firstBuyCount;
    public String memberCount;

    public BigDecimal repeatBuyAmount;
    public BigDecimal repeatBuyAvgAmount;
    public String repeatBuyCount;
    public String newCount;
    public BigDecimal returnAmount;
    public int returnCount;

    public String childCompanyName;
    public String childCompanyId;
    public String orgName;

    public int totalCount;
}
