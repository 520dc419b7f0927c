package com.crm.sankegsp.bean.comm;

import java.io.Serializable;

/**
 * 会员等级
 *
 */

public class LevelModel implements Serializable {
    public String id;//（主键）
    public String name;//名称
    public String icon;//会员图标
    public String explain;//升级说明
    /**
     * discount is a String and must be parsed before any arithmetic.
     */
    public String discount;//销售折扣
    public String image;//升级背景图
}
