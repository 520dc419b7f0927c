/*
 * Holds one link between a member and a WeChat account: the user and member WeChat fields, the
 * member ids and the creator's details.
 */
package com.crm.sankegsp.ui.ecrm.customer.bean;

import java.io.Serializable;

public class CusWeChatBean implements Serializable {

    public String userWechat;
    public String baseMemberId;
    public String createId;
    public String createName;
    public String createDate;
    public String id;
    public String memberId;
    public String memberWechat;
}
