/*
 * Binds each pending-approval item to comm_data_rv_item2. It sets the title and a status label
 * whose text comes from DataHelper's audit-status lookup and whose colour comes from OaUiUtils. It
 * also shows the edit, delete and more icons by flag and fills one DataViewBox block with task
 * name, initiator and creation date.
 */
package com.crm.sankegsp.ui.oa.approvalManager;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.oa.common.OaUiUtils;
import com.crm.sankegsp.ui.selector.DataHelper;
import com.crm.sankegsp.widget.DataViewBox;

import java.util.ArrayList;
import java.util.List;

public class OaWaitHandleListAdapter extends BaseQuickAdapter<WaitHandleBean, BaseViewHolder> {
    /**
     * Read on every bind, so a change shows only after the rows are bound again.
     */
    public boolean canEdit, canDelete, canMore;
    public OaWaitHandleListAdapter(boolean canedit, boolean candel, boolean canmore) {
        super(R.layout.comm_data_rv_item2);
        this.canEdit = canedit;
        this.canDelete = candel;
        this.canMore = canmore;
    }

    @Override
    protected void convert(BaseViewHolder holder, WaitHandleBean item) {
        holder.setText(R.id.tvName, item.billKeyName);
        TextView tvStatus = holder.getView(R.id.tvStatus);
        tvStatus.setText(DataHelper.findValueByKey(item.billStatus, DataHelper.genOaAuditStatus()));
        OaUiUtils.setOaAuditStatusUi(tvStatus, item.billStatus);

        holder.setGone(R.id.ivEdit, !canEdit);
        holder.setGone(R.id.ivDel, !canDelete);
        holder.setGone(R.id.ivMoreAction, !canMore);

        DataViewBox dataViewBox = holder.getView(R.id.dataViewBox);
        // The outer list holds groups; here a single group of three label/value rows is passed to
        // setData2Style.
        List<List<DataViewBox.DataInfo>> dataList = new ArrayList<>();
        List<DataViewBox.DataInfo> list = new ArrayList<>();
        list.add(new DataViewBox.DataInfo("任务名称", item.taskName));
        list.add(new DataViewBox.DataInfo("发起人", item.createName));
        list.add(new DataViewBox.DataInfo("创建时间", item.createDate));
        dataList.add(list);
        dataViewBox.setData2Style(dataList);
    }
}
