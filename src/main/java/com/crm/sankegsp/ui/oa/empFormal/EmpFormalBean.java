/*
 * Carries one employee-regularization bill: the employee, post and probation dates, per-role
 * opinions and checkers, salary and merit figures, demotion details, and a list of wage lines for
 * the regular period.
 */
package com.crm.sankegsp.ui.oa.empFormal;

import com.crm.sankegsp.ui.oa.empSalary.bean.EmpWagesInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 职员转正
 */
public class EmpFormalBean implements Serializable {

    public String id;
    public int isShow;
    public String billKey;
    public String billKeyName;
    public int billStatus;
    public int editStatus;
    public String orgId;
    public String orgName;
    public String orgOption;
    public String employeeName;
    public String employeeId;

    public String postId;
    public String post;
    public String entryDate;
    public String probationStart;
    public String probationEnd;
    public String formalDate;

    public String generalOption;
    public String affairsOption;
    /**
     * Salary and merits are kept twice, as nullable Integers here and as free strings in
     * formalSalary and formalMerits; nothing in this class keeps the two in step.
     */
    public Integer salary;
    public String formalSalary;
    public Integer merits;
    public String formalMerits;
    public String selfAppraise;
    public String leadOption;
    public String createId;
    public String createName;
    public String createDate;
    public String checkDate;
    public String generalChecker;
    public String generalCheckerName;
    public String orgChecker;
    public String orgCheckerName;
    public String affairsChecker;
    public String affairsCheckerName;
    public String processInstanceId;

    public String formalType;
    public String highestEducation;
    public String leadName;
    public String leadId;
    public String leadPost;
    public String relegationType;
    public String relegationLevel;
    public String relegationPost;
    public String affairNote;
    public String affairNoteUrl;

    /**
     * Starts as an empty list, so callers can add wage lines to a new bean without a null check.
     */
    public List<EmpWagesInfoBean> formalInfoList = new ArrayList<>();
}
