package com.crm.sankegsp.ui.main.home;

import java.io.Serializable;

/**
 * A home card: its title, one-line description and icon.
 */
public class HomeBean implements Serializable {
    public String title;
    public String desc;
    public int resId;

    public HomeBean(String title, String desc, int resId) {
        this.title = title;
        this.desc = desc;
        this.resId = resId;
    }
}
