package com.crm.sankegsp.bean.comm;

import java.io.Serializable;

/**
 * 岗位定义
 *
 */

public class PostBean implements Serializable {

    /**
     * id : 1225954800465547264
     * name : 系统通用岗位
     * note : 普通员工
     * orgId : 1224855599022247936
     * orgName : 系统通用
     * postNumber : tygw
     */

    public String id;
    public String name;//名称
    public String note;//说明
    public String orgId;//部门id
    public String orgName;//部门名称
    public String postNumber;//编码
}
