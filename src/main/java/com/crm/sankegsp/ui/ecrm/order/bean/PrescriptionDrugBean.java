/*
 * One drug line of a prescription: sku identity, dosage form, dose, frequency, usage days, and
 * total dose with its unit. Every value except the int drugTotalDose is a string, so price also
 * needs parsing before any arithmetic.
 */
package com.crm.sankegsp.ui.ecrm.order.bean;

import java.io.Serializable;

public class PrescriptionDrugBean implements Serializable {

    /**
     * 药品信息
     */
    public String skuId;
    public String skuName;
    public String skuSpecModel;
    public String skuNumber;

    /**处方剂型(西药)*/
    public String dosageForm;

    /**药品单次剂量（数量）*/
    public String drugDose;

    /**用药频率*/
    public String drugFrequency;

    public String drugSpec;

    public String drugUsage;

    /**用药天数**/
    public String drugUseDays;


    /**用药总数量*/
    public int drugTotalDose;

    /**用药总数量单位*/
    public String drugTotalDoseUnit;


    public String price;


}
