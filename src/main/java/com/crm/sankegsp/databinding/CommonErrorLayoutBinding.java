/*
 * Binds the common_error_layout layout, an AppCompat image and an error tip text under a
 * LinearLayout root. Inflation and binding follow one path: the inflate overloads call bind, which
 * checks ivNoNet and then tvErrorTip and throws on the first missing one.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

// 通用的错误的占位图
public final class CommonErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivNoNet;

  @NonNull
  public final AppCompatTextView tvErrorTip;

  private CommonErrorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivNoNet, @NonNull AppCompatTextView tvErrorTip) {
    this.rootView = rootView;
    this.ivNoNet = ivNoNet;
    this.tvErrorTip = tvErrorTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is never attached during inflation, so bind always receives the LinearLayout
    // from the layout, not the parent.
    View root = inflater.inflate(R.layout.common_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivNoNet;
      AppCompatImageView ivNoNet = rootView.findViewById(id);
      if (ivNoNet == null) {
        break missingId;
      }

      id = R.id.tvErrorTip;
      // Requires an AppCompatTextView. Any other TextView subclass with this ID fails the
      // assignment with ClassCastException.
      AppCompatTextView tvErrorTip = rootView.findViewById(id);
      if (tvErrorTip == null) {
        break missingId;
      }

      return new CommonErrorLayoutBinding((LinearLayout) rootView, ivNoNet, tvErrorTip);
    }
    // A layout missing both children reports only id/ivNoNet, because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
