/*
 * Binds the asset registration form layout to typed child views. inflate loads
 * activity_asset_reg_add_edit and hands the inflated root to bind, or a caller can call bind
 * directly on a view it already inflated from that layout. bind looks up each required child by id
 * and passes them all to the private constructor, which stores them once in public final fields.
 * The root must be a LinearLayout. If any required child is absent, bind stops at the first one
 * and throws a NullPointerException naming its id, so a partly filled binding is never returned.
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
import com.crm.sankegsp.widget.FormSwitchView;
import com.crm.sankegsp.widget.FormTextView;

public final class ActivityAssetRegAddEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers get the same LinearLayout that bind
   * received and cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the child found under the id of the same name. Each is final,
   * set only by the constructor, and non-null, because bind never reaches the constructor while
   * any lookup has failed.
   */
  @NonNull
  public final FormEditView fevAnnex;

  @NonNull
  public final FormEditView fevAssetsSource;

  @NonNull
  public final FormEditView fevBatch;

  @NonNull
  public final FormEditView fevBuyPrice;

  @NonNull
  public final FormEditView fevCompany;

  @NonNull
  public final FormEditView fevConfDesc;

  @NonNull
  public final FormEditView fevLable1;

  @NonNull
  public final FormEditView fevLable2;

  @NonNull
  public final FormEditView fevLoc;

  @NonNull
  public final FormEditView fevName;

  @NonNull
  public final FormEditView fevQuickResponseCode;

  @NonNull
  public final FormEditView fevRemarks;

  @NonNull
  public final FormEditView fevSequence;

  @NonNull
  public final FormEditView fevSpecModel;

  @NonNull
  public final FormSelectView fsvBuyTime;

  @NonNull
  public final FormSelectView fsvCategoryName;

  @NonNull
  public final FormSelectView fsvDeptName;

  @NonNull
  public final FormSelectView fsvReceiveName;

  @NonNull
  public final FormSelectView fsvStatus;

  @NonNull
  public final FormSelectView fsvUnitName;

  /**
   * fswBatch is a FormSwitchView looked up under its own id, so it is a separate view from the
   * FormEditView held in fevBatch.
   */
  @NonNull
  public final FormSwitchView fswBatch;

  @NonNull
  public final FormTextView ftvBillNo;

  /**
   * llContent and llFormBox are required LinearLayout children looked up by id, separate from the
   * root LinearLayout held in rootView.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Private, so bind is the only way to build a binding; it only copies references and checks
   * nothing itself, relying on bind having found every argument.
   */
  private ActivityAssetRegAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevAnnex, @NonNull FormEditView fevAssetsSource,
      @NonNull FormEditView fevBatch, @NonNull FormEditView fevBuyPrice,
      @NonNull FormEditView fevCompany, @NonNull FormEditView fevConfDesc,
      @NonNull FormEditView fevLable1, @NonNull FormEditView fevLable2,
      @NonNull FormEditView fevLoc, @NonNull FormEditView fevName,
      @NonNull FormEditView fevQuickResponseCode, @NonNull FormEditView fevRemarks,
      @NonNull FormEditView fevSequence, @NonNull FormEditView fevSpecModel,
      @NonNull FormSelectView fsvBuyTime, @NonNull FormSelectView fsvCategoryName,
      @NonNull FormSelectView fsvDeptName, @NonNull FormSelectView fsvReceiveName,
      @NonNull FormSelectView fsvStatus, @NonNull FormSelectView fsvUnitName,
      @NonNull FormSwitchView fswBatch, @NonNull FormTextView ftvBillNo,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFormBox,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fevAnnex = fevAnnex;
    this.fevAssetsSource = fevAssetsSource;
    this.fevBatch = fevBatch;
    this.fevBuyPrice = fevBuyPrice;
    this.fevCompany = fevCompany;
    this.fevConfDesc = fevConfDesc;
    this.fevLable1 = fevLable1;
    this.fevLable2 = fevLable2;
    this.fevLoc = fevLoc;
    this.fevName = fevName;
    this.fevQuickResponseCode = fevQuickResponseCode;
    this.fevRemarks = fevRemarks;
    this.fevSequence = fevSequence;
    this.fevSpecModel = fevSpecModel;
    this.fsvBuyTime = fsvBuyTime;
    this.fsvCategoryName = fsvCategoryName;
    this.fsvDeptName = fsvDeptName;
    this.fsvReceiveName = fsvReceiveName;
    this.fsvStatus = fsvStatus;
    this.fsvUnitName = fsvUnitName;
    this.fswBatch = fswBatch;
    this.ftvBillNo = ftvBillNo;
    this.llContent = llContent;
    this.llFormBox = llFormBox;
    this.titleBar = titleBar;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument; every public field points to a view
   * inside this root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActivityAssetRegAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetRegAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated root rather than the parent, which bind needs because it
    // casts its argument to LinearLayout.
    View root = inflater.inflate(R.layout.activity_asset_reg_add_edit, parent, false);
    // Attaching happens by hand after inflating. If attachToParent is true while parent is null,
    // this line throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. findViewById searches rootView and its descendants
   * and returns the first match, so each id must lead to the intended child.
   */
  @NonNull
  public static ActivityAssetRegAddEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out of the labeled block with id still holding the id of that
    // lookup. Completing all 25 lookups returns from inside the block, so the code after it runs
    // only on failure.
    missingId: {
      // Lookups run in field order, so if both fevAnnex and titleBar are absent, the exception
      // names only the id of fevAnnex.
      id = R.id.fevAnnex;
      FormEditView fevAnnex = rootView.findViewById(id);
      if (fevAnnex == null) {
        break missingId;
      }

      id = R.id.fevAssetsSource;
      FormEditView fevAssetsSource = rootView.findViewById(id);
      if (fevAssetsSource == null) {
        break missingId;
      }

      id = R.id.fevBatch;
      FormEditView fevBatch = rootView.findViewById(id);
      if (fevBatch == null) {
        break missingId;
      }

      id = R.id.fevBuyPrice;
      FormEditView fevBuyPrice = rootView.findViewById(id);
      if (fevBuyPrice == null) {
        break missingId;
      }

      id = R.id.fevCompany;
      FormEditView fevCompany = rootView.findViewById(id);
      if (fevCompany == null) {
        break missingId;
      }

      id = R.id.fevConfDesc;
      FormEditView fevConfDesc = rootView.findViewById(id);
      if (fevConfDesc == null) {
        break missingId;
      }

      id = R.id.fevLable1;
      FormEditView fevLable1 = rootView.findViewById(id);
      if (fevLable1 == null) {
        break missingId;
      }

      id = R.id.fevLable2;
      FormEditView fevLable2 = rootView.findViewById(id);
      if (fevLable2 == null) {
        break missingId;
      }

      id = R.id.fevLoc;
      FormEditView fevLoc = rootView.findViewById(id);
      if (fevLoc == null) {
        break missingId;
      }

      id = R.id.fevName;
      FormEditView fevName = rootView.findViewById(id);
      if (fevName == null) {
        break missingId;
      }

      id = R.id.fevQuickResponseCode;
      FormEditView fevQuickResponseCode = rootView.findViewById(id);
      if (fevQuickResponseCode == null) {
        break missingId;
      }

      id = R.id.fevRemarks;
      FormEditView fevRemarks = rootView.findViewById(id);
      if (fevRemarks == null) {
        break missingId;
      }

      id = R.id.fevSequence;
      FormEditView fevSequence = rootView.findViewById(id);
      if (fevSequence == null) {
        break missingId;
      }

      id = R.id.fevSpecModel;
      FormEditView fevSpecModel = rootView.findViewById(id);
      if (fevSpecModel == null) {
        break missingId;
      }

      id = R.id.fsvBuyTime;
      FormSelectView fsvBuyTime = rootView.findViewById(id);
      if (fsvBuyTime == null) {
        break missingId;
      }

      id = R.id.fsvCategoryName;
      FormSelectView fsvCategoryName = rootView.findViewById(id);
      if (fsvCategoryName == null) {
        break missingId;
      }

      id = R.id.fsvDeptName;
      FormSelectView fsvDeptName = rootView.findViewById(id);
      if (fsvDeptName == null) {
        break missingId;
      }

      id = R.id.fsvReceiveName;
      FormSelectView fsvReceiveName = rootView.findViewById(id);
      if (fsvReceiveName == null) {
        break missingId;
      }

      id = R.id.fsvStatus;
      FormSelectView fsvStatus = rootView.findViewById(id);
      if (fsvStatus == null) {
        break missingId;
      }

      id = R.id.fsvUnitName;
      FormSelectView fsvUnitName = rootView.findViewById(id);
      if (fsvUnitName == null) {
        break missingId;
      }

      id = R.id.fswBatch;
      FormSwitchView fswBatch = rootView.findViewById(id);
      if (fswBatch == null) {
        break missingId;
      }

      id = R.id.ftvBillNo;
      FormTextView ftvBillNo = rootView.findViewById(id);
      if (ftvBillNo == null) {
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

      // The cast assumes the root of the layout is a LinearLayout; any other root type throws
      // ClassCastException here rather than the NullPointerException used for missing children.
      return new ActivityAssetRegAddEditBinding((LinearLayout) rootView, fevAnnex,
          fevAssetsSource, fevBatch, fevBuyPrice, fevCompany, fevConfDesc, fevLable1, fevLable2,
          fevLoc, fevName, fevQuickResponseCode, fevRemarks, fevSequence, fevSpecModel, fsvBuyTime,
          fsvCategoryName, fsvDeptName, fsvReceiveName, fsvStatus, fsvUnitName, fswBatch, ftvBillNo,
          llContent, llFormBox, titleBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, an
    // absent titleBar yields a name ending in id/titleBar, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so a layout that no longer matches this class fails at
    // the first bind rather than later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
