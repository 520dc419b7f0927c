package com.crm.sankegsp.bean.comm;

/**
 * 辅助属性model
 *
 */

public class AuxiliaryModel {
    public String id;//id
    public String name;//名字
    public String number;//编号
    public String note;//备注
}
