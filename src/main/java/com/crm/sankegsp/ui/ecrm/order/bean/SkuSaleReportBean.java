/*
 * Serializable sales summary for one SKU, with totalSales held as a String and totalAmount as a
 * BigDecimal.
 */
package com.crm.sankegsp.ui.ecrm.order.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class SkuSaleReportBean implements Serializable {

    public String totalSales;
    public String skuId;
    public String skuNumber;
    public String skuName;
    public String skuSpecModel;
    public BigDecimal totalAmount;
}
