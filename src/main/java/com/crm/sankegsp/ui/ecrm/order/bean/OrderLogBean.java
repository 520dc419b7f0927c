/*
 * A serializable record of one order change: who made it, when, the change type and the message,
 * all kept as strings.
 */
package com.crm.sankegsp.ui.ecrm.order.bean;

import java.io.Serializable;

public class OrderLogBean implements Serializable {

    public String id;

    public String oid;

    public String changeMessage;

    public String uid;

    public String changeType;

    public String userName;

    public String changeTime;

}
