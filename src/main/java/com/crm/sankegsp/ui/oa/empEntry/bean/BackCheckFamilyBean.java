/*
 * Holds one family background-check record linked to an entry by parentId; only isTrue and status
 * are numeric, boxed, and may be null.
 */
package com.crm.sankegsp.ui.oa.empEntry.bean;

import java.io.Serializable;

public class BackCheckFamilyBean implements Serializable {
    public String id;
    public String parentId;//员工入职ID
    public String invRelation;//关系
    public String isKnowCity;//居住城市
    public String isSimilar;//身份信息是否一致
    public String invWork;//是否了解工作状况
    public String invAddress;//住址
    public Integer isTrue;//是否属实
    public String note;//备注参考
    public Integer status;

}
