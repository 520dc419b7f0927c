/*
 * Plain record of one merit level with its merit value and integer score range.
 */
package com.crm.sankegsp.ui.oa.kpi.bean;

public class KpiLevelBean {
    public String id;
    public String parentId;
    public String meritsLevel;
    public int merits;
    public int minScore;
    public int maxScore;
}
