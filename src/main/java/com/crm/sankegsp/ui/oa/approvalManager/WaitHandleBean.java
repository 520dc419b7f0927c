/*
 * Serializable record of one pending approval task, as listed by OaWaitHandleListAdapter.
 */
package com.crm.sankegsp.ui.oa.approvalManager;

import java.io.Serializable;

/**
 * 待办项
 */
public class WaitHandleBean implements Serializable {
    public String id;

    public String billKeyName;
    public String processInstanceId;
    public String taskName; // 任务名称
    public String billKey;
    /**
     * Status code that the list adapter maps to label text and colour.
     */
    public int billStatus;
    public String createName; // 发起人
    public String billId;
    public String createDate; // 创建时间




}
