/*
 * Binds each EmployeeBean to the shared comm_data_rv_item2 card, showing the name and hiding the
 * edit, delete and more icons whose public flag is false. It fills the data box with two rows of
 * three labelled values: department, phone and position, then marital status, school and major.
 */
package com.crm.sankegsp.ui.oa.employee;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.oa.employee.bean.EmployeeBean;
import com.crm.sankegsp.widget.DataViewBox;

import java.util.ArrayList;
import java.util.List;

public class EmployeeListAdapter extends
        BaseQuickAdapter<EmployeeBean, BaseViewHolder> {

    public boolean canEdit;
    public boolean canDelete;
    public boolean canMore;

    public EmployeeListAdapter(boolean canEdit, boolean canDelete, boolean canMore) {
        super(R.layout.comm_data_rv_item2);
        this.canEdit = canEdit;
        this.canDelete = canDelete;
        this.canMore = canMore;
    }

    @Override
    protected void convert(BaseViewHolder helper, EmployeeBean item) {
        helper.setText(R.id.tvName, item.fullName);
        // Clears the status text on every bind, so a recycled row never keeps a value from an
        // earlier item.
        helper.setText(R.id.tvStatus, "");
        // The flags are read at bind time, so changing them shows only as rows are rebound.
        helper.setGone(R.id.ivEdit,!canEdit);
        helper.setGone(R.id.ivDel,!canDelete);
        helper.setGone(R.id.ivMoreAction,!canMore);
        DataViewBox view = helper.getView(R.id.dataViewBox);

        List<List<DataViewBox.DataInfo>> list = new ArrayList<>();
        List<DataViewBox.DataInfo> list1 = new ArrayList<>();
        list1.add(new DataViewBox.DataInfo("一级部门",item.orgName));
        list1.add(new DataViewBox.DataInfo("联系电话",item.phone));
        list1.add(new DataViewBox.DataInfo("职位",item.postName));

        List<DataViewBox.DataInfo> list2 = new ArrayList<>();
        list2.add(new DataViewBox.DataInfo("婚育状况",item.maritalStatus));
        list2.add(new DataViewBox.DataInfo("毕业院校",item.graduationSchool));
        list2.add(new DataViewBox.DataInfo("专业",item.major));
        list.add(list1);
        list.add(list2);
        view.setData2Style(list);
        view.setBottomLineShow(false);
    }
}
