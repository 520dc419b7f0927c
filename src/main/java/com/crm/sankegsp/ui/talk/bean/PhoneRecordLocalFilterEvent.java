/*
 * Serializable holder of filter criteria for phone records: a phone, a date range and a call type,
 * all held as strings.
 */
package com.crm.sankegsp.ui.talk.bean;

import java.io.Serializable;

//本地筛选
public class PhoneRecordLocalFilterEvent implements Serializable {

    public String callPhone; // 查询条件，人的手机号
    public String startDate; // 开始时间
    public String endDate;   // 结束时间
    public String callType;

}
