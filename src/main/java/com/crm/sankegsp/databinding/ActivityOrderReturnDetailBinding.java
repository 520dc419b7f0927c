/*
 * Binds the activity_order_return_detail layout: a LinearLayout root plus ten required children,
 * six DataTextView, a LinearLayout, two RecyclerViews and a SuperTextView. Every instance comes
 * from bind, which resolves the children by id in field order and calls the constructor only when
 * none is missing, so the public fields are never null.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.DataTextView;

public final class ActivityOrderReturnDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DataTextView dtvCheckerName;

  @NonNull
  public final DataTextView dtvDes;

  @NonNull
  public final DataTextView dtvOrderId;

  @NonNull
  public final DataTextView dtvRealName;

  @NonNull
  public final DataTextView dtvReason;

  @NonNull
  public final DataTextView dtvReturnAmount;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvProductEx;

  @NonNull
  public final SuperTextView stvName;

  /**
   * Private; bind passes it the root cast to LinearLayout and the ten views it found.
   */
  private ActivityOrderReturnDetailBinding(@NonNull LinearLayout rootView,
      @NonNull DataTextView dtvCheckerName, @NonNull DataTextView dtvDes,
      @NonNull DataTextView dtvOrderId, @NonNull DataTextView dtvRealName,
      @NonNull DataTextView dtvReason, @NonNull DataTextView dtvReturnAmount,
      @NonNull LinearLayout llFormBox, @NonNull RecyclerView rvProduct,
      @NonNull RecyclerView rvProductEx, @NonNull SuperTextView stvName) {
    this.rootView = rootView;
    this.dtvCheckerName = dtvCheckerName;
    this.dtvDes = dtvDes;
    this.dtvOrderId = dtvOrderId;
    this.dtvRealName = dtvRealName;
    this.dtvReason = dtvReason;
    this.dtvReturnAmount = dtvReturnAmount;
    this.llFormBox = llFormBox;
    this.rvProduct = rvProduct;
    this.rvProductEx = rvProductEx;
    this.stvName = stvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view originally handed to bind, the same object held since construction.
    return rootView;
  }

  @NonNull
  public static ActivityOrderReturnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are discarded, so the returned tree has no
    // layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderReturnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only informs layout params here; adding is done separately, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_order_return_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderReturnDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The search covers the root and its entire subtree; if an id appears twice the view found
    // first is bound, and a view of the wrong class throws ClassCastException at the typed
    // assignment.
    missingId: {
      id = R.id.dtvCheckerName;
      DataTextView dtvCheckerName = rootView.findViewById(id);
      if (dtvCheckerName == null) {
        break missingId;
      }

      id = R.id.dtvDes;
      DataTextView dtvDes = rootView.findViewById(id);
      if (dtvDes == null) {
        break missingId;
      }

      id = R.id.dtvOrderId;
      DataTextView dtvOrderId = rootView.findViewById(id);
      if (dtvOrderId == null) {
        break missingId;
      }

      id = R.id.dtvRealName;
      DataTextView dtvRealName = rootView.findViewById(id);
      if (dtvRealName == null) {
        break missingId;
      }

      id = R.id.dtvReason;
      DataTextView dtvReason = rootView.findViewById(id);
      if (dtvReason == null) {
        break missingId;
      }

      id = R.id.dtvReturnAmount;
      DataTextView dtvReturnAmount = rootView.findViewById(id);
      if (dtvReturnAmount == null) {
        break missingId;
      }

      id = R.id.llFormBox;
      LinearLayout llFormBox = rootView.findViewById(id);
      if (llFormBox == null) {
        break missingId;
      }

      id = R.id.rvProduct;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.rvProductEx;
      RecyclerView rvProductEx = rootView.findViewById(id);
      if (rvProductEx == null) {
        break missingId;
      }

      id = R.id.stvName;
      SuperTextView stvName = rootView.findViewById(id);
      if (stvName == null) {
        break missingId;
      }

      // This cast needs the layout's root element to be a LinearLayout, or it throws
      // ClassCastException after every lookup has passed.
      return new ActivityOrderReturnDetailBinding((LinearLayout) rootView, dtvCheckerName, dtvDes,
          dtvOrderId, dtvRealName, dtvReason, dtvReturnAmount, llFormBox, rvProduct, rvProductEx,
          stvName);
    }
    // Only reached via a break; with dtvReason and stvName both absent, the message names
    // dtvReason, the fifth lookup, and stvName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
