/*
 * Binds the activity_emp_entry_detail layout to typed final fields, so callers reach each form
 * widget without repeated lookups. Callers either use an inflate overload, which inflates the
 * layout and hands its root to bind, or call bind on a view that is already inflated. bind looks
 * up every required ID in a fixed order and wraps the three included sub-layouts in their own
 * binding classes. Only after all of that succeeds does it call the private constructor, so an
 * instance exists only when every view was found. The object holds no state beyond these
 * references.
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
import com.crm.sankegsp.widget.roundLayout.RoundCircleLinearLayout;

public final class ActivityEmpEntryDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot. bind casts the view it receives to
   * LinearLayout, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included audit button layout rather than a raw view. Its own bind has already
   * run inside this class's bind, so its child views are resolved.
   */
  @NonNull
  public final CommonFormBottomAuditBtnBinding auditBox;

  @NonNull
  public final RoundCircleLinearLayout box1;

  @NonNull
  public final RoundCircleLinearLayout box3;

  @NonNull
  public final RoundCircleLinearLayout box4;

  @NonNull
  public final FormEditView fevChangePost;

  @NonNull
  public final FormEditView fevFirstNote;

  @NonNull
  public final FormEditView fevGiveUpReason;

  @NonNull
  public final FormEditView fevPost;

  /**
   * Nested binding for the included flow detail layout, built the same way as auditBox.
   */
  @NonNull
  public final OaFlowDetailLayoutBinding flowDetailLayout;

  @NonNull
  public final FormSelectView fsvArrivalDate;

  @NonNull
  public final FormSelectView fsvArrivalStatus;

  @NonNull
  public final FormSelectView fsvBackCheckDetail;

  @NonNull
  public final FormSelectView fsvConfirmDetail;

  @NonNull
  public final FormSelectView fsvFirstOption;

  @NonNull
  public final FormSelectView fsvManageDetail;

  @NonNull
  public final FormSelectView fsvOrgName;

  @NonNull
  public final FormSelectView fsvReexamineCheckerName;

  @NonNull
  public final FormSelectView fsvReexamineNote;

  @NonNull
  public final FormSelectView fsvSourceName;

  @NonNull
  public final FormSelectView fsvWageDetail;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Nested binding for the included top info layout, built last of all the fields in bind.
   */
  @NonNull
  public final OaDetailTopInfoBinding topLayout;

  /**
   * Private, so instances come only from bind. bind passes a non-null reference for every argument
   * after its lookups succeed, and the constructor stores them with no further checks.
   */
  private ActivityEmpEntryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonFormBottomAuditBtnBinding auditBox, @NonNull RoundCircleLinearLayout box1,
      @NonNull RoundCircleLinearLayout box3, @NonNull RoundCircleLinearLayout box4,
      @NonNull FormEditView fevChangePost, @NonNull FormEditView fevFirstNote,
      @NonNull FormEditView fevGiveUpReason, @NonNull FormEditView fevPost,
      @NonNull OaFlowDetailLayoutBinding flowDetailLayout, @NonNull FormSelectView fsvArrivalDate,
      @NonNull FormSelectView fsvArrivalStatus, @NonNull FormSelectView fsvBackCheckDetail,
      @NonNull FormSelectView fsvConfirmDetail, @NonNull FormSelectView fsvFirstOption,
      @NonNull FormSelectView fsvManageDetail, @NonNull FormSelectView fsvOrgName,
      @NonNull FormSelectView fsvReexamineCheckerName, @NonNull FormSelectView fsvReexamineNote,
      @NonNull FormSelectView fsvSourceName, @NonNull FormSelectView fsvWageDetail,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFormBox,
      @NonNull EasyTitleBar titleBar, @NonNull OaDetailTopInfoBinding topLayout) {
    this.rootView = rootView;
    this.auditBox = auditBox;
    this.box1 = box1;
    this.box3 = box3;
    this.box4 = box4;
    this.fevChangePost = fevChangePost;
    this.fevFirstNote = fevFirstNote;
    this.fevGiveUpReason = fevGiveUpReason;
    this.fevPost = fevPost;
    this.flowDetailLayout = flowDetailLayout;
    this.fsvArrivalDate = fsvArrivalDate;
    this.fsvArrivalStatus = fsvArrivalStatus;
    this.fsvBackCheckDetail = fsvBackCheckDetail;
    this.fsvConfirmDetail = fsvConfirmDetail;
    this.fsvFirstOption = fsvFirstOption;
    this.fsvManageDetail = fsvManageDetail;
    this.fsvOrgName = fsvOrgName;
    this.fsvReexamineCheckerName = fsvReexamineCheckerName;
    this.fsvReexamineNote = fsvReexamineNote;
    this.fsvSourceName = fsvSourceName;
    this.fsvWageDetail = fsvWageDetail;
    this.llContent = llContent;
    this.llFormBox = llFormBox;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received; this is the view to place on screen, for example
    // through setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityEmpEntryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpEntryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so it returns the layout root itself rather than the
    // parent. The parent is still supplied so the root's layout params are built for that
    // container.
    View root = inflater.inflate(R.layout.activity_emp_entry_detail, parent, false);
    // Attaching is done by hand. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEmpEntryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.auditBox;
      // The include's root carries this ID. That view goes to the nested binding's bind, which
      // checks its own children and may throw before any later ID here is looked up.
      View auditBox = rootView.findViewById(id);
      if (auditBox == null) {
        break missingId;
      }
      CommonFormBottomAuditBtnBinding binding_auditBox = CommonFormBottomAuditBtnBinding.bind(auditBox);

      id = R.id.box1;
      // Each lookup is cast to the class the field expects. A view with the right ID but another
      // class fails with ClassCastException, not with the missing-view message.
      RoundCircleLinearLayout box1 = (RoundCircleLinearLayout) rootView.findViewById(id);
      if (box1 == null) {
        break missingId;
      }

      id = R.id.box3;
      RoundCircleLinearLayout box3 = (RoundCircleLinearLayout) rootView.findViewById(id);
      if (box3 == null) {
        break missingId;
      }

      id = R.id.box4;
      RoundCircleLinearLayout box4 = (RoundCircleLinearLayout) rootView.findViewById(id);
      if (box4 == null) {
        break missingId;
      }

      id = R.id.fevChangePost;
      FormEditView fevChangePost = (FormEditView) rootView.findViewById(id);
      if (fevChangePost == null) {
        break missingId;
      }

      id = R.id.fevFirstNote;
      FormEditView fevFirstNote = (FormEditView) rootView.findViewById(id);
      if (fevFirstNote == null) {
        break missingId;
      }

      id = R.id.fevGiveUpReason;
      FormEditView fevGiveUpReason = (FormEditView) rootView.findViewById(id);
      if (fevGiveUpReason == null) {
        break missingId;
      }

      id = R.id.fevPost;
      FormEditView fevPost = (FormEditView) rootView.findViewById(id);
      if (fevPost == null) {
        break missingId;
      }

      id = R.id.flowDetailLayout;
      View flowDetailLayout = rootView.findViewById(id);
      if (flowDetailLayout == null) {
        break missingId;
      }
      // Second of the three nested bindings. By this point auditBox through fevPost have all been
      // found.
      OaFlowDetailLayoutBinding binding_flowDetailLayout = OaFlowDetailLayoutBinding.bind(flowDetailLayout);

      id = R.id.fsvArrivalDate;
      FormSelectView fsvArrivalDate = (FormSelectView) rootView.findViewById(id);
      if (fsvArrivalDate == null) {
        break missingId;
      }

      id = R.id.fsvArrivalStatus;
      FormSelectView fsvArrivalStatus = (FormSelectView) rootView.findViewById(id);
      if (fsvArrivalStatus == null) {
        break missingId;
      }

      id = R.id.fsvBackCheckDetail;
      FormSelectView fsvBackCheckDetail = (FormSelectView) rootView.findViewById(id);
      if (fsvBackCheckDetail == null) {
        break missingId;
      }

      id = R.id.fsvConfirmDetail;
      FormSelectView fsvConfirmDetail = (FormSelectView) rootView.findViewById(id);
      if (fsvConfirmDetail == null) {
        break missingId;
      }

      id = R.id.fsvFirstOption;
      FormSelectView fsvFirstOption = (FormSelectView) rootView.findViewById(id);
      if (fsvFirstOption == null) {
        break missingId;
      }

      id = R.id.fsvManageDetail;
      FormSelectView fsvManageDetail = (FormSelectView) rootView.findViewById(id);
      if (fsvManageDetail == null) {
        break missingId;
      }

      id = R.id.fsvOrgName;
      FormSelectView fsvOrgName = (FormSelectView) rootView.findViewById(id);
      if (fsvOrgName == null) {
        break missingId;
      }

      id = R.id.fsvReexamineCheckerName;
      FormSelectView fsvReexamineCheckerName = (FormSelectView) rootView.findViewById(id);
      if (fsvReexamineCheckerName == null) {
        break missingId;
      }

      id = R.id.fsvReexamineNote;
      FormSelectView fsvReexamineNote = (FormSelectView) rootView.findViewById(id);
      if (fsvReexamineNote == null) {
        break missingId;
      }

      id = R.id.fsvSourceName;
      FormSelectView fsvSourceName = (FormSelectView) rootView.findViewById(id);
      if (fsvSourceName == null) {
        break missingId;
      }

      id = R.id.fsvWageDetail;
      FormSelectView fsvWageDetail = (FormSelectView) rootView.findViewById(id);
      if (fsvWageDetail == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llFormBox;
      LinearLayout llFormBox = (LinearLayout) rootView.findViewById(id);
      if (llFormBox == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = (EasyTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // Last lookup. The top info binding is built only when every earlier view exists.
      OaDetailTopInfoBinding binding_topLayout = OaDetailTopInfoBinding.bind(topLayout);

      // Reached only when no break occurred, so every argument is non-null. The root is cast to
      // LinearLayout here.
      return new ActivityEmpEntryDetailBinding((LinearLayout) rootView, binding_auditBox, box1, box3,
          box4, fevChangePost, fevFirstNote, fevGiveUpReason, fevPost, binding_flowDetailLayout,
          fsvArrivalDate, fsvArrivalStatus, fsvBackCheckDetail, fsvConfirmDetail, fsvFirstOption,
          fsvManageDetail, fsvOrgName, fsvReexamineCheckerName, fsvReexamineNote, fsvSourceName,
          fsvWageDetail, llContent, llFormBox, titleBar, binding_topLayout);
    }
    // id still holds the ID whose lookup returned null. For example, if box1 and box3 are both
    // absent, the checks stop at box1 and only box1 is named. getResourceName turns the ID into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
