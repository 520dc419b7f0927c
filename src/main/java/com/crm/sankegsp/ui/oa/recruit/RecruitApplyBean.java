/*
 * Holds one recruitment application record as public fields, mostly strings, and is Serializable
 * so instances can go through Java serialization. RecruitApplyListAdapter reads post, orgName,
 * needPeopleNumber, the requirement fields and billStatus to build each list row.
 */
package com.crm.sankegsp.ui.oa.recruit;

import java.io.Serializable;

public class RecruitApplyBean implements Serializable {

    public String id;
    public String billKey;
    public String billKeyName;
    public String post;
    public String orgName;
    public String generalOption;
    public String orgOption;
    public String affairsOption;
    public String needPeopleNumber;
    public String postRequired;
    public String requiredEducation;
    public String requiredAge;
    public String requiredExperience;
    public String requiredMajor;
    public String requiredLevel;
    public String requiredSex;
    public String postId;
    public String createId;
    public String createName;
    public String createDate;
    /**
     * A primitive int, so a record with no value keeps the default 0.
     */
    public int editStatus;
    public String recruitExecuteMan;
    public String recruitExecuteManName;
    public String workDuty;
    public String formalMerits;
    public String probationMerits;
    public String processInstanceId;
    /**
     * A primitive int, so a missing status is 0. The list adapter uses it as the key for the
     * audit-status label and as the input for the status colours.
     */
    public int billStatus;
    public String salaryTrial;
    public String salaryOfficial;
    public String postRetestMan;
    public String postRetestManName;
    public String dutyStation;
    public String arrivalDate;
    public String note;
    public String orgId;

}
