/*
 * Serializable record of one family member of an employee, holding the relationship, name, age,
 * phone, employer and job.
 */
package com.crm.sankegsp.ui.oa.employee.bean;

import java.io.Serializable;

public class EmpFamilyBean implements Serializable {

    public String id;
    public String employeeId;
    public String withRelationship; //与本人关系
    public String fullName; //姓名
    public String age;
    public String phone;
    public String workCompany; //工作单位
    public String job; //职务

}
