/*
 * Binds the kf_order_report_my_rv_item layout, a LinearLayout root holding six DataTextView
 * children, and exposes each as a final public field. Both inflate overloads build the tree and
 * pass it to bind. bind looks the six up in a fixed order: dtvAvgPrice, dtvMemberCount, dtvName,
 * dtvOrderCount, dtvReturnCount, then dtvTotalPrice. It builds the holder only when all are
 * present and otherwise throws a NullPointerException naming the first id not found, so a
 * constructed instance has no null fields.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.DataTextView;

public final class KfOrderReportMyRvItemBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DataTextView dtvAvgPrice;

  @NonNull
  public final DataTextView dtvMemberCount;

  @NonNull
  public final DataTextView dtvName;

  @NonNull
  public final DataTextView dtvOrderCount;

  @NonNull
  public final DataTextView dtvReturnCount;

  @NonNull
  public final DataTextView dtvTotalPrice;

  /**
   * Private; only bind calls it, once all six lookups returned non-null.
   */
  private KfOrderReportMyRvItemBinding(@NonNull LinearLayout rootView,
      @NonNull DataTextView dtvAvgPrice, @NonNull DataTextView dtvMemberCount,
      @NonNull DataTextView dtvName, @NonNull DataTextView dtvOrderCount,
      @NonNull DataTextView dtvReturnCount, @NonNull DataTextView dtvTotalPrice) {
    this.rootView = rootView;
    this.dtvAvgPrice = dtvAvgPrice;
    this.dtvMemberCount = dtvMemberCount;
    this.dtvName = dtvName;
    this.dtvOrderCount = dtvOrderCount;
    this.dtvReturnCount = dtvReturnCount;
    this.dtvTotalPrice = dtvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KfOrderReportMyRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the row detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KfOrderReportMyRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach stays false so bind receives this row's root
    // rather than the parent an attaching inflate would return.
    View root = inflater.inflate(R.layout.kf_order_report_my_rv_item, parent, false);
    // A true value requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KfOrderReportMyRvItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the throw below reports the id that failed.
    int id;
    // Each null lookup breaks here to the shared throw. For example, if dtvOrderCount is absent,
    // the three views before it were already found, id holds the dtvOrderCount id, and the last
    // two views are never searched.
    missingId: {
      id = R.id.dtvAvgPrice;
      DataTextView dtvAvgPrice = rootView.findViewById(id);
      if (dtvAvgPrice == null) {
        break missingId;
      }

      id = R.id.dtvMemberCount;
      DataTextView dtvMemberCount = rootView.findViewById(id);
      if (dtvMemberCount == null) {
        break missingId;
      }

      id = R.id.dtvName;
      DataTextView dtvName = rootView.findViewById(id);
      if (dtvName == null) {
        break missingId;
      }

      id = R.id.dtvOrderCount;
      DataTextView dtvOrderCount = rootView.findViewById(id);
      if (dtvOrderCount == null) {
        break missingId;
      }

      id = R.id.dtvReturnCount;
      DataTextView dtvReturnCount = rootView.findViewById(id);
      if (dtvReturnCount == null) {
        break missingId;
      }

      id = R.id.dtvTotalPrice;
      DataTextView dtvTotalPrice = rootView.findViewById(id);
      if (dtvTotalPrice == null) {
        break missingId;
      }

      // Reached only after all six views were found; the cast throws ClassCastException if the top
      // element is not a LinearLayout.
      return new KfOrderReportMyRvItemBinding((LinearLayout) rootView, dtvAvgPrice, dtvMemberCount,
          dtvName, dtvOrderCount, dtvReturnCount, dtvTotalPrice);
    }
    // getResourceName converts the failing int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
