/*
 * Groups one employee with the related salary, source talent, entry, formal, resignation and quit
 * records, plus an isOffice flag.
 */
package com.crm.sankegsp.ui.oa.employee.bean;

import com.crm.sankegsp.ui.oa.empEntry.bean.EmpEntryBean;
import com.crm.sankegsp.ui.oa.empFormal.EmpFormalBean;
import com.crm.sankegsp.ui.oa.empQuit.EmpQuitBean;
import com.crm.sankegsp.ui.oa.empResign.EmpResignBean;
import com.crm.sankegsp.ui.oa.empSalary.bean.EmpSalaryBean;
import com.crm.sankegsp.ui.oa.talent.bean.TalentBean;

/**
 * Unlike the beans it holds, this class is not Serializable, so it cannot be passed where
 * Serializable is required.
 */
public class EmpLifeBean {

    public int isOffice;

    public EmployeeBean employee;
    public EmpSalaryBean empSalary;
    public TalentBean employeeSource;
    public EmpEntryBean empEntry;
    public EmpFormalBean empFormal;
    public EmpResignBean empResign;
    public EmpQuitBean empQuit;

}
