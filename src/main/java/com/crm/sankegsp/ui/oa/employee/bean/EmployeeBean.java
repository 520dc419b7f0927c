/*
 * Serializable employee record holding identity, contact, organisation and post, contract, bank,
 * insurance, fund, probation, emergency contact and bill workflow fields, nearly all as strings.
 * Education, work and family entries hang off it as lists of their own beans. The two list
 * adapters read its name, department, phone, post and major, plus either the leave and entry dates
 * or the marital status and school.
 */
package com.crm.sankegsp.ui.oa.employee.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EmployeeBean implements Serializable {

    public String id;
    public String fullName;
    public String age;
    public String gender;
    public String phone;
    public String orgId;
    public String orgName;
    public String postId;
    public String postName;
    public String maritalStatus;
    public String graduationSchool;
    public String major;
    public String avatar;
    public String leaveDate;
    public String userId;
    public String isFormal;
    public String formalDate; //转正时间

    public String nickName;
    public String empId;

    public String empOrigin; //招聘渠道
    public String entryTime;
    public String email;
    public String birthday;
    public String birthMonth;
    public String nativePlace; //籍贯
    public String idCard;
    public String nation;

    public String leaveType;
    public String secondDeptId;
    public String secondDeptName;

    public String bankName;
    public String bankAccount;
    public String accountAddress;
    public String fundsPayStatus;
    public String insurancePayStatus;
    public String insuranceDate;
    public String fundsPayDate;
    public String probation;
    public String probationStartDate; //试用期开始时间
    public String probationEndDate; //试用期截止时间
    public String toFormalDate;//预计转正时间
    public String workedType;
    public String workedFriendName;
    public String workedFriendPost;
    public String workedFriendDept;
    public String workedFriendRelation;
    public String agentNumber;
    public String fundsAccount;
    public String emergencyPerson;
    public String emergencyPersonPhone;
    public String emergencyRelation;
    public String emergencyAddress;
    public String specialty;
    public String hobby;
    public String insuranceAccount;

    /**
     * Boxed Integer, so unlike the int fields it can be null when unset and must be checked before
     * unboxing.
     */
    public Integer isSaler; //销售
    public String processInstanceId;
    public String companyName;
    public String workedFriend;
    public String contractDate;
    public String contractYear;
    public String contractMonth;
    public String contractSecondDate;
    public String contractSecondYear;
    public String contractThirdDate;
    public String contractNumber;
    public String contractType;
    public String contractContinueDate;
    public String postNumber;
    public String currentAddress;
    public String entryYear;
    public String language; //外语水平
    public String computerLevel; //计算机水平
    public String contractUrl;
    public String education;


    public String billKey;
    public String billKeyName;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    public int billStatus;

    public String createId;
    public String createName;
    public String createDate;

    public String spouse; //配偶
    public String spousePhone; //配偶电话
    public String note;

    /**
     * Defaults to 1 on a new bean, unlike the other int fields, which start at 0.
     */
    public int isOffice = 1; //是否是办公类

    /**
     * All three lists start empty rather than null, so a new employee can be iterated or added to
     * at once.
     */
    public List<EmpEducationBean> educationList = new ArrayList<>();
    public List<EmpWorkBean>  workExperienceList = new ArrayList<>();
    public List<EmpFamilyBean>  familyList = new ArrayList<>();
}
