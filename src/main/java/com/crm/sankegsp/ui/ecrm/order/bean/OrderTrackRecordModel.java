/*
 * One tracking entry for an order: who recorded it, when, a remark and an integer status code.
 */
package com.crm.sankegsp.ui.ecrm.order.bean;

import java.io.Serializable;

/**
 * 订单跟踪记录对象
 */
public class OrderTrackRecordModel implements Serializable {

    public String id;
    public String createDate;
    public String supervisorName;
    public String remark;
    public int status;// 刷单后状态 -1:未发货, 0:待审核, 1:已审核,2:已送出,3:处理中,4:已完成;




}
