package com.crm.sankegsp.ui.talk.vo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChatVO extends Chat implements Comparable<ChatVO> {
    public int unRead;
    public Date lastDate;
    public ChatCustomer customer;
    public List<ChatMessage> chatMessages;
    public List<ChatMessage> chatUnreadMessages;

    /**
     * Never returns null; creates and keeps an empty list on first read.
     */
    public List<ChatMessage> getChatMessages() {
        if (chatMessages == null) chatMessages = new ArrayList<>();
        return chatMessages;
    }

    /**
     * Every call stamps each unread message with this chat's id, overwriting any chatId it already
     * held.
     */
    public List<ChatMessage> getChatUnreadMessages() {
        if (chatUnreadMessages == null) chatUnreadMessages = new ArrayList<>();
        for (ChatMessage item : chatUnreadMessages) {
            item.chatId = getChatId();
        }
        return chatUnreadMessages;
    }

    @Override
    public int compareTo(ChatVO chatVO) {
        if (lastDate == null) lastDate = getCreateDate();
        if (chatVO.lastDate == null) chatVO.lastDate = chatVO.getCreateDate();
        return lastDate.getTime() > chatVO.lastDate.getTime() ? -1 : 1;
    }


    public Date getLastDate() {
        return lastDate;
    }

    public void setLastDate(Date lastDate) {
        this.lastDate = lastDate;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public void setChatMessages(List<ChatMessage> chatMessages) {
        this.chatMessages = chatMessages;
    }

    public ChatCustomer getCustomer() {
        return customer;
    }

    public void setCustomer(ChatCustomer customer) {
        this.customer = customer;
    }

    public void setChatUnreadMessages(List<ChatMessage> chatUnreadMessages) {
        this.chatUnreadMessages = chatUnreadMessages;
    }
}
