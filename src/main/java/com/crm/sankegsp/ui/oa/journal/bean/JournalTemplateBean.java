/*
 * Serves as an item in a sectioned list, where each object is either a header row or a template
 * row with a type, name and three tips.
 */
package com.crm.sankegsp.ui.oa.journal.bean;

import com.chad.library.adapter.base.entity.JSectionEntity;

import java.io.Serializable;

public class JournalTemplateBean extends JSectionEntity implements Serializable {

    public boolean isHead;
    public String headName;

    public int type;
    public String name;

    public String tip1;
    public String tip2;
    public String tip3;

    public JournalTemplateBean(int type, String name, String tip1, String tip2, String tip3) {
        this.type = type;
        this.name = name;
        this.tip1 = tip1;
        this.tip2 = tip2;
        this.tip3 = tip3;
    }


    /**
     * Header rows leave type at 0 and name and tips null, and isHeader reports true only for
     * objects built here.
     */
    public JournalTemplateBean(String headName) {
        this.headName = headName;
        isHead = true;
    }

    @Override
    public boolean isHeader() {
        return isHead;
    }
}
