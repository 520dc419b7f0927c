/*
 * Holds typed references for the dialog_customer_distribution_set layout: a CardView root with a
 * CommFilterPickView child and a TextView child. The inflate overloads create the tree and hand
 * its root to bind, which looks up cfpvSetUser and then tvConfirm and throws, naming the first
 * that is missing. A binding exists only once both children are found, so its public fields are
 * never null.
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

/**
 * Dialog customer distribution set 的 view binding。
 */
@SuppressWarnings("all")
public final class DialogCustomerDistributionSetBinding implements ViewBinding {
  /**
   * The view given to bind, cast to CardView; getRoot returns it unchanged.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CommFilterPickView cfpvSetUser;

  @NonNull
  public final TextView tvConfirm;

  private DialogCustomerDistributionSetBinding(@NonNull CardView rootView,
      @NonNull CommFilterPickView cfpvSetUser, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.cfpvSetUser = cfpvSetUser;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerDistributionSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerDistributionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root; if the parent were attached here, bind would
    // receive the parent and search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_customer_distribution_set, parent, false);
    // A true flag with a null parent fails on addView, so parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerDistributionSetBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.cfpvSetUser;
      CommFilterPickView cfpvSetUser = rootView.findViewById(id);
      if (cfpvSetUser == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The CardView cast runs only after both lookups pass, so a wrong root type shows up as
      // ClassCastException, not as a missing id.
      return new DialogCustomerDistributionSetBinding((CardView) rootView, cfpvSetUser, tvConfirm);
    }
    // Reached only by a break, when id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
