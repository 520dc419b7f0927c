/*
 * Holds one member-level change record: the original and new level, the level name, the time, the
 * operator and a digest.
 */
package com.crm.sankegsp.ui.ecrm.customer.bean;

import java.io.Serializable;

public class LevelRecordBean implements Serializable {

    public String id;
    public String memberId;
    public String originalLevel;
    public String enteringLevel;
    public String alterationTime;
    public String operator;
    public String levelName;
    public String digest;
}
