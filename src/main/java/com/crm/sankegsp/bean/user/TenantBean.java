/*
 * Serializable tenant record with company, name, user id, tenant id and mark strings, plus a
 * boolean choose flag.
 */
package com.crm.sankegsp.bean.user;

import java.io.Serializable;

public class TenantBean implements Serializable {
    public String company ;

    public String name ;
    public String userid ;

    public String tenantId ;

    public String mark ;

    public boolean choose ;
}
