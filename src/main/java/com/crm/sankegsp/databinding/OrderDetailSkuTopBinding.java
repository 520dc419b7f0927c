/*
 * Wraps the order_detail_sku_top layout, whose only required child is the tvBillNo TextView.
 * Inflating goes through bind, which finds that view once and stores it with the root FrameLayout
 * returned by getRoot.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

public final class OrderDetailSkuTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBillNo;

  private OrderDetailSkuTopBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBillNo) {
    this.rootView = rootView;
    this.tvBillNo = tvBillNo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailSkuTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes from XML are not resolved against
    // any container, and the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailSkuTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_detail_sku_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailSkuTopBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.tvBillNo;
      TextView tvBillNo = rootView.findViewById(id);
      if (tvBillNo == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout. tvBillNo may be any view in the root's subtree,
      // since findViewById also checks the view it is called on.
      return new OrderDetailSkuTopBinding((FrameLayout) rootView, tvBillNo);
    }
    // Only tvBillNo can be missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
