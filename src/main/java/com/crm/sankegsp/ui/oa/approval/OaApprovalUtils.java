/*
 * Approval helpers. Both auditConfirmUi overloads wrap a single id in a list and open the approval
 * screen through OaApprovalControl; one of them refreshes a RecyclerContainer on success.
 * currFlowIsMyAudit checks whether the logged-in user is a candidate on the flow.
 */
package com.crm.sankegsp.ui.oa.approval;

import android.content.Context;

import com.crm.sankegsp.base.page.RecyclerContainer;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.ui.base.flow.FlowBean;
import com.crm.sankegsp.ui.base.flowDetail.FlowDetailBean;

import java.util.ArrayList;
import java.util.List;

public class OaApprovalUtils {

    public static void auditConfirmUi(Context mContext, String url, String id, int type,
                                      RecyclerContainer container) {
        auditConfirmUi(mContext, url, id, type, new OnApprovalCallback() {
            @Override
            public void onSuccess(String data) {
                // A null container or a null delegate turns the success callback into a no-op.
                if (container != null && container.getDelegate() != null) {
                    container.getDelegate().refresh();
                }
            }
        });
    }

    public static void auditConfirmUi(Context mContext, String url, String id, int type,
                                      OnApprovalCallback mListener) {
        ArrayList<String> idList = new ArrayList<>();
        idList.add(id);
        // 调用审批页面
        OaApprovalControl.create(mContext)
                .forResult(url, idList, type, mListener);
    }

    public static boolean currFlowIsMyAudit(List<FlowDetailBean> flow) {
        if(flow != null) {
            for(FlowDetailBean item: flow) {
                // Only nodes with flag 3 are checked, and those with null candidateUsers are
                // skipped. Any candidate whose id equals UserCache's user id returns true at once;
                // a null flow, an empty flow or no match gives false.
                if(item.flag == 3) {
                    if(item.candidateUsers != null) {
                        List<FlowBean.CandidateUsersDTO> list = item.candidateUsers;
                        for(FlowBean.CandidateUsersDTO user: list) {
                            if(UserCache.getInstance().getUserId().equals(user.id)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
}
