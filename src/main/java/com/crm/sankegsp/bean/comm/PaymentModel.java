/*
 * Serializable payment method with an id, a number and a display name.
 */
package com.crm.sankegsp.bean.comm;

import java.io.Serializable;

/**
 * 支付方式
 *
 */

public class PaymentModel implements Serializable {
    public String id;//（主键）
    public String number;//编号
    public String name;//名称
}
