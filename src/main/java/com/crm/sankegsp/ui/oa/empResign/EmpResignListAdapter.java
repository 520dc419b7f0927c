/*
 * Binds EmpResignBean items into rows of the comm_data_rv_item2 layout. convert fills the name and
 * status views and hides the edit, delete and more icons whose flags are false. It then builds two
 * groups of label-value pairs for a DataViewBox: first post, department and entry date, then
 * application date, wished-for leaving date and reason.
 */
package com.crm.sankegsp.ui.oa.empResign;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.oa.common.OaUiUtils;
import com.crm.sankegsp.ui.selector.DataHelper;
import com.crm.sankegsp.widget.DataViewBox;

import java.util.ArrayList;
import java.util.List;

public class EmpResignListAdapter extends BaseQuickAdapter<EmpResignBean, BaseViewHolder> {

    /**
     * These flags are public and mutable; each bind reads the current value, so a change shows
     * only on rows bound later.
     */
    public boolean canEdit;
    public boolean canDelete;
    public boolean canMore;

    public EmpResignListAdapter(boolean canEdit, boolean canDelete, boolean canMore) {
        super(R.layout.comm_data_rv_item2);
        this.canEdit = canEdit;
        this.canDelete = canDelete;
        this.canMore = canMore;
    }

    @Override
    protected void convert(BaseViewHolder helper, EmpResignBean item) {

        helper.setText(R.id.tvName, item.employeeName);

        TextView tvStatus = helper.getView(R.id.tvStatus);
        tvStatus.setText(DataHelper.findValueByKey(item.billStatus, DataHelper.genOaAuditStatus()));
        OaUiUtils.setOaAuditStatusUi(tvStatus, item.billStatus);

        helper.setGone(R.id.ivEdit, !canEdit);
        helper.setGone(R.id.ivDel, !canDelete);
        helper.setGone(R.id.ivMoreAction, !canMore);

        // A fresh outer list is built on every bind, so no group from a recycled row carries over
        // into the next item.
        DataViewBox dataViewBox = helper.getView(R.id.dataViewBox);
        List<List<DataViewBox.DataInfo>> dataList = new ArrayList<>();

        List<DataViewBox.DataInfo> list1 = new ArrayList<>();
        list1.add(new DataViewBox.DataInfo("职位", item.post));
        list1.add(new DataViewBox.DataInfo("所属部门", item.orgName));
        list1.add(new DataViewBox.DataInfo("入职日期", item.entryDate));

        List<DataViewBox.DataInfo> list2 = new ArrayList<>();
        list2.add(new DataViewBox.DataInfo("申请日期", item.applyDate));
        list2.add(new DataViewBox.DataInfo("期望离职日期", item.selfResignDate));
        list2.add(new DataViewBox.DataInfo("离职原因", item.resignDetail));

        dataList.add(list1);
        dataList.add(list2);

        dataViewBox.setData2Style(dataList);
    }
}
