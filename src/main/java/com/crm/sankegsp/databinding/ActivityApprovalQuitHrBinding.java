/*
 * Gives typed access to the nine required child views of the activity_approval_quit_hr layout plus
 * its LinearLayout root. Both inflate overloads end in bind, which resolves each view with
 * findViewById over the root's subtree. It builds an instance only when all nine are present;
 * otherwise it throws before any object exists. Instances share no state and their fields are
 * final, so each bind call yields an independent set of lookups against one tree.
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

public final class ActivityApprovalQuitHrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevReason;

  @NonNull
  public final FormRadioView frvApproval;

  @NonNull
  public final FormRadioView frvDingsTalk;

  @NonNull
  public final FormRadioView frvEmpList;

  @NonNull
  public final FormRadioView frvFunds;

  @NonNull
  public final FormRadioView frvInsurance;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final TextView stvOk;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityApprovalQuitHrBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevReason, @NonNull FormRadioView frvApproval,
      @NonNull FormRadioView frvDingsTalk, @NonNull FormRadioView frvEmpList,
      @NonNull FormRadioView frvFunds, @NonNull FormRadioView frvInsurance,
      @NonNull LinearLayout llFormBox, @NonNull TextView stvOk, @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fevReason = fevReason;
    this.frvApproval = frvApproval;
    this.frvDingsTalk = frvDingsTalk;
    this.frvEmpList = frvEmpList;
    this.frvFunds = frvFunds;
    this.frvInsurance = frvInsurance;
    this.llFormBox = llFormBox;
    this.stvOk = stvOk;
    this.titleBar = titleBar;
  }

  /**
   * Returns the same root that bind received, typed as LinearLayout rather than the View declared
   * by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalQuitHrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout parameters and left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalQuitHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the inflated root rather than the parent, which
    // bind needs as its starting view.
    View root = inflater.inflate(R.layout.activity_approval_quit_hr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalQuitHrBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out and is reported by ID.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so a view with this ID anywhere
      // below the root, or the root itself, satisfies the check.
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

      id = R.id.frvDingsTalk;
      FormRadioView frvDingsTalk = rootView.findViewById(id);
      if (frvDingsTalk == null) {
        break missingId;
      }

      id = R.id.frvEmpList;
      FormRadioView frvEmpList = rootView.findViewById(id);
      if (frvEmpList == null) {
        break missingId;
      }

      id = R.id.frvFunds;
      FormRadioView frvFunds = rootView.findViewById(id);
      if (frvFunds == null) {
        break missingId;
      }

      id = R.id.frvInsurance;
      FormRadioView frvInsurance = rootView.findViewById(id);
      if (frvInsurance == null) {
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

      return new ActivityApprovalQuitHrBinding((LinearLayout) rootView, fevReason, frvApproval,
          frvDingsTalk, frvEmpList, frvFunds, frvInsurance, llFormBox, stvOk, titleBar);
    }
    // id still holds the last ID tried, which is the missing one; for example, if frvFunds is
    // absent after four earlier lookups succeed, the message names frvFunds and the views from
    // frvInsurance onward are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
