package com.crm.sankegsp.bean.comm;

import java.io.Serializable;

/**
 * 优惠券
 *
 */

public class CouponModel implements Serializable {
    public String id;//主键id
    public String title;//标题
    public int smallType;//类型，1用户领取，2全员发放，3新人专享
    /**
     * Amounts are double, so sums and comparisons can carry binary rounding error.
     */
    public double couponPrice;//优惠券金额
    public double useMinPrice;//使用最低消费
    public int status;//状态，1可用，0禁用
}
