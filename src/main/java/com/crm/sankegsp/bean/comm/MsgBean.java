/*
 * Serializable message record; type is a boxed Integer and can stay null when absent, while isRead
 * defaults to 0.
 */
package com.crm.sankegsp.bean.comm;

import java.io.Serializable;

/**
 * 消息
 *
 */

public class MsgBean implements Serializable {
    public String id;
    public String content;
    public String sourceBillId;
    public int isRead;
    public String createDate;
    public String receiptUserId;
    public String label;
    public String title;
    public String imgType;
    public Integer type;
}
