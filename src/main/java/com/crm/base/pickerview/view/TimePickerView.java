package com.crm.base.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.crm.base.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Columns for the requested fields of year, month, day, hour, minute and second, kept within the
 * range. Fields without a column keep the starting date's value.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};
    private final OnTimeSelectListener listener;
    private final Calendar startDate;
    private final Calendar endDate;
    private final int[] values = new int[6];
    private final NumberPicker[] pickers = new NumberPicker[6];

    public TimePickerView(Context context, int cancelColor, int submitColor, boolean isDialog, boolean[] type,
                          Calendar startDate, Calendar endDate, Calendar date, OnTimeSelectListener listener) {
        super(context, "", cancelColor, submitColor, isDialog, null);
        this.listener = listener;
        this.startDate = startDate;
        this.endDate = endDate;
        for (int i = 0; i < 6; i++) {
            values[i] = date.get(FIELDS[i]);
            if (type[i]) {
                final int field = i;
                pickers[i] = column();
                pickers[i].setFormatter(value -> String.format(Locale.getDefault(), field > 2 ? "%02d%s" : "%d%s",
                        field == 1 ? value + 1 : value, UNITS[field]));
                pickers[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                    values[field] = newVal;
                    refresh();
                });
            }
        }
        refresh();
    }

    /**
     * Narrows each field to the range allowed by the fields above it and clamps its value.
     */
    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min = i == 0 ? startDate.get(Calendar.YEAR) : i == 2 ? 1 : 0;
            int max = i == 0 ? endDate.get(Calendar.YEAR) : i == 1 ? 11 : i == 3 ? 23 : 59;
            if (i == 2) {
                max = new GregorianCalendar(values[0], values[1], 1).getActualMaximum(Calendar.DAY_OF_MONTH);
            }
            if (atStart) {
                min = Math.max(min, startDate.get(FIELDS[i]));
            }
            if (atEnd) {
                max = Math.min(max, endDate.get(FIELDS[i]));
            }
            values[i] = Math.max(min, Math.min(max, values[i]));
            atStart &= values[i] == startDate.get(FIELDS[i]);
            atEnd &= values[i] == endDate.get(FIELDS[i]);
            if (pickers[i] != null) {
                pickers[i].setMinValue(min);
                pickers[i].setMaxValue(max);
                pickers[i].setValue(values[i]);
            }
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (listener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(values[0], values[1], values[2], values[3], values[4], values[5]);
            listener.onTimeSelect(calendar.getTime(), v);
        }
    }
}
