package com.crm.sankegsp.bean.comm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class WholeSingleModel implements Serializable {
    public String id;//主键id
    public String name;//单政策名称
    public String note;//单政策说明
    public List<SaleRules> saleRulesList;//折扣递增集合

    /**
     * type : 4
     * discountAmount : 0.82 (不明白)
     * discount : 319.96 (判断如果上面是2的时候是失效)
     */

    public static class SaleRules implements Serializable {
        public int type;//折扣类型，1无优惠2加单品折扣3乘单品折扣，4加多单品折扣，5乘多单品折扣，6减免之后单品折扣
        public double discountAmount;//增量, (使用范围根据类型， type为1，2，5，6时实数，3，4时必须0~1,可以没有，最多4条数据)
        public double limitAmount;//满减(0-999999.99保留两位小数，可以没有，最多四条数)0-9999999999
        /**
         * discount is a BigDecimal while the other amounts are double, so convert explicitly
         * before combining them.
         */
        public BigDecimal discount;//折扣(不明白)
    }
}
