/*
 * Binds layout activity_emp_education_add_edit: a LinearLayout root holding three FormEditViews,
 * five FormSelectViews, a nested LinearLayout and an EasyTitleBar. bind resolves the ten children
 * by ID, in alphabetical order of ID name, and the private constructor stores them in public final
 * fields. An instance exists only when all ten were found. Both inflate overloads inflate the
 * layout and call bind, and getRoot hands back the outer LinearLayout.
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

public final class ActivityEmpEducationAddEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevDegreeTimes;

  @NonNull
  public final FormEditView fevMajor;

  @NonNull
  public final FormEditView fevSchoolName;

  @NonNull
  public final FormSelectView fsvDegree;

  @NonNull
  public final FormSelectView fsvEndDate;

  @NonNull
  public final FormSelectView fsvIsGraduate;

  @NonNull
  public final FormSelectView fsvStartDate;

  @NonNull
  public final FormSelectView fsvStudyType;

  /**
   * Looked up by its own ID, unlike rootView, which is whatever view bind received.
   */
  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityEmpEducationAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevDegreeTimes, @NonNull FormEditView fevMajor,
      @NonNull FormEditView fevSchoolName, @NonNull FormSelectView fsvDegree,
      @NonNull FormSelectView fsvEndDate, @NonNull FormSelectView fsvIsGraduate,
      @NonNull FormSelectView fsvStartDate, @NonNull FormSelectView fsvStudyType,
      @NonNull LinearLayout llFormBox, @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fevDegreeTimes = fevDegreeTimes;
    this.fevMajor = fevMajor;
    this.fevSchoolName = fevSchoolName;
    this.fsvDegree = fsvDegree;
    this.fsvEndDate = fsvEndDate;
    this.fsvIsGraduate = fsvIsGraduate;
    this.fsvStartDate = fsvStartDate;
    this.fsvStudyType = fsvStudyType;
    this.llFormBox = llFormBox;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmpEducationAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflated root is left detached and its layout_
    // attributes have no parent to take effect in.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpEducationAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind needs rather
    // than parent. Attaching follows below when asked for.
    View root = inflater.inflate(R.layout.activity_emp_education_add_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmpEducationAddEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup, control leaves this block with id still set. For example, with
    // fsvStartDate missing, the first six checks pass and the seventh breaks. fsvStudyType,
    // llFormBox and titleBar are then never looked up.
    missingId: {
      id = R.id.fevDegreeTimes;
      FormEditView fevDegreeTimes = rootView.findViewById(id);
      if (fevDegreeTimes == null) {
        break missingId;
      }

      id = R.id.fevMajor;
      FormEditView fevMajor = rootView.findViewById(id);
      if (fevMajor == null) {
        break missingId;
      }

      id = R.id.fevSchoolName;
      FormEditView fevSchoolName = rootView.findViewById(id);
      if (fevSchoolName == null) {
        break missingId;
      }

      id = R.id.fsvDegree;
      FormSelectView fsvDegree = rootView.findViewById(id);
      if (fsvDegree == null) {
        break missingId;
      }

      id = R.id.fsvEndDate;
      FormSelectView fsvEndDate = rootView.findViewById(id);
      if (fsvEndDate == null) {
        break missingId;
      }

      id = R.id.fsvIsGraduate;
      FormSelectView fsvIsGraduate = rootView.findViewById(id);
      if (fsvIsGraduate == null) {
        break missingId;
      }

      id = R.id.fsvStartDate;
      FormSelectView fsvStartDate = rootView.findViewById(id);
      if (fsvStartDate == null) {
        break missingId;
      }

      id = R.id.fsvStudyType;
      FormSelectView fsvStudyType = rootView.findViewById(id);
      if (fsvStudyType == null) {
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

      // All ten lookups succeeded; the cast requires the root passed to bind to be a LinearLayout,
      // else ClassCastException.
      return new ActivityEmpEducationAddEditBinding((LinearLayout) rootView, fevDegreeTimes,
          fevMajor, fevSchoolName, fsvDegree, fsvEndDate, fsvIsGraduate, fsvStartDate, fsvStudyType,
          llFormBox, titleBar);
    }
    // The failed ID is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
