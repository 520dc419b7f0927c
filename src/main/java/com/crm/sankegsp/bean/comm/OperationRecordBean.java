/*
 * Serializable record of one operation on a customer, holding who performed it, when it happened,
 * a detail text and a numeric type that genTypeStr turns into a label.
 */
package com.crm.sankegsp.bean.comm;

import java.io.Serializable;

/**
 * 执行记录实体类
 *
 */
public class OperationRecordBean implements Serializable {

    /**
     * id : 1211535287416705024
     * createId : 1174812018053283840
     * createName : 管理员
     * memberId : 12461432325
     * type : 1
     * serviceCustomerId : 123
     * createDate : 2019-12-27 15:58:24
     */

    public String id;
    public String createId;//操作人id
    public String memberId;//随水电商会员id
    public String serviceCustomerId;//微商客户id
    public String digest;//详情
    public String createName;//操作人名字
    public String serviceCustomer;//客户名
    public int type = 0;  //类型,0分配,1购买,2售后,3注册,4手机号,5真实姓名
    public String createDate;//csv:createDate


    /**
     * Maps type 0–5 to its Chinese label; any other value yields an empty string, and a new
     * object's type of 0 gives 分配.
     */
    public String genTypeStr(){
        switch (type){
            case 0:
                return "分配";
            case 1:
                return "购买";
            case 2:
                return "售后";
            case 3:
                return "注册";
            case 4:
                return "手机号";
            case 5:
                return "真实姓名";
        }
        return "";
    }

}
