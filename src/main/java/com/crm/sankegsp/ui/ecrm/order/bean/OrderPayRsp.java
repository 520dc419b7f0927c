/*
 * Carries two string fields returned for a payment request: a title and payOrderQrUrl.
 */
package com.crm.sankegsp.ui.ecrm.order.bean;

public class OrderPayRsp {
    public String title;
    public String payOrderQrUrl;
}
