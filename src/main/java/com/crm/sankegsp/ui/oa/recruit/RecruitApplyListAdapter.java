/*
 * Binds each RecruitApplyBean to a comm_data_rv_item2 row. The post becomes the title, billStatus
 * becomes a labelled and styled status text, and six other fields go to a DataViewBox in two
 * groups of three. Three flags given at construction hide the edit, delete and more-action icons
 * for every row alike.
 */
package com.crm.sankegsp.ui.oa.recruit;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.oa.common.OaUiUtils;
import com.crm.sankegsp.ui.selector.DataHelper;
import com.crm.sankegsp.widget.DataViewBox;

import java.util.ArrayList;
import java.util.List;

public class RecruitApplyListAdapter extends BaseQuickAdapter<RecruitApplyBean, BaseViewHolder> {
    /**
     * These flags are public and are read on every bind. Changing one affects rows bound
     * afterwards, while rows already on screen keep their icons until they are rebound.
     */
    public boolean canEdit;
    public boolean canDelete;
    public boolean canMore;

    public RecruitApplyListAdapter(boolean canEdit, boolean canDelete, boolean canMore) {
        super(R.layout.comm_data_rv_item2);
        this.canEdit = canEdit;
        this.canDelete = canDelete;
        this.canMore = canMore;
    }

    @Override
    protected void convert(BaseViewHolder holder, RecruitApplyBean bean) {
        holder.setText(R.id.tvName, bean.post);

        TextView tvStatus = ((TextView) holder.getView(R.id.tvStatus));
        // The label comes from a key lookup in the audit-status list. Its colour and look are set
        // separately by OaUiUtils on the next line, so both calls are needed for a complete
        // status.
        tvStatus.setText(DataHelper.findValueByKey(bean.billStatus, DataHelper.genOaAuditStatus()));
        OaUiUtils.setOaAuditStatusUi(tvStatus, bean.billStatus);

        // Each flag is negated: a true flag keeps its icon visible, and a false flag removes it
        // from the layout.
        holder.setGone(R.id.ivEdit, !canEdit);
        holder.setGone(R.id.ivDel, !canDelete);
        holder.setGone(R.id.ivMoreAction, !canMore);

        DataViewBox dataViewBox = holder.getView(R.id.dataViewBox);
        // Each inner list is one group, and the order of adds is the order handed to
        // setData2Style. Group one holds department, headcount and post need; group two holds
        // education, major and experience.
        List<List<DataViewBox.DataInfo>> groupData = new ArrayList<>();

        List<DataViewBox.DataInfo> group1 = new ArrayList<>();
        group1.add(new DataViewBox.DataInfo("申请部门", bean.orgName));
        group1.add(new DataViewBox.DataInfo("需要人数", String.valueOf(bean.needPeopleNumber)));
        group1.add(new DataViewBox.DataInfo("岗位需求", bean.postRequired));
        List<DataViewBox.DataInfo> group2 = new ArrayList<>();
        group2.add(new DataViewBox.DataInfo("学历要求", bean.requiredEducation));
        group2.add(new DataViewBox.DataInfo("专业要求",  bean.requiredMajor));
        group2.add(new DataViewBox.DataInfo("工作经验",  bean.requiredExperience));

        groupData.add(group1);
        groupData.add(group2);

        dataViewBox.setData2Style(groupData);
    }
}
