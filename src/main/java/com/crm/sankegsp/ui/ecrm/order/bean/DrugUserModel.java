/*
 * Describes the person who will take the medicine: identity and contact fields, health flags
 * stored as 0/1 integers, and free-text histories. Gender and relation default to the codes for
 * male and self, so a new instance already renders labels. Each Des getter turns one code into a
 * display label and falls back to an empty string for any unlisted code. The getters are marked
 * serialize=false, so fastjson writes only the raw codes.
 */
package com.crm.sankegsp.ui.ecrm.order.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class DrugUserModel implements Serializable {
    public String id;

    /**
     * 患者姓名
     */
    public String name;

    /**
     * 年龄
     */
    public String userAge;

    /**
     * 身份证号
     */
    public String idCard;

    public String uid;

    // 电话号码
    public String phone;

    /**
     * 体重
     */
    public String userWeight;
    /**
     * 性别 0 : 女 1 : 男
     */
    public String userGender = "1";

    /**
     * 与患者关系 0 : 本人 1：亲人 2： 其他
     */
    public String relationLable = "0";

    /**
     * 肝功能 0 : 正常 1: 异常
     */
    public int liverFunction;

    /**
     * 肾功能 0 : 正常 1: 异常
     */
    public int kidneyFunction;

    /**
     * 妊娠哺乳期 0 : 正常 1: 异常
     */
    public int gestationLactation;

    /**
     * 哺乳状态
     */
    public String lactationStatus;
    /**
     * 心脏病史 0 : 正常 1: 异常
     */
    public int heartDisease;

    /**
     * 过敏史 0:无过敏  1 :有过敏
     */
    public int isAllergyHistory;

    /**
     * 过敏史内容
     */
    public String allergyHistory;

    /**
     * 家族病史 0:无 1:有
     */
    public int isFamilyMedicalHistory;

    /**
     * 过去病史 0: 无 1: 有
     */
    public int isBeforeMedicalHistory;

    /**
     * 家族病史内容
     */
    public String familyMedicalHistory;

    /**
     * 过去病史内容
     */
    public String beforeMedicalHistory;

    /**
     * 确诊疾病
     */
    public String confirmedDisease;

    /**
     * Compares with the constant first, so a null userGender yields an empty string rather than an
     * exception; for example, "1" gives the male label and "2" gives "".
     */
    @JSONField(serialize = false)
    public String getUserGenderDes() {
        if ("1".equals(userGender)) {
            return "男";
        } else if ("0".equals(userGender)) {
            return "女";
        } else {
            return "";
        }
    }

    /**
     * Three codes map to labels; null or any other value, such as "3", maps to an empty string.
     */
    @JSONField(serialize = false)
    public String getRelationLableDes() {
        if ("0".equals(relationLable)) {
            return "本人";
        } else if ("1".equals(relationLable)) {
            return "亲人";
        } else if ("2".equals(relationLable)) {
            return "其他";
        } else {
            return "";
        }
    }

    /**
     * An int field defaults to 0, so an instance whose liver flag was never set reports the normal
     * label.
     */
    @JSONField(serialize = false)
    public String getliverFunctionDes() {
        if (liverFunction == 0) {
            return "正常";
        } else if (liverFunction == 1) {
            return "异常";
        } else {
            return "";
        }
    }

    @JSONField(serialize = false)
    public String getKidneyFunctionDes() {
        if (kidneyFunction == 0) {
            return "正常";
        } else if (kidneyFunction == 1) {
            return "异常";
        } else {
            return "";
        }
    }

    /**
     * Uses the same 0/1 mapping as the liver and kidney labels; any other number, for example -1,
     * gives an empty string.
     */
    @JSONField(serialize = false)
    public String getGestationLactationDes() {
        if (gestationLactation == 0) {
            return "正常";
        } else if (gestationLactation == 1) {
            return "异常";
        } else {
            return "";
        }
    }

    @JSONField(serialize = false)
    public String getHeartDiseaseDes() {
        if (heartDisease == 0) {
            return "正常";
        } else if (heartDisease == 1) {
            return "异常";
        } else {
            return "";
        }
    }

}
