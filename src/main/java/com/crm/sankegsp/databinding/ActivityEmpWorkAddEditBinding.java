/*
 * Binds the activity_emp_work_add_edit layout to typed fields. The inflate overloads inflate the
 * tree and hand its root to bind. bind resolves nine view ids under that root and builds the
 * instance through the private constructor. Any id that resolves to null aborts binding with a
 * NullPointerException carrying its resource name.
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

/**
 * The constructor is private and called only after bind's checks, so no field is ever null.
 */
public final class ActivityEmpWorkAddEditBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevHoldOfficeCompany;

  @NonNull
  public final FormEditView fevPost;

  @NonNull
  public final FormEditView fevResignationReasons;

  @NonNull
  public final FormEditView fevWitness;

  @NonNull
  public final FormEditView fevWitnessPhone;

  @NonNull
  public final FormSelectView fsvEndDate;

  @NonNull
  public final FormSelectView fsvStartDate;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityEmpWorkAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevHoldOfficeCompany, @NonNull FormEditView fevPost,
      @NonNull FormEditView fevResignationReasons, @NonNull FormEditView fevWitness,
      @NonNull FormEditView fevWitnessPhone, @NonNull FormSelectView fsvEndDate,
      @NonNull FormSelectView fsvStartDate, @NonNull LinearLayout llFormBox,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fevHoldOfficeCompany = fevHoldOfficeCompany;
    this.fevPost = fevPost;
    this.fevResignationReasons = fevResignationReasons;
    this.fevWitness = fevWitness;
    this.fevWitnessPhone = fevWitnessPhone;
    this.fsvEndDate = fsvEndDate;
    this.fsvStartDate = fsvStartDate;
    this.llFormBox = llFormBox;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmpWorkAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is not sized against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpWorkAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching is
    // deferred to addView. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_emp_work_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmpWorkAddEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Assigning id before each lookup keeps the failing id available after a break. With nine
      // checks in field order, only the first missing view is named.
      id = R.id.fevHoldOfficeCompany;
      FormEditView fevHoldOfficeCompany = rootView.findViewById(id);
      if (fevHoldOfficeCompany == null) {
        break missingId;
      }

      id = R.id.fevPost;
      FormEditView fevPost = rootView.findViewById(id);
      if (fevPost == null) {
        break missingId;
      }

      id = R.id.fevResignationReasons;
      FormEditView fevResignationReasons = rootView.findViewById(id);
      if (fevResignationReasons == null) {
        break missingId;
      }

      id = R.id.fevWitness;
      FormEditView fevWitness = rootView.findViewById(id);
      if (fevWitness == null) {
        break missingId;
      }

      id = R.id.fevWitnessPhone;
      FormEditView fevWitnessPhone = rootView.findViewById(id);
      if (fevWitnessPhone == null) {
        break missingId;
      }

      id = R.id.fsvEndDate;
      FormSelectView fsvEndDate = rootView.findViewById(id);
      if (fsvEndDate == null) {
        break missingId;
      }

      // If fsvStartDate is null, the llFormBox and titleBar checks never run.
      id = R.id.fsvStartDate;
      FormSelectView fsvStartDate = rootView.findViewById(id);
      if (fsvStartDate == null) {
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

      // Reached only when all nine lookups succeeded. The cast requires the root view to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityEmpWorkAddEditBinding((LinearLayout) rootView, fevHoldOfficeCompany,
          fevPost, fevResignationReasons, fevWitness, fevWitnessPhone, fsvEndDate, fsvStartDate,
          llFormBox, titleBar);
    }
    // The numeric id is converted to its package:id/name string so the message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
