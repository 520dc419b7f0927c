/*
 * Carries one departure bill: the employee and post, the last working day, a checklist of handover
 * items, the checker and handover people, creator data and the process instance id.
 */
package com.crm.sankegsp.ui.oa.empQuit;

import java.io.Serializable;

/**
 * 离职流程
 */

public class EmpQuitBean implements Serializable {

    public String id;
    public String billKey;
    public String billKeyName;
    public int billStatus;

    public String orgId;
    public String orgName;
    public String employeeName;
    public String employeeId;

    public String postId;
    public String post;
    public String entryDate;

    public String lastWorkDate;

    /**
     * The handover checklist items are boxed Integers, so each can stay null until recorded, apart
     * from any stored number; the two money details are free text instead.
     */
    public Integer workCard;
    public Integer dingsTalk;
    public Integer empList;
    public Integer attendance;
    public Integer workKey;
    public Integer workExchange;
    public String vocationalMoneyDetail;
    public Integer keyWord;
    public String officeMoneyDetail;
    public Integer computer;
    public Integer password;
    public Integer mobile;
    public Integer mobilePassword;
    public Integer wechatCustomer;
    public Integer wechatConfirm;
    public Integer camera;

    public Integer customerList;
    public Integer funds;
    public Integer insurance;
    public Integer fingerprint;
    public Integer agreement;
    public Integer cupboardKey;
    public Integer uniform;

    /**
     * Each responsible role keeps an id field paired with a display-name field, both strings.
     */
    public String orgChecker;
    public String orgCheckerName;
    public String financeChecker;
    public String financeCheckerName;
    public String affairsCommissioner;
    public String affairsCommissionerName;
    public String affairsAssistant;
    public String affairsAssistantName;
    public String takeOver;
    public String takeOverName;

    public String createId;
    public String createName;
    public String createDate;


    public String processInstanceId;

}
