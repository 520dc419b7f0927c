/*
 * Month calendar screen whose header shows the date, year and weekday; tapping the date opens a
 * year picker, and the calendar icon scrolls back to today's month. mYear and mMonth track the
 * month on screen: initView seeds them from the CalendarView's current date, the month-change
 * listener keeps them up to date, and the icon's handler uses them to count how many month pages
 * to scroll.
 */
package com.crm.sankegsp.ui.main.home.calendar;

import android.content.Context;
import android.content.Intent;

import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.databinding.ActivityCalendarBinding;
import com.haibin.calendarview.CalendarView;

/**
 * 日历：月视图，点年份选年，点今天回到本月。
 */
public class CalendarActivity extends BaseBindingActivity<ActivityCalendarBinding> {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, because that field runs from 1 for Sunday to 7
     * for Saturday; e.g. Wednesday is 4, which gives WEEK[3].
     */
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * Year and month now shown by the calendar.
     */
    private int mYear;
    private int mMonth;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, CalendarActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_calendar;
    }

    @Override
    public void initView() {
        java.util.Calendar today = java.util.Calendar.getInstance();
        // The year and month come from the CalendarView, while the day and weekday come from
        // java.util.Calendar.
        mYear = binding.calendarView.getCurYear();
        mMonth = binding.calendarView.getCurMonth();
        binding.tvMonthDay.setText(mMonth + "月" + today.get(java.util.Calendar.DAY_OF_MONTH) + "日");
        binding.tvYear.setText(String.valueOf(mYear));
        binding.tvLunar.setText(WEEK[today.get(java.util.Calendar.DAY_OF_WEEK) - 1]);
        binding.tvCurrentDay.setText(String.valueOf(today.get(java.util.Calendar.DAY_OF_MONTH)));
    }

    @Override
    public void initEvent() {
        binding.tvMonthDay.setOnClickListener(v -> {
            // While the picker is already open a second tap does nothing, so the header text is
            // left alone.
            if (binding.calendarView.isYearSelectLayoutVisible()) {
                return;
            }
            // The picker opens on mYear, the year of the month currently shown, and the header
            // switches to the year alone.
            binding.calendarView.showYearSelectLayout(mYear);
            binding.tvMonthDay.setText(mYear + "年");
            binding.tvYear.setText("");
            binding.tvLunar.setText("");
        });

        binding.calendarView.setOnYearChangeListener(new CalendarView.OnYearChangeListener() {
            @Override
            public void onYearChange(int year) {
                binding.tvMonthDay.setText(year + "年");
            }
        });

        binding.calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Stored so that the today button can count the distance from the page shown.
                mYear = year;
                mMonth = month;
                binding.tvMonthDay.setText(month + "月");
                binding.tvYear.setText(String.valueOf(year));
                binding.tvLunar.setText("");
            }
        });

        // Back to the current month, one month step at a time.
        binding.ivCalendar.setOnClickListener(v -> {
            // Counts the months from the shown page to today; e.g. shown year Y month 11 with
            // current year Y+1 month 2 gives 12 + 2 - 11 = 3, so three scrollToNext calls. A
            // negative count scrolls back, and zero does nothing.
            int steps = (binding.calendarView.getCurYear() - mYear) * 12 + binding.calendarView.getCurMonth() - mMonth;
            for (int i = 0; i < Math.abs(steps); i++) {
                if (steps > 0) {
                    binding.calendarView.scrollToNext();
                } else {
                    binding.calendarView.scrollToPre();
                }
            }
        });
    }
}
