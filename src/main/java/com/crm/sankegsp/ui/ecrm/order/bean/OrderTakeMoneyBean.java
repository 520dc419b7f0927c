/*
 * A payment receipt record with amounts and codes kept as strings, and an Integer receipt type
 * that genReceiptTypesStr turns into a label.
 */
package com.crm.sankegsp.ui.ecrm.order.bean;

import java.io.Serializable;

public class OrderTakeMoneyBean implements Serializable {

    public String checkDate;
    public String checkerName;
    public String id;
    public String receiptAmount;
    public String receiptCode;
    public String payType;
    public Integer receiptType;
    public String billNo;

    /**
     * 收款类型：1，全款  2，定金
     */
    public String genReceiptTypesStr(){
        // The null check must come first, because comparing a null Integer with 1 would unbox it
        // and throw.
        if(receiptType == null){
            return "";
        }
        if(receiptType == 1){
            return "全款";
        }else if(receiptType == 2){
            return "定金";
        }

        return "";
    }
}
