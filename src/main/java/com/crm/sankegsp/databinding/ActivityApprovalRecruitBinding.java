/*
 * Holds typed references into the activity_approval_recruit layout: its LinearLayout root and six
 * required views, among them a FormSelectView. inflate builds the tree and forwards it to bind,
 * which checks the views in field order. bind constructs an instance only once all six are found
 * and otherwise throws NullPointerException with the missing ID's name.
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

public final class ActivityApprovalRecruitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevContent;

  @NonNull
  public final FormRadioView frvApproval;

  @NonNull
  public final FormSelectView fsvRecruitExecuteManName;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final TextView stvOk;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityApprovalRecruitBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevContent, @NonNull FormRadioView frvApproval,
      @NonNull FormSelectView fsvRecruitExecuteManName, @NonNull LinearLayout llFormBox,
      @NonNull TextView stvOk, @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fevContent = fevContent;
    this.frvApproval = frvApproval;
    this.fsvRecruitExecuteManName = fsvRecruitExecuteManName;
    this.llFormBox = llFormBox;
    this.stvOk = stvOk;
    this.titleBar = titleBar;
  }

  /**
   * Satisfies ViewBinding; the covariant return type lets callers use LinearLayout methods without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resolves layout parameters against parent if one is given but never attaches here, keeping
    // the returned view the layout root.
    View root = inflater.inflate(R.layout.activity_approval_recruit, parent, false);
    // Manual attachment requires parent to be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalRecruitBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.fevContent;
      FormEditView fevContent = rootView.findViewById(id);
      if (fevContent == null) {
        break missingId;
      }

      id = R.id.frvApproval;
      FormRadioView frvApproval = rootView.findViewById(id);
      if (frvApproval == null) {
        break missingId;
      }

      // A view with this ID that is not a FormSelectView makes the assignment throw
      // ClassCastException, not the missing-view error below.
      id = R.id.fsvRecruitExecuteManName;
      FormSelectView fsvRecruitExecuteManName = rootView.findViewById(id);
      if (fsvRecruitExecuteManName == null) {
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

      // Reached only when all six lookups returned non-null; the root cast assumes bind was given
      // the layout's LinearLayout root.
      return new ActivityApprovalRecruitBinding((LinearLayout) rootView, fevContent, frvApproval,
          fsvRecruitExecuteManName, llFormBox, stvOk, titleBar);
    }
    // Example: a tree lacking llFormBox passes three lookups, leaves the block at the fourth, and
    // the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
