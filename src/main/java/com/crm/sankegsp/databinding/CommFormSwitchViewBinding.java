/*
 * Binds the comm_form_switch_view layout, a Switch and a left label under a ConstraintLayout root.
 * Callers inflate it or pass an existing view to bind, which resolves both children or throws
 * naming the first missing ID.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

public final class CommFormSwitchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final TextView tvLeft;

  private CommFormSwitchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch switchBtn, @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.switchBtn = switchBtn;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommFormSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommFormSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_form_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommFormSwitchViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switchBtn;
      // findViewById is generic, so a view with this ID that is not a Switch fails with
      // ClassCastException at this assignment, not with the missing-view error.
      Switch switchBtn = rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout.
      return new CommFormSwitchViewBinding((ConstraintLayout) rootView, switchBtn, tvLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
