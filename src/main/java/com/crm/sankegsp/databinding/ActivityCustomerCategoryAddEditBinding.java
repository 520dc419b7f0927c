/*
 * Binds the activity_customer_category_add_edit layout to typed fields: a LinearLayout root plus
 * nine children of form widget, layout, title bar and text types. Each inflate overload produces a
 * tree and defers to bind, which resolves the nine ids in a fixed order and casts each to its
 * declared type. The private constructor runs only after every lookup returns non-null. The first
 * null instead ends the search and is reported as a NullPointerException carrying that id's
 * resource name.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormRadioView;
import com.crm.sankegsp.widget.FormSelectView;

public final class ActivityCustomerCategoryAddEditBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot as the ViewBinding root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevName;

  @NonNull
  public final FormEditView fevSort;

  @NonNull
  public final FormRadioView frvIsEnable;

  @NonNull
  public final FormSelectView fsvOrg;

  @NonNull
  public final FormSelectView fsvSuperCategory;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvSave;

  /**
   * Takes views already found and null-checked by bind; it does no checking of its own.
   */
  private ActivityCustomerCategoryAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevName, @NonNull FormEditView fevSort,
      @NonNull FormRadioView frvIsEnable, @NonNull FormSelectView fsvOrg,
      @NonNull FormSelectView fsvSuperCategory, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFormBox, @NonNull EasyTitleBar titleBar, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.fevName = fevName;
    this.fevSort = fevSort;
    this.frvIsEnable = frvIsEnable;
    this.fsvOrg = fsvOrg;
    this.fsvSuperCategory = fsvSuperCategory;
    this.llContent = llContent;
    this.llFormBox = llFormBox;
    this.titleBar = titleBar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerCategoryAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the result has no parent and must be added by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerCategoryAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; parent, when given, only supplies layout params, and
    // addView below needs it non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customer_category_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerCategoryAddEditBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Form fields are checked first, then the two LinearLayouts, the title bar and tvSave, so an
    // absent fevName is reported even if later views are also missing.
    missingId: {
      id = R.id.fevName;
      FormEditView fevName = (FormEditView) rootView.findViewById(id);
      if (fevName == null) {
        break missingId;
      }

      id = R.id.fevSort;
      FormEditView fevSort = (FormEditView) rootView.findViewById(id);
      if (fevSort == null) {
        break missingId;
      }

      id = R.id.frvIsEnable;
      // The cast requires the view under frvIsEnable to be a FormRadioView; a different widget
      // type throws ClassCastException here, not the missing-view error.
      FormRadioView frvIsEnable = (FormRadioView) rootView.findViewById(id);
      if (frvIsEnable == null) {
        break missingId;
      }

      id = R.id.fsvOrg;
      FormSelectView fsvOrg = (FormSelectView) rootView.findViewById(id);
      if (fsvOrg == null) {
        break missingId;
      }

      id = R.id.fsvSuperCategory;
      FormSelectView fsvSuperCategory = (FormSelectView) rootView.findViewById(id);
      if (fsvSuperCategory == null) {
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

      id = R.id.tvSave;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new ActivityCustomerCategoryAddEditBinding((LinearLayout) rootView, fevName, fevSort,
          frvIsEnable, fsvOrg, fsvSuperCategory, llContent, llFormBox, titleBar, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
