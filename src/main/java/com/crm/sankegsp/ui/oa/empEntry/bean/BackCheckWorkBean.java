package com.crm.sankegsp.ui.oa.empEntry.bean;

import java.io.Serializable;

public class BackCheckWorkBean implements Serializable {
    public String id;
    public String parentId;//员工入职ID
    public String companyName;//公司名称
    public String invName;//姓名
    public String invMoblie;//电话
    /**
     * Integer, so null means no channel was chosen.
     */
    public Integer invSource;//来源渠道

    /**
     * Kept as text, and nothing here parses it as a number.
     */
    public String  invSalary;//工资
    public String invRelation;//与员工的关系
    public String appraise;//评价
    public String detail;//背调情况
    public String score;//评分
    public String leaveReason;//离职原因
    public Integer isTrue;//是否属实
    public String note;//备注参考
    public Integer status;


}
