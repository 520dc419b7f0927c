/*
 * Holds typed references to the views of the activity_emp_entry_wage_add_edit layout, whose root
 * is a LinearLayout. Both inflate overloads build the view tree and then pass its root to bind,
 * and callers that already hold an inflated root can call bind directly. bind looks up ten views
 * by id in a fixed order and builds the holder only when every lookup succeeds, so each public
 * field is non-null once an instance exists. If a view is absent, binding ends with a
 * NullPointerException that names the missing view's resource.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormSelectView;
import com.crm.sankegsp.widget.FormTextView;

public final class ActivityEmpEntryWageAddEditBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy and the value getRoot returns. It is the same view bind received,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevProbation;

  @NonNull
  public final FormSelectView fsvEntryDate;

  @NonNull
  public final FormTextView ftvEmployeeName;

  @NonNull
  public final FormTextView ftvOrgName;

  @NonNull
  public final FormTextView ftvPost;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final RecyclerView rvFormal;

  @NonNull
  public final RecyclerView rvProbation;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityEmpEntryWageAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevProbation, @NonNull FormSelectView fsvEntryDate,
      @NonNull FormTextView ftvEmployeeName, @NonNull FormTextView ftvOrgName,
      @NonNull FormTextView ftvPost, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFormBox, @NonNull RecyclerView rvFormal,
      @NonNull RecyclerView rvProbation, @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fevProbation = fevProbation;
    this.fsvEntryDate = fsvEntryDate;
    this.ftvEmployeeName = ftvEmployeeName;
    this.ftvOrgName = ftvOrgName;
    this.ftvPost = ftvPost;
    this.llContent = llContent;
    this.llFormBox = llFormBox;
    this.rvFormal = rvFormal;
    this.rvProbation = rvProbation;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmpEntryWageAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpEntryWageAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that suit that container. Passing
    // false keeps the root detached so that attaching happens only in the explicit step below.
    View root = inflater.inflate(R.layout.activity_emp_entry_wage_add_edit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmpEntryWageAddEditBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Leaving this block through a break skips the constructor call and reaches the error path
    // below. At that point id still holds the id of the lookup that failed.
    missingId: {
      id = R.id.fevProbation;
      FormEditView fevProbation = rootView.findViewById(id);
      if (fevProbation == null) {
        break missingId;
      }

      id = R.id.fsvEntryDate;
      FormSelectView fsvEntryDate = rootView.findViewById(id);
      if (fsvEntryDate == null) {
        break missingId;
      }

      id = R.id.ftvEmployeeName;
      FormTextView ftvEmployeeName = rootView.findViewById(id);
      if (ftvEmployeeName == null) {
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

      id = R.id.rvFormal;
      RecyclerView rvFormal = rootView.findViewById(id);
      if (rvFormal == null) {
        break missingId;
      }

      id = R.id.rvProbation;
      RecyclerView rvProbation = rootView.findViewById(id);
      if (rvProbation == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type raises a
      // ClassCastException here.
      return new ActivityEmpEntryWageAddEditBinding((LinearLayout) rootView, fevProbation,
          fsvEntryDate, ftvEmployeeName, ftvOrgName, ftvPost, llContent, llFormBox, rvFormal,
          rvProbation, titleBar);
    }
    // getResourceName turns the numeric id into a readable name. For example, if only rvFormal is
    // absent, the message ends with that id's full name in package:id/rvFormal form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
