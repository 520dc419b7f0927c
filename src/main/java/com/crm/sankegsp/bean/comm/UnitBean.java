/*
 * Serializable measurement unit with a parent link, a default flag and its number of decimal
 * places, which starts at 0.
 */
package com.crm.sankegsp.bean.comm;

import java.io.Serializable;

/**
 * 单位实体类
 *
 */
public class UnitBean implements Serializable {
    public String id; //id
    public String name; //名称
    public String number; //编号
    public int isDefault; //是否为默认,0否1是
    public String parentId; //父id
    public String parentName; //父名称
    public int accuracy = 0; //小数位数

    /**
     * Only isDefault equal to 1 yields 是; 0 and every other value yield 否.
     */
    public String genIsDefaultDes(){
        if(isDefault==1){
            return "是";
        }else{
            return "否";
        }
    }



}
