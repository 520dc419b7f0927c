/*
 * Plain record of public string fields for one item of the ks list; because it is Serializable, an
 * instance can travel as an Intent extra.
 */
package com.crm.sankegsp.ui.ecrm.order.ks.bean;

import java.io.Serializable;

public class KsBean implements Serializable{
    public String billNo;
    public String content;
    public String handleMan;
    public String handleManId;
    public String id;
    public String memberId;
    public String memberUsername;
    public String orderId;
    public String proofPics;
    public String realName;
    public String serviceCustomer;
}
