/*
 * Holds one journal entry with its content fields, comment list and receiver list, and counts
 * readers by scanning recList.
 */
package com.crm.sankegsp.ui.oa.journal.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JournalBean implements Serializable {
    public String id;
    public String createId;

    public String createDate;

    public String createName;
    public Integer journalType;

    public Integer journalStatus;
    public String title;

    public String attach;

    public String defaultContent;
    public String completeContent;
    public String incompleteContent;
    public String coordinateContent;

    public List<JournalCommentBean> commentList = new ArrayList<>();

    public List<ReceiverBean> recList = new ArrayList<>();

    /**
     * Counts receivers whose status is 0. A status other than 0 or 1 falls in neither this count
     * nor genReadCount, so the two counts need not add up to recList's size.
     */
    public int genUnReadCount() {
        int count = 0;
        for (ReceiverBean receiverBean : recList) {
            if (receiverBean.status == 0) count++;
        }
        return count;
    }

    public int genReadCount() {
        int count = 0;
        for (ReceiverBean receiverBean : recList) {
            if (receiverBean.status == 1) count++;
        }
        return count;
    }

}
