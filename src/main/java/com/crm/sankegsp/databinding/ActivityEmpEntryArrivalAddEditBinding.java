/*
 * Wraps the root LinearLayout of the activity_emp_entry_arrival_add_edit layout and exposes its
 * six required child views as final fields. Both inflate overloads inflate the layout and delegate
 * to bind. bind finds each child by id in a fixed order and builds the instance only after all six
 * are present; otherwise it throws a NullPointerException that names the first missing id.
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
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormSelectView;

public final class ActivityEmpEntryArrivalAddEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevGiveUpReason;

  @NonNull
  public final FormSelectView fsvArrivalDate;

  @NonNull
  public final FormSelectView fsvArrivalStatus;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityEmpEntryArrivalAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevGiveUpReason, @NonNull FormSelectView fsvArrivalDate,
      @NonNull FormSelectView fsvArrivalStatus, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFormBox, @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fevGiveUpReason = fevGiveUpReason;
    this.fsvArrivalDate = fsvArrivalDate;
    this.fsvArrivalStatus = fsvArrivalStatus;
    this.llContent = llContent;
    this.llFormBox = llFormBox;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmpEntryArrivalAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpEntryArrivalAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent is passed only for layout parameters, and a
    // true attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_emp_entry_arrival_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmpEntryArrivalAddEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null; for example, if fsvArrivalDate
    // is missing, fsvArrivalStatus and the later ids are never searched, and id still holds
    // R.id.fsvArrivalDate.
    missingId: {
      id = R.id.fevGiveUpReason;
      FormEditView fevGiveUpReason = rootView.findViewById(id);
      if (fevGiveUpReason == null) {
        break missingId;
      }

      id = R.id.fsvArrivalDate;
      FormSelectView fsvArrivalDate = rootView.findViewById(id);
      if (fsvArrivalDate == null) {
        break missingId;
      }

      id = R.id.fsvArrivalStatus;
      FormSelectView fsvArrivalStatus = rootView.findViewById(id);
      if (fsvArrivalStatus == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llFormBox;
      LinearLayout llFormBox = rootView.findViewById(id);
      if (llFormBox == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a root of any other view type throws
      // ClassCastException here, after all child lookups have passed.
      return new ActivityEmpEntryArrivalAddEditBinding((LinearLayout) rootView, fevGiveUpReason,
          fsvArrivalDate, fsvArrivalStatus, llContent, llFormBox, titleBar);
    }
    // getResourceName resolves the id left by the failed lookup, so the message gives the readable
    // id name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
