/*
 * Serializable record of one past job for an employee, covering the dates, employer, post, witness
 * and witness phone, leaving reason, work details and note.
 */
package com.crm.sankegsp.ui.oa.employee.bean;

import java.io.Serializable;

public class EmpWorkBean implements Serializable {

    public String id;
    public String employeeId;
    public String startDate;
    public String endDate;
    public String holdOfficeCompany; //工作单位
    public String post; //岗位
    public String witness; //证明人
    public String witnessPhone; //证明人电话
    public String resignationReasons; //离职原因
    public String detail; //工作内容
    public String note;

}
