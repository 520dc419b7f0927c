/*
 * Serializable record of one KPI appraisal for an employee. It holds the organisation, post,
 * appraisal period, three checker and opinion groups, the total and status codes, and the type,
 * level and detail lists. KpiListAdapter reads employeeName, billStatus, appraiseDate, scoreStatus
 * and sumScore from it.
 */
package com.crm.sankegsp.ui.oa.kpi.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * kpi
 */
public class KpiBean implements Serializable {

    public String id;
    public String orgId;// 组织

    public String postId;//岗位
    public String orgName;

    public String postNumber;//岗位编号
    public String post;

    public String employeeId;//员工
    public String userId;
    public String employeeName;

    public String agentNumber;

    public String billKey;
    public String billKeyName;

    public String appraiseId;//周期
    public String appraiseName;
    public String appraiseDate;
    public Integer meritsSalary;

    public String note;

    public String affairsChecker;
    public String affairsCheckerName;

    public String affairsOption;

    public String generalChecker;
    public String generalOption;
    public String generalCheckerName;

    public String orgChecker;
    public String orgCheckerName;
    public String orgOption;

    public int confirmStatus;
    /**
     * Nullable, unlike the int status fields below, which default to 0 when unset. KpiListAdapter
     * hands it to int2Str with an empty fallback.
     */
    public Integer sumScore;//得分合计

    public String createId;
    public String createName;
    public String processInstanceId;
    public String createDate;
    public int scoreStatus;//评分状态 1 已评分，其余为待评分
    public int billStatus;//审核状态

    public List<KpiTypeBean> typeList = new ArrayList<>();
    public List<KpiLevelBean> levelList = new ArrayList<>();
    public List<KpiInfoBean> infoList = new ArrayList<>();


}
