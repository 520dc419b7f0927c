/*
 * Binds the activity_emp_resign_detail layout to typed fields. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds each required id beneath the root and turns
 * three included layouts (auditBox, flowDetailLayout, topLayout) into nested bindings. It then
 * builds the instance through the private constructor. A missing view ends binding with a
 * NullPointerException carrying that view's resource name, so no partly filled instance is ever
 * returned.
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
 * Created only through bind, because the constructor is private, and every field is final once
 * set.
 */
public final class ActivityEmpResignDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for an included layout; its inner views are reached through this object rather
   * than through this class.
   */
  @NonNull
  public final CommonFormBottomAuditBtnBinding auditBox;

  @NonNull
  public final FormEditView fevResignDetail;

  /**
   * Nested binding built from the view found under flowDetailLayout.
   */
  @NonNull
  public final OaFlowDetailLayoutBinding flowDetailLayout;

  @NonNull
  public final FormSelectView fsvApplyDate;

  @NonNull
  public final FormSelectView fsvEmployeeName;

  @NonNull
  public final FormSelectView fsvEntryDate;

  @NonNull
  public final FormSelectView fsvSelfResignDate;

  @NonNull
  public final FormTextView ftvOrgName;

  @NonNull
  public final FormTextView ftvPost;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Nested binding built from the view found under topLayout, the last id that bind checks.
   */
  @NonNull
  public final OaDetailTopInfoBinding topLayout;

  private ActivityEmpResignDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonFormBottomAuditBtnBinding auditBox, @NonNull FormEditView fevResignDetail,
      @NonNull OaFlowDetailLayoutBinding flowDetailLayout, @NonNull FormSelectView fsvApplyDate,
      @NonNull FormSelectView fsvEmployeeName, @NonNull FormSelectView fsvEntryDate,
      @NonNull FormSelectView fsvSelfResignDate, @NonNull FormTextView ftvOrgName,
      @NonNull FormTextView ftvPost, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFormBox, @NonNull EasyTitleBar titleBar,
      @NonNull OaDetailTopInfoBinding topLayout) {
    this.rootView = rootView;
    this.auditBox = auditBox;
    this.fevResignDetail = fevResignDetail;
    this.flowDetailLayout = flowDetailLayout;
    this.fsvApplyDate = fsvApplyDate;
    this.fsvEmployeeName = fsvEmployeeName;
    this.fsvEntryDate = fsvEntryDate;
    this.fsvSelfResignDate = fsvSelfResignDate;
    this.ftvOrgName = ftvOrgName;
    this.ftvPost = ftvPost;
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

  @NonNull
  public static ActivityEmpResignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpResignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still given to the inflater so it can create matching layout params, while
    // attaching stays false and is done by hand. This means attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_emp_resign_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmpResignDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the value left in id after a break is exactly the
      // view that was not found.
      id = R.id.auditBox;
      // Included layouts are fetched as a plain View and then passed to their own binding class's
      // bind on the next line.
      View auditBox = rootView.findViewById(id);
      if (auditBox == null) {
        break missingId;
      }
      CommonFormBottomAuditBtnBinding binding_auditBox = CommonFormBottomAuditBtnBinding.bind(auditBox);

      id = R.id.fevResignDetail;
      FormEditView fevResignDetail = rootView.findViewById(id);
      if (fevResignDetail == null) {
        break missingId;
      }

      id = R.id.flowDetailLayout;
      View flowDetailLayout = rootView.findViewById(id);
      if (flowDetailLayout == null) {
        break missingId;
      }
      OaFlowDetailLayoutBinding binding_flowDetailLayout = OaFlowDetailLayoutBinding.bind(flowDetailLayout);

      id = R.id.fsvApplyDate;
      FormSelectView fsvApplyDate = rootView.findViewById(id);
      if (fsvApplyDate == null) {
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

      id = R.id.fsvSelfResignDate;
      FormSelectView fsvSelfResignDate = rootView.findViewById(id);
      if (fsvSelfResignDate == null) {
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

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Last lookup; if only topLayout is absent, all twelve earlier checks passed, yet the method
      // still throws and reports topLayout.
      id = R.id.topLayout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      OaDetailTopInfoBinding binding_topLayout = OaDetailTopInfoBinding.bind(topLayout);

      // Reached only when all thirteen ids resolved. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException if it is not.
      return new ActivityEmpResignDetailBinding((LinearLayout) rootView, binding_auditBox,
          fevResignDetail, binding_flowDetailLayout, fsvApplyDate, fsvEmployeeName, fsvEntryDate,
          fsvSelfResignDate, ftvOrgName, ftvPost, llContent, llFormBox, titleBar, binding_topLayout);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so the exception
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
