/*
 * Holds a customer's purchase summary: this month's and cumulative figures kept as strings, plus a
 * list of per-product purchase rows, each with prices as BigDecimal and an integer bill status.
 */
package com.crm.sankegsp.ui.ecrm.order.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class BuyRecordBean implements Serializable {

    /**
     * 本月购买品牌
     */
    public String mostSkuName;

    /**
     * 本月购药次数
     */
    public String totalProductQtyByMonth;

    /**
     * 累计购药次数
     */
    public String totalProductQty;

    /**
     * Left null until assigned, so readers must check it before iterating.
     */
    public List<ProductRecordBean> productList;

    public static class ProductRecordBean {

        public String buyDate;//购买日期
        public String skuName;//药品名称
        public String skuSpecModel;
        public String skuNumber;//药品编号
        public String manufacturer;//生产厂家
        public String invQty;//数量
        public BigDecimal taxPrice;//购买价格
        public BigDecimal retailPrice;//市场价格
        public int count;//购买件数
        public int billStatus;//0已失效，1未处理  2已发货  3 已签收
    }

}
