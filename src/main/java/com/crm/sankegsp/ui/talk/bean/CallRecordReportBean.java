/*
 * Public-field holder pairing a phone with in, out and total counts and second totals.
 */
package com.crm.sankegsp.ui.talk.bean;

public class CallRecordReportBean {
    public String phone;
    public int inTime;
    public int outTime;
    public int totalTime;
    public int inNotTime;
    public int outNotTime;
    public int inSecond;
    public int outSecond;
    public int totalSecond;
}
