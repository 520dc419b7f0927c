/*
 * Binds the activity_report_order_by_agent layout: a LinearLayout root holding a drawer, a list
 * container, a search view, a title bar and three filter views, all exposed as final fields.
 * inflate builds the tree and forwards the root to bind. bind resolves each id in a fixed order
 * and either returns a filled instance or throws, naming the first absent id. No included
 * sub-layouts are wrapped here, so every field is a plain view.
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
 * All fields are assigned once in the private constructor and are never null after a successful
 * bind.
 */
public final class ActivityReportOrderByAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommFilterPickView cfpvOrderStatus;

  @NonNull
  public final CommFilterPickView cfpvOrg;

  @NonNull
  public final CommFilterDateView cfvDate;

  /**
   * Since the root is cast to LinearLayout, a successful bind means this DrawerLayout is a
   * descendant of the root, not the root itself.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final CommSearchView searchView;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityReportOrderByAgentBinding(@NonNull LinearLayout rootView,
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
  public static ActivityReportOrderByAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportOrderByAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_report_order_by_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportOrderByAgentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Checks run from cfpvOrderStatus to titleBar; when several views are missing, the message
    // names the earliest in that order.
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

      // The root must be a LinearLayout for this cast to pass; a drawer or frame at the top of the
      // layout would fail here.
      return new ActivityReportOrderByAgentBinding((LinearLayout) rootView, cfpvOrderStatus,
          cfpvOrg, cfvDate, drawerLayout, listContainer, searchView, titleBar);
    }
    // Each successful lookup overwrites id before the next check, so here it holds the id that
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
