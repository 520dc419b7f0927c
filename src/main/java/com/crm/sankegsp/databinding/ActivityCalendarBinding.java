/*
 * Binds the views of the activity_calendar layout to typed final fields: calendar views from the
 * com.haibin.calendarview library plus several text and image views. inflate builds the tree and
 * passes it to bind. bind looks up eight IDs in order and builds the object only when all are
 * present; otherwise it throws a NullPointerException naming the first missing ID. The root must
 * be a LinearLayout for the final cast to succeed.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public final class ActivityCalendarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * CalendarLayout and CalendarView come from the com.haibin.calendarview library. Both are
     * looked up like any other child, with no setup beyond the cast.
     */
    @NonNull
    public final CalendarLayout calendarLayout;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final AppCompatImageView ivCalendar;

    /**
     * rlTool is declared as ConstraintLayout, so the view under this ID must be a ConstraintLayout
     * or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rlTool;

    @NonNull
    public final TextView tvCurrentDay;

    @NonNull
    public final TextView tvLunar;

    @NonNull
    public final TextView tvMonthDay;

    @NonNull
    public final TextView tvYear;

    /**
     * The constructor is private; only bind calls it, after all eight lookups have succeeded.
     */
    private ActivityCalendarBinding(@NonNull LinearLayout rootView,
                                    @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
                                    @NonNull AppCompatImageView ivCalendar, @NonNull ConstraintLayout rlTool,
                                    @NonNull TextView tvCurrentDay, @NonNull TextView tvLunar,
                                    @NonNull TextView tvMonthDay, @NonNull TextView tvYear) {
        this.rootView = rootView;
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.ivCalendar = ivCalendar;
        this.rlTool = rlTool;
        this.tvCurrentDay = tvCurrentDay;
        this.tvLunar = tvLunar;
        this.tvMonthDay = tvMonthDay;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent only supplies layout params, and any
        // attaching happens through addView.
        View root = inflater.inflate(R.layout.activity_calendar, parent, false);
        // A non-null parent is needed when the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCalendarBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, so if several IDs are missing only the first is reported;
        // for example, calendarLayout is named ahead of tvYear.
        missingId: {
            id = R.id.calendarLayout;
            CalendarLayout calendarLayout = (CalendarLayout) rootView.findViewById(id);
            if (calendarLayout == null) {
                break missingId;
            }

            id = R.id.calendarView;
            CalendarView calendarView = (CalendarView) rootView.findViewById(id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.ivCalendar;
            AppCompatImageView ivCalendar = (AppCompatImageView) rootView.findViewById(id);
            if (ivCalendar == null) {
                break missingId;
            }

            id = R.id.rlTool;
            ConstraintLayout rlTool = (ConstraintLayout) rootView.findViewById(id);
            if (rlTool == null) {
                break missingId;
            }

            id = R.id.tvCurrentDay;
            TextView tvCurrentDay = (TextView) rootView.findViewById(id);
            if (tvCurrentDay == null) {
                break missingId;
            }

            id = R.id.tvLunar;
            TextView tvLunar = (TextView) rootView.findViewById(id);
            if (tvLunar == null) {
                break missingId;
            }

            id = R.id.tvMonthDay;
            TextView tvMonthDay = (TextView) rootView.findViewById(id);
            if (tvMonthDay == null) {
                break missingId;
            }

            id = R.id.tvYear;
            TextView tvYear = (TextView) rootView.findViewById(id);
            if (tvYear == null) {
                break missingId;
            }

            // All eight views have passed their null checks by this point, so the @NonNull fields
            // hold real views.
            return new ActivityCalendarBinding((LinearLayout) rootView, calendarLayout, calendarView,
                    ivCalendar, rlTool, tvCurrentDay, tvLunar, tvMonthDay, tvYear);
        }
        // id still holds the value set just before the failed lookup, which gives the exception an
        // exact resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
