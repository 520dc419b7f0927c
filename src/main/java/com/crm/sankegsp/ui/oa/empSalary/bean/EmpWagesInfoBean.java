/*
 * Serializable wage line holding a wage type's name and code and the entered amount.
 */
package com.crm.sankegsp.ui.oa.empSalary.bean;

import java.io.Serializable;

public class EmpWagesInfoBean implements Serializable {

    public String id;
    public String empId;
    public String typeName; //类型名称
    public String wages; //该类型的工资数值
    public Integer type;
}
