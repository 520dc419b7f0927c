/*
 * Carries one resignation application: the employee and post, the applied and wished-for dates,
 * and, for the org, general and affairs steps, a checker, a resign date, a check date and an
 * option, plus the bill state.
 */
package com.crm.sankegsp.ui.oa.empResign;

import java.io.Serializable;

public class EmpResignBean implements Serializable {

    public String id;
    public String orgId;
    public String orgName;
    public String employeeName;
    public String employeeId;

    public String postId;
    public String post;
    public String entryDate;

    public String applyDate;
    public String selfResignDate;

    public String orgChecker;
    public String orgCheckerName;
    public String orgResignDate;

    public String generalChecker;
    public String generalCheckerName;
    public String generalResignDate;

    public String affairsChecker;
    public String affairsCheckerName;
    public String affairsResignDate;

    public String createId;
    public String createName;
    public String createDate;

    public String orgCheckDate;
    public String generalCheckDate;
    public String affairsCheckDate;

    public String orgOption;
    public String generalOption;
    public String affairsOption;

    public String leadOption;

    public String resignDetail;
    public String processInstanceId;

    public String billKey;
    public String billKeyName;
    /**
     * billStatus is a primitive int, so it reads 0 when never set; the list adapter passes it
     * straight to the status lookup.
     */
    public int billStatus;

}
