/*
 * Binds each KpiLevelBean to a row showing its level name, merit value and score range as
 * "min-max". For example, minScore 60 and maxScore 79 give "60-79".
 */
package com.crm.sankegsp.ui.oa.kpi.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.oa.kpi.bean.KpiLevelBean;
import com.crm.sankegsp.utils.StringUtils;

public class KpiLevelAdapter extends BaseQuickAdapter<KpiLevelBean, BaseViewHolder> {

    public KpiLevelAdapter() {
        super(R.layout.kpi_level_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, KpiLevelBean item) {
        // The range joins two primitive ints, so unset values show as 0, as in "0-0".
        helper.setText(R.id.tvMeritsLevel, item.meritsLevel)
                .setText(R.id.tvMerits, StringUtils.int2Str(item.merits, "0"))
                .setText(R.id.tvScore, item.minScore + "-" + item.maxScore);

    }
}
