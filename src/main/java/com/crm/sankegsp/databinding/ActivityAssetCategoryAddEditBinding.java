/*
 * Binds the activity_asset_category_add_edit layout: a LinearLayout root with a name field, a
 * category selector, two nested containers, a title bar and a tip text view. Both inflate methods
 * inflate the layout detached and then pass it to bind. bind finds every child by id and builds
 * the binding only if none is missing, so every field holds a view.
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
import com.crm.sankegsp.widget.FormSelectView;

public final class ActivityAssetCategoryAddEditBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot, and typed LinearLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevName;

  @NonNull
  public final FormSelectView fsvCategoryName;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvTip;

  /**
   * Reached only from bind, after all six child lookups have returned a view.
   */
  private ActivityAssetCategoryAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevName, @NonNull FormSelectView fsvCategoryName,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFormBox,
      @NonNull EasyTitleBar titleBar, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.fevName = fevName;
    this.fsvCategoryName = fsvCategoryName;
    this.llContent = llContent;
    this.llFormBox = llFormBox;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetCategoryAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have nothing to be resolved against, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetCategoryAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result equal to the layout root even when a parent is given. If
    // attachToParent is true, parent must not be null, because the next step calls addView on it.
    View root = inflater.inflate(R.layout.activity_asset_category_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetCategoryAddEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If only tvTip is missing, the first five checks pass, id ends as R.id.tvTip, and that name
    // goes into the exception.
    missingId: {
      id = R.id.fevName;
      FormEditView fevName = (FormEditView) rootView.findViewById(id);
      if (fevName == null) {
        break missingId;
      }

      id = R.id.fsvCategoryName;
      FormSelectView fsvCategoryName = (FormSelectView) rootView.findViewById(id);
      if (fsvCategoryName == null) {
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

      id = R.id.tvTip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityAssetCategoryAddEditBinding((LinearLayout) rootView, fevName,
          fsvCategoryName, llContent, llFormBox, titleBar, tvTip);
    }
    // Runs only after a break, turning the id that failed into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
