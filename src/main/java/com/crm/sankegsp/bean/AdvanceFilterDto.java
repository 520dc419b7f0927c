package com.crm.sankegsp.bean;

import java.io.Serializable;

/**
 * One advanced-filter condition: join (and/or), lb "(" , field, op (equal, contains, ...), value,
 * rb ")". Lists of these are sent as the JSON string "advanceFilter".
 */
public class AdvanceFilterDto implements Serializable {
    private String join;
    private String lb;
    private String field;
    private String op;
    private String value;
    private String rb;
    /** Seventh constructor argument; every caller passes "". */
    private String type;

    public AdvanceFilterDto() {
    }

    public AdvanceFilterDto(String join, String lb, String field, String op, String value, String rb) {
        this.join = join;
        this.lb = lb;
        this.field = field;
        this.op = op;
        this.value = value;
        this.rb = rb;
    }

    public AdvanceFilterDto(String join, String lb, String field, String op, String value, String rb, String type) {
        this(join, lb, field, op, value, rb);
        this.type = type;
    }

    public String getJoin() { return join; }
    public void setJoin(String join) { this.join = join; }
    public String getLb() { return lb; }
    public void setLb(String lb) { this.lb = lb; }
    public String getField() { return field; }
    public void setField(String field) { this.field = field; }
    public String getOp() { return op; }
    public void setOp(String op) { this.op = op; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getRb() { return rb; }
    public void setRb(String rb) { this.rb = rb; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
