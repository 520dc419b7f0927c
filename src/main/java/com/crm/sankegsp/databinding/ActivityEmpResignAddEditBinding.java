/*
 * Gives typed access to the views in the activity_emp_resign_add_edit layout. Both inflate
 * overloads end in bind. bind looks up each required view by id under the root and wraps the
 * included flow layout in its own binding class. It then hands everything to the private
 * constructor. The first view that is not found stops the lookups and raises a
 * NullPointerException that names its id. Every field is final and set once, so a binding keeps
 * pointing at the view tree it was built from.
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

/**
 * The constructor is private and only bind calls it, after all of its null checks pass, so every
 * instance holds non-null views.
 */
public final class ActivityEmpResignAddEditBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the given root to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevResignDetail;

  /**
   * Holds the included layout's own binding rather than a raw view, so that layout's children are
   * reached through this field.
   */
  @NonNull
  public final OaFlowLayoutBinding flowLayout;

  @NonNull
  public final FormSelectView fsvSelfResignDate;

  @NonNull
  public final FormTextView ftvApplyDate;

  @NonNull
  public final FormTextView ftvEmployeeName;

  @NonNull
  public final FormTextView ftvEntryDate;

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

  private ActivityEmpResignAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevResignDetail, @NonNull OaFlowLayoutBinding flowLayout,
      @NonNull FormSelectView fsvSelfResignDate, @NonNull FormTextView ftvApplyDate,
      @NonNull FormTextView ftvEmployeeName, @NonNull FormTextView ftvEntryDate,
      @NonNull FormTextView ftvOrgName, @NonNull FormTextView ftvPost,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFormBox,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fevResignDetail = fevResignDetail;
    this.flowLayout = flowLayout;
    this.fsvSelfResignDate = fsvSelfResignDate;
    this.ftvApplyDate = ftvApplyDate;
    this.ftvEmployeeName = ftvEmployeeName;
    this.ftvEntryDate = ftvEntryDate;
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
  public static ActivityEmpResignAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root tag's layout parameters
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpResignAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater build layout params suited to that
    // parent without attaching. The attach is then done by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_emp_resign_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmpResignAddEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break still holds the id that failed. Lookups run
      // in field order and stop at the first gap, so only one missing view is ever reported.
      id = R.id.fevResignDetail;
      FormEditView fevResignDetail = rootView.findViewById(id);
      if (fevResignDetail == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      // Found as a plain View because the id sits on an included layout, whose binding class is
      // built from it on the next line.
      View flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }
      OaFlowLayoutBinding binding_flowLayout = OaFlowLayoutBinding.bind(flowLayout);

      id = R.id.fsvSelfResignDate;
      FormSelectView fsvSelfResignDate = rootView.findViewById(id);
      if (fsvSelfResignDate == null) {
        break missingId;
      }

      id = R.id.ftvApplyDate;
      FormTextView ftvApplyDate = rootView.findViewById(id);
      if (ftvApplyDate == null) {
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

      // Reached only when all eleven lookups found a view. The cast requires the inflated root to
      // be a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityEmpResignAddEditBinding((LinearLayout) rootView, fevResignDetail,
          binding_flowLayout, fsvSelfResignDate, ftvApplyDate, ftvEmployeeName, ftvEntryDate,
          ftvOrgName, ftvPost, llContent, llFormBox, titleBar);
    }
    // Example: if ftvPost is absent, id still equals R.id.ftvPost, and getResourceName expands it
    // to the package:id/ftvPost form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
