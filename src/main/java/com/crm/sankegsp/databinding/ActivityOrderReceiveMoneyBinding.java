/*
 * Binds the activity_order_receive_money layout: a LinearLayout root and sixteen required child
 * views, five FormEditView, one FormSelectView, seven FormTextView, plus a LinearLayout, a
 * RecyclerView and a TextView. Every entry point ends in bind, which resolves the children by id
 * in declaration order and builds an instance only if all sixteen exist, so callers can use any
 * public field without a null check. The first missing child aborts the whole bind with its
 * resource name.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormSelectView;
import com.crm.sankegsp.widget.FormTextView;

public final class ActivityOrderReceiveMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevBank;

  @NonNull
  public final FormEditView fevPayPrice;

  @NonNull
  public final FormEditView fevPayRemark;

  @NonNull
  public final FormEditView fevPayer;

  @NonNull
  public final FormEditView fevReceiptAccount;

  @NonNull
  public final FormSelectView fsvSelectBank;

  @NonNull
  public final FormTextView ftvName;

  @NonNull
  public final FormTextView ftvOrderId;

  @NonNull
  public final FormTextView ftvPayAmount;

  @NonNull
  public final FormTextView ftvPayPrice;

  @NonNull
  public final FormTextView ftvPayType;

  @NonNull
  public final FormTextView ftvPaymentType;

  @NonNull
  public final FormTextView ftvPrecollection;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvSku;

  @NonNull
  public final TextView tvSave;

  /**
   * Private; bind is the only caller and reaches it only after every lookup has produced a
   * non-null view of the declared type.
   */
  private ActivityOrderReceiveMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevBank, @NonNull FormEditView fevPayPrice,
      @NonNull FormEditView fevPayRemark, @NonNull FormEditView fevPayer,
      @NonNull FormEditView fevReceiptAccount, @NonNull FormSelectView fsvSelectBank,
      @NonNull FormTextView ftvName, @NonNull FormTextView ftvOrderId,
      @NonNull FormTextView ftvPayAmount, @NonNull FormTextView ftvPayPrice,
      @NonNull FormTextView ftvPayType, @NonNull FormTextView ftvPaymentType,
      @NonNull FormTextView ftvPrecollection, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvSku, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.fevBank = fevBank;
    this.fevPayPrice = fevPayPrice;
    this.fevPayRemark = fevPayRemark;
    this.fevPayer = fevPayer;
    this.fevReceiptAccount = fevReceiptAccount;
    this.fsvSelectBank = fsvSelectBank;
    this.ftvName = ftvName;
    this.ftvOrderId = ftvOrderId;
    this.ftvPayAmount = ftvPayAmount;
    this.ftvPayPrice = ftvPayPrice;
    this.ftvPayType = ftvPayType;
    this.ftvPaymentType = ftvPaymentType;
    this.ftvPrecollection = ftvPrecollection;
    this.llContent = llContent;
    this.rvSku = rvSku;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind; when it was inflated without attaching, the
    // caller must add it to a container.
    return rootView;
  }

  @NonNull
  public static ActivityOrderReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout_ attributes are ignored, since the inflater has no
    // container to create layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The given parent still shapes the root's layout params even though attaching is done
    // separately below; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_order_receive_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderReceiveMoneyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // findViewById searches the root and its whole subtree, so these children may be nested at any
    // depth; if two share an id, whichever the search reaches first is bound.
    missingId: {
      id = R.id.fevBank;
      FormEditView fevBank = rootView.findViewById(id);
      if (fevBank == null) {
        break missingId;
      }

      id = R.id.fevPayPrice;
      // fevPayPrice and ftvPayPrice use different ids and types; if an id resolves to a view of
      // another class, the typed assignment throws ClassCastException instead of taking the break
      // path.
      FormEditView fevPayPrice = rootView.findViewById(id);
      if (fevPayPrice == null) {
        break missingId;
      }

      id = R.id.fevPayRemark;
      FormEditView fevPayRemark = rootView.findViewById(id);
      if (fevPayRemark == null) {
        break missingId;
      }

      id = R.id.fevPayer;
      FormEditView fevPayer = rootView.findViewById(id);
      if (fevPayer == null) {
        break missingId;
      }

      id = R.id.fevReceiptAccount;
      FormEditView fevReceiptAccount = rootView.findViewById(id);
      if (fevReceiptAccount == null) {
        break missingId;
      }

      id = R.id.fsvSelectBank;
      FormSelectView fsvSelectBank = rootView.findViewById(id);
      if (fsvSelectBank == null) {
        break missingId;
      }

      id = R.id.ftvName;
      FormTextView ftvName = rootView.findViewById(id);
      if (ftvName == null) {
        break missingId;
      }

      id = R.id.ftvOrderId;
      FormTextView ftvOrderId = rootView.findViewById(id);
      if (ftvOrderId == null) {
        break missingId;
      }

      id = R.id.ftvPayAmount;
      FormTextView ftvPayAmount = rootView.findViewById(id);
      if (ftvPayAmount == null) {
        break missingId;
      }

      id = R.id.ftvPayPrice;
      FormTextView ftvPayPrice = rootView.findViewById(id);
      if (ftvPayPrice == null) {
        break missingId;
      }

      id = R.id.ftvPayType;
      FormTextView ftvPayType = rootView.findViewById(id);
      if (ftvPayType == null) {
        break missingId;
      }

      id = R.id.ftvPaymentType;
      FormTextView ftvPaymentType = rootView.findViewById(id);
      if (ftvPaymentType == null) {
        break missingId;
      }

      id = R.id.ftvPrecollection;
      FormTextView ftvPrecollection = rootView.findViewById(id);
      if (ftvPrecollection == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rvSku;
      RecyclerView rvSku = rootView.findViewById(id);
      if (rvSku == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root element must itself be a LinearLayout, otherwise this cast throws
      // ClassCastException after all sixteen lookups have succeeded.
      return new ActivityOrderReceiveMoneyBinding((LinearLayout) rootView, fevBank, fevPayPrice,
          fevPayRemark, fevPayer, fevReceiptAccount, fsvSelectBank, ftvName, ftvOrderId,
          ftvPayAmount, ftvPayPrice, ftvPayType, ftvPaymentType, ftvPrecollection, llContent, rvSku,
          tvSave);
    }
    // Reached only through a break, with id naming the first absent child; a layout lacking both
    // fevPayer and rvSku reports fevPayer, since it is searched fourth and rvSku fifteenth.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the package:type/entry form, so the message names the id as it
    // appears in resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
