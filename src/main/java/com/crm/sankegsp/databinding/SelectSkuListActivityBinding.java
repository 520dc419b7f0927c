/*
 * Holds references to the views of the select_sku_list_activity layout. inflate builds that tree,
 * and bind finds ten child views by id and stores them in final fields beside the LinearLayout
 * root. Callers must go through inflate or bind, because the constructor is private. Every lookup
 * happens once in bind, so after construction the fields always point into the tree that was
 * bound.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.CommSearchView;
import com.crm.sankegsp.widget.EasyTitleBar;

public final class SelectSkuListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCart;

  /**
   * Typed as FrameLayout, so the view with id listContainer must be one. Otherwise the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final LinearLayout llCartBox;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final CommSearchView searchView;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvCartInfo;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCompete;

  /**
   * Declared as plain View, so any widget carrying the viewMask id satisfies the lookup.
   */
  @NonNull
  public final View viewMask;

  /**
   * Private, so the only way in is bind, which first proves all ten children exist.
   */
  private SelectSkuListActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCart,
      @NonNull FrameLayout listContainer, @NonNull LinearLayout llCartBox,
      @NonNull RecyclerView rvCart, @NonNull CommSearchView searchView,
      @NonNull EasyTitleBar titleBar, @NonNull TextView tvCartInfo, @NonNull TextView tvClose,
      @NonNull TextView tvCompete, @NonNull View viewMask) {
    this.rootView = rootView;
    this.ivCart = ivCart;
    this.listContainer = listContainer;
    this.llCartBox = llCartBox;
    this.rvCart = rvCart;
    this.searchView = searchView;
    this.titleBar = titleBar;
    this.tvCartInfo = tvCartInfo;
    this.tvClose = tvClose;
    this.tvCompete = tvCompete;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSkuListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSkuListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // without adding it. Adding is left to the next step.
    View root = inflater.inflate(R.layout.select_sku_list_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSkuListActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // Lookups run in field order and stop at the first null. For example, if rvCart and tvClose
    // are both missing, only rvCart is reported, because the block is left before tvClose is
    // tried.
    missingId: {
      id = R.id.ivCart;
      ImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.llCartBox;
      LinearLayout llCartBox = rootView.findViewById(id);
      if (llCartBox == null) {
        break missingId;
      }

      id = R.id.rvCart;
      RecyclerView rvCart = rootView.findViewById(id);
      if (rvCart == null) {
        break missingId;
      }

      id = R.id.searchView;
      CommSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCartInfo;
      TextView tvCartInfo = rootView.findViewById(id);
      if (tvCartInfo == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCompete;
      TextView tvCompete = rootView.findViewById(id);
      if (tvCompete == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new SelectSkuListActivityBinding((LinearLayout) rootView, ivCart, listContainer,
          llCartBox, rvCart, searchView, titleBar, tvCartInfo, tvClose, tvCompete, viewMask);
    }
    // Only reached after a break, with id naming the failed lookup. Its resource name makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
