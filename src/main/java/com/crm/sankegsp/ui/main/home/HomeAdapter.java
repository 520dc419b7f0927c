/*
 * Binds each HomeBean to a home list row with its title, description and icon, and routes a tap on
 * the row by its title text.
 */
package com.crm.sankegsp.ui.main.home;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.main.home.calendar.CalendarActivity;
import com.crm.sankegsp.ui.main.home.weather.WeatherActivity;
import com.crm.sankegsp.ui.mine.MineReportActivity;
import com.crm.sankegsp.utils.ToastUtils;

public class HomeAdapter extends BaseQuickAdapter<HomeBean, BaseViewHolder> {

    public HomeAdapter() {
        super(R.layout.home_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean item) {
        helper
                .setText(R.id.tvTitle, item.title)
                .setText(R.id.tvDesc, item.desc);
        ImageView iv = helper.getView(R.id.iv);
        iv.setImageResource(item.resId);

        helper.itemView.setOnClickListener(v -> {
            // Matching uses the exact title string. The calendar, report and weather titles open
            // their screens, while the to-do title and any other title only show the same
            // placeholder toast. Renaming a title in the data therefore changes where its row
            // leads.
            switch (item.title) {
                case "日历":
                    CalendarActivity.launch(getContext());
                    break;
                case "报表":
                    MineReportActivity.launch(getContext());
                    break;
                case "我的待办":
                    ToastUtils.show("敬请期待");
                    break;
                case "天气":
                    WeatherActivity.launch(getContext());
                    break;
                default:
                    ToastUtils.show("敬请期待");
                    break;
            }
        });
    }
}
