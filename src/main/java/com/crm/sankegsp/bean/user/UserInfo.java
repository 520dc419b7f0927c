/*
 * Serializable user profile with public fields for account, contact, organization, employment,
 * education and location data plus a role list. Three helpers turn the status, roles and gender
 * codes into display text. The two obtain helpers and the local check flag are marked for fastjson
 * not to serialize, so they stay out of JSON output.
 */
package com.crm.sankegsp.bean.user;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.crm.sankegsp.bean.comm.RoleBean;

import java.io.Serializable;
import java.util.List;

public class UserInfo implements Serializable {

    public String id ;
    public String username ;
    public String lastloginDate ;
    public String regDate ;
    public String regIp ;
    public String parentId ;
    public String orgId ;
    public String cardNo ;
    public String img ;
    public String removedDate ;
    public int isDelete ;
    public String gender ;
    public String telephone ;
    public String mobile ;
    public String email ;
    public String companyId ;
    public String orgName ;
    public String linkman ;
    public String linkmanPhone ;

    public String nameUsed ;

    //本地勾选状态，不参与序列化
    @JSONField(serialize = false)
    public boolean isLocalChecked ;

    /**
     * Starts at 0, so a freshly built object reports the disabled label from obtainStatusDes.
     */
    public Integer status = 0;
    public String roleName ;
    public String number ;
    public String entryDate ;
    public String post ;
    public String technicalTitle ;
    public String jobPost ;
    public String healthy ;

    public String memberCount ;


    public String idCard ;

    public String school ;
    public String education ;
    public String degree ;
    public String major;

    public String nation;

    public String province;
    public String city;
    public String district;
    public String nativePlace;
    public String country;

    public String jobStatus;

    public String password;

    public String fullName;

    public List<RoleBean> roles ;


    public String defaultPasswordWarn ;

    /**
     * Only a status of 1 gives the enabled label; 0 and every other value give the disabled one.
     */
    @JSONField(serialize = false)
    public String obtainStatusDes()
    {
        if (status == 1)
            return "启用";
        else
            return "禁用";
    }

    @JSONField(serialize = false)
    public String obtainRolesName()
    {
        StringBuilder roleNames = new StringBuilder();
        if (this.roles != null){
            for (RoleBean roleBean : this.roles) {
                // The builder's emptiness decides whether a comma is needed, so roles A, B, C join
                // as "A,B,C"; a null or empty role list gives an empty string.
                if (TextUtils.isEmpty(roleNames.toString())) {
                    roleNames.append(roleBean.name);
                } else {
                    roleNames.append("," + roleBean.name);
                }
            }
        }
        return roleNames.toString();
    }

    /**
     * Calling equals on the literal means a null gender falls through to the empty string; "1"
     * gives the male label and "0" the female label.
     */
    public String genGender(){
        if ("1".equals(gender)){
            return "男";
        }else if("0".equals(gender)){
            return "女";
        }
        return "";
    }
}
