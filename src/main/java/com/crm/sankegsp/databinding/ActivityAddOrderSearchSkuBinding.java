/*
 * Holds typed references into the activity_add_order_search_sku layout: its root LinearLayout plus
 * seven children, among them a CommSearchView, a RoundFrameLayout named listContainer and a
 * SuperTextView named stvCount. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each child by id and calls the private constructor only after every lookup
 * succeeds, so every field of a returned instance is non-null.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.CommSearchView;
import com.crm.sankegsp.widget.EasyTitleBar;

import net.csdn.roundview.RoundFrameLayout;

public final class ActivityAddOrderSearchSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivCart;

  /**
   * Declared as RoundFrameLayout, not a plain FrameLayout; the view with id listContainer must be
   * of that class for the lookup in bind to succeed.
   */
  @NonNull
  public final RoundFrameLayout listContainer;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final CommSearchView searchView;

  @NonNull
  public final SuperTextView stvCount;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityAddOrderSearchSkuBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTop, @NonNull ImageView ivCart,
      @NonNull RoundFrameLayout listContainer, @NonNull LinearLayout llHead,
      @NonNull CommSearchView searchView, @NonNull SuperTextView stvCount,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.ivCart = ivCart;
    this.listContainer = listContainer;
    this.llHead = llHead;
    this.searchView = searchView;
    this.stvCount = stvCount;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOrderSearchSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied with addView after inflation rather than passed to the inflater, so
   * the value handed to bind is the layout's own root; parent must be non-null when attachToParent
   * is true.
   */
  @NonNull
  public static ActivityAddOrderSearchSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_order_search_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOrderSearchSkuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run from flTop first to titleBar last; the first null breaks out with id still
    // naming that view.
    missingId: {
      id = R.id.flTop;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.listContainer;
      RoundFrameLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.searchView;
      CommSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.stvCount;
      SuperTextView stvCount = rootView.findViewById(id);
      if (stvCount == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityAddOrderSearchSkuBinding((LinearLayout) rootView, flTop, ivCart,
          listContainer, llHead, searchView, stvCount, titleBar);
    }
    // Converts the failing id into its resource name for the exception message, such as one ending
    // in ":id/stvCount" when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
