/*
 * Holds one address record: the recipient's name and phone, the province, city and district, the
 * detail line, the postal code, and an int flag that marks the default address.
 */
package com.crm.sankegsp.ui.ecrm.customer.bean;

import java.io.Serializable;

public class AddressBean implements Serializable {

    public String addTime;
    public String uid;
    public String province;
    public String city;
    public String district;
    public String detail;
    public String postCode;
    public String realName;
    public String phone;
    public String id;
    /**
     * 是否默认
     */
    public int isDefault;
}
