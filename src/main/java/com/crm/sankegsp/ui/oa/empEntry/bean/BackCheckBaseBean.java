/*
 * Holds one background-check agency record linked to an entry by parentId; the boxed isTrue and
 * status fields may be null.
 */
package com.crm.sankegsp.ui.oa.empEntry.bean;

import java.io.Serializable;

public class BackCheckBaseBean implements Serializable {
    public String id;
    public String parentId;//员工入职ID
    public String title;//背调机构名称
    public String detail;//背调情况
    public int isDefault;//是否默认
    public Integer isTrue;//是否属实
    public String note;//备注参考
    public Integer status;

}
