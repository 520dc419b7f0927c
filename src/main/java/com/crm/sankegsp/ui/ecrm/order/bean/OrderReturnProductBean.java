/*
 * One line of a return or exchange: the returned sku with its count, buy price and amount, plus
 * the replacement sku fields used for exchanges. returnType starts at -1, a value outside both
 * documented codes, until it is set.
 */
package com.crm.sankegsp.ui.ecrm.order.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class OrderReturnProductBean implements Serializable {

    public String id;
    public String parentId;
    public String skuId;
    public String skuName;
    public String skuNumber;
    public String skuSpecModel;

    /**
     * 退货数量*
     */
    public int count;

    /**
     * 买入价格*
     */
    public BigDecimal buyPrice;

    public int buyCount;

    /**
     * 退货金额/小计*
     */
    public BigDecimal buyAmount;

    /**
     * 是否需要退货 0:是、1:不需要
     */
    public int returnType = -1;

    public BigDecimal returnAmount;

    public String exchangeSkuId;
    public String exchangeSkuName;
    public String exchangeSkuNumber;
    public String exchangeSkuSpecModel;
    public int exchangeCount;
    public BigDecimal exchangePrice;
    public BigDecimal exchangeAmount;
    /**
     * An Integer, so it stays null when not supplied.
     */
    public Integer amountAccuracy;
}
