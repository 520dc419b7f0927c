/*
 * Serializable record of the KPI settings for an organisation post. It holds a method, a note, and
 * the type and level lists that configure its appraisal, and it has no behaviour.
 */
package com.crm.sankegsp.ui.oa.kpi.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * kpi设置
 */
public class KpiConfigBean implements Serializable {

    public String id;
    public String orgId;// 组织

    public String postId;//岗位
    public String orgName;

    public String postNumber;//岗位编号
    public String post;

    public String method;
    public String methodNumber;
    public String note;

    public List<KpiTypeBean> typeList = new ArrayList<>();
    public List<KpiLevelBean> levelList = new ArrayList<>();
}
