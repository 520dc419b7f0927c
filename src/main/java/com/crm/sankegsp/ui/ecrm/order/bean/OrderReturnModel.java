/*
 * Describes a return request for an order: reason, proof, receiving and handling details, who
 * created it, amounts, and the returned lines in entryList. returnAmount starts at zero and
 * entryList at an empty list, so a new request can be totalled and filled without null checks.
 * isLocalChecked is a device-only flag that fastjson does not serialize.
 */
package com.crm.sankegsp.ui.ecrm.order.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderReturnModel implements Serializable {

    public String id;

    public String oid;

    public String reason;

    public String description;

    public String proofPics;

    public String addTime;

    public String modifyTime;

    /**
     * receiveTime is an Integer, unlike the string timestamps addTime and modifyTime.
     */
    public Integer receiveTime;

    public String receiveMan;

    public String receiveNote;

    public String receiveAddress;

    public String handleNote;

    public String handleMan;

    public Long handleManId;

    public String memberId;

    public String memberUsername;

    //申请状态
    public int status;

    public String reasonId;

    public String orderId;

    public String returnName;

    public String returnPhone;

    public String storeName;

    public String billNo;

    public String billKey;

    public String billKeyName;

    public String createName;

    public String createId;

    public BigDecimal totalPrice;
    public BigDecimal orderAmount;

    //退货类型 0.需要退货, 1.不需要退货
    public Integer returnType;

    public BigDecimal returnAmount = BigDecimal.ZERO;

    public String area;

    public String address;

    public Integer addressId;

    public Long storeId;

    public String cartInfo;

    public List<OrderReturnProductBean> entryList = new ArrayList<>();


    /**
     * 是否选中
     */
    @JSONField(serialize = false)
    public boolean isLocalChecked;

}
