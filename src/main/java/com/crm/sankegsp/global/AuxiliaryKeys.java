/*
 * Holds the string keys that name auxiliary-field categories, such as business scope, customer
 * level or dosage type, as public static final constants with no behaviour. Every value starts
 * with "assist_" followed by the category name. These are compile-time constants, so other classes
 * inline them and see a changed value only once they are recompiled. Constant names do not always
 * mirror their values: COST_PRICE_METHOD holds "assist_valuation_method", CUSTOMER_SOURCE holds
 * "assist_customer_resource" and SETTLEMENT holds "assist_settlement_type", so trace usages by the
 * constant rather than by the string. A few values mix in camel case, as in
 * "assist_makePrice_type" and "assist_sendGoods_time", and string comparison is case-sensitive, so
 * the exact casing must be kept.
 */
package com.crm.sankegsp.global;

/**
 * 辅助字段key常量
 *
 */
public class AuxiliaryKeys {

    /**
     * 业务范围
     */
    public static final String BUSINESS_SCOPE = "assist_business_scope";
    /**
     * 客户企业属性
     */
    public static final String COMPANY_NATURE = "assist_customer_enterprise_attribute";

    /**
     * 许可经营范围
     */
    public static final String PERMITTED_BUSINESS_BIG = "assist_permitted_business_big";

    /**
     * 经营范围
     */
    public static final String PERMITTED_BUSINESS_SMALL = "assist_permitted_business_small";

    /**
     * GSP证书类别
     */
    public static final String GSP_CATEGORY = "assist_gsp_category";

    /**
     * 证书种类
     */
    public static final String MANAGE_TYPE = "assist_manage_type";

    /**
     * 经营管理理念
     */
    public static final String MANAGE_ATTRIBUTE = "assist_manage_attribute";

    /**
     * 管理级别
     */
    public static final String MANAGE_LEVEL = "assist_manage_level";

    /**
     * 业务自主因子
     */
    public static final String GSP_GMP = "assist_gsp_gmp";

    /**
     * 所属集团
     */
    public static final String SUPPLIER_GROUP = "assist_supplier_group";

    /**
     * 国家药监局产品编码
     */
    public static final String PRODUCT_CERTIFICATE = "assist_product_certificate";

    /**
     * 商品属性
     */
    public static final String PRODUCT_NATURE = "assist_product_nature";

    /**
     * 质量类别
     */
    public static final String QUALITY_TYPE = "assist_quality_type";

    /**
     * 商品品牌
     */
    public static final String BRAND = "assist_brand";

    /**
     * 成本核算方式
     */
    public static final String COST_PRICE_METHOD = "assist_valuation_method";

    /**
     * 客户属性
     */
    public static final String CUSTOMER_ATTR = "assist_customer_attribute";

    /**
     * 客户类别
     */
    public static final String CUSTOMER_CATEGORY = "assist_customer_category";

    /**
     * 客户级别
     */
    public static final String CUSTOMER_LEVEL = "assist_customer_level";

    /**
     * 客户来源
     */
    public static final String CUSTOMER_SOURCE = "assist_customer_resource";

    /**
     * This is the only key here without a description. Its value "assist_customer_type" differs
     * from those of CUSTOMER_ATTR, CUSTOMER_CATEGORY and CUSTOMER_LEVEL, so each of these names a
     * separate category.
     */
    public static final String CUSTOMER_TYPE = "assist_customer_type";

    /**
     * 发运状态
     */
    public static final String SEND_STATUS = "assist_send_status";

    /**
     * 开票情况
     */
    public static final String BILLING_SITUATION = "assist_billing_situation";

    /**
     * GSP证书经营范围（大）
     */
    public static final String DOSAGE_CHECK1 = "assist_dosage_check1";

    /**
     * GSP证书经营范围（小）
     */
    public static final String DOSAGE_CHECK2 = "assist_dosage_check2";

    /**
     * 资质类型
     */
    public static final String ASSIST_CARD_TYPE = "assist_card_type";

    /**
     * 医保类型
     */
    public static final String MEDICAL_INSURANCE_TYPE = "assist_medical_insurance_type";
    /**
     * 经营类别
     */
    public static final String FUNCTION_TYPE = "assist_function_type";

    /**
     * 订单渠道
     */
    public static final String ASSIST_ORDER_MEDIA = "assist_order_media";

    /**
     * 会员标签
     */
    public static final String ASSIST_MEMBER_LABEL = "assist_member_label";

    /**
     * 客户退货标签
     */
    public static final String ASSIST_CUSTOMER_RETURN_LABEL = "assist_customer_return_label";

    /**
     * 确诊病种
     */
    public static final String ASSIST_CONFIRM_DISEASE = "assist_confirm_disease";

    /**
     *  定价方式
     */
    public static final String MAKEPRICE_TYPE = "assist_makePrice_type";


    /**
     * 发货时段
     */
    public static final String ASSIST_SENDGOODS_TIME = "assist_sendGoods_time";

    /**
     * 发货仓库类型（零星现货）
     */
    public static final String SCATTERED_STOCKPLACE = "assist_scattered_stockplace";

    /**
     * 发货仓库类型（大宗管理）
     */
    public static final String WHOLE_STOCKPLACE = "assist_whole_stockplace";


    /**
     *  操作人 验收（指定）
     */
    public static final String AGENT = "assist_agent";

    /**
     * 验收方式
     */
    public static final String ACCEPTANCE_TYPE = "assist_acceptance_type";

    /**
     * 流转状态
     */
    public static final String LINK_REPORTS = "assist_link_reports";

    /**
     * 维护方法
     */
    public static final String MAINTAIN_MODE = "assist_maintain_mode";

    /**
     * 供应商类型
     */
    public static final String SUPPLIER_TYPE = "assist_supplier_type";

    /**
     * 核准件号
     */
    public static final String APPROVAL_NUMBER = "assist_approval_number";

    /**
     * 库存属性
     */
    public static final String STOCK_ATTR = "assist_stock_attribute";

    /**
     * 最小储运要求
     */
    public static final String STORAGE_CONDITIONS = "assist_storage_conditions";

    /**
     * 哺乳状态
     */
    public static final String ASSIST_LACTATION_STATUS = "assist_lactation_status";

    /**
     * 开票内容
     */
    public static final String ASSIST_INVOICE_CONTENT = "assist_invoice_content";

    /**
     * 剂型分类
     */
    public static final String DOSAGE_TYPE = "assist_dosage_type";

    /**
     * 处方类型
     */
    public static final String PRESCRIPTION_TYPE = "assist_prescription_type";

    /**
     * 行业
     */
    public static final String INDUSTRY = "assist_industry";

    /**
     * 结算方式
     */
    public static final String SETTLEMENT = "assist_settlement_type";
}
