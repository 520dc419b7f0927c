/*
 * Holds direct references to the views of one report row. The inflate overloads build the tree
 * from report_order_comm_rv_item and pass it to bind. bind finds eight child views by id and
 * stores them, with the LinearLayout root, in final fields. After construction nothing is looked
 * up again, so every field points into the one tree that was bound.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.DataTextView;

public final class ReportOrderCommRvItemBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout before storing it here, so the layout's root must be
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DataTextView dtvFirstPrice;

  @NonNull
  public final DataTextView dtvFirstQty;

  @NonNull
  public final DataTextView dtvQty;

  @NonNull
  public final DataTextView dtvRepeatPrice;

  @NonNull
  public final DataTextView dtvRepeatQty;

  @NonNull
  public final DataTextView dtvTotalPrice;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvRightName;

  /**
   * Private, so instances come only from bind, which has already rejected any null child before
   * calling this.
   */
  private ReportOrderCommRvItemBinding(@NonNull LinearLayout rootView,
      @NonNull DataTextView dtvFirstPrice, @NonNull DataTextView dtvFirstQty,
      @NonNull DataTextView dtvQty, @NonNull DataTextView dtvRepeatPrice,
      @NonNull DataTextView dtvRepeatQty, @NonNull DataTextView dtvTotalPrice,
      @NonNull TextView tvLeftName, @NonNull TextView tvRightName) {
    this.rootView = rootView;
    this.dtvFirstPrice = dtvFirstPrice;
    this.dtvFirstQty = dtvFirstQty;
    this.dtvQty = dtvQty;
    this.dtvRepeatPrice = dtvRepeatPrice;
    this.dtvRepeatQty = dtvRepeatQty;
    this.dtvTotalPrice = dtvTotalPrice;
    this.tvLeftName = tvLeftName;
    this.tvRightName = tvRightName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportOrderCommRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot take layout params from a container, and the root is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportOrderCommRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. The parent is used only so the inflater can build
    // suitable layout params for the root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.report_order_comm_rv_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportOrderCommRvItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // Each lookup that succeeds falls through to the return. A null breaks out of this block with
    // id still holding the failed id. For example, if dtvQty and tvLeftName are both absent,
    // checking stops at dtvQty and the message names only that one.
    missingId: {
      id = R.id.dtvFirstPrice;
      DataTextView dtvFirstPrice = rootView.findViewById(id);
      if (dtvFirstPrice == null) {
        break missingId;
      }

      id = R.id.dtvFirstQty;
      DataTextView dtvFirstQty = rootView.findViewById(id);
      if (dtvFirstQty == null) {
        break missingId;
      }

      id = R.id.dtvQty;
      DataTextView dtvQty = rootView.findViewById(id);
      if (dtvQty == null) {
        break missingId;
      }

      id = R.id.dtvRepeatPrice;
      DataTextView dtvRepeatPrice = rootView.findViewById(id);
      if (dtvRepeatPrice == null) {
        break missingId;
      }

      id = R.id.dtvRepeatQty;
      DataTextView dtvRepeatQty = rootView.findViewById(id);
      if (dtvRepeatQty == null) {
        break missingId;
      }

      id = R.id.dtvTotalPrice;
      DataTextView dtvTotalPrice = rootView.findViewById(id);
      if (dtvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvLeftName;
      TextView tvLeftName = rootView.findViewById(id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tvRightName;
      TextView tvRightName = rootView.findViewById(id);
      if (tvRightName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all eight children
      // were found.
      return new ReportOrderCommRvItemBinding((LinearLayout) rootView, dtvFirstPrice, dtvFirstQty,
          dtvQty, dtvRepeatPrice, dtvRepeatQty, dtvTotalPrice, tvLeftName, tvRightName);
    }
    // Reached only through a break. It turns the numeric id into its resource name so the
    // exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
