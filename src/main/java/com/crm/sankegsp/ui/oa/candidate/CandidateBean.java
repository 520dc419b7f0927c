package com.crm.sankegsp.ui.oa.candidate;

import java.io.Serializable;

/**
 * 候选人
 */
public class CandidateBean implements Serializable {
    /**
     * Plain field holder with no logic. Every value is a string, including the phone number and
     * the date.
     */
    public String id;
    public String fullName;  // 姓名
    public String graduationSchool;  // 毕业学校
    public String major;  // 专业
    public String companyName;  // 应聘公司
    public String phone; // 手机号码

    public String createId;  // 创建人ID
    public String createName; // 创建人
    public String createDate; // 创建时间

}
