/*
 * Serializable record of one appraisal target in a KpiBean's infoList. It carries the same
 * descriptive fields as KpiTypeBean plus a nullable score and a note.
 */
package com.crm.sankegsp.ui.oa.kpi.bean;

import java.io.Serializable;

/**
 * kpi
 */
public class KpiInfoBean implements Serializable {

    public String id;
    public String parentId;


    public String appraiseTarget;// 考核目标
    public String define;
    public String source;
    public String targetPoint;
    public String nonePoint;
    public String boost;
    public String method;


    public Integer score;
    public String note;

}
