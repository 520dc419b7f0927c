/*
 * Binds each KpiInfoBean to a row of labelled text. targetPoint, nonePoint and boost are joined on
 * one line. Tapping the method view opens a message dialog with the item's method text. A flag
 * fixed at construction shows or hides the start-score view on every row.
 */
package com.crm.sankegsp.ui.oa.kpi.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.oa.kpi.bean.KpiInfoBean;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.widget.dialog2.MessageDialog;

public class KpiScoreInfoAdapter extends BaseQuickAdapter<KpiInfoBean, BaseViewHolder> {

    private boolean canStartScore;

    public KpiScoreInfoAdapter(boolean canStartScore) {
        super(R.layout.kpi_score_rv_item);
        this.canStartScore = canStartScore;

    }

    @Override
    protected void convert(BaseViewHolder helper, KpiInfoBean item) {

        // Fields are concatenated directly, so a null define, source or point value appears as the
        // text "null". Only note goes through StringUtils.getString.
        helper.setText(R.id.tvAppraiseTarget, item.appraiseTarget)
                .setText(R.id.tvDefine, "定义：" + item.define)
                .setText(R.id.tvSource, "数据来源：" + item.source)
                .setText(R.id.tvInfo, "目标值：" + item.targetPoint + "  /  零点值：" + item.nonePoint + "  /  权重：" + item.boost)
                .setText(R.id.tvSource, "数据来源：" + item.source)
                .setText(R.id.tvScore, "得分：" + StringUtils.int2Str(item.score, ""))
                .setText(R.id.tvNote, "备注：" + StringUtils.getString(item.note));

        // A new listener is set on each bind, replacing the one from the row's previous item, so
        // the dialog shows the method of the item currently bound.
        helper.getView(R.id.tvMethod).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MessageDialog.Builder builder = new MessageDialog.Builder(getContext());
                builder.setTitle("计算方法").setMessage(item.method)
                        .setCancel("")
                        .show();
            }
        });

        helper.getView(R.id.tvStartScore).setVisibility(canStartScore ? View.VISIBLE : View.GONE);
    }
}
