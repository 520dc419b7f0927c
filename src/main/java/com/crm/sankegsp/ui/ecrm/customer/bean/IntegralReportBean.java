/*
 * Holds a member's points summary: available points, points about to expire and their expiry date,
 * and this month's added and redeemed points.
 */
package com.crm.sankegsp.ui.ecrm.customer.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class IntegralReportBean implements Serializable {

    public BigDecimal validIntegral; //可用积分
    public BigDecimal expireIntegral; //即将到期积分
    public String expireDate; // 过期日期
    public BigDecimal inIntegralByMonth; //当月新增积分
    public BigDecimal outIntegralByMonth; //当月兑换积分

}
