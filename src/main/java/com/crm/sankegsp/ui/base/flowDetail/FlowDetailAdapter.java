/*
 * Renders an approval history as a timeline of FlowDetailBean rows. flag chooses the status text:
 * 0 shows the name alone, 1 adds "（同意）", 2 adds "（不同意）", 3 is a pending step described by its
 * candidates, and any other value leaves the text blank. A row whose id matches UserCache's user
 * id is shown as "我". addCreateInfoAndSetList puts a "发起人" row for the initiator at the top before
 * loading the list. A reason view opens the approver's opinion in a dialog.
 */
package com.crm.sankegsp.ui.base.flowDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.ui.base.flow.FlowBean;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.utils.SpanUtils;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.TimeUtils;
import com.crm.sankegsp.widget.dialog2.MessageDialog;

import java.util.ArrayList;
import java.util.List;

public class FlowDetailAdapter extends BaseQuickAdapter<FlowDetailBean, BaseViewHolder> {
    public FlowDetailAdapter() {
        super(R.layout.oa_flow_detail_rv_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FlowDetailBean item) {
        SuperTextView stvName = helper.getView(R.id.stvName);
        ImageView ivPass = helper.getView(R.id.ivPass);

        stvName.setText(item.auditName != null ? StringUtils.getStrLast2(item.auditName) : "");
        helper.setText(R.id.tvTaskName, item.taskName);
        helper.setText(R.id.tvTime, TimeUtils.formatStr(item.auditDate,"MM-dd HH:mm"));
        // "我" replaces the auditor's name when the auditor is the logged-in user; a null auditId
        // always shows auditName.
        String str = item.auditId != null && item.auditId.equals(UserCache.getInstance().getUserId()) ? "我" : item.auditName;

        // Cleared first because a recycled view may still hold the candidate-list click set by an
        // earlier flag-3 bind.
        helper.getView(R.id.tvAuditInfo).setOnClickListener(null);
        // The pass icon shows only for the initiator (0) and approved (1) rows.
        if (item.flag == 0) {
            helper.setText(R.id.tvAuditInfo, StringUtils.getString(str));
            ivPass.setVisibility(View.VISIBLE);
        } else if (item.flag == 1) {
            helper.setText(R.id.tvAuditInfo, StringUtils.getString(str) + "（同意）");
            ivPass.setVisibility(View.VISIBLE);
        } else if (item.flag == 2) {
            helper.setText(R.id.tvAuditInfo, StringUtils.getString(str) + "（不同意）");
            ivPass.setVisibility(View.GONE);
        } else if (item.flag == 3) {
            // For a pending step the first candidate stands for the group, in both the text and
            // the avatar.
            FlowBean.CandidateUsersDTO user = null;
            if (item.candidateUsers != null && item.candidateUsers.size() > 0) {
                user = item.candidateUsers.get(0);
            }
            String a = user != null && user.id != null && user.id.equals(UserCache.getInstance().getUserId()) ? "我" : (user != null ? user.name : "");
            // One candidate gives "A（审核中）". Since the size-1 case is handled first, the next
            // branch covers two or more, e.g. "A等" + "3人" in the primary color + "（审核中）", and it
            // can be tapped to list every name. A null or empty list gives plain "审核中".
            if (item.candidateUsers != null && item.candidateUsers.size() == 1) {
                helper.setText(R.id.tvAuditInfo, a + "（审核中）");
            } else if (item.candidateUsers != null && item.candidateUsers.size() >= 1) {
                SpanUtils.with(helper.getView(R.id.tvAuditInfo))
                        .append(a + "等")
                        .append(item.candidateUsers.size() + "人")
                        .setForegroundColor(ResUtils.getColor(R.color.colorPrimary))
                        .append("（审核中）")
                        .create();
                helper.getView(R.id.tvAuditInfo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> strings = new ArrayList<>();
                        for (FlowBean.CandidateUsersDTO candidateUser : item.candidateUsers) {
                            strings.add(candidateUser.name);
                        }
                        new MessageDialog.Builder(getContext())
                                .setTitle("审核人员")
                                .setMessage(StringUtils.list2Str(strings))
                                .setCancel("")
                                .show();
                    }
                });
            } else {
                helper.setText(R.id.tvAuditInfo, "审核中");
            }
            // Replaces the avatar label set from auditName with the first candidate's.
            if (user != null) {
                stvName.setText(StringUtils.getStrLast2(user.name));
            }
            ivPass.setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tvAuditInfo, "");
            ivPass.setVisibility(View.GONE);
        }

        TextView tvReason = helper.getView(R.id.tvReason);

        // Visible only when there is a non-blank opinion; the click listener is set either way but
        // can only fire while the view is visible.
        if (StringUtils.isBlank(item.opinion)) {
            tvReason.setVisibility(View.GONE);
        } else {
            tvReason.setVisibility(View.VISIBLE);
        }

        tvReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MessageDialog.Builder(getContext())
                        .setTitle("审批意见")
                        .setCancel("")
                        .setMessage(item.opinion)
                        .show();
            }
        });

        // Hides the connector ends at the first and last rows, the same as in FlowAdapter.
        if (helper.getBindingAdapterPosition() == getItemCount() - 1) {
            helper.setGone(R.id.bottomLine, true);
        } else {
            helper.setGone(R.id.bottomLine, false);
        }
        if (helper.getBindingAdapterPosition() == 0) {
            helper.setGone(R.id.topLine, true);
        } else {
            helper.setGone(R.id.topLine, false);
        }
    }

    /**
     * Inserts the initiator row at index 0 of the caller's own list, so that list is changed. With
     * null data no row is added and null goes straight to setList. date is stored raw and
     * formatted as "MM-dd HH:mm" only at bind.
     */
    public void addCreateInfoAndSetList(List<FlowDetailBean> data, String id, String name, String date) {
        if (data != null) {
            FlowDetailBean flowDetailBean = new FlowDetailBean();
            flowDetailBean.taskName = "发起人";
            flowDetailBean.flag = 0;
            flowDetailBean.auditId = id;
            flowDetailBean.auditName = name;
            flowDetailBean.auditDate = date;
            data.add(0, flowDetailBean);
        }
        setList(data);
    }
}
