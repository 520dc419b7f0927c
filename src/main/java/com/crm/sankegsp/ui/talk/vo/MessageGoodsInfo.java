package com.crm.sankegsp.ui.talk.vo;

import java.io.Serializable;

/**
 * Goods card sent in a chat message; price is kept as text.
 */
public class MessageGoodsInfo implements Serializable {
    public String id;
    public String image;
    public String name;
    public String price;

    public MessageGoodsInfo(String id, String image, String name, String price) {
        this.id = id;
        this.image = image;
        this.name = name;
        this.price = price;
    }
}
