/*
 * Binds the activity_order_audit layout, giving typed access to a LinearLayout root and sixteen
 * views inside it, among them a RecyclerView and two SuperTextViews. Inflation is passed to bind,
 * which finds each child by id in a set order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. Fields are final and filled once by
 * the private constructor.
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
import com.crm.sankegsp.widget.FormTextView;

/**
 * Implements ViewBinding so the root is available through getRoot to code that works with any
 * binding.
 */
public final class ActivityOrderAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are ordered by character code of their id names, uppercase before lowercase, so
   * ftvPayType comes before ftvPayer; the constructor and bind use the same order.
   */
  @NonNull
  public final FormTextView fevBank;

  @NonNull
  public final FormTextView fevReceiptAccount;

  @NonNull
  public final FormTextView ftvName;

  @NonNull
  public final FormTextView ftvOrderId;

  @NonNull
  public final FormTextView ftvPayAmount;

  @NonNull
  public final FormTextView ftvPayPrice;

  @NonNull
  public final FormTextView ftvPayPrice2;

  @NonNull
  public final FormTextView ftvPayRemark;

  @NonNull
  public final FormTextView ftvPayType;

  @NonNull
  public final FormTextView ftvPayer;

  @NonNull
  public final FormTextView ftvPaymentType;

  @NonNull
  public final FormTextView ftvPrecollection;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Only found and stored here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rvSku;

  @NonNull
  public final SuperTextView stvHintBack;

  @NonNull
  public final SuperTextView stvOk;

  /**
   * Reachable only from bind, after every argument has been checked non-null.
   */
  private ActivityOrderAuditBinding(@NonNull LinearLayout rootView, @NonNull FormTextView fevBank,
      @NonNull FormTextView fevReceiptAccount, @NonNull FormTextView ftvName,
      @NonNull FormTextView ftvOrderId, @NonNull FormTextView ftvPayAmount,
      @NonNull FormTextView ftvPayPrice, @NonNull FormTextView ftvPayPrice2,
      @NonNull FormTextView ftvPayRemark, @NonNull FormTextView ftvPayType,
      @NonNull FormTextView ftvPayer, @NonNull FormTextView ftvPaymentType,
      @NonNull FormTextView ftvPrecollection, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvSku, @NonNull SuperTextView stvHintBack,
      @NonNull SuperTextView stvOk) {
    this.rootView = rootView;
    this.fevBank = fevBank;
    this.fevReceiptAccount = fevReceiptAccount;
    this.ftvName = ftvName;
    this.ftvOrderId = ftvOrderId;
    this.ftvPayAmount = ftvPayAmount;
    this.ftvPayPrice = ftvPayPrice;
    this.ftvPayPrice2 = ftvPayPrice2;
    this.ftvPayRemark = ftvPayRemark;
    this.ftvPayType = ftvPayType;
    this.ftvPayer = ftvPayer;
    this.ftvPaymentType = ftvPaymentType;
    this.ftvPrecollection = ftvPrecollection;
    this.llContent = llContent;
    this.rvSku = rvSku;
    this.stvHintBack = stvHintBack;
    this.stvOk = stvOk;
  }

  /**
   * Returns the root as the LinearLayout bind cast it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is returned unattached and without parent-supplied layout
   * params.
   */
  @NonNull
  public static ActivityOrderAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind gets the layout root itself rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_order_audit, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAuditBinding bind(@NonNull View rootView) {
    // Kept outside the block so it still holds the failing id after a break.
    int id;
    // Any break skips the return and falls through to the exception code after the block.
    missingId: {
      id = R.id.fevBank;
      FormTextView fevBank = (FormTextView) rootView.findViewById(id);
      if (fevBank == null) {
        break missingId;
      }

      id = R.id.fevReceiptAccount;
      FormTextView fevReceiptAccount = (FormTextView) rootView.findViewById(id);
      if (fevReceiptAccount == null) {
        break missingId;
      }

      id = R.id.ftvName;
      FormTextView ftvName = (FormTextView) rootView.findViewById(id);
      if (ftvName == null) {
        break missingId;
      }

      id = R.id.ftvOrderId;
      FormTextView ftvOrderId = (FormTextView) rootView.findViewById(id);
      if (ftvOrderId == null) {
        break missingId;
      }

      id = R.id.ftvPayAmount;
      FormTextView ftvPayAmount = (FormTextView) rootView.findViewById(id);
      if (ftvPayAmount == null) {
        break missingId;
      }

      id = R.id.ftvPayPrice;
      FormTextView ftvPayPrice = (FormTextView) rootView.findViewById(id);
      if (ftvPayPrice == null) {
        break missingId;
      }

      id = R.id.ftvPayPrice2;
      FormTextView ftvPayPrice2 = (FormTextView) rootView.findViewById(id);
      if (ftvPayPrice2 == null) {
        break missingId;
      }

      id = R.id.ftvPayRemark;
      FormTextView ftvPayRemark = (FormTextView) rootView.findViewById(id);
      if (ftvPayRemark == null) {
        break missingId;
      }

      id = R.id.ftvPayType;
      FormTextView ftvPayType = (FormTextView) rootView.findViewById(id);
      if (ftvPayType == null) {
        break missingId;
      }

      id = R.id.ftvPayer;
      FormTextView ftvPayer = (FormTextView) rootView.findViewById(id);
      if (ftvPayer == null) {
        break missingId;
      }

      id = R.id.ftvPaymentType;
      FormTextView ftvPaymentType = (FormTextView) rootView.findViewById(id);
      if (ftvPaymentType == null) {
        break missingId;
      }

      id = R.id.ftvPrecollection;
      FormTextView ftvPrecollection = (FormTextView) rootView.findViewById(id);
      if (ftvPrecollection == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rvSku;
      // A view with this id that is not a RecyclerView fails the cast with ClassCastException
      // before the null check.
      RecyclerView rvSku = (RecyclerView) rootView.findViewById(id);
      if (rvSku == null) {
        break missingId;
      }

      id = R.id.stvHintBack;
      SuperTextView stvHintBack = (SuperTextView) rootView.findViewById(id);
      if (stvHintBack == null) {
        break missingId;
      }

      // Last lookup; passing it means all sixteen children were found.
      id = R.id.stvOk;
      SuperTextView stvOk = (SuperTextView) rootView.findViewById(id);
      if (stvOk == null) {
        break missingId;
      }

      // The root cast comes only after all children are found, so a non-LinearLayout root shows up
      // as ClassCastException rather than as a missing view.
      return new ActivityOrderAuditBinding((LinearLayout) rootView, fevBank, fevReceiptAccount,
          ftvName, ftvOrderId, ftvPayAmount, ftvPayPrice, ftvPayPrice2, ftvPayRemark, ftvPayType,
          ftvPayer, ftvPaymentType, ftvPrecollection, llContent, rvSku, stvHintBack, stvOk);
    }
    // Example: if stvHintBack is missing, fourteen lookups pass, the fifteenth breaks with id set
    // to R.id.stvHintBack, and the message ends with its resource name in package:id/stvHintBack
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
