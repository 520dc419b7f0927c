/*
 * Binds the activity_emp_formal_add_edit layout, a LinearLayout root, to typed fields for its form
 * views and title bar. One of those fields, flowLayout, is itself a nested OaFlowLayoutBinding
 * rather than a plain view. The inflate overloads create the tree and end in bind. bind performs
 * fourteen id lookups in a fixed order, including the nested binding step, and calls the private
 * constructor only after all succeed. A missing view stops binding with a NullPointerException
 * naming its resource, so a constructed instance never holds a null field.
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
import com.crm.sankegsp.widget.FormTextView;

public final class ActivityEmpFormalAddEditBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevLeadPost;

  @NonNull
  public final FormEditView fevSelfAppraise;

  /**
   * Unlike the other fields, flowLayout is a binding object for an embedded layout. Its views are
   * reached through that object rather than directly from this class.
   */
  @NonNull
  public final OaFlowLayoutBinding flowLayout;

  @NonNull
  public final FormSelectView fsvLeadName;

  @NonNull
  public final FormSelectView fsvProbationEnd;

  @NonNull
  public final FormSelectView fsvProbationStart;

  @NonNull
  public final FormTextView ftvEmployeeName;

  @NonNull
  public final FormTextView ftvEntryDate;

  @NonNull
  public final FormTextView ftvHighestEducation;

  @NonNull
  public final FormTextView ftvOrgName;

  @NonNull
  public final FormTextView ftvPost;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityEmpFormalAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevLeadPost, @NonNull FormEditView fevSelfAppraise,
      @NonNull OaFlowLayoutBinding flowLayout, @NonNull FormSelectView fsvLeadName,
      @NonNull FormSelectView fsvProbationEnd, @NonNull FormSelectView fsvProbationStart,
      @NonNull FormTextView ftvEmployeeName, @NonNull FormTextView ftvEntryDate,
      @NonNull FormTextView ftvHighestEducation, @NonNull FormTextView ftvOrgName,
      @NonNull FormTextView ftvPost, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFormBox, @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fevLeadPost = fevLeadPost;
    this.fevSelfAppraise = fevSelfAppraise;
    this.flowLayout = flowLayout;
    this.fsvLeadName = fsvLeadName;
    this.fsvProbationEnd = fsvProbationEnd;
    this.fsvProbationStart = fsvProbationStart;
    this.ftvEmployeeName = ftvEmployeeName;
    this.ftvEntryDate = ftvEntryDate;
    this.ftvHighestEducation = ftvHighestEducation;
    this.ftvOrgName = ftvOrgName;
    this.ftvPost = ftvPost;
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
  public static ActivityEmpFormalAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpFormalAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Because false is passed, the root stays detached
    // until the conditional addView.
    View root = inflater.inflate(R.layout.activity_emp_formal_add_edit, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order of the constructor's parameters. As a result, the first absent
   * view in that order is the one that gets reported.
   */
  @NonNull
  public static ActivityEmpFormalAddEditBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any break skips construction and reaches the exception below with id set to the failed
    // lookup.
    missingId: {
      id = R.id.fevLeadPost;
      FormEditView fevLeadPost = rootView.findViewById(id);
      if (fevLeadPost == null) {
        break missingId;
      }

      id = R.id.fevSelfAppraise;
      FormEditView fevSelfAppraise = rootView.findViewById(id);
      if (fevSelfAppraise == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      // The embedded layout's root is fetched as a plain View, because only its presence is
      // checked here. Typing is left to OaFlowLayoutBinding.
      View flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ten lookups, so anything it throws takes the
      // place of this method's own missing-view report. For example, a failure inside the embedded
      // layout would surface even if fsvLeadName were also absent.
      OaFlowLayoutBinding binding_flowLayout = OaFlowLayoutBinding.bind(flowLayout);

      id = R.id.fsvLeadName;
      FormSelectView fsvLeadName = rootView.findViewById(id);
      if (fsvLeadName == null) {
        break missingId;
      }

      id = R.id.fsvProbationEnd;
      FormSelectView fsvProbationEnd = rootView.findViewById(id);
      if (fsvProbationEnd == null) {
        break missingId;
      }

      id = R.id.fsvProbationStart;
      FormSelectView fsvProbationStart = rootView.findViewById(id);
      if (fsvProbationStart == null) {
        break missingId;
      }

      id = R.id.ftvEmployeeName;
      FormTextView ftvEmployeeName = rootView.findViewById(id);
      if (ftvEmployeeName == null) {
        break missingId;
      }

      id = R.id.ftvEntryDate;
      FormTextView ftvEntryDate = rootView.findViewById(id);
      if (ftvEntryDate == null) {
        break missingId;
      }

      id = R.id.ftvHighestEducation;
      FormTextView ftvHighestEducation = rootView.findViewById(id);
      if (ftvHighestEducation == null) {
        break missingId;
      }

      id = R.id.ftvOrgName;
      FormTextView ftvOrgName = rootView.findViewById(id);
      if (ftvOrgName == null) {
        break missingId;
      }

      id = R.id.ftvPost;
      FormTextView ftvPost = rootView.findViewById(id);
      if (ftvPost == null) {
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

      // The cast needs a LinearLayout root, otherwise a ClassCastException is thrown. The nested
      // binding is passed in place of the raw flowLayout view.
      return new ActivityEmpFormalAddEditBinding((LinearLayout) rootView, fevLeadPost,
          fevSelfAppraise, binding_flowLayout, fsvLeadName, fsvProbationEnd, fsvProbationStart,
          ftvEmployeeName, ftvEntryDate, ftvHighestEducation, ftvOrgName, ftvPost, llContent,
          llFormBox, titleBar);
    }
    // Example: if ftvHighestEducation is absent, id equals R.id.ftvHighestEducation when the block
    // is left. The message then ends with that resource's package:id/ftvHighestEducation name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
