/*
 * Binds the oa_flow_detail_rv_item layout, a ConstraintLayout root, into eight typed child fields.
 * These are two line views, a pass icon, a SuperTextView name, and four TextViews for audit info,
 * reason, task name and time. inflate creates the tree and hands it to bind. bind checks each of
 * the eight children in a fixed order and builds the instance only when all of them are found, so
 * no field is ever null.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;

public final class OaFlowDetailRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id passes the lookup. topLine works the same
   * way.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivPass;

  @NonNull
  public final SuperTextView stvName;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvAuditInfo;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTime;

  private OaFlowDetailRvItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView ivPass, @NonNull SuperTextView stvName, @NonNull View topLine,
      @NonNull TextView tvAuditInfo, @NonNull TextView tvReason, @NonNull TextView tvTaskName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivPass = ivPass;
    this.stvName = stvName;
    this.topLine = topLine;
    this.tvAuditInfo = tvAuditInfo;
    this.tvReason = tvReason;
    this.tvTaskName = tvTaskName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OaFlowDetailRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaFlowDetailRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams here. The view is attached only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.oa_flow_detail_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaFlowDetailRvItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The children are checked in this order: bottomLine, ivPass, stvName, topLine, tvAuditInfo,
      // tvReason, tvTaskName, tvTime. The first null stops the search, so if both tvReason and
      // tvTime are missing, only R.id.tvReason is reported.
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.ivPass;
      ImageView ivPass = rootView.findViewById(id);
      if (ivPass == null) {
        break missingId;
      }

      id = R.id.stvName;
      // The view found under this id must be a SuperTextView for the assignment to hold.
      SuperTextView stvName = rootView.findViewById(id);
      if (stvName == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvAuditInfo;
      TextView tvAuditInfo = rootView.findViewById(id);
      if (tvAuditInfo == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast is reached only after all eight lookups
      // succeed, so a wrong root type surfaces only then, as a ClassCastException.
      return new OaFlowDetailRvItemBinding((ConstraintLayout) rootView, bottomLine, ivPass, stvName,
          topLine, tvAuditInfo, tvReason, tvTaskName, tvTime);
    }
    // id still carries the id of the lookup that returned null when the break ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
