/*
 * Serializable record of one education entry for an employee, covering the school, graduation
 * flag, diploma, degree, study form, dates, degree date, major and note.
 */
package com.crm.sankegsp.ui.oa.employee.bean;

import java.io.Serializable;

public class EmpEducationBean implements Serializable {

    public String id;
    public String employeeId;
    public String schoolName;
    public String isGraduate;
    public String diploma; //学历
    public String degree; //学位
    public String studyType; //学习形式
    public String startDate;
    public String endDate;
    public String degreeTimes; //获得学位时间
    public String major; //专业
    public String note;

}
