/*
 * Binds the activity_report_order_by_all_user layout, exposing a date filter, a drawer, a list
 * container and a title bar under a LinearLayout root. Instances come only from bind, which the
 * inflate overloads call after inflating. bind checks the four ids in turn and throws on the first
 * absent one. This binding has no search view or pick filters, so callers cannot reach any through
 * it.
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
import com.crm.sankegsp.widget.EasyTitleBar;

public final class ActivityReportOrderByAllUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommFilterDateView cfvDate;

  /**
   * A successful bind means this drawer sits below the LinearLayout root, because the root cannot
   * itself be a DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityReportOrderByAllUserBinding(@NonNull LinearLayout rootView,
      @NonNull CommFilterDateView cfvDate, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout listContainer, @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.cfvDate = cfvDate;
    this.drawerLayout = drawerLayout;
    this.listContainer = listContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportOrderByAllUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportOrderByAllUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so the returned root is the layout's own;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_order_by_all_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportOrderByAllUserBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Order is cfvDate, drawerLayout, listContainer, titleBar; with the last two missing, only
    // listContainer is reported.
    missingId: {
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

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityReportOrderByAllUserBinding((LinearLayout) rootView, cfvDate, drawerLayout,
          listContainer, titleBar);
    }
    // id holds the failed lookup, and its resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
