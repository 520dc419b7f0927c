/*
 * Wraps the order_detail_tab_layout layout, whose root is a ShadowLayout from the com.lihang
 * library, and exposes an icon, a divider view, a text view and the root itself. bind looks up
 * three children by id and reuses the root for the shadowLayout field. As a result, shadowLayout
 * and getRoot return the same object.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.lihang.ShadowLayout;

public final class OrderDetailTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvText;

  private OrderDetailTabLayoutBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivIcon,
      @NonNull View line, @NonNull ShadowLayout shadowLayout, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.line = line;
    this.shadowLayout = shadowLayout;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters; attaching is left to addView, so bind
    // receives the inflated ShadowLayout, not the parent.
    View root = inflater.inflate(R.layout.order_detail_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailTabLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // shadowLayout is the root view, not a looked-up child, so it takes no id check and id keeps
      // R.id.line from the previous step. A root of any other type fails here with
      // ClassCastException before tvText is searched.
      ShadowLayout shadowLayout = (ShadowLayout) rootView;

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new OrderDetailTabLayoutBinding((ShadowLayout) rootView, ivIcon, line, shadowLayout,
          tvText);
    }
    // id is R.id.ivIcon, R.id.line or R.id.tvText, whichever lookup failed first. For example, a
    // missing tvText with the other two present yields a message naming tvText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
