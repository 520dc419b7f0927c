/*
 * Plain serializable record of one journal receiver. Status starts at 0, and JournalBean counts 0
 * as unread and 1 as read.
 */
package com.crm.sankegsp.ui.oa.journal.bean;

import java.io.Serializable;

public class ReceiverBean implements Serializable {
    public String id;
    public String createId;
    public String parentId;
    public String receiverId;
    public String receiverName;
    public int status = 0;// 1已阅读
    public String createName;

}
