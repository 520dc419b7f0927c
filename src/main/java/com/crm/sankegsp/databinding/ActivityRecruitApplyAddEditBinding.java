/*
 * Gives typed, non-null access to the views of the activity_recruit_apply_add_edit layout: eight
 * FormEditView and six FormSelectView fields, two LinearLayouts, a title bar and a nested binding
 * for the flow layout. Either inflate overload builds the tree without attaching, optionally adds
 * it to the parent, then calls bind. bind must find every id before the private constructor stores
 * the views. Unlike the other fields, flowLayout holds a binding object rather than a view.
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

public final class ActivityRecruitApplyAddEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevDutyStation;

  @NonNull
  public final FormEditView fevNeedPeopleNumber;

  @NonNull
  public final FormEditView fevRequiredAge;

  @NonNull
  public final FormEditView fevRequiredExperience;

  @NonNull
  public final FormEditView fevRequiredMajor;

  @NonNull
  public final FormEditView fevSalaryOfficial;

  @NonNull
  public final FormEditView fevSalaryTrial;

  @NonNull
  public final FormEditView fevWorkDuty;

  /**
   * Holds the OaFlowLayoutBinding built from the view found under R.id.flowLayout, not that view
   * itself.
   */
  @NonNull
  public final OaFlowLayoutBinding flowLayout;

  @NonNull
  public final FormSelectView fsvApplyOrgName;

  @NonNull
  public final FormSelectView fsvPost;

  @NonNull
  public final FormSelectView fsvPostRequired;

  @NonNull
  public final FormSelectView fsvRequiredEducation;

  @NonNull
  public final FormSelectView fsvRequiredLevel;

  @NonNull
  public final FormSelectView fsvRequiredSex;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Private, so instances come only from bind after every lookup succeeded; flowLayout arrives
   * already wrapped in its binding.
   */
  private ActivityRecruitApplyAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevDutyStation, @NonNull FormEditView fevNeedPeopleNumber,
      @NonNull FormEditView fevRequiredAge, @NonNull FormEditView fevRequiredExperience,
      @NonNull FormEditView fevRequiredMajor, @NonNull FormEditView fevSalaryOfficial,
      @NonNull FormEditView fevSalaryTrial, @NonNull FormEditView fevWorkDuty,
      @NonNull OaFlowLayoutBinding flowLayout, @NonNull FormSelectView fsvApplyOrgName,
      @NonNull FormSelectView fsvPost, @NonNull FormSelectView fsvPostRequired,
      @NonNull FormSelectView fsvRequiredEducation, @NonNull FormSelectView fsvRequiredLevel,
      @NonNull FormSelectView fsvRequiredSex, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFormBox, @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fevDutyStation = fevDutyStation;
    this.fevNeedPeopleNumber = fevNeedPeopleNumber;
    this.fevRequiredAge = fevRequiredAge;
    this.fevRequiredExperience = fevRequiredExperience;
    this.fevRequiredMajor = fevRequiredMajor;
    this.fevSalaryOfficial = fevSalaryOfficial;
    this.fevSalaryTrial = fevSalaryTrial;
    this.fevWorkDuty = fevWorkDuty;
    this.flowLayout = flowLayout;
    this.fsvApplyOrgName = fsvApplyOrgName;
    this.fsvPost = fsvPost;
    this.fsvPostRequired = fsvPostRequired;
    this.fsvRequiredEducation = fsvRequiredEducation;
    this.fsvRequiredLevel = fsvRequiredLevel;
    this.fsvRequiredSex = fsvRequiredSex;
    this.llContent = llContent;
    this.llFormBox = llFormBox;
    this.titleBar = titleBar;
  }

  /**
   * Returns the exact view handed to bind; when built through inflate, that is the layout root,
   * never the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so no parent-based layout params are made for the root and nothing is
   * attached.
   */
  @NonNull
  public static ActivityRecruitApplyAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitApplyAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root rather than the parent;
    // parent is passed only so the inflater can make matching layout params.
    View root = inflater.inflate(R.layout.activity_recruit_apply_add_edit, parent, false);
    // Attaching happens here instead, after inflation; a true flag with a null parent ends in a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitApplyAddEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported.
    int id;
    // On any failed lookup, break exits the labelled block with id holding that failed id, and the
    // statements after the block turn it into the error. Passing every check reaches the return at
    // the end of the block.
    missingId: {
      id = R.id.fevDutyStation;
      FormEditView fevDutyStation = rootView.findViewById(id);
      if (fevDutyStation == null) {
        break missingId;
      }

      id = R.id.fevNeedPeopleNumber;
      FormEditView fevNeedPeopleNumber = rootView.findViewById(id);
      if (fevNeedPeopleNumber == null) {
        break missingId;
      }

      id = R.id.fevRequiredAge;
      FormEditView fevRequiredAge = rootView.findViewById(id);
      if (fevRequiredAge == null) {
        break missingId;
      }

      id = R.id.fevRequiredExperience;
      FormEditView fevRequiredExperience = rootView.findViewById(id);
      if (fevRequiredExperience == null) {
        break missingId;
      }

      id = R.id.fevRequiredMajor;
      FormEditView fevRequiredMajor = rootView.findViewById(id);
      if (fevRequiredMajor == null) {
        break missingId;
      }

      id = R.id.fevSalaryOfficial;
      FormEditView fevSalaryOfficial = rootView.findViewById(id);
      if (fevSalaryOfficial == null) {
        break missingId;
      }

      id = R.id.fevSalaryTrial;
      FormEditView fevSalaryTrial = rootView.findViewById(id);
      if (fevSalaryTrial == null) {
        break missingId;
      }

      id = R.id.fevWorkDuty;
      FormEditView fevWorkDuty = rootView.findViewById(id);
      if (fevWorkDuty == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      // This view is fetched as a plain View and only checked for null here; what it must contain
      // is left to the nested binding.
      View flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the lookups below run only after
      // OaFlowLayoutBinding.bind has returned.
      OaFlowLayoutBinding binding_flowLayout = OaFlowLayoutBinding.bind(flowLayout);

      id = R.id.fsvApplyOrgName;
      FormSelectView fsvApplyOrgName = rootView.findViewById(id);
      if (fsvApplyOrgName == null) {
        break missingId;
      }

      id = R.id.fsvPost;
      FormSelectView fsvPost = rootView.findViewById(id);
      if (fsvPost == null) {
        break missingId;
      }

      id = R.id.fsvPostRequired;
      FormSelectView fsvPostRequired = rootView.findViewById(id);
      if (fsvPostRequired == null) {
        break missingId;
      }

      id = R.id.fsvRequiredEducation;
      FormSelectView fsvRequiredEducation = rootView.findViewById(id);
      if (fsvRequiredEducation == null) {
        break missingId;
      }

      id = R.id.fsvRequiredLevel;
      FormSelectView fsvRequiredLevel = rootView.findViewById(id);
      if (fsvRequiredLevel == null) {
        break missingId;
      }

      id = R.id.fsvRequiredSex;
      FormSelectView fsvRequiredSex = rootView.findViewById(id);
      if (fsvRequiredSex == null) {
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

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException even when all ids were found.
      return new ActivityRecruitApplyAddEditBinding((LinearLayout) rootView, fevDutyStation,
          fevNeedPeopleNumber, fevRequiredAge, fevRequiredExperience, fevRequiredMajor,
          fevSalaryOfficial, fevSalaryTrial, fevWorkDuty, binding_flowLayout, fsvApplyOrgName,
          fsvPost, fsvPostRequired, fsvRequiredEducation, fsvRequiredLevel, fsvRequiredSex,
          llContent, llFormBox, titleBar);
    }
    // getResourceName gives the package:type/name form of the failed id; if fsvPost were the first
    // one missing, the message would end in id/fsvPost.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without a required view is caught when it is bound, rather than
    // at a later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
