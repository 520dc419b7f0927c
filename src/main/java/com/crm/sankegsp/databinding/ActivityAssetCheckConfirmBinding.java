/*
 * Binds the activity_asset_check_confirm layout, the widest form among these bindings: five
 * FormEditView rows, five FormSelectView rows, three FormTextView rows, two nested LinearLayout
 * containers and a title bar under a LinearLayout root. The inflate methods create the view tree
 * and pass it to bind, and bind can also be called on a view tree inflated elsewhere. bind checks
 * the children one by one and constructs the binding only after all of them are present. The
 * binding therefore guarantees that each public field refers to a view of its declared class, and
 * it keeps no state besides these references.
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

public final class ActivityAssetCheckConfirmBinding implements ViewBinding {
  /**
   * Kept as the LinearLayout that bind cast the root to, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The FormEditView fields are the free-text rows. bind requires all five, so a layout variant
   * without one of them cannot be bound.
   */
  @NonNull
  public final FormEditView fevBuyPrice;

  @NonNull
  public final FormEditView fevLoc;

  @NonNull
  public final FormEditView fevName;

  @NonNull
  public final FormEditView fevRemarks;

  @NonNull
  public final FormEditView fevSpecModel;

  /**
   * The FormSelectView fields are the selector rows; each is looked up and cast to FormSelectView
   * in bind.
   */
  @NonNull
  public final FormSelectView fsvBuyTime;

  @NonNull
  public final FormSelectView fsvCategoryName;

  @NonNull
  public final FormSelectView fsvReceiveName;

  @NonNull
  public final FormSelectView fsvStatus;

  @NonNull
  public final FormSelectView fsvUnitName;

  /**
   * The FormTextView fields are the display rows, looked up after the selectors; each must be
   * present and of type FormTextView.
   */
  @NonNull
  public final FormTextView ftvCheckDate;

  @NonNull
  public final FormTextView ftvDeptName;

  @NonNull
  public final FormTextView ftvRegisterDate;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Parameters follow the order in which bind looks up the views. Because the private constructor
   * is reached only from bind, none of the arguments is null.
   */
  private ActivityAssetCheckConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevBuyPrice, @NonNull FormEditView fevLoc,
      @NonNull FormEditView fevName, @NonNull FormEditView fevRemarks,
      @NonNull FormEditView fevSpecModel, @NonNull FormSelectView fsvBuyTime,
      @NonNull FormSelectView fsvCategoryName, @NonNull FormSelectView fsvReceiveName,
      @NonNull FormSelectView fsvStatus, @NonNull FormSelectView fsvUnitName,
      @NonNull FormTextView ftvCheckDate, @NonNull FormTextView ftvDeptName,
      @NonNull FormTextView ftvRegisterDate, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFormBox, @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fevBuyPrice = fevBuyPrice;
    this.fevLoc = fevLoc;
    this.fevName = fevName;
    this.fevRemarks = fevRemarks;
    this.fevSpecModel = fevSpecModel;
    this.fsvBuyTime = fsvBuyTime;
    this.fsvCategoryName = fsvCategoryName;
    this.fsvReceiveName = fsvReceiveName;
    this.fsvStatus = fsvStatus;
    this.fsvUnitName = fsvUnitName;
    this.ftvCheckDate = ftvCheckDate;
    this.ftvDeptName = ftvDeptName;
    this.ftvRegisterDate = ftvRegisterDate;
    this.llContent = llContent;
    this.llFormBox = llFormBox;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, so repeated calls give the same object.
    return rootView;
  }

  @NonNull
  public static ActivityAssetCheckConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its layout_ attributes are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetCheckConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when attaching, inflation uses attachToRoot false so the return value is the layout
    // root, which bind needs; a given parent still shapes the layout params. Setting
    // attachToParent with a null parent makes the addView call throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_asset_check_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetCheckConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first failure decides the report: if ftvDeptName and titleBar were both absent, the
    // eleven checks before ftvDeptName pass, id becomes R.id.ftvDeptName, and the break skips the
    // rest.
    missingId: {
      id = R.id.fevBuyPrice;
      FormEditView fevBuyPrice = (FormEditView) rootView.findViewById(id);
      if (fevBuyPrice == null) {
        break missingId;
      }

      id = R.id.fevLoc;
      FormEditView fevLoc = (FormEditView) rootView.findViewById(id);
      if (fevLoc == null) {
        break missingId;
      }

      id = R.id.fevName;
      FormEditView fevName = (FormEditView) rootView.findViewById(id);
      if (fevName == null) {
        break missingId;
      }

      id = R.id.fevRemarks;
      FormEditView fevRemarks = (FormEditView) rootView.findViewById(id);
      if (fevRemarks == null) {
        break missingId;
      }

      id = R.id.fevSpecModel;
      FormEditView fevSpecModel = (FormEditView) rootView.findViewById(id);
      if (fevSpecModel == null) {
        break missingId;
      }

      id = R.id.fsvBuyTime;
      FormSelectView fsvBuyTime = (FormSelectView) rootView.findViewById(id);
      if (fsvBuyTime == null) {
        break missingId;
      }

      id = R.id.fsvCategoryName;
      FormSelectView fsvCategoryName = (FormSelectView) rootView.findViewById(id);
      if (fsvCategoryName == null) {
        break missingId;
      }

      id = R.id.fsvReceiveName;
      FormSelectView fsvReceiveName = (FormSelectView) rootView.findViewById(id);
      if (fsvReceiveName == null) {
        break missingId;
      }

      id = R.id.fsvStatus;
      FormSelectView fsvStatus = (FormSelectView) rootView.findViewById(id);
      if (fsvStatus == null) {
        break missingId;
      }

      id = R.id.fsvUnitName;
      FormSelectView fsvUnitName = (FormSelectView) rootView.findViewById(id);
      if (fsvUnitName == null) {
        break missingId;
      }

      id = R.id.ftvCheckDate;
      FormTextView ftvCheckDate = (FormTextView) rootView.findViewById(id);
      if (ftvCheckDate == null) {
        break missingId;
      }

      id = R.id.ftvDeptName;
      FormTextView ftvDeptName = (FormTextView) rootView.findViewById(id);
      if (ftvDeptName == null) {
        break missingId;
      }

      id = R.id.ftvRegisterDate;
      FormTextView ftvRegisterDate = (FormTextView) rootView.findViewById(id);
      if (ftvRegisterDate == null) {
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

      // Reached only when every one of the sixteen lookups returned a view.
      return new ActivityAssetCheckConfirmBinding((LinearLayout) rootView, fevBuyPrice, fevLoc,
          fevName, fevRemarks, fevSpecModel, fsvBuyTime, fsvCategoryName, fsvReceiveName, fsvStatus,
          fsvUnitName, ftvCheckDate, ftvDeptName, ftvRegisterDate, llContent, llFormBox, titleBar);
    }
    // Resolves the failed id to its package:type/entry resource name, so the exception message
    // names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
