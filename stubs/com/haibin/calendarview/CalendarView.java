// Stand-in for CalendarView (com.haibin.calendarview), not served by the registry: a month grid (six RangeWeekView rows) with range selection and a month picker for one year.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CalendarView extends LinearLayout {
    /**
     * None of the code here calls onCalendarSelectOutOfRange or onSelectOutOfRange, since this
     * stub has no min or max date; the library reports out-of-range taps through them.
     */
    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final java.util.Calendar mToday = java.util.Calendar.getInstance();
    private final List<RangeWeekView> mWeeks = new ArrayList<>();
    private final LinearLayout mWeekBar, mYearLayout;
    private int mYear, mMonth, mSelectYear;
    private Calendar mStart, mEnd;
    private OnCalendarRangeSelectListener mRangeListener;
    private OnYearChangeListener mYearListener;
    private OnMonthChangeListener mMonthListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mYear = getCurYear();
        mMonth = getCurMonth();
        String weekView = null;
        // The library declares week_view itself, whereas this stub finds it by name among the
        // app's attributes; without it, DefaultWeekView is used.
        int id = context.getResources().getIdentifier("week_view", "attr", context.getPackageName());
        if (attrs != null && id != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
            weekView = a.getString(0);
            a.recycle();
        }
        int rowHeight = Math.round(56 * getResources().getDisplayMetrics().density);
        mWeekBar = new LinearLayout(context);
        // The week bar is fixed to Sunday-first one-character labels; the library lets the week
        // start and the week bar be configured.
        for (String name : "日一二三四五六".split("")) mWeekBar.addView(cell(name), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(mWeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight / 2));
        for (int i = 0; i < 6; i++) {
            RangeWeekView week = newWeekView(context, weekView);
            mWeeks.add(week);
            addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
        }
        mYearLayout = new LinearLayout(context);
        mYearLayout.setOrientation(VERTICAL);
        mYearLayout.setVisibility(GONE);
        // A plain grid of twelve month names for the picked year; the library's year view shows
        // small month grids instead.
        for (int r = 0; r < 4; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int c = 1; c <= 3; c++) {
                int month = r * 3 + c;
                TextView cell = cell(month + "月");
                cell.setOnClickListener(v -> {
                    setYearLayoutVisible(false);
                    showMonth(mSelectYear, month);
                });
                row.addView(cell, new LayoutParams(0, rowHeight * 3 / 2, 1));
            }
            mYearLayout.addView(row);
        }
        addView(mYearLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refresh();
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private static RangeWeekView newWeekView(Context context, String className) {
        if (className == null) return new DefaultWeekView(context);
        try {
            return (RangeWeekView) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create week_view " + className, e);
        }
    }

    private static int key(java.util.Calendar c) {
        return c.get(java.util.Calendar.YEAR) * 10000 + (c.get(java.util.Calendar.MONTH) + 1) * 100 + c.get(java.util.Calendar.DAY_OF_MONTH);
    }

    private static java.util.Calendar toUtil(Calendar day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(day.getYear(), day.getMonth() - 1, day.getDay());
        return c;
    }

    private Calendar toDay(java.util.Calendar c) {
        int y = c.get(java.util.Calendar.YEAR), m = c.get(java.util.Calendar.MONTH) + 1;
        return new Calendar(y, m, c.get(java.util.Calendar.DAY_OF_MONTH), key(c) == key(mToday), y == mYear && m == mMonth);
    }

    private void refresh() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - c.get(java.util.Calendar.DAY_OF_WEEK));
        for (RangeWeekView week : mWeeks) {
            List<Calendar> days = new ArrayList<>();
            for (int i = 0; i < 7; i++, c.add(java.util.Calendar.DAY_OF_MONTH, 1)) days.add(toDay(c));
            week.setup(this, days);
        }
    }

    /**
     * A tap before the start, or any tap after a range is complete, starts a new range; the
     * library's minimum and maximum range sizes are not checked here.
     */
    void onDayClick(Calendar day) {
        if (mStart == null || mEnd != null || day.key() < mStart.key()) {
            mStart = day;
            mEnd = null;
        } else {
            mEnd = day;
        }
        for (RangeWeekView week : mWeeks) week.invalidate();
        if (mRangeListener != null) mRangeListener.onCalendarRangeSelect(day, mEnd != null);
    }

    boolean isSelected(Calendar day, int offset) {
        if (mStart == null) return false;
        java.util.Calendar c = toUtil(day);
        c.add(java.util.Calendar.DAY_OF_MONTH, offset);
        int k = key(c);
        return k >= mStart.key() && k <= (mEnd == null ? mStart : mEnd).key();
    }

    public List<Calendar> getSelectCalendarRange() {
        List<Calendar> range = new ArrayList<>();
        if (mStart == null || mEnd == null) return range;
        for (java.util.Calendar c = toUtil(mStart); key(c) <= mEnd.key(); c.add(java.util.Calendar.DAY_OF_MONTH, 1)) range.add(toDay(c));
        return range;
    }

    public int getCurYear() {
        return mToday.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return mToday.get(java.util.Calendar.MONTH) + 1;
    }

    public void scrollToPre() {
        move(-1);
    }

    public void scrollToNext() {
        move(1);
    }

    private void move(int delta) {
        if (isYearSelectLayoutVisible()) {
            mSelectYear += delta;
            if (mYearListener != null) mYearListener.onYearChange(mSelectYear);
            return;
        }
        int months = mYear * 12 + mMonth - 1 + delta;
        showMonth(months / 12, months % 12 + 1);
    }

    private void showMonth(int year, int month) {
        mYear = year;
        mMonth = month;
        refresh();
        if (mMonthListener != null) mMonthListener.onMonthChange(year, month);
    }

    public boolean isYearSelectLayoutVisible() {
        return mYearLayout.getVisibility() == VISIBLE;
    }

    public void showYearSelectLayout(int year) {
        mSelectYear = year;
        setYearLayoutVisible(true);
    }

    private void setYearLayoutVisible(boolean visible) {
        mWeekBar.setVisibility(visible ? GONE : VISIBLE);
        for (RangeWeekView week : mWeeks) week.setVisibility(visible ? GONE : VISIBLE);
        mYearLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        mRangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthListener = listener;
    }

    private static final class DefaultWeekView extends RangeWeekView {
        DefaultWeekView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext) {
            canvas.drawRect(x, 0, x + mItemWidth, mItemHeight, mSelectedPaint);
            return false;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean isSelected) {
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine, isSelected ? mSelectTextPaint
                    : calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
