/*
 * Binds each KpiBean to a list row showing the employee name, an audit-status label, and one group
 * of three fields: appraisal period, scoring status and total score. Three flags fixed at
 * construction decide whether the edit, delete and more-action icons appear on every row.
 */
package com.crm.sankegsp.ui.oa.kpi;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.oa.common.OaUiUtils;
import com.crm.sankegsp.ui.oa.kpi.bean.KpiBean;
import com.crm.sankegsp.ui.selector.DataHelper;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.widget.DataViewBox;

import java.util.ArrayList;
import java.util.List;

public class KpiListAdapter extends BaseQuickAdapter<KpiBean, BaseViewHolder> {

    public boolean canEdit, canDelete, canMore;

    public KpiListAdapter(boolean canEdit, boolean canDelete, boolean canMore) {
        super(R.layout.comm_data_rv_item2);
        this.canEdit = canEdit;
        this.canDelete = canDelete;
        this.canMore = canMore;
    }

    @Override
    protected void convert(BaseViewHolder helper, KpiBean item) {
        helper.setText(R.id.tvName, item.employeeName);

        TextView tvStatus = helper.getView(R.id.tvStatus);
        // The label text is looked up by billStatus in the audit-status key/value data, then
        // styled separately by OaUiUtils.
        tvStatus.setText(DataHelper.findValueByKey(item.billStatus, DataHelper.genOaAuditStatus()));
        OaUiUtils.setOaAuditStatusUi(tvStatus, item.billStatus);

        helper.setGone(R.id.ivEdit, !canEdit);
        helper.setGone(R.id.ivDel, !canDelete);
        helper.setGone(R.id.ivMoreAction, !canMore);

        DataViewBox viewBox = helper.getView(R.id.dataViewBox);
        List<List<DataViewBox.DataInfo>> data = new ArrayList<>();

        List<DataViewBox.DataInfo> dataInfoList = new ArrayList<>();
        dataInfoList.add(new DataViewBox.DataInfo("考核周期", item.appraiseDate));
        // scoreStatus 1 shows the scored text, and any other value, including the default 0, shows
        // the pending text. The nullable sumScore goes through int2Str with an empty fallback.
        dataInfoList.add(new DataViewBox.DataInfo("评分状态", item.scoreStatus == 1 ? "已评分" : "待评分"));
        dataInfoList.add(new DataViewBox.DataInfo("得分合计", StringUtils.int2Str(item.sumScore, "")));
        data.add(dataInfoList);

        viewBox.setData2Style(data);
    }
}
