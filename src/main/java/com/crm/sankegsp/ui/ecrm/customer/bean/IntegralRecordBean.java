/*
 * Holds one points-change record. It keeps the amounts before and after the change and the change
 * itself as BigDecimal, along with an int type, the time, the operator and a digest.
 */
package com.crm.sankegsp.ui.ecrm.customer.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class IntegralRecordBean implements Serializable {

    public String id;
    public String memberId;
    public String oid;
    public String orderNumber;
    public BigDecimal originalIntegral;
    public BigDecimal enteringIntegral;
    public BigDecimal integral;
    public int type;
    public String alterationTime;
    public String operator;
    public String digest;
}
