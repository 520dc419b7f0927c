/*
 * Holds one history record: the creator's name, the creation date, the org name and the
 * service-customer text.
 */
package com.crm.sankegsp.ui.ecrm.customer.bean;

import java.io.Serializable;

public class CusHistoryKfBean implements Serializable {

    public String createName;
    public String createDate;
    public String orgName;
    public String serviceCustomer;
}
