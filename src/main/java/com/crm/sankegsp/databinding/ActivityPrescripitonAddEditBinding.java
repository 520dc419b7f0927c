/*
 * Inflates or wraps a LinearLayout-rooted layout and resolves twenty-two descendant views by
 * resource id into final public fields: CheckBoxes, FormEditView, FormListView and FormSelectView
 * instances, LinearLayout containers, a RecyclerView, a SuperTextView and an EasyTitleBar. Both
 * inflate overloads finish in bind, which alone calls the private constructor. bind looks up each
 * view in a fixed order and throws at the first one it cannot find, so a binding is never returned
 * with a null field.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormListView;
import com.crm.sankegsp.widget.FormSelectView;

/**
 * Holds only references; it sets no listeners or view properties, so all behavior comes from the
 * code that uses these fields.
 */
public final class ActivityPrescripitonAddEditBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class, which also fixes the return
   * type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field below is final and assigned only in the constructor, after bind has confirmed
   * the lookup returned a view.
   */
  @NonNull
  public final CheckBox cbCertNo;

  @NonNull
  public final CheckBox cbVisitInfo;

  @NonNull
  public final FormEditView fevAge;

  @NonNull
  public final FormEditView fevCertNo;

  @NonNull
  public final FormEditView fevDiseasesHistory;

  @NonNull
  public final FormEditView fevFirstVisitDeptName;

  @NonNull
  public final FormEditView fevFirstVisitDiagnosis;

  @NonNull
  public final FormEditView fevFirstVisitHospital;

  @NonNull
  public final FormEditView fevFirstVisitOriginalDiagnosis;

  @NonNull
  public final FormEditView fevMoblie;

  @NonNull
  public final FormEditView fevName;

  @NonNull
  public final FormEditView fevOriginalDiagnosis;

  @NonNull
  public final FormListView flvProveMark;

  @NonNull
  public final FormSelectView fsvCus;

  @NonNull
  public final FormSelectView fsvFirstVisitDate;

  @NonNull
  public final FormSelectView fsvIcdName;

  @NonNull
  public final FormSelectView fsvSex;

  /**
   * Like llFormBox and the root, this is a LinearLayout; the lookup searches the whole tree under
   * the root, so nesting depth does not matter.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final RecyclerView rvPrescription;

  @NonNull
  public final SuperTextView stvAddPre;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityPrescripitonAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbCertNo, @NonNull CheckBox cbVisitInfo, @NonNull FormEditView fevAge,
      @NonNull FormEditView fevCertNo, @NonNull FormEditView fevDiseasesHistory,
      @NonNull FormEditView fevFirstVisitDeptName, @NonNull FormEditView fevFirstVisitDiagnosis,
      @NonNull FormEditView fevFirstVisitHospital,
      @NonNull FormEditView fevFirstVisitOriginalDiagnosis, @NonNull FormEditView fevMoblie,
      @NonNull FormEditView fevName, @NonNull FormEditView fevOriginalDiagnosis,
      @NonNull FormListView flvProveMark, @NonNull FormSelectView fsvCus,
      @NonNull FormSelectView fsvFirstVisitDate, @NonNull FormSelectView fsvIcdName,
      @NonNull FormSelectView fsvSex, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFormBox, @NonNull RecyclerView rvPrescription,
      @NonNull SuperTextView stvAddPre, @NonNull EasyTitleBar titleBar) {
    // Assignments only; validation lives in bind, which must run first.
    this.rootView = rootView;
    this.cbCertNo = cbCertNo;
    this.cbVisitInfo = cbVisitInfo;
    this.fevAge = fevAge;
    this.fevCertNo = fevCertNo;
    this.fevDiseasesHistory = fevDiseasesHistory;
    this.fevFirstVisitDeptName = fevFirstVisitDeptName;
    this.fevFirstVisitDiagnosis = fevFirstVisitDiagnosis;
    this.fevFirstVisitHospital = fevFirstVisitHospital;
    this.fevFirstVisitOriginalDiagnosis = fevFirstVisitOriginalDiagnosis;
    this.fevMoblie = fevMoblie;
    this.fevName = fevName;
    this.fevOriginalDiagnosis = fevOriginalDiagnosis;
    this.flvProveMark = flvProveMark;
    this.fsvCus = fsvCus;
    this.fsvFirstVisitDate = fsvFirstVisitDate;
    this.fsvIcdName = fsvIcdName;
    this.fsvSex = fsvSex;
    this.llContent = llContent;
    this.llFormBox = llFormBox;
    this.rvPrescription = rvPrescription;
    this.stvAddPre = stvAddPre;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, which holds every view referenced by the fields.
    return rootView;
  }

  @NonNull
  public static ActivityPrescripitonAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root is created standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescripitonAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; the parent is used only
    // for layout parameters and, when attachToParent is true, must be non-null because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.activity_prescripiton_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescripitonAddEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Views are checked in field order and the first miss ends the search: if cbCertNo and
      // cbVisitInfo are found but fevAge is not, bind breaks at the third check, names that
      // resource, and never looks up the nineteen views after it.
      id = R.id.cbCertNo;
      CheckBox cbCertNo = rootView.findViewById(id);
      if (cbCertNo == null) {
        break missingId;
      }

      id = R.id.cbVisitInfo;
      CheckBox cbVisitInfo = rootView.findViewById(id);
      if (cbVisitInfo == null) {
        break missingId;
      }

      id = R.id.fevAge;
      FormEditView fevAge = rootView.findViewById(id);
      if (fevAge == null) {
        break missingId;
      }

      id = R.id.fevCertNo;
      FormEditView fevCertNo = rootView.findViewById(id);
      if (fevCertNo == null) {
        break missingId;
      }

      id = R.id.fevDiseasesHistory;
      FormEditView fevDiseasesHistory = rootView.findViewById(id);
      if (fevDiseasesHistory == null) {
        break missingId;
      }

      id = R.id.fevFirstVisitDeptName;
      FormEditView fevFirstVisitDeptName = rootView.findViewById(id);
      if (fevFirstVisitDeptName == null) {
        break missingId;
      }

      id = R.id.fevFirstVisitDiagnosis;
      FormEditView fevFirstVisitDiagnosis = rootView.findViewById(id);
      if (fevFirstVisitDiagnosis == null) {
        break missingId;
      }

      id = R.id.fevFirstVisitHospital;
      FormEditView fevFirstVisitHospital = rootView.findViewById(id);
      if (fevFirstVisitHospital == null) {
        break missingId;
      }

      id = R.id.fevFirstVisitOriginalDiagnosis;
      FormEditView fevFirstVisitOriginalDiagnosis = rootView.findViewById(id);
      if (fevFirstVisitOriginalDiagnosis == null) {
        break missingId;
      }

      id = R.id.fevMoblie;
      FormEditView fevMoblie = rootView.findViewById(id);
      if (fevMoblie == null) {
        break missingId;
      }

      id = R.id.fevName;
      FormEditView fevName = rootView.findViewById(id);
      if (fevName == null) {
        break missingId;
      }

      id = R.id.fevOriginalDiagnosis;
      FormEditView fevOriginalDiagnosis = rootView.findViewById(id);
      if (fevOriginalDiagnosis == null) {
        break missingId;
      }

      // Lookups continue with the FormListView and FormSelectView fields; each follows the same
      // pattern, so adding a view here means adding a field, a constructor parameter and a check
      // in the same place.
      id = R.id.flvProveMark;
      FormListView flvProveMark = rootView.findViewById(id);
      if (flvProveMark == null) {
        break missingId;
      }

      id = R.id.fsvCus;
      FormSelectView fsvCus = rootView.findViewById(id);
      if (fsvCus == null) {
        break missingId;
      }

      id = R.id.fsvFirstVisitDate;
      FormSelectView fsvFirstVisitDate = rootView.findViewById(id);
      if (fsvFirstVisitDate == null) {
        break missingId;
      }

      id = R.id.fsvIcdName;
      FormSelectView fsvIcdName = rootView.findViewById(id);
      if (fsvIcdName == null) {
        break missingId;
      }

      id = R.id.fsvSex;
      FormSelectView fsvSex = rootView.findViewById(id);
      if (fsvSex == null) {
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

      id = R.id.rvPrescription;
      RecyclerView rvPrescription = rootView.findViewById(id);
      if (rvPrescription == null) {
        break missingId;
      }

      id = R.id.stvAddPre;
      SuperTextView stvAddPre = rootView.findViewById(id);
      if (stvAddPre == null) {
        break missingId;
      }

      // Last of the twenty-two checks; getting past it is what allows the constructor call.
      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only after all lookups succeed, so a root of another type
      // surfaces as ClassCastException rather than a missing-view error.
      return new ActivityPrescripitonAddEditBinding((LinearLayout) rootView, cbCertNo, cbVisitInfo,
          fevAge, fevCertNo, fevDiseasesHistory, fevFirstVisitDeptName, fevFirstVisitDiagnosis,
          fevFirstVisitHospital, fevFirstVisitOriginalDiagnosis, fevMoblie, fevName,
          fevOriginalDiagnosis, flvProveMark, fsvCus, fsvFirstVisitDate, fsvIcdName, fsvSex,
          llContent, llFormBox, rvPrescription, stvAddPre, titleBar);
    }
    // Converts the resource id saved before the break into its resource name so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown here, not returned as null, so callers never receive a
    // binding with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
