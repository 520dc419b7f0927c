/*
 * One step of an approval record. flag chooses how FlowDetailAdapter renders the step, and
 * candidateUsers lists the pending approvers when flag is 3.
 */
package com.crm.sankegsp.ui.base.flowDetail;

import com.crm.sankegsp.ui.base.flow.FlowBean;

import java.io.Serializable;
import java.util.List;

public class FlowDetailBean implements Serializable {


    public String id;
    public String taskName;

    public String taskId;
    /**
     * 0 创建人 1通过 2拒绝 3当前审核层
     */
    public int flag;

    public String auditName;
    public String auditId;
    public String auditDate;
    public String opinion;
    public List<FlowBean.CandidateUsersDTO> candidateUsers;
}
