/*
 * Gives typed, final access to the views of the KPI detail layout, which contains three included
 * layouts and two lists. As in the other bindings, both inflate methods end in bind, and bind can
 * also be called on a view tree inflated elsewhere. bind resolves twenty ids in a fixed order and
 * wraps the audit box, flow detail and top info includes in their own bindings. It returns a fully
 * filled object or throws a NullPointerException naming the first id it could not find, so a
 * caller never sees a partly bound instance.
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
import com.crm.sankegsp.widget.FormTextView;

public final class ActivityKpiDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included audit button layout; its buttons are reached through this
   * object and not through this class.
   */
  @NonNull
  public final CommonFormBottomAuditBtnBinding auditBox;

  @NonNull
  public final OaFlowDetailLayoutBinding flowDetailLayout;

  @NonNull
  public final FormTextView ftvAgentNumber;

  @NonNull
  public final FormTextView ftvAppraiseDate;

  @NonNull
  public final FormTextView ftvAppraiseName;

  @NonNull
  public final FormTextView ftvConfirmStatus;

  @NonNull
  public final FormTextView ftvEmployeeName;

  @NonNull
  public final FormTextView ftvMeritsSalary;

  @NonNull
  public final FormTextView ftvNote;

  @NonNull
  public final FormTextView ftvPost;

  @NonNull
  public final FormTextView ftvPostNumber;

  @NonNull
  public final FormTextView ftvScoreStatus;

  @NonNull
  public final FormTextView ftvSumScore;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final LinearLayout llLevelTitle;

  /**
   * bind only finds the two RecyclerViews and sets no adapter or layout manager on them, so both
   * lists stay empty until a caller supplies these.
   */
  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final RecyclerView rvScore;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final OaDetailTopInfoBinding topLayout;

  /**
   * Private so every instance comes from bind, after all twenty lookups have succeeded.
   */
  private ActivityKpiDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonFormBottomAuditBtnBinding auditBox,
      @NonNull OaFlowDetailLayoutBinding flowDetailLayout, @NonNull FormTextView ftvAgentNumber,
      @NonNull FormTextView ftvAppraiseDate, @NonNull FormTextView ftvAppraiseName,
      @NonNull FormTextView ftvConfirmStatus, @NonNull FormTextView ftvEmployeeName,
      @NonNull FormTextView ftvMeritsSalary, @NonNull FormTextView ftvNote,
      @NonNull FormTextView ftvPost, @NonNull FormTextView ftvPostNumber,
      @NonNull FormTextView ftvScoreStatus, @NonNull FormTextView ftvSumScore,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFormBox,
      @NonNull LinearLayout llLevelTitle, @NonNull RecyclerView rvLevel,
      @NonNull RecyclerView rvScore, @NonNull EasyTitleBar titleBar,
      @NonNull OaDetailTopInfoBinding topLayout) {
    this.rootView = rootView;
    this.auditBox = auditBox;
    this.flowDetailLayout = flowDetailLayout;
    this.ftvAgentNumber = ftvAgentNumber;
    this.ftvAppraiseDate = ftvAppraiseDate;
    this.ftvAppraiseName = ftvAppraiseName;
    this.ftvConfirmStatus = ftvConfirmStatus;
    this.ftvEmployeeName = ftvEmployeeName;
    this.ftvMeritsSalary = ftvMeritsSalary;
    this.ftvNote = ftvNote;
    this.ftvPost = ftvPost;
    this.ftvPostNumber = ftvPostNumber;
    this.ftvScoreStatus = ftvScoreStatus;
    this.ftvSumScore = ftvSumScore;
    this.llContent = llContent;
    this.llFormBox = llFormBox;
    this.llLevelTitle = llLevelTitle;
    this.rvLevel = rvLevel;
    this.rvScore = rvScore;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKpiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the root view,
    // for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKpiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so parent only provides layout params; when attachToParent is
    // true the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_kpi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKpiDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the error path after the labelled block can report exactly
    // which id failed.
    int id;
    // Any failed lookup breaks out of this block; falling through to its end never happens because
    // the last statement inside returns.
    missingId: {
      id = R.id.auditBox;
      View auditBox = rootView.findViewById(id);
      if (auditBox == null) {
        break missingId;
      }
      // The include's root is found as a plain View and wrapped by the nested binding's bind,
      // which binds the children inside that sub-tree.
      CommonFormBottomAuditBtnBinding binding_auditBox = CommonFormBottomAuditBtnBinding.bind(auditBox);

      id = R.id.flowDetailLayout;
      View flowDetailLayout = rootView.findViewById(id);
      if (flowDetailLayout == null) {
        break missingId;
      }
      // Same pattern for the flow detail include: a null root breaks out before the nested bind is
      // reached.
      OaFlowDetailLayoutBinding binding_flowDetailLayout = OaFlowDetailLayoutBinding.bind(flowDetailLayout);

      id = R.id.ftvAgentNumber;
      FormTextView ftvAgentNumber = rootView.findViewById(id);
      if (ftvAgentNumber == null) {
        break missingId;
      }

      id = R.id.ftvAppraiseDate;
      FormTextView ftvAppraiseDate = rootView.findViewById(id);
      if (ftvAppraiseDate == null) {
        break missingId;
      }

      id = R.id.ftvAppraiseName;
      FormTextView ftvAppraiseName = rootView.findViewById(id);
      if (ftvAppraiseName == null) {
        break missingId;
      }

      id = R.id.ftvConfirmStatus;
      FormTextView ftvConfirmStatus = rootView.findViewById(id);
      if (ftvConfirmStatus == null) {
        break missingId;
      }

      id = R.id.ftvEmployeeName;
      FormTextView ftvEmployeeName = rootView.findViewById(id);
      if (ftvEmployeeName == null) {
        break missingId;
      }

      id = R.id.ftvMeritsSalary;
      FormTextView ftvMeritsSalary = rootView.findViewById(id);
      if (ftvMeritsSalary == null) {
        break missingId;
      }

      id = R.id.ftvNote;
      FormTextView ftvNote = rootView.findViewById(id);
      if (ftvNote == null) {
        break missingId;
      }

      id = R.id.ftvPost;
      FormTextView ftvPost = rootView.findViewById(id);
      if (ftvPost == null) {
        break missingId;
      }

      id = R.id.ftvPostNumber;
      FormTextView ftvPostNumber = rootView.findViewById(id);
      if (ftvPostNumber == null) {
        break missingId;
      }

      id = R.id.ftvScoreStatus;
      FormTextView ftvScoreStatus = rootView.findViewById(id);
      if (ftvScoreStatus == null) {
        break missingId;
      }

      id = R.id.ftvSumScore;
      FormTextView ftvSumScore = rootView.findViewById(id);
      if (ftvSumScore == null) {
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

      id = R.id.llLevelTitle;
      LinearLayout llLevelTitle = rootView.findViewById(id);
      if (llLevelTitle == null) {
        break missingId;
      }

      id = R.id.rvLevel;
      RecyclerView rvLevel = rootView.findViewById(id);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.rvScore;
      RecyclerView rvScore = rootView.findViewById(id);
      if (rvScore == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The top info include is looked up last, so if it and an earlier view are both missing, the
      // error names the earlier one.
      id = R.id.topLayout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      OaDetailTopInfoBinding binding_topLayout = OaDetailTopInfoBinding.bind(topLayout);

      // The cast requires the root of the layout to be a LinearLayout; a different root type
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityKpiDetailBinding((LinearLayout) rootView, binding_auditBox,
          binding_flowDetailLayout, ftvAgentNumber, ftvAppraiseDate, ftvAppraiseName,
          ftvConfirmStatus, ftvEmployeeName, ftvMeritsSalary, ftvNote, ftvPost, ftvPostNumber,
          ftvScoreStatus, ftvSumScore, llContent, llFormBox, llLevelTitle, rvLevel, rvScore,
          titleBar, binding_topLayout);
    }
    // Turns the failed numeric id into its resource name, so a missing rvScore is reported by its
    // package:id/rvScore style name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
