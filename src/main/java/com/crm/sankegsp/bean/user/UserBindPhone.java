/*
 * Serializable record of one bound phone: id, default flag kept as a string, mobile, mobile user
 * and weixinCode.
 */
package com.crm.sankegsp.bean.user;

import java.io.Serializable;

public class UserBindPhone implements Serializable
{
    public String id;

    public String isDefault;

    public String mobile;

    public String mobileUser;

    public String weixinCode;
}
