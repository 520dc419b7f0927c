/*
 * Plain record of a journal reminder setting, with its codes, day and time stored as raw values.
 */
package com.crm.sankegsp.ui.oa.journal.bean;

import java.io.Serializable;

public class JournalRemindConfigBean implements Serializable {

    public String id;
    public int type;
    public int warnType;
    public String warnContent;
    public int warnDay;
    public String warnTime;

}
