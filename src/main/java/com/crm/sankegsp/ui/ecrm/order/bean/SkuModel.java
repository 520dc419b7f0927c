/*
 * Holds one product SKU as public fields that fastjson can map to and from JSON, and it is
 * Serializable so an instance can be passed around whole. The fields after the marker comment hold
 * client-side state. They carry serialize = false, so they are left out whenever an instance is
 * written to JSON, but they stay on the object itself.
 */
package com.crm.sankegsp.ui.ecrm.order.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

public class SkuModel implements Serializable {

    public String id;
    public String productId;
    public String number;
    public int enableStatus;
    public String name;
    public String shortName;
    public String categoryName;
    public String specModel;
    public String unitName;
    public String periodDay;
    public String periodUnit;
    public BigDecimal memberPrice1;
    public String image;
    public String specPacking;
    public String manufacturer;
    public String approvalNumber;
    public String effect;
    public String purpose;
    public String parentId;
    public String instructions;
    public String normalName;
    public String barcode;
    public String isAnesthetic;
    public String productLevel;
    public String saveConditionName;
    public String drugModel;
    public String executiveStandards;
    public String hygieneLicense;
    public String productionLicenseDate;
    public String productionLicense;
    public String listingHolderName;
    public String performance;
    public String sales;
    public String description;
    public String colorType;
    public String brandName;
    public String appearanceQuality;
    public String medicalInsuranceType;
    /**
     * This and the other BigDecimal fields stay null until assigned, not zero, so arithmetic on
     * them needs a null check first.
     */
    public BigDecimal invQty;
    public BigDecimal customerPrice;
    public BigDecimal customerCostPrice;
    public BigDecimal customerRetailPrice;
    /**
     * Declared as Integer rather than int, so it remains null when unset instead of defaulting to
     * 0.
     */
    public Integer amountAccuracy;
    public String isColdStorage;
    public int isColdChain;
    public int isPrescription;
    public String placeOfOrigin;

    //******************客户端自己定义的属性*******************//

    @JSONField(serialize = false)
    public int localCount;

    /**
     * Starts as true, so any newly created instance counts as checked until code clears it.
     */
    @JSONField(serialize = false)
    public boolean localCheck = true;

    /**
     * Defaults to 0 like localCount and is omitted from JSON output in the same way.
     */
    @JSONField(serialize = false)
    public int drugTotalDose;
}
