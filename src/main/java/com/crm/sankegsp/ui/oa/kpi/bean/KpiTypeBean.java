/*
 * Serializable record of one appraisal target in a KPI setting or KPI. All its values, including
 * the points and boost, are kept as text.
 */
package com.crm.sankegsp.ui.oa.kpi.bean;

import java.io.Serializable;

public class KpiTypeBean implements Serializable {

    public String id;
    public String parentId;


    public String appraiseTarget;// 考核目标
    public String define;
    public String source;
    public String targetPoint;
    public String nonePoint;
    public String boost;
    public String method;

    public String note;
}
