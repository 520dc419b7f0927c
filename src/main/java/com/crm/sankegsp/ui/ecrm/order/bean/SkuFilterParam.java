/*
 * Filter criteria for sku searches: skuName, price and op, all held as strings with no validation.
 */
package com.crm.sankegsp.ui.ecrm.order.bean;

import java.io.Serializable;

public class SkuFilterParam implements Serializable {


    /**
     * 名字
     */
    public String skuName;

    /**
     * 价格
     */
    public String price;


    public String op;
}
