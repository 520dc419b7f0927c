/*
 * Binds the activity_emp_entry_wage_detail layout, whose root is a LinearLayout, to eleven typed
 * view fields. Inflation through either inflate overload always finishes in bind, which checks
 * each required id in turn and calls the private constructor only after all of them are found. The
 * first absent view stops binding with a NullPointerException carrying its resource name. As a
 * result, callers never see a partially populated instance. This layout has selectable employee,
 * organisation and date fields, editable post and probation fields, two RecyclerViews and an extra
 * TextView.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormSelectView;

public final class ActivityEmpEntryWageDetailBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is the view passed to bind, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevPost;

  @NonNull
  public final FormEditView fevProbation;

  @NonNull
  public final FormSelectView fsvEmployeeName;

  @NonNull
  public final FormSelectView fsvEntryDate;

  @NonNull
  public final FormSelectView fsvOrgName;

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

  @NonNull
  public final TextView tvLook;

  private ActivityEmpEntryWageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevPost, @NonNull FormEditView fevProbation,
      @NonNull FormSelectView fsvEmployeeName, @NonNull FormSelectView fsvEntryDate,
      @NonNull FormSelectView fsvOrgName, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFormBox, @NonNull RecyclerView rvFormal,
      @NonNull RecyclerView rvProbation, @NonNull EasyTitleBar titleBar, @NonNull TextView tvLook) {
    this.rootView = rootView;
    this.fevPost = fevPost;
    this.fevProbation = fevProbation;
    this.fsvEmployeeName = fsvEmployeeName;
    this.fsvEntryDate = fsvEntryDate;
    this.fsvOrgName = fsvOrgName;
    this.llContent = llContent;
    this.llFormBox = llFormBox;
    this.rvFormal = rvFormal;
    this.rvProbation = rvProbation;
    this.titleBar = titleBar;
    this.tvLook = tvLook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmpEntryWageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and no attachment, leaving the caller to place
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpEntryWageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce matching layout params. Attaching is
    // deferred to the check below so that both overloads share one bind path.
    View root = inflater.inflate(R.layout.activity_emp_entry_wage_detail, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains the required ids. The lookups start at rootView and
   * search its descendants.
   */
  @NonNull
  public static ActivityEmpEntryWageDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labelled block has one normal exit, the return of a fully bound instance. Every break
    // leads to the exception after the block.
    missingId: {
      id = R.id.fevPost;
      FormEditView fevPost = rootView.findViewById(id);
      if (fevPost == null) {
        break missingId;
      }

      id = R.id.fevProbation;
      FormEditView fevProbation = rootView.findViewById(id);
      if (fevProbation == null) {
        break missingId;
      }

      id = R.id.fsvEmployeeName;
      FormSelectView fsvEmployeeName = rootView.findViewById(id);
      if (fsvEmployeeName == null) {
        break missingId;
      }

      id = R.id.fsvEntryDate;
      FormSelectView fsvEntryDate = rootView.findViewById(id);
      if (fsvEntryDate == null) {
        break missingId;
      }

      id = R.id.fsvOrgName;
      FormSelectView fsvOrgName = rootView.findViewById(id);
      if (fsvOrgName == null) {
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

      // tvLook is the final lookup, so an absent tvLook is reported only after all ten earlier
      // views have been found.
      id = R.id.tvLook;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      // A root that is not a LinearLayout causes a ClassCastException here, even when every id was
      // found.
      return new ActivityEmpEntryWageDetailBinding((LinearLayout) rootView, fevPost, fevProbation,
          fsvEmployeeName, fsvEntryDate, fsvOrgName, llContent, llFormBox, rvFormal, rvProbation,
          titleBar, tvLook);
    }
    // Example: if fsvOrgName is absent, id equals R.id.fsvOrgName when the block is left. The
    // message then ends with that resource's package:id/fsvOrgName name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
