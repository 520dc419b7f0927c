/*
 * Gives typed access to the dialog_leave_job layout: a LinearLayout root holding two
 * CommFilterPickView children, cfpvLeaveDate and cfpvLeaveType. Both inflate overloads inflate the
 * layout and call bind on its root. bind finds the date picker first and the type picker second,
 * and stops at the first that is missing with an exception naming it.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.CommFilterPickView;

/**
 * Dialog leave job 的 view binding。
 */
@SuppressWarnings("all")
public final class DialogLeaveJobBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommFilterPickView cfpvLeaveDate;

  @NonNull
  public final CommFilterPickView cfpvLeaveType;

  private DialogLeaveJobBinding(@NonNull LinearLayout rootView,
      @NonNull CommFilterPickView cfpvLeaveDate, @NonNull CommFilterPickView cfpvLeaveType) {
    this.rootView = rootView;
    this.cfpvLeaveDate = cfpvLeaveDate;
    this.cfpvLeaveType = cfpvLeaveType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaveJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaveJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, comes back for bind to search.
    View root = inflater.inflate(R.layout.dialog_leave_job, parent, false);
    // addView is called on parent directly, so it must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaveJobBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.cfpvLeaveDate;
      CommFilterPickView cfpvLeaveDate = rootView.findViewById(id);
      if (cfpvLeaveDate == null) {
        break missingId;
      }

      // Checked after cfpvLeaveDate, so when both are absent the error names cfpvLeaveDate.
      id = R.id.cfpvLeaveType;
      CommFilterPickView cfpvLeaveType = rootView.findViewById(id);
      if (cfpvLeaveType == null) {
        break missingId;
      }

      // The cast to LinearLayout is done only after both lookups succeed; a root of another type
      // throws ClassCastException here.
      return new DialogLeaveJobBinding((LinearLayout) rootView, cfpvLeaveDate, cfpvLeaveType);
    }
    // Reached only when a lookup returned null; id names that lookup, and getResourceName makes it
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
