/*
 * Wraps the personal order report screen's layout in seven typed view references: a bar chart, two
 * filter views, a drawer, a content container, a list and a title bar. The inflate overloads
 * create the activity_kf_order_report_my_list tree and hand it to bind. bind confirms each id in
 * turn before the private constructor stores the views. A missing id stops the lookups and is
 * reported by its resource name.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.CommFilterDateView;
import com.crm.sankegsp.widget.CommFilterPickView;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.github.mikephil.charting.charts.BarChart;

public final class ActivityKfOrderReportMyListBinding implements ViewBinding {
  /**
   * Root LinearLayout, returned by getRoot. It is distinct from llContent, which is looked up by
   * id inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final CommFilterPickView cfpvOrderStatus;

  @NonNull
  public final CommFilterDateView cfvDate;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Private, and reached only from the single call in bind once every view is non-null.
   */
  private ActivityKfOrderReportMyListBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart barChart, @NonNull CommFilterPickView cfpvOrderStatus,
      @NonNull CommFilterDateView cfvDate, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rv, @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.cfpvOrderStatus = cfpvOrderStatus;
    this.cfvDate = cfvDate;
    this.drawerLayout = drawerLayout;
    this.llContent = llContent;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKfOrderReportMyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKfOrderReportMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. The root is added to the parent only when attachToParent is true, and
    // parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_kf_order_report_my_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKfOrderReportMyListBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so a failed lookup can name the exact missing view after
    // the labelled block ends.
    int id;
    missingId: {
      id = R.id.barChart;
      // Lookups run in this order: barChart, cfpvOrderStatus, cfvDate, drawerLayout, llContent,
      // rv, titleBar. The first null ends the search, so only one missing id is ever reported.
      BarChart barChart = (BarChart) rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.cfpvOrderStatus;
      CommFilterPickView cfpvOrderStatus = (CommFilterPickView) rootView.findViewById(id);
      if (cfpvOrderStatus == null) {
        break missingId;
      }

      id = R.id.cfvDate;
      CommFilterDateView cfvDate = (CommFilterDateView) rootView.findViewById(id);
      if (cfvDate == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv;
      // Both rv here and llContent above must exist; a layout variant without either makes bind
      // throw, not return a partial binding.
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = (EasyTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout throws ClassCastException if the layout's root
      // element changes type.
      return new ActivityKfOrderReportMyListBinding((LinearLayout) rootView, barChart,
          cfpvOrderStatus, cfvDate, drawerLayout, llContent, rv, titleBar);
    }
    // Builds the error from the resource name, for example package:id/rv when the list is the
    // first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
