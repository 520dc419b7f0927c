/*
 * Binds each employee whose formal date is near as a row with the name and two groups of fields in
 * a DataViewBox. The first group holds phone, department and post. The second holds entry date,
 * probation period and the due formal date. The status text and the edit, delete and more-action
 * icons are cleared or hidden on every row.
 */
package com.crm.sankegsp.ui.oa.employee.soonFormal;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.oa.employee.bean.EmployeeBean;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.widget.DataViewBox;

import java.util.ArrayList;
import java.util.List;

public class SoonFormalListAdapter extends BaseQuickAdapter<EmployeeBean, BaseViewHolder> {

    public SoonFormalListAdapter() {
        super(R.layout.comm_data_rv_item2);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmployeeBean item) {
        helper.setText(R.id.tvName, item.fullName);
        // The status is set to empty on each bind, so a recycled view never shows old text.
        helper.setText(R.id.tvStatus, "");
        helper.setGone(R.id.ivEdit,true);
        helper.setGone(R.id.ivDel,true);
        helper.setGone(R.id.ivMoreAction,true);

        DataViewBox dataViewBox = helper.getView(R.id.dataViewBox);

        List<List<DataViewBox.DataInfo>> data = new ArrayList<>();
        List<DataViewBox.DataInfo> data1 = new ArrayList<>();
        data1.add(new DataViewBox.DataInfo("联系电话", item.phone));
        data1.add(new DataViewBox.DataInfo("部门", item.orgName));
        data1.add(new DataViewBox.DataInfo("职位", item.postName));

        List<DataViewBox.DataInfo> data2 = new ArrayList<>();
        data2.add(new DataViewBox.DataInfo("入职日期", item.entryTime));

        // The period is shown only when both ends are non-blank, joined by "-"; start S and end E
        // give "S-E". If either is blank, an empty value is added, so the row stays in place and
        // the later rows keep their order.
        if(StringUtils.isNotBlank(item.probationStartDate) && StringUtils.isNotBlank(item.probationEndDate)){
            data2.add(new DataViewBox.DataInfo("试用期期限", item.probationStartDate+"-"+ item.probationEndDate));
        } else {
            data2.add(new DataViewBox.DataInfo("试用期期限",""));
        }

        data2.add(new DataViewBox.DataInfo("应转正日期", item.formalDate));


        // Group order follows insertion: contact and post first, then the probation dates.
        data.add(data1);
        data.add(data2);

        dataViewBox.setData2Style(data);
        // The bottom divider of the box is turned off for every row.
        dataViewBox.setBottomLineShow(false);
    }
}
