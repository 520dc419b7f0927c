/*
 * Holds one label and value pair for display, with isHead marking a header entry. The two-argument
 * constructor leaves isHead false.
 */
package com.crm.sankegsp.ui.ecrm.order.bean;

public class SkuParamsBean {

    public String label;
    public String value;
    public boolean isHead;

    public SkuParamsBean(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public SkuParamsBean(String label, String value, boolean isHead) {
        this.label = label;
        this.value = value;
        this.isHead = isHead;
    }
}
