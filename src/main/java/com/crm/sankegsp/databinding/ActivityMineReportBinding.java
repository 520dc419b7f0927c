/*
 * Binds the activity_mine_report layout: six DataTextViews, two SuperTextViews, a LinearLayout, a
 * RoundLinearLayout, an EasyTitleBar and two TextViews, all under a LinearLayout root. Both
 * inflate methods hand the inflated tree to bind. bind resolves all thirteen children by ID in a
 * fixed order and throws on the first one that is absent, so a returned binding always has every
 * field set. The class keeps no mutable state; its fields are final references into the one tree
 * given to bind.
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

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.DataTextView;
import com.crm.sankegsp.widget.EasyTitleBar;

import net.csdn.roundview.RoundLinearLayout;

/**
 * The constructor is private, so instances come only from bind or the inflate methods that call
 * it.
 */
public final class ActivityMineReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DataTextView dtvMemberCount;

  @NonNull
  public final DataTextView dtvNewCount;

  @NonNull
  public final DataTextView dtvReturnAmount;

  @NonNull
  public final DataTextView dtvReturnCount;

  @NonNull
  public final DataTextView dtvTotalPrice;

  @NonNull
  public final DataTextView dtvTotalQty;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RoundLinearLayout llStatus;

  @NonNull
  public final SuperTextView stvEndDate;

  @NonNull
  public final SuperTextView stvStartDate;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStatus;

  /**
   * Receives views that bind has already checked as non-null; it does no checks of its own.
   */
  private ActivityMineReportBinding(@NonNull LinearLayout rootView,
      @NonNull DataTextView dtvMemberCount, @NonNull DataTextView dtvNewCount,
      @NonNull DataTextView dtvReturnAmount, @NonNull DataTextView dtvReturnCount,
      @NonNull DataTextView dtvTotalPrice, @NonNull DataTextView dtvTotalQty,
      @NonNull LinearLayout llContent, @NonNull RoundLinearLayout llStatus,
      @NonNull SuperTextView stvEndDate, @NonNull SuperTextView stvStartDate,
      @NonNull EasyTitleBar titleBar, @NonNull TextView tvSearch, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.dtvMemberCount = dtvMemberCount;
    this.dtvNewCount = dtvNewCount;
    this.dtvReturnAmount = dtvReturnAmount;
    this.dtvReturnCount = dtvReturnCount;
    this.dtvTotalPrice = dtvTotalPrice;
    this.dtvTotalQty = dtvTotalQty;
    this.llContent = llContent;
    this.llStatus = llStatus;
    this.stvEndDate = stvEndDate;
    this.stvStartDate = stvStartDate;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout reference that bind received, not a parent of it.
    return rootView;
  }

  @NonNull
  public static ActivityMineReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the return value is the layout root and not parent; parent,
    // if non-null, is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_mine_report, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.dtvMemberCount;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // a view with this ID exists but is not a DataTextView.
      DataTextView dtvMemberCount = (DataTextView) rootView.findViewById(id);
      if (dtvMemberCount == null) {
        break missingId;
      }

      id = R.id.dtvNewCount;
      DataTextView dtvNewCount = (DataTextView) rootView.findViewById(id);
      if (dtvNewCount == null) {
        break missingId;
      }

      id = R.id.dtvReturnAmount;
      DataTextView dtvReturnAmount = (DataTextView) rootView.findViewById(id);
      if (dtvReturnAmount == null) {
        break missingId;
      }

      id = R.id.dtvReturnCount;
      DataTextView dtvReturnCount = (DataTextView) rootView.findViewById(id);
      if (dtvReturnCount == null) {
        break missingId;
      }

      id = R.id.dtvTotalPrice;
      DataTextView dtvTotalPrice = (DataTextView) rootView.findViewById(id);
      if (dtvTotalPrice == null) {
        break missingId;
      }

      id = R.id.dtvTotalQty;
      DataTextView dtvTotalQty = (DataTextView) rootView.findViewById(id);
      if (dtvTotalQty == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llStatus;
      // The view at this ID must be a RoundLinearLayout, not just any LinearLayout, for the cast
      // to succeed.
      RoundLinearLayout llStatus = (RoundLinearLayout) rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.stvEndDate;
      SuperTextView stvEndDate = (SuperTextView) rootView.findViewById(id);
      if (stvEndDate == null) {
        break missingId;
      }

      id = R.id.stvStartDate;
      SuperTextView stvStartDate = (SuperTextView) rootView.findViewById(id);
      if (stvStartDate == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The view at this ID must be an EasyTitleBar or a subclass of it, or the cast fails.
      EasyTitleBar titleBar = (EasyTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The field order here must match the
      // constructor's parameter order.
      return new ActivityMineReportBinding((LinearLayout) rootView, dtvMemberCount, dtvNewCount,
          dtvReturnAmount, dtvReturnCount, dtvTotalPrice, dtvTotalQty, llContent, llStatus,
          stvEndDate, stvStartDate, titleBar, tvSearch, tvStatus);
    }
    // Turns the numeric ID into its resource name for the exception. If, for example, only
    // stvEndDate is absent, every earlier lookup passes and the message names stvEndDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
