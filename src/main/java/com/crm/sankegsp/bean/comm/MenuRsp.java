/*
 * Wraps a single menu tree root, carried in the menu field.
 */
package com.crm.sankegsp.bean.comm;

public class MenuRsp {
    public MenuItem menu;
}
