/*
 * Serializable holder for one chat session, whose public fields are also reachable through
 * matching getters and setters. state is an int while customerStatus is a String, so one is
 * compared with the number 1 and the other with the text "1". The dates are java.util.Date
 * objects, serialized along with the rest.
 */
package com.crm.sankegsp.ui.talk.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * One chat session between an agent and a customer. state 1 is open, 0 ended; customerStatus
 * "1" is online, "0" offline.
 */
public class Chat implements Serializable {
    public String chatId;
    public String customerId;
    public String customerName;
    /**
     * Text rather than a number; equals("1") is needed, not == 1.
     */
    public String customerStatus;
    public int state;
    public Date createDate;
    public Date updateDate;

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerStatus() {
        return customerStatus;
    }

    public void setCustomerStatus(String customerStatus) {
        this.customerStatus = customerStatus;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
