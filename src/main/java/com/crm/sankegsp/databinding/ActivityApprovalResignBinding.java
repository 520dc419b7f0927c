/*
 * Maps the activity_approval_resign layout to six typed view fields plus its LinearLayout root.
 * Both inflate overloads funnel into bind, the one place where views are looked up and checked, so
 * an instance built through them exists only when every required view was found.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormRadioView;
import com.crm.sankegsp.widget.FormSelectView;

public final class ActivityApprovalResignBinding implements ViewBinding {
  /**
   * Not looked up by ID: it is the view given to bind, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevReason;

  @NonNull
  public final FormRadioView frvApproval;

  @NonNull
  public final FormSelectView fsvLeaveDate;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final TextView stvOk;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Field order matches bind's lookup order; the constructor does no checks of its own.
   */
  private ActivityApprovalResignBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevReason, @NonNull FormRadioView frvApproval,
      @NonNull FormSelectView fsvLeaveDate, @NonNull LinearLayout llFormBox, @NonNull TextView stvOk,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fevReason = fevReason;
    this.frvApproval = frvApproval;
    this.fsvLeaveDate = fsvLeaveDate;
    this.llFormBox = llFormBox;
    this.stvOk = stvOk;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalResignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalResignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root even when parent is non-null;
    // attachment follows separately.
    View root = inflater.inflate(R.layout.activity_approval_resign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalResignBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out and is reported by ID.
    int id;
    missingId: {
      // Lookups run in declaration order, so with fevReason present but fsvLeaveDate and titleBar
      // missing, fsvLeaveDate is the one reported.
      id = R.id.fevReason;
      FormEditView fevReason = rootView.findViewById(id);
      if (fevReason == null) {
        break missingId;
      }

      id = R.id.frvApproval;
      FormRadioView frvApproval = rootView.findViewById(id);
      if (frvApproval == null) {
        break missingId;
      }

      // A view with this ID of a type other than FormSelectView throws ClassCastException on this
      // assignment instead of reaching the null check.
      id = R.id.fsvLeaveDate;
      FormSelectView fsvLeaveDate = rootView.findViewById(id);
      if (fsvLeaveDate == null) {
        break missingId;
      }

      id = R.id.llFormBox;
      LinearLayout llFormBox = rootView.findViewById(id);
      if (llFormBox == null) {
        break missingId;
      }

      id = R.id.stvOk;
      TextView stvOk = rootView.findViewById(id);
      if (stvOk == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityApprovalResignBinding((LinearLayout) rootView, fevReason, frvApproval,
          fsvLeaveDate, llFormBox, stvOk, titleBar);
    }
    // The message uses the resource name, a package:id/name string, so a broken layout is
    // identified without decoding numeric IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
