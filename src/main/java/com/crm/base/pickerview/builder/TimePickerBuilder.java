package com.crm.base.pickerview.builder;

import android.content.Context;

import com.crm.base.pickerview.listener.OnTimeSelectListener;
import com.crm.base.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Collects the time picker's settings; build() creates the picker. By default it shows year, month
 * and day between 1900-01-01 and 2100-12-31, starting at now.
 */
public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private boolean[] type = {true, true, true, false, false, false};
    private Calendar startDate = new GregorianCalendar(1900, 0, 1, 0, 0, 0);
    private Calendar endDate = new GregorianCalendar(2100, 11, 31, 23, 59, 59);
    private Calendar date = Calendar.getInstance();
    private int cancelColor = 0xFF057DFF;
    private int submitColor = 0xFF057DFF;
    private boolean dialog;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Which of year, month, day, hour, minute and second get a column.
     */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        this.cancelColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        this.submitColor = color;
        return this;
    }

    public TimePickerBuilder isDialog(boolean dialog) {
        this.dialog = dialog;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, cancelColor, submitColor, dialog, type, startDate, endDate, date, listener);
    }
}
