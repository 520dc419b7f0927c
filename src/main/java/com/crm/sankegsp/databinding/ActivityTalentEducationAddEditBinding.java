/*
 * Binds the views of the activity_talent_education_add_edit layout into typed final fields,
 * following the same path as ActivityTalentAddEditBinding. inflate builds the tree and calls bind.
 * bind looks up each ID in alphabetical order and throws a NullPointerException carrying the
 * resource name of the first one missing. The root must be a LinearLayout, and the tree must
 * contain all nine listed views.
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

public final class ActivityTalentEducationAddEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevDiploma;

  @NonNull
  public final FormEditView fevMajor;

  @NonNull
  public final FormEditView fevSchoolName;

  @NonNull
  public final FormSelectView fsvDegree;

  @NonNull
  public final FormSelectView fsvEndDate;

  @NonNull
  public final FormSelectView fsvStartDate;

  @NonNull
  public final FormSelectView fsvStudyType;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Parameter order must match both the field order and the argument order in bind. Several
   * neighbouring parameters share a type, so a swap would still compile.
   */
  private ActivityTalentEducationAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevDiploma, @NonNull FormEditView fevMajor,
      @NonNull FormEditView fevSchoolName, @NonNull FormSelectView fsvDegree,
      @NonNull FormSelectView fsvEndDate, @NonNull FormSelectView fsvStartDate,
      @NonNull FormSelectView fsvStudyType, @NonNull LinearLayout llFormBox,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fevDiploma = fevDiploma;
    this.fevMajor = fevMajor;
    this.fevSchoolName = fevSchoolName;
    this.fsvDegree = fsvDegree;
    this.fsvEndDate = fsvEndDate;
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
  public static ActivityTalentEducationAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalentEducationAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters to the inflater; addView does the attaching, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_talent_education_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalentEducationAddEditBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // For example, a layout lacking fsvStartDate passes the first five checks and breaks with id
    // equal to R.id.fsvStartDate. fsvStudyType, llFormBox and titleBar are never looked up.
    missingId: {
      id = R.id.fevDiploma;
      FormEditView fevDiploma = rootView.findViewById(id);
      if (fevDiploma == null) {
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

      // Reached only when all nine lookups have found their views. The cast requires the root
      // itself to be a LinearLayout.
      return new ActivityTalentEducationAddEditBinding((LinearLayout) rootView, fevDiploma,
          fevMajor, fevSchoolName, fsvDegree, fsvEndDate, fsvStartDate, fsvStudyType, llFormBox,
          titleBar);
    }
    // Every break follows an assignment to id, so the name reported is always that of the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
