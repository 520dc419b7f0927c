/*
 * Full-screen date range picker that returns the chosen start and end as zero-padded
 * year-month-day strings to DateRangeSelector.mListener. initView wires the month header, the year
 * picker, month paging, and a range listener that copies the first and second taps into the start
 * and end labels. OK reads the range back from the calendar, formats its first and last days and
 * finishes. mYear follows the month on screen so the header can open the year picker on it.
 */
package com.crm.sankegsp.ui.selector.dateRange;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.databinding.ActivityDateRangeSelectBinding;
import com.crm.sankegsp.utils.ToastUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.List;

public class DateRangeSelectActivity extends BaseBindingActivity<ActivityDateRangeSelectBinding> {

    private int mYear;

    public static void launch(Context context) {
        Class cl = DateRangeSelectActivity.class;
        Intent intent = new Intent(context, cl);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        binding.titleBar.setLeftImageGone();
        mYear = binding.mCalendarView.getCurYear();
        binding.tvMonth.setText(binding.mCalendarView.getCurYear() + "年" + binding.mCalendarView.getCurMonth() + "月");

        binding.tvMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while the year grid is already open is ignored, so the header keeps its
                // year-only text.
                if (binding.mCalendarView.isYearSelectLayoutVisible()) {
                    return;
                }
                binding.mCalendarView.showYearSelectLayout(mYear);
                binding.tvMonth.setText(String.valueOf(mYear) + "年");
            }
        });

        binding.mCalendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(Calendar calendar) {
            }

            @Override
            public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
            }

            @Override
            public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
                // The first tap of a range (isEnd false) sets the start and clears any old end,
                // and the second sets the end. These labels are not zero-padded, unlike
                // formatCalendar.
                if (!isEnd) {
                    binding.tvStartDate.setText(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
                    binding.tvEndDate.setText("");
                } else {
                    binding.tvEndDate.setText(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
                }
            }
        });

        binding.mCalendarView.setOnYearChangeListener(new CalendarView.OnYearChangeListener() {
            @Override
            public void onYearChange(int year) {
                binding.tvMonth.setText(year + "年");
            }
        });

        binding.mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                binding.tvMonth.setText(year + "年" + month + "月");
                // Kept in step with paging so the year picker opens on the year being viewed.
                mYear = year;
            }
        });


        //左切换月份
        binding.ivLeftMonth.setOnClickListener(view -> {
            binding.mCalendarView.scrollToPre();
        });

        //右切换月份
        binding.ivRightMonth.setOnClickListener(view -> {
            binding.mCalendarView.scrollToNext();
        });

        //取消
        binding.tvCancel.setOnClickListener(view -> {
            finish();
        });

        // 确定
        binding.tvOk.setOnClickListener(view -> {
            List<Calendar> selectCalendarRange = binding.mCalendarView.getSelectCalendarRange();
            // A one-day range returns the same date as start and end, since its first and last
            // elements are the same.
            if (selectCalendarRange != null && selectCalendarRange.size() >= 1) {
                List<String> timeList = new ArrayList<>();
                timeList.add(formatCalendar(selectCalendarRange.get(0)));
                timeList.add(formatCalendar(selectCalendarRange.get(selectCalendarRange.size() - 1)));
                if (DateRangeSelector.mListener != null) {
                    DateRangeSelector.mListener.onResult(timeList);
                }
                finish();
            } else {
                ToastUtils.show("请选择日期范围");
            }
        });
    }

    private String formatCalendar(Calendar calendar) {
        // Pads month and day to two digits: month 3 and day 5 become 03 and 05.
        return calendar.getYear() + "-" + (calendar.getMonth() < 10 ? "0" + calendar.getMonth() : calendar.getMonth()) + "-" + (calendar.getDay() < 10 ? "0" + calendar.getDay() : calendar.getDay());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared on every destroy, whether or not a result was sent.
        DateRangeSelector.mListener = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_date_range_select;
    }
}
