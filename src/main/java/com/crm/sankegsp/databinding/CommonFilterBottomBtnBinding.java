/*
 * Binds the common_filter_bottom_btn layout, two SuperTextView buttons, confirm and reset, under a
 * LinearLayout root. The root is exposed both through getRoot and as the public llBottomRoot
 * field. bind resolves the two buttons in order and throws naming the first missing one.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;

public final class CommonFilterBottomBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private root. It is not found by ID but taken from the root view itself.
   */
  @NonNull
  public final LinearLayout llBottomRoot;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final SuperTextView stvReset;

  private CommonFilterBottomBtnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomRoot, @NonNull SuperTextView stvConfirm,
      @NonNull SuperTextView stvReset) {
    this.rootView = rootView;
    this.llBottomRoot = llBottomRoot;
    this.stvConfirm = stvConfirm;
    this.stvReset = stvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFilterBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFilterBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_filter_bottom_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFilterBottomBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No ID check is needed for this field, since it is the passed view cast to LinearLayout. A
      // root of another type throws ClassCastException before either button is looked up.
      LinearLayout llBottomRoot = (LinearLayout) rootView;

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = rootView.findViewById(id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.stvReset;
      SuperTextView stvReset = rootView.findViewById(id);
      if (stvReset == null) {
        break missingId;
      }

      return new CommonFilterBottomBtnBinding((LinearLayout) rootView, llBottomRoot, stvConfirm,
          stvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only stvConfirm or stvReset can appear in this message, and stvConfirm is reported if both
    // are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
