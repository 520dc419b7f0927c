package com.crm.sankegsp.bean.comm;

import java.io.Serializable;

/**
 * 快递公司
 *
 */

public class ExpressModel implements Serializable {
    public String id;//（主键）
    public String name;//名称
    public String code;//快递公司编码
    public int isCashOnDelivery;//0删除1正常
}
