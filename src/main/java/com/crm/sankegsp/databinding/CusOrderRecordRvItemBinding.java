/*
 * Binds cus_order_record_rv_item: a RoundLinearLayout root holding one ImageView and eight
 * TextViews. inflate builds the tree, optionally adds it to a parent, and calls bind. bind
 * performs nine ID lookups in field order and builds the binding only when all of them succeed.
 * After that, every view is reached through the final public fields, and getRoot returns the root
 * that bind wrapped.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

import net.csdn.roundview.RoundLinearLayout;

/**
 * Holds only view references and no other state; each instance is tied to the single tree that was
 * passed to bind.
 */
public final class CusOrderRecordRvItemBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivMoreAction;

  @NonNull
  public final TextView tvBuyType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPayState;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTrackState;

  private CusOrderRecordRvItemBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView ivMoreAction, @NonNull TextView tvBuyType, @NonNull TextView tvName,
      @NonNull TextView tvOrderId, @NonNull TextView tvPayState, @NonNull TextView tvPrice,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvTrackState) {
    this.rootView = rootView;
    this.ivMoreAction = ivMoreAction;
    this.tvBuyType = tvBuyType;
    this.tvName = tvName;
    this.tvOrderId = tvOrderId;
    this.tvPayState = tvPayState;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTrackState = tvTrackState;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CusOrderRecordRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without layout params specific to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CusOrderRecordRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make inflate return parent instead of the item root, so attachment is
    // left to the step below.
    View root = inflater.inflate(R.layout.cus_order_record_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine findViewById calls each search the tree under rootView once. The first null among them
   * ends the checks, so later IDs are never looked up.
   */
  @NonNull
  public static CusOrderRecordRvItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.ivMoreAction;
      ImageView ivMoreAction = rootView.findViewById(id);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = R.id.tvBuyType;
      TextView tvBuyType = rootView.findViewById(id);
      if (tvBuyType == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvPayState;
      TextView tvPayState = rootView.findViewById(id);
      if (tvPayState == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTrackState;
      TextView tvTrackState = rootView.findViewById(id);
      if (tvTrackState == null) {
        // Reached only when the first eight lookups found their views; a missing tvTrackState is
        // reported with that ID.
        break missingId;
      }

      // The cast assumes the layout root is a RoundLinearLayout; any other root type throws
      // ClassCastException here.
      return new CusOrderRecordRvItemBinding((RoundLinearLayout) rootView, ivMoreAction, tvBuyType,
          tvName, tvOrderId, tvPayState, tvPrice, tvState, tvTime, tvTrackState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the full resource name, so the failing ID can be read
    // from the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
