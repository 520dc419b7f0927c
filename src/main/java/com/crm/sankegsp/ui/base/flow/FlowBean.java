/*
 * A serializable approval-flow node: its name, its candidate approvers, and a join value that
 * chooses the separator drawn between them.
 */
package com.crm.sankegsp.ui.base.flow;

import java.io.Serializable;
import java.util.List;

public class FlowBean implements Serializable {

    public String name;

    public List<CandidateUsersDTO> candidateUsers;

    public int join=0;

    public static class CandidateUsersDTO implements Serializable {
        public String id;
        public String name;
    }
}
