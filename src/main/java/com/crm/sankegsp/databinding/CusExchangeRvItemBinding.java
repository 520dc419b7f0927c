/*
 * Binds the cus_exchange_rv_item layout to a RoundCircleLinearLayout root, seven DataTextView
 * fields and one SuperTextView field. inflate creates the view tree and hands its root to bind,
 * which resolves every ID before building the object, so a returned binding never holds a null
 * field. The eight lookups happen once. After that, code reaches the views only through these
 * fields, and getRoot gives back the same root instance that bind received.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.DataTextView;
import com.crm.sankegsp.widget.roundLayout.RoundCircleLinearLayout;

public final class CusExchangeRvItemBinding implements ViewBinding {
  @NonNull
  private final RoundCircleLinearLayout rootView;

  @NonNull
  public final DataTextView dtvContent;

  @NonNull
  public final DataTextView dtvCusCreateDate;

  @NonNull
  public final DataTextView dtvDirection;

  @NonNull
  public final DataTextView dtvKf;

  @NonNull
  public final DataTextView dtvName;

  @NonNull
  public final DataTextView dtvRealName;

  @NonNull
  public final DataTextView dtvTime;

  @NonNull
  public final SuperTextView stvBuy;

  private CusExchangeRvItemBinding(@NonNull RoundCircleLinearLayout rootView,
      @NonNull DataTextView dtvContent, @NonNull DataTextView dtvCusCreateDate,
      @NonNull DataTextView dtvDirection, @NonNull DataTextView dtvKf, @NonNull DataTextView dtvName,
      @NonNull DataTextView dtvRealName, @NonNull DataTextView dtvTime,
      @NonNull SuperTextView stvBuy) {
    this.rootView = rootView;
    this.dtvContent = dtvContent;
    this.dtvCusCreateDate = dtvCusCreateDate;
    this.dtvDirection = dtvDirection;
    this.dtvKf = dtvKf;
    this.dtvName = dtvName;
    this.dtvRealName = dtvRealName;
    this.dtvTime = dtvTime;
    this.stvBuy = stvBuy;
  }

  @Override
  @NonNull
  public RoundCircleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CusExchangeRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, so the caller must add
    // getRoot to a container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CusExchangeRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cus_exchange_rv_item, parent, false);
    if (attachToParent) {
      // The root is added after inflation, so the returned binding still wraps the item root
      // rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CusExchangeRvItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // break missingId skips the return below and falls through to the throw, with the ID that
    // failed still held in id.
    missingId: {
      id = R.id.dtvContent;
      DataTextView dtvContent = rootView.findViewById(id);
      if (dtvContent == null) {
        break missingId;
      }

      id = R.id.dtvCusCreateDate;
      DataTextView dtvCusCreateDate = rootView.findViewById(id);
      if (dtvCusCreateDate == null) {
        break missingId;
      }

      id = R.id.dtvDirection;
      DataTextView dtvDirection = rootView.findViewById(id);
      if (dtvDirection == null) {
        break missingId;
      }

      id = R.id.dtvKf;
      DataTextView dtvKf = rootView.findViewById(id);
      if (dtvKf == null) {
        break missingId;
      }

      id = R.id.dtvName;
      DataTextView dtvName = rootView.findViewById(id);
      if (dtvName == null) {
        break missingId;
      }

      id = R.id.dtvRealName;
      DataTextView dtvRealName = rootView.findViewById(id);
      if (dtvRealName == null) {
        break missingId;
      }

      id = R.id.dtvTime;
      DataTextView dtvTime = rootView.findViewById(id);
      if (dtvTime == null) {
        break missingId;
      }

      id = R.id.stvBuy;
      // findViewById is generic, so if this ID sits on a view that is not a SuperTextView, the
      // assignment throws ClassCastException before the null check is reached.
      SuperTextView stvBuy = rootView.findViewById(id);
      if (stvBuy == null) {
        break missingId;
      }

      // The root cast happens last, so a root of another layout type is reported only when all
      // eight children exist.
      return new CusExchangeRvItemBinding((RoundCircleLinearLayout) rootView, dtvContent,
          dtvCusCreateDate, dtvDirection, dtvKf, dtvName, dtvRealName, dtvTime, stvBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
