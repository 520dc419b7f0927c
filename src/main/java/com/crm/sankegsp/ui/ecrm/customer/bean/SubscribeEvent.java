/*
 * Wraps a reservation bean and an int type as one serializable event object; the one-argument
 * constructor leaves the type at 0.
 */
package com.crm.sankegsp.ui.ecrm.customer.bean;

import java.io.Serializable;

public class SubscribeEvent implements Serializable {

    public SubscribeBean bean;
    public int type;

    public SubscribeEvent(SubscribeBean bean) {
        this.bean = bean;
    }

    public SubscribeEvent(SubscribeBean bean, int type) {
        this.bean = bean;
        this.type = type;
    }
}
