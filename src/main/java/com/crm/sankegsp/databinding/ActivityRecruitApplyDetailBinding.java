/*
 * Wraps the view tree inflated from the activity_recruit_apply_detail layout and exposes its form
 * widgets and three included sub-layouts as final fields. Callers get an instance from either
 * inflate overload, which inflates the layout and hands the root to bind, or by calling bind
 * directly on a tree they already have. bind looks up every child id under the root in a fixed
 * order and wraps the three included containers in their own binding classes. It throws on the
 * first id it cannot find. Once built, the object only holds references and never queries the tree
 * again.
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
 * Every field is final and set once in the private constructor, so an instance stays tied to the
 * one tree it was bound to; another tree needs a fresh inflate or bind.
 */
public final class ActivityRecruitApplyDetailBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot typed as LinearLayout; bind casts whatever root it
   * receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object, not a view: bind finds the container by id and passes it to
   * CommonFormBottomAuditBtnBinding.bind, so the inner views are reached through this field.
   */
  @NonNull
  public final CommonFormBottomAuditBtnBinding auditBox;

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
   * Like auditBox, this is a nested binding built from the container found under its id, as is
   * topLayout below.
   */
  @NonNull
  public final OaFlowDetailLayoutBinding flowLayout;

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
  public final FormTextView ftvRecruitExecuteMan;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final OaDetailTopInfoBinding topLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; arguments arrive
   * in the same order as the fields are declared.
   */
  private ActivityRecruitApplyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonFormBottomAuditBtnBinding auditBox, @NonNull FormEditView fevDutyStation,
      @NonNull FormEditView fevNeedPeopleNumber, @NonNull FormEditView fevRequiredAge,
      @NonNull FormEditView fevRequiredExperience, @NonNull FormEditView fevRequiredMajor,
      @NonNull FormEditView fevSalaryOfficial, @NonNull FormEditView fevSalaryTrial,
      @NonNull FormEditView fevWorkDuty, @NonNull OaFlowDetailLayoutBinding flowLayout,
      @NonNull FormSelectView fsvApplyOrgName, @NonNull FormSelectView fsvPost,
      @NonNull FormSelectView fsvPostRequired, @NonNull FormSelectView fsvRequiredEducation,
      @NonNull FormSelectView fsvRequiredLevel, @NonNull FormSelectView fsvRequiredSex,
      @NonNull FormTextView ftvRecruitExecuteMan, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFormBox, @NonNull EasyTitleBar titleBar,
      @NonNull OaDetailTopInfoBinding topLayout) {
    this.rootView = rootView;
    this.auditBox = auditBox;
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
    this.ftvRecruitExecuteMan = ftvRecruitExecuteMan;
    this.llContent = llContent;
    this.llFormBox = llFormBox;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityRecruitApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // held back so that inflate returns the layout's own root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_recruit_apply_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on a tree from any source, such as a layout set with setContentView; the root itself
   * must be a LinearLayout.
   */
  @NonNull
  public static ActivityRecruitApplyDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first null: if both fevRequiredAge and titleBar
    // were absent, only fevRequiredAge would be named in the exception.
    missingId: {
      id = R.id.auditBox;
      View auditBox = rootView.findViewById(id);
      if (auditBox == null) {
        break missingId;
      }
      // The found container is passed on, so the included layout's own views are resolved by its
      // binding class rather than here.
      CommonFormBottomAuditBtnBinding binding_auditBox = CommonFormBottomAuditBtnBinding.bind(auditBox);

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
      View flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }
      OaFlowDetailLayoutBinding binding_flowLayout = OaFlowDetailLayoutBinding.bind(flowLayout);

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

      id = R.id.ftvRecruitExecuteMan;
      FormTextView ftvRecruitExecuteMan = rootView.findViewById(id);
      if (ftvRecruitExecuteMan == null) {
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

      id = R.id.topLayout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      OaDetailTopInfoBinding binding_topLayout = OaDetailTopInfoBinding.bind(topLayout);

      // The cast comes only after all lookups, so a root of the wrong type fails here with
      // ClassCastException instead of the missing-view error.
      return new ActivityRecruitApplyDetailBinding((LinearLayout) rootView, binding_auditBox,
          fevDutyStation, fevNeedPeopleNumber, fevRequiredAge, fevRequiredExperience,
          fevRequiredMajor, fevSalaryOfficial, fevSalaryTrial, fevWorkDuty, binding_flowLayout,
          fsvApplyOrgName, fsvPost, fsvPostRequired, fsvRequiredEducation, fsvRequiredLevel,
          fsvRequiredSex, ftvRecruitExecuteMan, llContent, llFormBox, titleBar, binding_topLayout);
    }
    // Reached only through a break, so id still holds the value whose lookup returned null;
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the tree lacks a view this binding requires, not that a
    // caller passed null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
