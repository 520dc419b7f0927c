/*
 * Holds invoice details for an order: the invoice type code, title, tax registration and bank
 * fields, and where the invoice is delivered. getInvoiceTypeDes turns the type code into a display
 * label. It is excluded from fastjson serialization, so only the numeric code is written.
 */
package com.crm.sankegsp.ui.ecrm.order.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class OrderInvoiceModel implements Serializable {
    public String id;
    /**
     * 发票类型 0 : 无需发票 1: 普通发票  2: 增值发票
     */
    public int invoiceType;

    /**
     * 发票抬头
     */
    public String invoiceTitle;

    /**
     * 发票抬头名称
     */
    public String invoiceTitleName;

    /**
     * 发票内容
     */
    public String invoiceContent;

    /**
     * 收件人
     */
    public String addressee;

    /**
     * 单位名称
     */
    public String unitName;

    /**
     * 纳税人识别号
     */
    public String payTaxesNumber;

    /**
     * 注册地址
     */
    public String registeredAddress;

    /**
     * 注册电话
     */
    public String registeredTelephone;

    /**
     * 开户银行
     */
    public String openBank;

    /**
     * 银行账号
     */
    public String bankAccount;

    /**
     * 邮编
     */
    public String deliveryPostNumber;

    /**
     * 收货地址
     */
    public String deliveryAddress;


    /**
     * invoiceType is a primitive int that defaults to 0, so an unset instance reads as needing no
     * invoice; codes outside 0..2 give an empty string.
     */
    @JSONField(serialize = false)
    public String getInvoiceTypeDes() {
        if (invoiceType == 0) {
            return "无需发票";
        } else if (invoiceType == 1) {
            return "普通发票";
        } else if (invoiceType == 2) {
            return "增值发票";
        } else {
            return "";
        }
    }

}
