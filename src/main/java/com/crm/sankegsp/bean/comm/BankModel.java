/*
 * Serializable bank record holding an id, the opening bank and the account number.
 */
package com.crm.sankegsp.bean.comm;

import java.io.Serializable;

public class BankModel implements Serializable {

    public String id;//（主键）
    public String bank;//银行开户
    public String receiptAccount;//银行账户
}
