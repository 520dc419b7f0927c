/*
 * Serializable wage type definition holding a name, a code and a parent id.
 */
package com.crm.sankegsp.ui.oa.empSalary.bean;

import java.io.Serializable;

public class EmpWagesTypeBean implements Serializable {

    public String id;
    public String parentId; //父级
    public String typeName; //类型名称
    public Integer type;
}
