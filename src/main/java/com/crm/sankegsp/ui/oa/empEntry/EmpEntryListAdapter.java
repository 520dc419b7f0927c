/*
 * Binds each EmpEntryBean to a list row showing the source name, an audit status label with
 * matching styling, and a data box of label/value pairs. The edit, delete and more-action icons
 * are shown or hidden from three flags set in the constructor. The status and arrival codes are
 * turned into display text through DataHelper key/value maps before display. The rest of the pairs
 * show the bean's fields as they are.
 */
package com.crm.sankegsp.ui.oa.empEntry;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.oa.common.OaUiUtils;
import com.crm.sankegsp.ui.oa.empEntry.bean.EmpEntryBean;
import com.crm.sankegsp.ui.selector.DataHelper;
import com.crm.sankegsp.widget.DataViewBox;

import java.util.ArrayList;
import java.util.List;

public class EmpEntryListAdapter extends BaseQuickAdapter<EmpEntryBean, BaseViewHolder> {

    /**
     * The flags are public and mutable, but they are read only inside convert, so a change affects
     * rows only when they are bound again.
     */
    public boolean canEdit;
    public boolean canDelete;
    public boolean canMore;

    public EmpEntryListAdapter(boolean canEdit, boolean canDelete, boolean canMore) {
        super(R.layout.comm_data_rv_item2);
        this.canEdit = canEdit;
        this.canDelete = canDelete;
        this.canMore = canMore;

    }

    @Override
    protected void convert(BaseViewHolder helper, EmpEntryBean item) {
        helper.setText(R.id.tvName, item.sourceName);

        TextView tvStatus = helper.getView(R.id.tvStatus);
        // The raw billStatus key is resolved to display text from the OA audit status map, then
        // OaUiUtils styles the same view from the raw key, so the text and styling come from the
        // same code.
        tvStatus.setText(DataHelper.findValueByKey(item.billStatus, DataHelper.genOaAuditStatus()));
        OaUiUtils.setOaAuditStatusUi(tvStatus, item.billStatus);

        // setGone hides a view when passed true, so each icon is hidden exactly when its flag is
        // false.
        helper.setGone(R.id.ivEdit, !canEdit);
        helper.setGone(R.id.ivDel, !canDelete);
        helper.setGone(R.id.ivMoreAction, !canMore);

        DataViewBox dataViewBox = helper.getView(R.id.dataViewBox);
        // The outer list holds groups in display order: the basic interview group first and the
        // second-round group after it.
        List<List<DataViewBox.DataInfo>> list = new ArrayList<>();
        List<DataViewBox.DataInfo> basicInfos = new ArrayList<>();
        basicInfos.add(new DataViewBox.DataInfo("所属部门", item.orgName));
        basicInfos.add(new DataViewBox.DataInfo("应聘职位", item.post));
        basicInfos.add(new DataViewBox.DataInfo("初试建议", item.firstOption));

        List<DataViewBox.DataInfo> reexamineInfos = new ArrayList<>();
        reexamineInfos.add(new DataViewBox.DataInfo("复试审批人", item.reexamineCheckerName));
        reexamineInfos.add(new DataViewBox.DataInfo("复试建议", item.reexamineOption));
        // Arrival status is stored as a key and translated through its own map, unlike the other
        // second-round fields, which are shown raw.
        reexamineInfos.add(new DataViewBox.DataInfo("到岗情况", DataHelper.findValueByKey(item.arrivalStatus, DataHelper.genArrivalStatusMap())));

        list.add(basicInfos);
        list.add(reexamineInfos);

        dataViewBox.setData2Style(list);

    }
}
