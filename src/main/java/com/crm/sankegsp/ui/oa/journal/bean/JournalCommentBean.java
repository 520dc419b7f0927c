/*
 * Plain serializable record of one journal comment: identifiers, author, receiver fields, date and
 * text, with no behaviour of its own.
 */
package com.crm.sankegsp.ui.oa.journal.bean;

import java.io.Serializable;

public class JournalCommentBean implements Serializable {
    public String id;
    public String commentId;
    public String parentId;
    public String receiverId;
    public String receiverName;
    public String receiverContent;
    public String createId;
    public String createDate;
    public String content;
    public String createName;

}
