/*
 * Serializable role with an id, a name and a key name.
 */
package com.crm.sankegsp.bean.comm;

import java.io.Serializable;

/**
 * 角色
 *
 */

public class RoleBean implements Serializable {
    public String id;
    public String name;//名字
    public String keyName;//名字
}
