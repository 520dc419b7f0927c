/*
 * Binds EmpFormalBean items into rows of the shared comm_data_rv_item2 layout. For each row,
 * convert sets the name, maps billStatus to a label and a style, and shows or hides the edit,
 * delete and more icons from three flags set in the constructor. It then hands two groups of
 * label-value pairs to a DataViewBox.
 */
package com.crm.sankegsp.ui.oa.empFormal;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.oa.common.OaUiUtils;
import com.crm.sankegsp.ui.selector.DataHelper;
import com.crm.sankegsp.widget.DataViewBox;

import java.util.ArrayList;
import java.util.List;

public class EmpFormalListAdapter extends BaseQuickAdapter<EmpFormalBean, BaseViewHolder> {

    /**
     * These flags are read on every bind, so changing one affects only rows bound afterwards
     * unless the list is refreshed.
     */
    public boolean canEdit;
    public boolean canDelete;
    public boolean canMore;

    public EmpFormalListAdapter(boolean canEdit, boolean canDelete, boolean canMore) {
        super(R.layout.comm_data_rv_item2);
        this.canEdit = canEdit;
        this.canDelete = canDelete;
        this.canMore = canMore;
    }

    @Override
    protected void convert(BaseViewHolder helper, EmpFormalBean item) {

        helper.setText(R.id.tvName, item.employeeName);

        TextView tvStatus = helper.getView(R.id.tvStatus);
        tvStatus.setText(DataHelper.findValueByKey(item.billStatus, DataHelper.genOaAuditStatus()));
        OaUiUtils.setOaAuditStatusUi(tvStatus, item.billStatus);

        // setGone hides an icon when its flag is false; for example, canDelete=false makes ivDel
        // gone.
        helper.setGone(R.id.ivEdit, !canEdit);
        helper.setGone(R.id.ivDel, !canDelete);
        helper.setGone(R.id.ivMoreAction, !canMore);

        DataViewBox dataViewBox = helper.getView(R.id.dataViewBox);
        List<List<DataViewBox.DataInfo>> dataList = new ArrayList<>();

        List<DataViewBox.DataInfo> list1 = new ArrayList<>();
        list1.add(new DataViewBox.DataInfo("所属部门", item.orgName));
        list1.add(new DataViewBox.DataInfo("职位", item.post));
        list1.add(new DataViewBox.DataInfo("入职日期", item.entryDate));

        // The second group holds the probation window and the regularization date.
        List<DataViewBox.DataInfo> list2 = new ArrayList<>();
        list2.add(new DataViewBox.DataInfo("试用期开始", item.probationStart));
        list2.add(new DataViewBox.DataInfo("试用期结束", item.probationEnd));
        list2.add(new DataViewBox.DataInfo("转正日期", item.formalDate));

        dataList.add(list1);
        dataList.add(list2);

        dataViewBox.setData2Style(dataList);
    }
}
