/*
 * Serializable record of an organisation and post with method and post numbers, plus formal and
 * probation wage types, both starting as empty lists.
 */
package com.crm.sankegsp.ui.oa.empSalary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EmpWagesBean implements Serializable {

    public String orgId;
    public String orgName;
    public String postId;
    public String post;
    public String methodNumber;
    public String method;
    public String postNumber;

    public List<EmpWagesTypeBean> formalTypeList = new ArrayList<>();
    public List<EmpWagesTypeBean>  probationTypeList = new ArrayList<>();
}
