/*
 * Wraps the order_detail_sku_bottom layout so callers reach its seven TextViews as typed fields
 * instead of repeated lookups. Either inflate overload creates the view tree and hands it to bind,
 * which resolves every field by id once and builds the holder. bind can also be called directly on
 * a view inflated elsewhere. The root FrameLayout stays private and is exposed through getRoot, so
 * one instance is the handle for both the tree and its text views.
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

public final class OrderDetailSkuBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvDiscountsAmount;

  @NonNull
  public final TextView tvFreightPrice;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvProductAmount;

  private OrderDetailSkuBottomBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvDiscountsAmount,
      @NonNull TextView tvFreightPrice, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPayPrice, @NonNull TextView tvProductAmount) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvCouponPrice = tvCouponPrice;
    this.tvDiscountsAmount = tvDiscountsAmount;
    this.tvFreightPrice = tvFreightPrice;
    this.tvPayAmount = tvPayAmount;
    this.tvPayPrice = tvPayPrice;
    this.tvProductAmount = tvProductAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailSkuBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailSkuBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout
    // parameters and the inflater returns the inflated root rather than the parent. The explicit
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.order_detail_sku_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailSkuBottomBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscountsAmount;
      TextView tvDiscountsAmount = rootView.findViewById(id);
      if (tvDiscountsAmount == null) {
        break missingId;
      }

      id = R.id.tvFreightPrice;
      TextView tvFreightPrice = rootView.findViewById(id);
      if (tvFreightPrice == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      TextView tvPayAmount = rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tvProductAmount;
      TextView tvProductAmount = rootView.findViewById(id);
      if (tvProductAmount == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the layout's root to be a
      // FrameLayout; any other root throws ClassCastException.
      return new OrderDetailSkuBottomBinding((FrameLayout) rootView, tvAll, tvCouponPrice,
          tvDiscountsAmount, tvFreightPrice, tvPayAmount, tvPayPrice, tvProductAmount);
    }
    // Example: if tvAll and tvCouponPrice are found but tvDiscountsAmount is not, id still holds
    // R.id.tvDiscountsAmount here. The message then names that view's resource, in the
    // package:id/tvDiscountsAmount form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
