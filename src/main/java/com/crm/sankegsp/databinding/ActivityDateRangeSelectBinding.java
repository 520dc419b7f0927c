/*
 * Binds layout activity_date_range_select, whose LinearLayout root holds two ImageViews, a
 * CalendarView from com.haibin.calendarview, an EasyTitleBar and five TextViews. bind resolves
 * these nine children by ID, in alphabetical order of ID name, and either returns an instance
 * holding all of them or throws. Both inflate methods inflate the layout and then call bind.
 * getRoot returns the root typed as LinearLayout, so callers need no cast.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.haibin.calendarview.CalendarView;

public final class ActivityDateRangeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftMonth;

  @NonNull
  public final ImageView ivRightMonth;

  @NonNull
  public final CalendarView mCalendarView;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvStartDate;

  private ActivityDateRangeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeftMonth, @NonNull ImageView ivRightMonth,
      @NonNull CalendarView mCalendarView, @NonNull EasyTitleBar titleBar,
      @NonNull TextView tvCancel, @NonNull TextView tvEndDate, @NonNull TextView tvMonth,
      @NonNull TextView tvOk, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.ivLeftMonth = ivLeftMonth;
    this.ivRightMonth = ivRightMonth;
    this.mCalendarView = mCalendarView;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvEndDate = tvEndDate;
    this.tvMonth = tvMonth;
    this.tvOk = tvOk;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateRangeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateRangeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the inflated root
    // rather than parent. Passing parent still lets the root's layout params be built.
    View root = inflater.inflate(R.layout.activity_date_range_select, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateRangeSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each miss breaks here with id left at the ID just sought. Example: if tvOk is absent, seven
    // lookups succeed and the eighth breaks. The message names tvOk, and tvStartDate is never
    // looked up.
    missingId: {
      id = R.id.ivLeftMonth;
      ImageView ivLeftMonth = rootView.findViewById(id);
      if (ivLeftMonth == null) {
        break missingId;
      }

      id = R.id.ivRightMonth;
      ImageView ivRightMonth = rootView.findViewById(id);
      if (ivRightMonth == null) {
        break missingId;
      }

      id = R.id.mCalendarView;
      CalendarView mCalendarView = rootView.findViewById(id);
      if (mCalendarView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityDateRangeSelectBinding((LinearLayout) rootView, ivLeftMonth, ivRightMonth,
          mCalendarView, titleBar, tvCancel, tvEndDate, tvMonth, tvOk, tvStartDate);
    }
    // Converts the numeric ID into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
