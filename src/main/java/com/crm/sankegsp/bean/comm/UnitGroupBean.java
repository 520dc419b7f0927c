package com.crm.sankegsp.bean.comm;

/**
 * 单位组   新增单位组Vo, 单位组详情Vo
 *
 */
public class UnitGroupBean {

    public String id; //id
    public String number;//编号
    public String name;//名称
    public String companyId;//所属公司
}
