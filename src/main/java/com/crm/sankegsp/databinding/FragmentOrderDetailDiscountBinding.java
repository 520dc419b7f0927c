/*
 * Binds the fragment_order_detail_discount layout, which exposes no child views, so the binding
 * carries only its FrameLayout root. inflate creates the tree and bind wraps it.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

public final class FragmentOrderDetailDiscountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentOrderDetailDiscountBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_detail_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no ids to look up, bind has no missing-view block and checks only rootView itself.
   */
  @NonNull
  public static FragmentOrderDetailDiscountBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check the binding could hold a null
    // root despite getRoot being marked NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new FragmentOrderDetailDiscountBinding((FrameLayout) rootView);
  }
}
