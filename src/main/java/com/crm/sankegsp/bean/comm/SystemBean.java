/*
 * Application system entry. The no-argument constructor leaves every field at its default, while
 * the two-argument one sets only sysKey and iconId.
 */
package com.crm.sankegsp.bean.comm;

import java.io.Serializable;

/**
 * 应用系统列表
 *
 */

public class SystemBean implements Serializable {
    public String id;
    public String sysKey;
    public String name;//名称
    public int sort;//排序
    public int type;//系统类型（0：中台，1：业务）
    public int iconId;

    public SystemBean() {
    }

    public SystemBean(String sysKey, int iconId) {
        this.sysKey = sysKey;
        this.iconId = iconId;
    }
}
