/*
 * Gives typed access to the views of the dialog_customer_distribution_range_set layout: a CardView
 * root, a CommFilterPickView, two XEditText inputs and a TextView. Inflation through either
 * overload ends in bind, which finds the four children by id in the order cfpvSetUser, etEndCount,
 * etStartCount, tvConfirm and throws on the first missing one. The fields are final and set once
 * by the private constructor, which only bind calls, so none of them is ever null.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.CommFilterPickView;
import com.xw.repo.XEditText;

/**
 * Dialog customer distribution range set 的 view binding。
 */
@SuppressWarnings("all")
public final class DialogCustomerDistributionRangeSetBinding implements ViewBinding {
  /**
   * Set to the view given to bind after it is cast to CardView; getRoot returns this same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CommFilterPickView cfpvSetUser;

  @NonNull
  public final XEditText etEndCount;

  @NonNull
  public final XEditText etStartCount;

  @NonNull
  public final TextView tvConfirm;

  private DialogCustomerDistributionRangeSetBinding(@NonNull CardView rootView,
      @NonNull CommFilterPickView cfpvSetUser, @NonNull XEditText etEndCount,
      @NonNull XEditText etStartCount, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.cfpvSetUser = cfpvSetUser;
    this.etEndCount = etEndCount;
    this.etStartCount = etStartCount;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerDistributionRangeSetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the CardView is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerDistributionRangeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the call returns the inflated CardView rather than the parent; a given
    // parent only supplies layout params at this point.
    View root = inflater.inflate(R.layout.dialog_customer_distribution_range_set, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerDistributionRangeSetBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.cfpvSetUser;
      CommFilterPickView cfpvSetUser = rootView.findViewById(id);
      if (cfpvSetUser == null) {
        break missingId;
      }

      // etEndCount is looked up before etStartCount, so when both are absent the message names the
      // end count id.
      id = R.id.etEndCount;
      XEditText etEndCount = rootView.findViewById(id);
      if (etEndCount == null) {
        break missingId;
      }

      id = R.id.etStartCount;
      XEditText etStartCount = rootView.findViewById(id);
      if (etStartCount == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The CardView cast happens only here, after every lookup passed; a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new DialogCustomerDistributionRangeSetBinding((CardView) rootView, cfpvSetUser,
          etEndCount, etStartCount, tvConfirm);
    }
    // Only reached through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
