/*
 * Binds the activity_customer_category_list layout: a LinearLayout root with a DrawerLayout, a
 * FrameLayout, CommFilterPickView, CommSearchView and EasyTitleBar widgets, plus an included
 * layout wrapped as CommonFilterBottomBtnBinding. inflate defers to bind, which resolves six ids
 * in order and binds the filterBottom view through the nested binding's bind. It builds this
 * object only when nothing is missing; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.CommFilterPickView;
import com.crm.sankegsp.widget.CommSearchView;
import com.crm.sankegsp.widget.EasyTitleBar;

public final class ActivityCustomerCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommFilterPickView cfpvOrg;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested binding built from the view found under R.id.filterBottom, not the View itself.
   */
  @NonNull
  public final CommonFilterBottomBtnBinding filterBottom;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final CommSearchView searchView;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityCustomerCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull CommFilterPickView cfpvOrg, @NonNull DrawerLayout drawerLayout,
      @NonNull CommonFilterBottomBtnBinding filterBottom, @NonNull FrameLayout listContainer,
      @NonNull CommSearchView searchView, @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.cfpvOrg = cfpvOrg;
    this.drawerLayout = drawerLayout;
    this.filterBottom = filterBottom;
    this.listContainer = listContainer;
    this.searchView = searchView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, lends layout params only; addView attaches afterwards and fails on a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customer_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerCategoryListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cfpvOrg;
      CommFilterPickView cfpvOrg = (CommFilterPickView) rootView.findViewById(id);
      if (cfpvOrg == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.filterBottom;
      // Looked up as a plain View since it is only passed on to CommonFilterBottomBtnBinding.bind.
      View filterBottom = rootView.findViewById(id);
      if (filterBottom == null) {
        break missingId;
      }
      // Runs before listContainer is searched, so a failure inside the nested bind is seen before
      // any later missing id here.
      CommonFilterBottomBtnBinding binding_filterBottom = CommonFilterBottomBtnBinding.bind(filterBottom);

      id = R.id.listContainer;
      FrameLayout listContainer = (FrameLayout) rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.searchView;
      CommSearchView searchView = (CommSearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = (EasyTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reachable after all six lookups; the root cast needs a LinearLayout, while the
      // DrawerLayout is one of its descendants.
      return new ActivityCustomerCategoryListBinding((LinearLayout) rootView, cfpvOrg, drawerLayout,
          binding_filterBottom, listContainer, searchView, titleBar);
    }
    // Example: with cfpvOrg present but drawerLayout missing, the break leaves id as
    // R.id.drawerLayout and filterBottom is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
