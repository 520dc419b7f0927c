/*
 * Holds one customer-interaction record: who it is with, its order number and content, its times,
 * and a string code for the direction. obtainDirectionDes turns that code into a Chinese label for
 * display.
 */
package com.crm.sankegsp.ui.ecrm.customer.bean;

import java.io.Serializable;

public class ExchangeBean implements Serializable {

    public String id;
    public String customerCreateDate;
    public String customerRealName;
    public String memberId;
    public String memberName;
    public String orderNo;
    public String exchangeContent;
    public String exchangeTime;
    public String latelySubscribeTime;
    /**
     * 交互方向
     */
    public String exchangeDirection;
    public String nickName;
    public String serviceCustomerId;
    public String serviceCustomer;
    public int customerStatus;

    /**
     * "0" gives "呼入" (incoming call) and "1" gives "呼出" (outgoing call); null or any other code
     * gives "".
     */
    public String obtainDirectionDes(){
        String directionDes="";
        if("0".equals(exchangeDirection)){
            directionDes="呼入";
        }else if("1".equals(exchangeDirection)){
            directionDes="呼出";
        }
        return  directionDes;
    }

}
