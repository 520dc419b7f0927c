/*
 * Plain serializable holder for one call record, with a private field and a getter/setter pair for
 * each value and no logic of its own. Because it is Serializable, it can be passed whole as an
 * Intent extra. Type and state are kept as strings, so they are compared as text, and the start
 * time is a long so that millisecond values fit.
 */
package com.crm.sankegsp.ui.talk.bean;

import java.io.Serializable;

/**
 * One call record: this side's phone, the other party's phone and name, type ("1" in, "2" out),
 * state, duration in seconds and start time in epoch milliseconds.
 */
public class CallRecord implements Serializable {
    private String phone;
    private String callPhone;
    private String callType;
    /**
     * Whole seconds; the class does not check for a negative value.
     */
    private int callDuration;
    private long callDate;
    private String callName;
    /**
     * Stored as given; the class checks no set of allowed values.
     */
    private String callState;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCallPhone() {
        return callPhone;
    }

    public void setCallPhone(String callPhone) {
        this.callPhone = callPhone;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public int getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(int callDuration) {
        this.callDuration = callDuration;
    }

    public long getCallDate() {
        return callDate;
    }

    public void setCallDate(long callDate) {
        this.callDate = callDate;
    }

    public String getCallName() {
        return callName;
    }

    public void setCallName(String callName) {
        this.callName = callName;
    }

    public String getCallState() {
        return callState;
    }

    public void setCallState(String callState) {
        this.callState = callState;
    }
}
