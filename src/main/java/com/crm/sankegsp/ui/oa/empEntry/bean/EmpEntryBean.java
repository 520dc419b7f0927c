/*
 * Carries one employee-entry bill. It holds identity and bill state, the investigation verdicts
 * and opinions, arrival and signing data, a chain of per-step check flags, four child lists of
 * background-check records and two lists of wage lines. The child lists start as empty ArrayLists,
 * so a freshly built bean can be appended to without a null check. The boxed Integer verdicts
 * start null, unlike the primitive int fields, which start at 0.
 */
package com.crm.sankegsp.ui.oa.empEntry.bean;

import com.crm.sankegsp.ui.oa.empSalary.bean.EmpWagesInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 职员入职
 */
public class EmpEntryBean implements Serializable {

    public String id;
    public int isShow;
    public String billId;
    public String billKey;
    public String billKeyName;
    public int billStatus;
    public int editStatus;
    public String orgId;
    public String orgName;
    public String orgOption;
    public String staffName;
    public String staffId;

    public Integer orgIsTrue;
    public Integer surveyIsTrue;
    public String surveyOption;
    public Integer invIsTrue;
    public String investigationsStartDate;
    public String investigationsEndDate;

    public String entryDate;
    public Integer isSensitive;
    public String sourceId;
    public String sourceName;
    public String employeeId;
    public String employeeName;
    public String investigator;
    public String investigatorName;
    public String idCard;
    public String processInstanceId;
    public String postId;
    public String post;
    public String probation;
    public String appointTime;

    public Integer arrivalStatus;
    public String arrivalDate;

    public Integer affairsIsTrue;
    public String affairsOption;
    public String contractUrl;
    public String autographUrl;
    public String changePost;
    public String autographIdCard;
    public String autographTime;

    public String firstNote;
    public String firstOption;
    public Integer generalIsTrue;
    public String generalOption;

    /**
     * Starts at 0 rather than null, so a new bean carries an explicit value even before it is
     * filled.
     */
    public Integer isFreshGraduate = 0;
    public String giveUpReason;


    /**
     * There are seven primitive step flags, from first to last; as ints they read 0 until set, so
     * an unset step cannot be told apart from a stored 0.
     */
    public int firstCheck;//审批状态
    public int secondCheck;
    public int thirdCheck;
    public int fouthCheck;
    public int fifthCheck;
    public int sixthCheck;
    public int lastCheck;


    public String createId;
    public String createName;
    public String createDate;

    public String reexamineOption;
    public String reexamineNote;
    public String reexamineChecker;
    public String reexamineCheckerName;
    public String reexamineDate;

    public List<BackCheckBaseBean> invList = new ArrayList<>();
    public List<BackCheckWorkBean> invWorkList = new ArrayList<>();
    public List<BackCheckFamilyBean> invFamilyList = new ArrayList<>();
    public List<BackCheckPersonBean> invEmgList = new ArrayList<>();

    public String firstChecker;
    public String firstCheckerName;
    public List<EmpWagesInfoBean> formalInfoList = new ArrayList<>();
    public List<EmpWagesInfoBean> probationInfoList = new ArrayList<>();

}
