/*
 * Gives typed access to the view_customer_filter layout: fourteen widgets (one CommFilterAreaView,
 * four CommFilterDateView, two CommFilterInputRangeView, two CommFilterInputView and five
 * CommFilterPickView) under a LinearLayout root. inflate builds the tree and passes its root to
 * bind. bind looks up every widget by id in the declared order and constructs the holder only when
 * all are present. Callers then work with the widgets through the public final fields. The holder
 * keeps no other state, and its references never change after construction.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.CommFilterAreaView;
import com.crm.sankegsp.widget.CommFilterDateView;
import com.crm.sankegsp.widget.CommFilterInputRangeView;
import com.crm.sankegsp.widget.CommFilterInputView;
import com.crm.sankegsp.widget.CommFilterPickView;

/**
 * Instances come only from bind, since the constructor is private, so every field refers to a view
 * that was actually found.
 */
public final class ViewCustomerFilterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CommFilterAreaView cfavArea;

  public final CommFilterDateView cfdvAllocationDate;

  public final CommFilterDateView cfdvCreateDate;

  public final CommFilterDateView cfdvDeliveryDate;

  public final CommFilterDateView cfdvLastBuyDate;

  public final CommFilterInputRangeView cfirvBuyAmount;

  public final CommFilterInputRangeView cfirvBuyCount;

  public final CommFilterInputView cfivNickName;

  public final CommFilterInputView cfivSkuName;

  public final CommFilterPickView cfpvDeptName;

  public final CommFilterPickView cfpvGender;

  public final CommFilterPickView cfpvMemberLabel;

  public final CommFilterPickView cfpvServiceCustomer;

  public final CommFilterPickView cfpvTheirMedia;

  private ViewCustomerFilterBinding(LinearLayout rootView, CommFilterAreaView cfavArea,
      CommFilterDateView cfdvAllocationDate, CommFilterDateView cfdvCreateDate,
      CommFilterDateView cfdvDeliveryDate, CommFilterDateView cfdvLastBuyDate,
      CommFilterInputRangeView cfirvBuyAmount, CommFilterInputRangeView cfirvBuyCount,
      CommFilterInputView cfivNickName, CommFilterInputView cfivSkuName,
      CommFilterPickView cfpvDeptName, CommFilterPickView cfpvGender,
      CommFilterPickView cfpvMemberLabel, CommFilterPickView cfpvServiceCustomer,
      CommFilterPickView cfpvTheirMedia) {
    this.rootView = rootView;
    this.cfavArea = cfavArea;
    this.cfdvAllocationDate = cfdvAllocationDate;
    this.cfdvCreateDate = cfdvCreateDate;
    this.cfdvDeliveryDate = cfdvDeliveryDate;
    this.cfdvLastBuyDate = cfdvLastBuyDate;
    this.cfirvBuyAmount = cfirvBuyAmount;
    this.cfirvBuyCount = cfirvBuyCount;
    this.cfivNickName = cfivNickName;
    this.cfivSkuName = cfivSkuName;
    this.cfpvDeptName = cfpvDeptName;
    this.cfpvGender = cfpvGender;
    this.cfpvMemberLabel = cfpvMemberLabel;
    this.cfpvServiceCustomer = cfpvServiceCustomer;
    this.cfpvTheirMedia = cfpvTheirMedia;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the filter panel without a parent: the root gets no parent LayoutParams and stays
   * detached until a caller adds it.
   */
  public static ViewCustomerFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCustomerFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the LinearLayout root itself.
    // Passing true would return parent instead and break the cast in bind.
    View root = inflater.inflate(R.layout.view_customer_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCustomerFilterBinding bind(View rootView) {
    int id;
    // The block runs the fourteen lookups top to bottom; the first null breaks out with id naming
    // that view, skipping the constructor. For example, if cfivNickName is absent, the seven
    // widgets before it are found and then discarded. The exception names cfivNickName even if
    // later ids are missing too.
    missingId: {
      id = R.id.cfavArea;
      CommFilterAreaView cfavArea = rootView.findViewById(id);
      if (cfavArea == null) {
        break missingId;
      }

      id = R.id.cfdvAllocationDate;
      CommFilterDateView cfdvAllocationDate = rootView.findViewById(id);
      if (cfdvAllocationDate == null) {
        break missingId;
      }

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

      id = R.id.cfdvLastBuyDate;
      CommFilterDateView cfdvLastBuyDate = rootView.findViewById(id);
      if (cfdvLastBuyDate == null) {
        break missingId;
      }

      id = R.id.cfirvBuyAmount;
      CommFilterInputRangeView cfirvBuyAmount = rootView.findViewById(id);
      if (cfirvBuyAmount == null) {
        break missingId;
      }

      id = R.id.cfirvBuyCount;
      CommFilterInputRangeView cfirvBuyCount = rootView.findViewById(id);
      if (cfirvBuyCount == null) {
        break missingId;
      }

      id = R.id.cfivNickName;
      CommFilterInputView cfivNickName = rootView.findViewById(id);
      if (cfivNickName == null) {
        break missingId;
      }

      id = R.id.cfivSkuName;
      CommFilterInputView cfivSkuName = rootView.findViewById(id);
      if (cfivSkuName == null) {
        break missingId;
      }

      id = R.id.cfpvDeptName;
      CommFilterPickView cfpvDeptName = rootView.findViewById(id);
      if (cfpvDeptName == null) {
        break missingId;
      }

      id = R.id.cfpvGender;
      CommFilterPickView cfpvGender = rootView.findViewById(id);
      if (cfpvGender == null) {
        break missingId;
      }

      id = R.id.cfpvMemberLabel;
      CommFilterPickView cfpvMemberLabel = rootView.findViewById(id);
      if (cfpvMemberLabel == null) {
        break missingId;
      }

      id = R.id.cfpvServiceCustomer;
      CommFilterPickView cfpvServiceCustomer = rootView.findViewById(id);
      if (cfpvServiceCustomer == null) {
        break missingId;
      }

      id = R.id.cfpvTheirMedia;
      CommFilterPickView cfpvTheirMedia = rootView.findViewById(id);
      if (cfpvTheirMedia == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. The cast fails with ClassCastException on any other root
      // type, after all lookups have already succeeded.
      return new ViewCustomerFilterBinding((LinearLayout) rootView, cfavArea, cfdvAllocationDate,
          cfdvCreateDate, cfdvDeliveryDate, cfdvLastBuyDate, cfirvBuyAmount, cfirvBuyCount,
          cfivNickName, cfivSkuName, cfpvDeptName, cfpvGender, cfpvMemberLabel, cfpvServiceCustomer,
          cfpvTheirMedia);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the
    // NullPointerException message identifies the missing view. It throws
    // Resources.NotFoundException if the id does not resolve in this view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
