/*
 * Binds journal entries as a day-grouped list. A date header shows on the first row, and on any
 * row whose date differs from the row above. Each row also shows title, time, author initials, a
 * content preview and an unread count. Header grouping reads the adapter's own data, so it depends
 * on the row just before in list order.
 */
package com.crm.sankegsp.ui.oa.journal;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.oa.journal.bean.JournalBean;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.TimeUtils;

public class JournalListAdapter extends BaseQuickAdapter<JournalBean, BaseViewHolder> {
    public JournalListAdapter() {
        super(R.layout.journal_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, JournalBean item) {
        TextView tvDate = helper.getView(R.id.tvDate);
        // The first ten characters of createDate are the day key. Two adjacent entries whose
        // createDate starts with the same ten characters share one header. Each createDate must be
        // at least that long.
        int position = helper.getBindingAdapterPosition();
        if(position == 0){
            tvDate.setVisibility(View.VISIBLE);
        } else{
            JournalBean preBean = getData().get(position - 1);
            if(item.createDate.substring(0,10).equals(preBean.createDate.substring(0,10))){
                tvDate.setVisibility(View.GONE);
            } else {
                tvDate.setVisibility(View.VISIBLE);
            }
        }

        // Header text is "today" for a span of 0 and "yesterday" for 1. Other spans use "MM月dd日"
        // plus the Chinese weekday.
        int day = TimeUtils.getDaySpanByNow(item.createDate);
        if(day == 0){
            tvDate.setText("今天");
        } else if(day == 1){
            tvDate.setText("昨天");
        } else {
            tvDate.setText(TimeUtils.date2String(TimeUtils.string2Date(item.createDate), "MM月dd日")+"  "+TimeUtils.getChineseWeek(item.createDate));
        }


        helper.setText(R.id.tvTitle,item.title);
        helper.setText(R.id.tvTime,TimeUtils.date2String(TimeUtils.string2Date(item.createDate), "MM.dd HH:mm"));

        helper.setText(R.id.stvName, StringUtils.getStrLast2(item.createName));

        // defaultContent is preferred. TextUtils.isEmpty also treats null as empty, so either case
        // falls back to completeContent.
        helper.setText(R.id.tvContent, TextUtils.isEmpty(item.defaultContent)?item.completeContent:item.defaultContent);

        int unReadUserCount = item.genUnReadCount();
        // A count of 3 shows "3人未读" (3 unread) in colorPrimary. A count of 0 or below shows "全部已读"
        // (all read) in color666.
        if(unReadUserCount > 0){
            helper.setText(R.id.tvRead,unReadUserCount+"人未读").setTextColor(R.id.tvRead, ResUtils.getColor(R.color.colorPrimary));
        } else{
            helper.setText(R.id.tvRead,"全部已读").setTextColor(R.id.tvRead, ResUtils.getColor(R.color.color666));
        }

    }
}
