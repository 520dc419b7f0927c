/*
 * Binds the activity_report_order_by_org layout, exposing two pick filters, a date filter, a
 * drawer, a list container, a search view and a title bar under a LinearLayout root. The inflate
 * overloads build the tree and pass its root to bind. bind fetches each id in declaration order
 * and builds the instance only after all seven are found; otherwise it throws, naming the first
 * missing id. Its fields and lookup order match the agent report binding exactly, but it is tied
 * to a different layout resource.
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
 * Instances hold references only; changing the layout file does not update an existing object,
 * which needs a new bind.
 */
public final class ActivityReportOrderByOrgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommFilterPickView cfpvOrderStatus;

  @NonNull
  public final CommFilterPickView cfpvOrg;

  @NonNull
  public final CommFilterDateView cfvDate;

  /**
   * A DrawerLayout cannot pass the root's LinearLayout cast, so after a successful bind this is
   * always a child view, distinct from getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final CommSearchView searchView;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityReportOrderByOrgBinding(@NonNull LinearLayout rootView,
      @NonNull CommFilterPickView cfpvOrderStatus, @NonNull CommFilterPickView cfpvOrg,
      @NonNull CommFilterDateView cfvDate, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout listContainer, @NonNull CommSearchView searchView,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.cfpvOrderStatus = cfpvOrderStatus;
    this.cfpvOrg = cfpvOrg;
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
  public static ActivityReportOrderByOrgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportOrderByOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the returned view as the layout root while still letting the
    // inflater derive layout params from parent.
    View root = inflater.inflate(R.layout.activity_report_order_by_org, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportOrderByOrgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The first null lookup wins: if cfpvOrg and searchView were both absent, the message would
    // name cfpvOrg.
    missingId: {
      id = R.id.cfpvOrderStatus;
      CommFilterPickView cfpvOrderStatus = rootView.findViewById(id);
      if (cfpvOrderStatus == null) {
        break missingId;
      }

      id = R.id.cfpvOrg;
      CommFilterPickView cfpvOrg = rootView.findViewById(id);
      if (cfpvOrg == null) {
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

      // The cast happens only after every lookup, so a root that is not a LinearLayout yields
      // ClassCastException rather than the missing-view message.
      return new ActivityReportOrderByOrgBinding((LinearLayout) rootView, cfpvOrderStatus, cfpvOrg,
          cfvDate, drawerLayout, listContainer, searchView, titleBar);
    }
    // Only the break path reaches here, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
