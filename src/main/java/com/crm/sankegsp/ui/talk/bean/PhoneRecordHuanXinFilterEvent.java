/*
 * Carries a single search string, set through the constructor, for filtering phone records.
 */
package com.crm.sankegsp.ui.talk.bean;

//环信筛选
public class PhoneRecordHuanXinFilterEvent {

    public String searchContent;

    public PhoneRecordHuanXinFilterEvent(String searchContent) {
        this.searchContent = searchContent;
    }
}
