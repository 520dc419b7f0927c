/*
 * Inflates or wraps a layout whose root is a LinearLayout and resolves ten descendant views by
 * resource id into final public fields, so callers reach each view without repeated lookups. Both
 * inflate overloads end in bind, which is the sole caller of the private constructor. A failed
 * lookup stops bind with an exception naming the missing view, so a binding never exists with a
 * null field.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class ActivityOrderSkuDetailBinding implements ViewBinding {
  /**
   * Declared as LinearLayout because bind casts the root to that class before constructing;
   * getRoot hands back this narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final LinearLayout llStock;

  @NonNull
  public final RecyclerView rvParams;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvCustomerPrice;

  @NonNull
  public final TextView tvCustomerRetailPrice;

  @NonNull
  public final TextView tvInvQty;

  @NonNull
  public final TextView tvName;

  private ActivityOrderSkuDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RectangleIndicator indicator, @NonNull LinearLayout llStock,
      @NonNull RecyclerView rvParams, @NonNull NestedScrollView sv,
      @NonNull EasyTitleBar titleBar, @NonNull TextView tvCustomerPrice,
      @NonNull TextView tvCustomerRetailPrice, @NonNull TextView tvInvQty,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.llStock = llStock;
    this.rvParams = rvParams;
    this.sv = sv;
    this.titleBar = titleBar;
    this.tvCustomerPrice = tvCustomerPrice;
    this.tvCustomerRetailPrice = tvCustomerRetailPrice;
    this.tvInvQty = tvInvQty;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, the same one the inflate overloads created, so showing it
    // displays exactly the views held in the fields.
    return rootView;
  }

  @NonNull
  public static ActivityOrderSkuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSkuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout root, not the parent; the
    // parent only shapes layout parameters, and attaching is done below by hand. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_sku_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSkuDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Views are checked in this order; if banner exists but indicator does not, the block exits
      // at the second check and the message names the indicator resource, with the other eight
      // views never looked up.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      RectangleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.llStock;
      LinearLayout llStock = rootView.findViewById(id);
      if (llStock == null) {
        break missingId;
      }

      id = R.id.rvParams;
      RecyclerView rvParams = rootView.findViewById(id);
      if (rvParams == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCustomerPrice;
      TextView tvCustomerPrice = rootView.findViewById(id);
      if (tvCustomerPrice == null) {
        break missingId;
      }

      id = R.id.tvCustomerRetailPrice;
      TextView tvCustomerRetailPrice = rootView.findViewById(id);
      if (tvCustomerRetailPrice == null) {
        break missingId;
      }

      id = R.id.tvInvQty;
      TextView tvInvQty = rootView.findViewById(id);
      if (tvInvQty == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed.
      return new ActivityOrderSkuDetailBinding((LinearLayout) rootView, banner, indicator, llStock,
          rvParams, sv, titleBar, tvCustomerPrice, tvCustomerRetailPrice, tvInvQty, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
