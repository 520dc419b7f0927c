/*
 * Gives typed, final access to the views of the KPI add/edit layout so callers never look them up
 * by id themselves. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or call bind on a view tree that already exists. bind looks up eleven
 * child views in a fixed order, wraps the included flow layout in its own binding, and stops at
 * the first missing view with a NullPointerException that names it. getRoot returns the
 * LinearLayout at the top of the tree.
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

public final class ActivityKpiAddEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevNote;

  /**
   * Holds a nested binding rather than a view, so the included layout's children are reached
   * through this object's own fields.
   */
  @NonNull
  public final OaFlowLayoutBinding flowLayout;

  @NonNull
  public final FormSelectView fsvAppraiseDate;

  @NonNull
  public final FormSelectView fsvAppraiseName;

  @NonNull
  public final FormSelectView fsvEmployeeName;

  @NonNull
  public final FormTextView ftvAgentNumber;

  @NonNull
  public final FormTextView ftvPost;

  @NonNull
  public final FormTextView ftvPostNumber;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Private so instances come only from bind, which has already checked that every view is present
   * before calling it.
   */
  private ActivityKpiAddEditBinding(@NonNull LinearLayout rootView, @NonNull FormEditView fevNote,
      @NonNull OaFlowLayoutBinding flowLayout, @NonNull FormSelectView fsvAppraiseDate,
      @NonNull FormSelectView fsvAppraiseName, @NonNull FormSelectView fsvEmployeeName,
      @NonNull FormTextView ftvAgentNumber, @NonNull FormTextView ftvPost,
      @NonNull FormTextView ftvPostNumber, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFormBox, @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fevNote = fevNote;
    this.flowLayout = flowLayout;
    this.fsvAppraiseDate = fsvAppraiseDate;
    this.fsvAppraiseName = fsvAppraiseName;
    this.fsvEmployeeName = fsvEmployeeName;
    this.ftvAgentNumber = ftvAgentNumber;
    this.ftvPost = ftvPost;
    this.ftvPostNumber = ftvPostNumber;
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
  public static ActivityKpiAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so no parent layout params are applied to the inflated
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKpiAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, which still lets parent supply layout params
    // while adding the view stays under this method's control; with attachToParent true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_kpi_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKpiAddEditBinding bind(@NonNull View rootView) {
    // Each step stores its id here before the lookup, so after a break out of the labelled block,
    // id still names the view that was not found.
    int id;
    // A break leaves this block for the error path below; only a run in which every lookup
    // succeeds reaches the return inside it.
    missingId: {
      id = R.id.fevNote;
      FormEditView fevNote = rootView.findViewById(id);
      if (fevNote == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      View flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }
      // The included layout's root is found as a plain View and then handed to the nested
      // binding's bind to get typed access to its children.
      OaFlowLayoutBinding binding_flowLayout = OaFlowLayoutBinding.bind(flowLayout);

      id = R.id.fsvAppraiseDate;
      FormSelectView fsvAppraiseDate = rootView.findViewById(id);
      if (fsvAppraiseDate == null) {
        break missingId;
      }

      id = R.id.fsvAppraiseName;
      FormSelectView fsvAppraiseName = rootView.findViewById(id);
      if (fsvAppraiseName == null) {
        break missingId;
      }

      id = R.id.fsvEmployeeName;
      FormSelectView fsvEmployeeName = rootView.findViewById(id);
      if (fsvEmployeeName == null) {
        break missingId;
      }

      id = R.id.ftvAgentNumber;
      FormTextView ftvAgentNumber = rootView.findViewById(id);
      if (ftvAgentNumber == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityKpiAddEditBinding((LinearLayout) rootView, fevNote, binding_flowLayout,
          fsvAppraiseDate, fsvAppraiseName, fsvEmployeeName, ftvAgentNumber, ftvPost,
          ftvPostNumber, llContent, llFormBox, titleBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name. Only the first
    // missing view in lookup order is reported: if both ftvPost and titleBar are absent, the
    // message names ftvPost alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
