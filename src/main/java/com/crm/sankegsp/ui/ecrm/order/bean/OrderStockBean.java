/*
 * Stock record for an order item: warehouse, location, batch, dates and manufacturer for one sku,
 * with quantity and balance as BigDecimal. isEnableBatch, isEnableQuality and qtyAccuracy default
 * to 0, amountAccuracy defaults to 2, and balance and lockQty default to zero. An unfilled record
 * therefore carries these values rather than nulls.
 */
package com.crm.sankegsp.ui.ecrm.order.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * description ：云门店   订单项库存
 */
public class OrderStockBean implements Serializable {
    public String version;
    public String supplierId;
    public String stockId;
    public String stockName;
    public String stockNumber;
    public String skuName;
    public String standardCode;
    public String skuId;
    public String skuNumber;
    public String skuSpecModel;
    public String skuSpecPacking;
    public String stockPlaceId;
    public String stockPlaceNumber;
    public String stockPlaceName;
    public String skuNormalName;
    /**
     * qty has no default and stays null until set, unlike balance and lockQty.
     */
    public BigDecimal qty;
    public String batchNo;
    public String procurementDate;
    public String validityPeriod;
    public String purchaseDate;
    public String manufacturerBatchNo;
    public String id;
    public String approvalNumber;
    public String placeOfOrigin;
    public String manufacturer;
    public int isEnableBatch = 0;
    public int isEnableQuality = 0;
    public int qtyAccuracy = 0;
    public int amountAccuracy = 2;
    public String unitName;
    public String unitId;
    public String unitNumber;
    public BigDecimal balance = BigDecimal.ZERO;
    public int qualityPeriod = 0;
    public BigDecimal lockQty = BigDecimal.ZERO;
    public int expiryDay = 0;

}
