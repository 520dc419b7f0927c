/*
 * Holds one member's profile as plain public fields, with the money and points amounts kept as
 * BigDecimal. A few obtain... helpers turn the coded fields into Chinese display text for the UI.
 * getName also makes sure the name is never null. The bean is Serializable, so it can travel in
 * intents. It is also mapped by fastjson, and isLocalChecked is kept out of the JSON output.
 */
package com.crm.sankegsp.ui.ecrm.customer.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.crm.sankegsp.utils.StringUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class CustomerBean implements Serializable {

    public String memberId;
    public String cardNo;
    public String buyCount; //购买次数
    public String lastBuyDate; //最后购买日期
    public String levelId; //等级id
    public String levelName; //等级名称
    public int isDisable; //是否启用
    public String createId; //建档人id
    public String createName; //建档人
    /**
     * 是否添加微信
     */
    public int isAddWechat;
    public String createDate;
    public String id;
    public String name;
    public String realName; //真实姓名
    public String birthday; //生日
    /**
     * 性别（男1女0）
     */
    public String gender;
    public String phone; //  手机号
    public String nickName; //昵称
    public String fixPhone; //固定电话
    public String recognitionWay;//认识方式
    public String theirMedia; //媒体
    public String serviceCustomerId;//服务客户id
    /**
     * 是否重复会员
     * 1：是 0： 否
     */
    public int isRepeatMember;
    public String deptId;
    public String deptName;
    public String lockKey; //锁
    public String serviceCustomer;//服务客户
    public String passQuestion; //登录密码问题
    public String passwordAnswer; //登陆密码答案
    public String email;
    public String note;
    public String number;
    public String sysLabel; //系统标签
    public String memberLabel; //会员标签
    public String memberLabelId;
    public String profession;
    public String area;
    public String city;
    public String province;
    public String detailedAddress;
    public String yearIncome;
    public String selfIntroduction;
    public String district;
    public String categoryId;
    public String categoryName;
    public String certificateType;
    public String certificatePhone;
    public String hobby;
    public String deliveryId;
    public String postCode;
    public String firstExpenseDate;
    public String lastExchangeContent;
    public String telephone;
    public String img;
    /**
     * Unlike the three fields below it, balance and totalExpense have no default, so they stay
     * null unless the server fills them.
     */
    public BigDecimal balance; //余额
    public String password;
    /**
     * Starts at zero rather than null, so code that reads it before any data arrives still gets a
     * number.
     */
    public BigDecimal preDeposit = BigDecimal.ZERO ; //预存款
    public BigDecimal totalExpense; //累计消费
    public BigDecimal totalIntegral = BigDecimal.ZERO ; //累计积分
    public BigDecimal rebateAmount = BigDecimal.ZERO ; //返利金额
    public String encryptionAddress;

    /**
     * Any value other than 1, including the default 0, gives "否".
     */
    public String obtainIsRepeatMemberDes() {
        return (isRepeatMember == 1) ? "是" : "否";
    }

    /**
     * Replaces a null name with "" in the field itself, so later direct reads of name also see a
     * non-null value.
     */
    public String getName() {
        if (this.name == null) {
            this.name = "";
        }
        return this.name;
    }

    /**
     * For example, name "abc" and nickName "x" give "abc(x)". A null, empty or blank nickName
     * gives just the name.
     */
    public String obtainNameAndNickName() {
        return StringUtils.isNotBlank(nickName) ? getName() + "(" + nickName + ")" : getName();
    }

    /**
     * Only the exact strings "1" and "0" are mapped; null or any other value gives "".
     */
    public String obtainGenderDes() {
        String genderName = "";
        if ("1".equals(gender)) {
            genderName = "男";
        } else if ("0".equals(gender)) {
            genderName = "女";
        }
        return genderName;
    }

    /**
     * Only 0 gives the disabled label; every other value gives the enabled label.
     */
    public String obtainIsDisableDes() {
        return isDisable == 0 ? "禁用" : "启用";
    }

    /**
     * A UI-only selection flag; fastjson skips it when writing JSON, but Java serialization still
     * keeps it.
     */
    @JSONField(serialize=false)
    public boolean isLocalChecked;

}
