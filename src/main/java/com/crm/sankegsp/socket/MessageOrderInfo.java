/*
 * A serializable holder for five string fields describing an order, including a pay amount stored
 * as text. The constructor only assigns them.
 */
package com.crm.sankegsp.socket;

import java.io.Serializable;

public class MessageOrderInfo implements Serializable {
    public String id;
    public String orderId;
    public String image;
    public String name;
    public String payAmount;

    public MessageOrderInfo(String id, String orderId, String image,
                            String name, String payAmount) {
        this.id = id;
        this.orderId = orderId;
        this.image = image;
        this.name = name;
        this.payAmount = payAmount;
    }
}
