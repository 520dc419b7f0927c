/*
 * Collects typed references to the LinearLayout root and seven child views of the
 * activity_order_pay_code layout: a ConstraintLayout, two image views, a tab layout and three text
 * views. Inflation goes through bind, which resolves each child by id in field order and builds an
 * instance only when every lookup succeeds. A single missing view aborts the bind with its
 * resource name.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOrderPayCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so the only instances are the ones bind builds after all seven lookups have returned
   * non-null views.
   */
  private ActivityOrderPayCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivQrCode, @NonNull ImageView ivTip,
      @NonNull TabLayout tabLayout, @NonNull TextView tvInfo, @NonNull TextView tvSave,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivQrCode = ivQrCode;
    this.ivTip = ivTip;
    this.tabLayout = tabLayout;
    this.tvInfo = tvInfo;
    this.tvSave = tvSave;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPayCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree whose root layout attributes are not applied, because no parent
    // is given to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached and unattached calls both end in bind on the same root; attachToParent true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_order_pay_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPayCodeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The lookups stop at the first missing view: if both ivTip and tvTip were absent, id would
    // hold R.id.ivTip when the break fires, and tvTip would never be searched.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityOrderPayCodeBinding((LinearLayout) rootView, clContent, ivQrCode, ivTip,
          tabLayout, tvInfo, tvSave, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
