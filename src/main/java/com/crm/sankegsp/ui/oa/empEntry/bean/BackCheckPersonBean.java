/*
 * Holds one person-contact check record, kept in EmpEntryBean.invEmgList and linked to the entry
 * by parentId; isTrue may be null.
 */
package com.crm.sankegsp.ui.oa.empEntry.bean;

import java.io.Serializable;

public class BackCheckPersonBean implements Serializable {
    public String id;
    public String parentId;//员工入职ID
    public String name;//姓名
    public String invRelation;//关系
    public String lastWork;//上家公司
    public String isKnow;//是否认识该员工
    public Integer isTrue;//是否属实
    public String note;//备注参考
    public Integer status;

}
