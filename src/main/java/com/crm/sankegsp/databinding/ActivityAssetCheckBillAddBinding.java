/*
 * Binds the activity_asset_check_bill_add layout: a LinearLayout root with two text entry rows,
 * two selector rows, two nested containers and a title bar. Inflation through either inflate
 * method leads into bind, and a view that was inflated elsewhere can be passed to bind directly.
 * The binding is built only when every child has been found, so no field is ever null.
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

public final class ActivityAssetCheckBillAddBinding implements ViewBinding {
  /**
   * The root as given to bind and cast to LinearLayout, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevCheckerName;

  @NonNull
  public final FormEditView fevName;

  /**
   * Selector rows are of type FormSelectView and entry rows of type FormEditView; bind casts each
   * lookup to the declared class.
   */
  @NonNull
  public final FormSelectView fsvOrg;

  @NonNull
  public final FormSelectView fsvTime;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Private, with each argument checked for null by bind before this call.
   */
  private ActivityAssetCheckBillAddBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevCheckerName, @NonNull FormEditView fevName,
      @NonNull FormSelectView fsvOrg, @NonNull FormSelectView fsvTime,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFormBox,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fevCheckerName = fevCheckerName;
    this.fevName = fevName;
    this.fsvOrg = fsvOrg;
    this.fsvTime = fsvTime;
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
  public static ActivityAssetCheckBillAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, which leaves the root detached and its layout_
    // attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetCheckBillAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case, so the method returns the layout root rather than
    // parent. Attaching is done separately below, and this requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_asset_check_bill_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetCheckBillAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if fsvOrg and llFormBox are both absent, the checks for fevCheckerName and
    // fevName pass, fsvOrg breaks with id equal to R.id.fsvOrg, and llFormBox is never checked.
    missingId: {
      id = R.id.fevCheckerName;
      FormEditView fevCheckerName = (FormEditView) rootView.findViewById(id);
      if (fevCheckerName == null) {
        break missingId;
      }

      id = R.id.fevName;
      FormEditView fevName = (FormEditView) rootView.findViewById(id);
      if (fevName == null) {
        break missingId;
      }

      id = R.id.fsvOrg;
      FormSelectView fsvOrg = (FormSelectView) rootView.findViewById(id);
      if (fsvOrg == null) {
        break missingId;
      }

      id = R.id.fsvTime;
      FormSelectView fsvTime = (FormSelectView) rootView.findViewById(id);
      if (fsvTime == null) {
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

      // Only reached when all seven lookups found a view.
      return new ActivityAssetCheckBillAddBinding((LinearLayout) rootView, fevCheckerName, fevName,
          fsvOrg, fsvTime, llContent, llFormBox, titleBar);
    }
    // Converts the failing id into its package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
