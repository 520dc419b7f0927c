/*
 * Represents one order across several flows: retail and prescription orders, wholesale bills,
 * after-sales returns and store orders, with money as BigDecimal and line items in entryList.
 * Fields marked serialize=false, such as the local cart, the selection flags and the local
 * address, stay on the device and are skipped when fastjson writes the order. Helper methods
 * derive totals from entryList (the item count and the discount sum). Other helpers inspect the
 * local cart for items whose isPrescription flag is 1. Several amount fields start at zero and
 * orderInvoice starts as an empty object, so they can be read without a null check unless
 * deserialization replaces them.
 */
package com.crm.sankegsp.ui.ecrm.order.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.crm.sankegsp.bean.comm.CouponModel;
import com.crm.sankegsp.bean.comm.WholeSingleModel;
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean;
import com.crm.sankegsp.utils.CalcUtils;
import com.crm.sankegsp.utils.StringUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public class OrderModel implements Serializable {

    public String id;
    public String uid;
    public String prescriptionId;
    public String orderId;
    public BigDecimal productAmount;
    public BigDecimal totalPrice;
    public BigDecimal payPrice;
    public BigDecimal freightPrice;


    /**
     * 取消原因
     */
    public String refundReason;

    /**
     * 取消时间
     */
    public String refundReasonTime;

    /**
     * 0未退款 1申请中 2已退款
     */
    public Integer refundStatus;

    /**
     * 用户退款附言
     */
    public String refundReasonWap;

    /**
     * 后台退款备注
     */
    public String refundReasonWapExplain;

    /**
     * 用户退款图片
     */
    public String refundReasonWapImg;


    public String couponId;
    public BigDecimal couponPrice;
    public String payType;
    public String payTypeName;
    public String payTime;
    public int paid;
    /**
     * 0未发货 1已发货 2已收货 3已退货(退货并退款) 4已完成 5 平台撤销订单  9-待支付（销售单）
     */

    public int status;

    /**
     * 0 正常订单  1 处方单  2用户自提
     */

    public Integer type;

    public String payResult;

    /**
     * Starts as an empty string rather than null, so it can be shown or concatenated without a
     * null check.
     */
    public String createDate = "";

    /**
     * 赠送积分
     */
    public BigDecimal gainIntegral;

    /**
     * 使用的积分
     */
    public BigDecimal useIntegral;

    /**
     * 商家留言
     */
    public String remark;

    public String createName;

    public String deptId;
    public String deptName;


    //region    批发订单
    /**
     * 收货人
     */
    public String customerRealName;
    public String realName;
    /**
     * 客户名称
     */
    public String userName;
    /**
     * 客户编号
     */
    public String userNumber;
    /**
     * 所属机构
     */
    public String agencyId;
    public String agencyName;
    /**
     * 经办人
     */
    public String createId;
    public String phone;
    /**
     * 收货地址
     */
    public String userAddress;
    public String billDate;
    /**
     * 客户业务类型
     */
    public String busSysSaleType;
    /**
     * 省
     */
    public String province;
    /**
     * 市
     */
    public String city;
    /**
     * 区
     */
    public String district;
    /**
     * 街道
     */
    public String detail;
    // 欠款
    public BigDecimal precollection = BigDecimal.ZERO;
    // 税率
    public BigDecimal taxRate = BigDecimal.ZERO;
    // 税金金额
    public BigDecimal taxAmount = BigDecimal.ZERO;

    // 税后总金额
    public BigDecimal taxTotalAmount = BigDecimal.ZERO;

    public BigDecimal rebateAmount;
    public String checkerName;
    public String checkerId;
    public Integer checkerStatus;

    public int prePay;
    /**
     * 付款方式
     */
    public String paymentTypeId;
    public String paymentTypeName;

    /**
     * Line items of the order. genProductDiscount returns zero and hasChuFang returns false when
     * this is null.
     */
    public ArrayList<OrderSkuModel> entryList;

    // 业务系统优惠额度
    public BigDecimal busSysDiscountAmount;

    // 贷款易用贷款
    public BigDecimal rpExpendAmount;
    // 储值卡抵扣金额
    public BigDecimal depositUseAmount;
    // 优惠信息
    public BigDecimal discountsAmount;
    /**
     * 开票金额
     */
    public BigDecimal invoiceAmount;
    public String paymentType;

    public String billKey;
    public String billKeyName;
    public String wholeSingleId;

    public String orderChannel;

    /**
     * 支付易基金金额
     */
    public BigDecimal  payAmount;

    public String pharmacyHistory;
    public String allergyHistory;
    public String symptom;
    public String mark;

    public WholeSingleModel salesPromotion;

    public String bank;
    public String receiptAccount;

    public ArrayList<OrderLogBean> orderStatusList;

    public String stockId;
    public String stockName;

    public String extendOrderId;

    /**
     * Device-only flag; serialize=false keeps it out of the JSON that fastjson produces.
     */
    @JSONField(serialize = false)
    public boolean isLocalChecked;
    @JSONField(serialize = false)
    public boolean isLocalBuyAgain;

    /**
     * 退换货申请状态： 1退货申请 2换货申请
     */
    public Integer afterSaleType;

    public BigDecimal refundPrice;

    /**
     * 配送方式： 1快递配送 2专送配送
     */
    public String distributionTypeId;
    public String distributionTypeName;
    public String distributionTimeId;
    public String distributionTimeName;
    public String distributionDate;


    //region 云门店接口字段
    /**
     * 狀態（601-已创建. 602-已接单. 603-订单备货中.604-待发货.605-配送中.606-已完成.607-已取消）
     */
    public String orderLable;

    /**
     * 配送方式(1-上门自取 2-到店自取 3-快递 4-药师直送 5-上门配送)
     */
    public String deliveryType;

    //endregion
    public OrderInvoiceModel orderInvoice = new OrderInvoiceModel();

    /**
     * Read by getCashOnDeliveryDes: 1 means supported, and any other value, including the default
     * 0, means not supported.
     */
    public int cashOnDelivery;

    /**
     * 退换货原因
     */
    public String exchangeContent;

    /**
     * 退换货发起方
     */
    public String exchangeDirection;

    /**
     * 用药人信息
     */
    public DrugUserModel medicineManMessage;

    //区域Id
    public String deliveryId;

    public String deliveryDate;

    /**
     * 签收人
     */
    public String deliveryName;

    /**
     * 快递单号
     */
    public String postNumber;

    public Integer returnType;

    public String orderMedia;

    /**
     * The local address id and default flag are device-only and are skipped when serializing.
     */
    @JSONField(serialize = false)
    public String localAddressId;

    @JSONField(serialize = false)
    public int localAddressIsDefault;

    //region 用户信息

    public CustomerBean userMember;

    //endregion

    //购物车
    @JSONField(serialize = false)
    public ArrayList<SkuModel> localCart = new ArrayList<>();

    public String backupPhone;

    public String serviceCustomer;

    //解锁密钥
    public String lockKey;

    public CouponModel storeCouponUser;

    public int isPack;

    public Integer packCount;

    public String packName;

    public String packImage;

    public String medicineId;

    public String payer;

    public String payRemark;

    public Integer shippingType;

    public int supervisorStatus;
    public String supervisorName;
    public String supervisorDate;
    public String supervisorRemark;

    /**
     * Only the exact value 1 yields the supported label; 2, for example, also yields not
     * supported.
     */
    @JSONField(serialize = false)
    public String getCashOnDeliveryDes() {
        return cashOnDelivery == 1 ? "支持" : "不支持";
    }

    /**
     * Sums count over the entryList lines; for example, counts 2 and 3 give 5. When the
     * StringUtils check rejects the list, the result is 0. int addition wraps for totals beyond
     * Integer.MAX_VALUE.
     */
    @JSONField(serialize = false)
    public int getTotalNum() {
        int n = 0;
        if (StringUtils.isNotBlank(entryList)) {
            for (OrderSkuModel sku : entryList) {
                n = n + sku.count;
            }
        }
        return n;
    }

    /**
     * Maps both a null and an empty userName to "", so callers never receive null.
     */
    public String getUserName() {
        if (TextUtils.isEmpty(userName)) {
            return "";
        }
        return userName;
    }

    /**
     * Applies the same null-to-empty rule to realName.
     */
    public String getRealName() {
        if (TextUtils.isEmpty(realName)) {
            return "";
        }
        return realName;
    }

    /**
     * 优惠明细合计
     */
    @JSONField(serialize = false)
    public BigDecimal genProductDiscount() {
        // For each line, the unit saving is retailPrice minus taxPrice, set to zero when the sale
        // price exceeds retail, then multiplied by count. For example, retail 10, price 8 and
        // count 3 add 6, while retail 8 and price 10 add nothing. A null or empty entryList gives
        // zero.
        BigDecimal total = BigDecimal.ZERO;
        if (entryList != null && entryList.size() > 0) {
            for (OrderSkuModel skuModel : entryList) {
                BigDecimal diff = CalcUtils.sub(skuModel.retailPrice, skuModel.taxPrice);
                // Clamping keeps a line sold above retail from reducing the discount counted for
                // the other lines.
                if(diff.compareTo(BigDecimal.ZERO) < 0){
                    diff = BigDecimal.ZERO;
                }
                total = CalcUtils.add(total, CalcUtils.mul(diff, new BigDecimal(skuModel.count)));
            }
        }
        return total;
    }

    /**
     * Returns true as soon as any line has isPrescription equal to 1; a null entryList counts as
     * having none.
     */
    public boolean hasChuFang() {
        if (entryList == null) {
            return false;
        }
        for (OrderSkuModel sku : entryList) {
            if (sku.isPrescription == 1) {
                return true;
            }
        }
        return false;
    }


    /**
     * Scans localCart, which starts as an empty list, so a fresh order returns false.
     */
    public boolean cartHasChuFang() {
        for (SkuModel sku : localCart) {
            if (sku.isPrescription == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Requires a prescription item that is also selected through localCheck; unselected
     * prescription items do not count.
     */
    public boolean cartHasCheckChuFang() {
        for (SkuModel sku : localCart) {
            if (sku.isPrescription == 1 && sku.localCheck) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for an empty cart or for a cart with no prescription items, because the loop
     * fails only on an unselected prescription item. For example, one selected and one unselected
     * prescription item give false.
     */
    public boolean cartChuFangIsAllCheck() {
        for (SkuModel sku : localCart) {
            if (sku.isPrescription == 1 && !sku.localCheck) {
                return false;
            }
        }
        return true;
    }
}
