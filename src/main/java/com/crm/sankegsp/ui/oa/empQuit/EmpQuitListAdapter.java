/*
 * Binds EmpQuitBean items into rows of the comm_data_rv_item2 layout. convert shows the employee
 * name, turns billStatus into a label and a styled status view, and toggles the edit, delete and
 * more icons from the constructor flags. It then gives a DataViewBox a single group with post,
 * department and last working day.
 */
package com.crm.sankegsp.ui.oa.empQuit;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.oa.common.OaUiUtils;
import com.crm.sankegsp.ui.selector.DataHelper;
import com.crm.sankegsp.widget.DataViewBox;

import java.util.ArrayList;
import java.util.List;

public class EmpQuitListAdapter extends BaseQuickAdapter<EmpQuitBean, BaseViewHolder> {

    public boolean canEdit;
    public boolean canDelete;
    public boolean canMore;

    public EmpQuitListAdapter(boolean canEdit, boolean canDelete, boolean canMore) {
        super(R.layout.comm_data_rv_item2);
        this.canEdit = canEdit;
        this.canDelete = canDelete;
        this.canMore = canMore;
    }

    @Override
    protected void convert(BaseViewHolder helper, EmpQuitBean item) {

        helper.setText(R.id.tvName, item.employeeName);

        TextView tvStatus = helper.getView(R.id.tvStatus);
        // The same billStatus feeds both the label lookup in genOaAuditStatus and the styling
        // call, so both must agree on the status codes.
        tvStatus.setText(DataHelper.findValueByKey(item.billStatus, DataHelper.genOaAuditStatus()));
        OaUiUtils.setOaAuditStatusUi(tvStatus, item.billStatus);

        helper.setGone(R.id.ivEdit, !canEdit);
        helper.setGone(R.id.ivDel, !canDelete);
        helper.setGone(R.id.ivMoreAction, !canMore);

        DataViewBox dataViewBox = helper.getView(R.id.dataViewBox);
        List<List<DataViewBox.DataInfo>> dataList = new ArrayList<>();

        List<DataViewBox.DataInfo> list1 = new ArrayList<>();
        list1.add(new DataViewBox.DataInfo("职位", item.post));
        list1.add(new DataViewBox.DataInfo("所属部门", item.orgName));
        list1.add(new DataViewBox.DataInfo("最后工作日期", item.lastWorkDate));

        // Only one group is added here, while the formal and resign adapters pass two.
        dataList.add(list1);

        dataViewBox.setData2Style(dataList);
    }
}
