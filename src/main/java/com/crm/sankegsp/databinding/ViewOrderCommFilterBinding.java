/*
 * Binds the view_order_comm_filter layout: a LinearLayout holding three CommFilterDateView, one
 * CommFilterInputRangeView and six CommFilterPickView widgets, plus a RecyclerView and a
 * SuperTextView. inflate builds the tree and hands its root to bind. bind resolves all twelve
 * children by id in declaration order and returns an immutable holder only when every one exists.
 * Otherwise it throws, naming the first missing id.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.CommFilterDateView;
import com.crm.sankegsp.widget.CommFilterInputRangeView;
import com.crm.sankegsp.widget.CommFilterPickView;

public final class ViewOrderCommFilterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CommFilterDateView cfdvCreateDate;

  public final CommFilterDateView cfdvDeliveryDate;

  public final CommFilterDateView cfdvUCreateDate;

  public final CommFilterInputRangeView cfirvTotalPrice;

  public final CommFilterPickView cfpvBuyType;

  public final CommFilterPickView cfpvDeptName;

  public final CommFilterPickView cfpvOrderMedia;

  public final CommFilterPickView cfpvOrderPaid;

  public final CommFilterPickView cfpvServiceCustomer;

  public final CommFilterPickView cfpvSupervisorStatus;

  /**
   * The RecyclerView is bound like the other children. No adapter or layout manager is set on it
   * here, so it shows no items until a caller attaches them.
   */
  public final RecyclerView rvSku;

  public final SuperTextView stvAdd;

  private ViewOrderCommFilterBinding(LinearLayout rootView, CommFilterDateView cfdvCreateDate,
      CommFilterDateView cfdvDeliveryDate, CommFilterDateView cfdvUCreateDate,
      CommFilterInputRangeView cfirvTotalPrice, CommFilterPickView cfpvBuyType,
      CommFilterPickView cfpvDeptName, CommFilterPickView cfpvOrderMedia,
      CommFilterPickView cfpvOrderPaid, CommFilterPickView cfpvServiceCustomer,
      CommFilterPickView cfpvSupervisorStatus, RecyclerView rvSku, SuperTextView stvAdd) {
    this.rootView = rootView;
    this.cfdvCreateDate = cfdvCreateDate;
    this.cfdvDeliveryDate = cfdvDeliveryDate;
    this.cfdvUCreateDate = cfdvUCreateDate;
    this.cfirvTotalPrice = cfirvTotalPrice;
    this.cfpvBuyType = cfpvBuyType;
    this.cfpvDeptName = cfpvDeptName;
    this.cfpvOrderMedia = cfpvOrderMedia;
    this.cfpvOrderPaid = cfpvOrderPaid;
    this.cfpvServiceCustomer = cfpvServiceCustomer;
    this.cfpvSupervisorStatus = cfpvSupervisorStatus;
    this.rvSku = rvSku;
    this.stvAdd = stvAdd;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes are not resolved against a
   * parent, and nothing is attached.
   */
  public static ViewOrderCommFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewOrderCommFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root; attaching
    // happens separately below. With attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_order_comm_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewOrderCommFilterBinding bind(View rootView) {
    int id;
    // Each step stores the next id before the lookup, so the value of id at a break is exactly the
    // view not found. findViewById also matches rootView itself and searches all its descendants,
    // so how deeply a child is nested in the layout does not matter.
    missingId: {
      id = R.id.cfdvCreateDate;
      CommFilterDateView cfdvCreateDate = rootView.findViewById(id);
      if (cfdvCreateDate == null) {
        break missingId;
      }

      id = R.id.cfdvDeliveryDate;
      CommFilterDateView cfdvDeliveryDate = rootView.findViewById(id);
      if (cfdvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.cfdvUCreateDate;
      CommFilterDateView cfdvUCreateDate = rootView.findViewById(id);
      if (cfdvUCreateDate == null) {
        break missingId;
      }

      id = R.id.cfirvTotalPrice;
      CommFilterInputRangeView cfirvTotalPrice = rootView.findViewById(id);
      if (cfirvTotalPrice == null) {
        break missingId;
      }

      id = R.id.cfpvBuyType;
      CommFilterPickView cfpvBuyType = rootView.findViewById(id);
      if (cfpvBuyType == null) {
        break missingId;
      }

      id = R.id.cfpvDeptName;
      CommFilterPickView cfpvDeptName = rootView.findViewById(id);
      if (cfpvDeptName == null) {
        break missingId;
      }

      id = R.id.cfpvOrderMedia;
      CommFilterPickView cfpvOrderMedia = rootView.findViewById(id);
      if (cfpvOrderMedia == null) {
        break missingId;
      }

      id = R.id.cfpvOrderPaid;
      CommFilterPickView cfpvOrderPaid = rootView.findViewById(id);
      if (cfpvOrderPaid == null) {
        break missingId;
      }

      id = R.id.cfpvServiceCustomer;
      CommFilterPickView cfpvServiceCustomer = rootView.findViewById(id);
      if (cfpvServiceCustomer == null) {
        break missingId;
      }

      id = R.id.cfpvSupervisorStatus;
      CommFilterPickView cfpvSupervisorStatus = rootView.findViewById(id);
      if (cfpvSupervisorStatus == null) {
        break missingId;
      }

      id = R.id.rvSku;
      RecyclerView rvSku = rootView.findViewById(id);
      if (rvSku == null) {
        break missingId;
      }

      id = R.id.stvAdd;
      SuperTextView stvAdd = rootView.findViewById(id);
      if (stvAdd == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The LinearLayout cast still throws
      // ClassCastException if the layout's root is another type.
      return new ViewOrderCommFilterBinding((LinearLayout) rootView, cfdvCreateDate,
          cfdvDeliveryDate, cfdvUCreateDate, cfirvTotalPrice, cfpvBuyType, cfpvDeptName,
          cfpvOrderMedia, cfpvOrderPaid, cfpvServiceCustomer, cfpvSupervisorStatus, rvSku, stvAdd);
    }
    // For example, a layout without stvAdd passes eleven checks and breaks on the last one with id
    // equal to R.id.stvAdd. The message then ends in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
