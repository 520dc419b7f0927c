/*
 * Binds the activity_report_order_by_user layout, exposing an order-status pick filter, a date
 * filter, a drawer, a list container, a search view and a title bar under a LinearLayout root. The
 * inflate overloads inflate the layout and hand the root to bind. bind finds each id in a fixed
 * order and either returns a filled instance or throws on the first missing one. Compared with the
 * agent and org bindings, it has no cfpvOrg field, and it never looks that id up.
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
import com.crm.sankegsp.widget.CommFilterDateView;
import com.crm.sankegsp.widget.CommFilterPickView;
import com.crm.sankegsp.widget.CommSearchView;
import com.crm.sankegsp.widget.EasyTitleBar;

/**
 * Fields are final and set once, so each instance belongs to the single tree passed to bind.
 */
public final class ActivityReportOrderByUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommFilterPickView cfpvOrderStatus;

  @NonNull
  public final CommFilterDateView cfvDate;

  /**
   * The root is cast to LinearLayout, so a successful bind places this drawer below the root
   * rather than at it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final CommSearchView searchView;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityReportOrderByUserBinding(@NonNull LinearLayout rootView,
      @NonNull CommFilterPickView cfpvOrderStatus, @NonNull CommFilterDateView cfvDate,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout listContainer,
      @NonNull CommSearchView searchView, @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.cfpvOrderStatus = cfpvOrderStatus;
    this.cfvDate = cfvDate;
    this.drawerLayout = drawerLayout;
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
  public static ActivityReportOrderByUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportOrderByUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment, if asked for, happens on the next
    // line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_order_by_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind still runs after addView, so a failed lookup leaves the root attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReportOrderByUserBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Six lookups run from cfpvOrderStatus to titleBar, and the first null stops them and its id
    // is reported.
    missingId: {
      id = R.id.cfpvOrderStatus;
      CommFilterPickView cfpvOrderStatus = rootView.findViewById(id);
      if (cfpvOrderStatus == null) {
        break missingId;
      }

      id = R.id.cfvDate;
      CommFilterDateView cfvDate = rootView.findViewById(id);
      if (cfvDate == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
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

      // Construction happens only after every lookup is non-null, which is why each field can be
      // marked NonNull.
      return new ActivityReportOrderByUserBinding((LinearLayout) rootView, cfpvOrderStatus, cfvDate,
          drawerLayout, listContainer, searchView, titleBar);
    }
    // id holds the failing lookup here, and getResourceName gives the readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
