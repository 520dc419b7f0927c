/*
 * Shows journal templates in sections. Header beans get their headName, and item beans get one of
 * two views chosen by type, plus name and three tips.
 */
package com.crm.sankegsp.ui.oa.journal;

import android.view.View;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.oa.journal.bean.JournalTemplateBean;

public class JournalTemplateAdapter extends BaseSectionQuickAdapter<JournalTemplateBean, BaseViewHolder> {

    public JournalTemplateAdapter() {
        // Header layout, item layout, then null, so no starting data.
        super(R.layout.journal_template_rv_head, R.layout.journal_template_rv_item, null);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, JournalTemplateBean item) {
        helper.setText(R.id.tvTitle,item.headName);
    }

    @Override
    protected void convert(BaseViewHolder helper, JournalTemplateBean item) {
        View viewCommonJournal = helper.getView(R.id.viewCommonJournal);
        View viewTemplateJournal = helper.getView(R.id.viewTemplateJournal);
        // Type 1 shows the common view. Any other type shows the template view. Both are set on
        // each bind because holders are recycled.
        if(item.type == 1){
            viewCommonJournal.setVisibility(View.VISIBLE);
            viewTemplateJournal.setVisibility(View.GONE);
        } else {
            viewCommonJournal.setVisibility(View.GONE);
            viewTemplateJournal.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tvName,item.name);
        helper.setText(R.id.tvTip1,item.tip1);
        helper.setText(R.id.tvTip2,item.tip2);
        helper.setText(R.id.tvTip3,item.tip3);
    }
}
