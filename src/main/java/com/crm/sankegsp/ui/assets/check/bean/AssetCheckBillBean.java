/*
 * A serializable header for one stock-take bill: its number, name, scope, timing and creator, plus
 * result counters. The counters are boxed Integer values, so a missing count stays null.
 */
package com.crm.sankegsp.ui.assets.check.bean;

import com.crm.sankegsp.bean.comm.Org;
import com.crm.sankegsp.bean.user.UserInfo;

import java.io.Serializable;

public class AssetCheckBillBean implements Serializable {
   public String id;
   public String billNo;
   public String name;

   /**
    * A primitive int, so an absent status reads as 0 rather than null, unlike the counters below.
    */
   public int status;

   public String deptId;

   public String deptName;

   public String categoryId;

   public String categoryName;

   public String checkerName;

   public String startTime;

   public String finishTime;

   public String checkTime;

   public String remarks;

   public String createId;

   public String createName;

   public UserInfo creator;

   public String createTime;


   public Org dept;

   public Integer total; /// 盘点总数

   public Integer normal; /// 正常数量

   public Integer penDing;

   public Integer inventorySurplus; /// 盘点盘盈数量

   public Integer inventoryLoss;   /// 盘点盘亏数量
}
