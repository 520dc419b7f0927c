/*
 * Serializable record of one salary bill for an employee, holding the bill status and process
 * instance, the employee's dates and identity, the formal and probation salary figures, the
 * organisation and post, and the creator.
 */
package com.crm.sankegsp.ui.oa.empSalary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EmpSalaryBean implements Serializable {

    public String id;
    public int billStatus;
    public String billKey;
    public String billKeyName;
    public String processInstanceId;

    public String employeeId;
    public String employeeName;
    public String entryDate;
    public String employeeIdCard;
    public String confirmDate;

    public String probation;
    public String formalMerits;
    public String probationMerits;
    public String formalSalary;
    public String probationSalary;

    public String orgId;
    public String orgName;
    public String postId;
    public String post;

    public String general;
    public String generalName;
    public String generalOption;
    public String affairs;
    public String affairsName;
    public String affairsOption;

    public String createId;
    public String createName;
    public String createDate;

    public int isShow;
    public int isConfirm;
    public String employeeConfirm;

    /**
     * The formal and probation wage lines start as empty lists rather than null, so a new bean can
     * be iterated or added to at once.
     */
    public List<EmpWagesInfoBean> formalInfoList = new ArrayList<>();
    public List<EmpWagesInfoBean>  probationInfoList = new ArrayList<>();

}
