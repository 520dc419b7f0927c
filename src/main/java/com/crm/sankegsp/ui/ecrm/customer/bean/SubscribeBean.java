/*
 * Holds one reservation entry: its title, content and time, the member it is for, and the service
 * customer assigned to it.
 */
package com.crm.sankegsp.ui.ecrm.customer.bean;

import java.io.Serializable;

public class SubscribeBean implements Serializable {

    public String id;
    public String reserveTitle;
    public String reserveContent;
    public String reserveTime;
    public String memberId;
    public String nickName;
    public String serviceCustomerId;
    public String serviceCustomer;
    public String customerRealName;
    public String memberName;
}
