/*
 * Serializable holder for one chat customer's ids, display name, avatar and remark, all public
 * fields.
 */
package com.crm.sankegsp.ui.talk.vo;

import java.io.Serializable;

public class ChatCustomer implements Serializable {
    public String id;
    public String customerId;
    public String customerName;
    public String avatar;
    public String remark;
}
