/*
 * Wraps a customer bean and an int type so it can be passed around as one event object; the
 * one-argument constructor leaves the type at 0.
 */
package com.crm.sankegsp.ui.ecrm.customer.bean;

public class CusEvent {

    public CustomerBean updateMember;
    public int type;

    public CusEvent(CustomerBean updateMember) {
        this.updateMember = updateMember;
    }

    public CusEvent(CustomerBean updateMember, int type) {
        this.updateMember = updateMember;
        this.type = type;
    }
}
