/*
 * Binds the activity_order_add_invoice layout: a LinearLayout root and sixteen child views,
 * reached by public final fields. Inflating goes through bind, which resolves the children one id
 * at a time and builds the binding only when none are missing; otherwise it throws a
 * NullPointerException with the first missing id's resource name. The object is immutable once
 * created.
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
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormRadioView;
import com.crm.sankegsp.widget.FormSelectView;

/**
 * As a ViewBinding, it exposes its root through getRoot for code that handles bindings
 * generically.
 */
public final class ActivityOrderAddInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The sixteen fields follow character order of their id names, the same order used by the
   * constructor and by the lookups in bind; keeping the three in step avoids mismatched arguments.
   */
  @NonNull
  public final FormEditView fevAddressee;

  @NonNull
  public final FormEditView fevBankAccount;

  @NonNull
  public final FormEditView fevDeliveryAddress;

  @NonNull
  public final FormEditView fevDeliveryPostNumber;

  @NonNull
  public final FormEditView fevInvoiceTitleName;

  @NonNull
  public final FormEditView fevOpenBank;

  @NonNull
  public final FormEditView fevPayTaxesNumber;

  @NonNull
  public final FormEditView fevRegisteredAddress;

  @NonNull
  public final FormEditView fevRegisteredTelephone;

  @NonNull
  public final FormEditView fevUnitName;

  @NonNull
  public final FormRadioView frvInvoiceType;

  @NonNull
  public final FormSelectView fsvInvoiceContent;

  @NonNull
  public final FormSelectView fsvInvoiceTitle;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUseAddress;

  /**
   * Private so that a binding can only come from bind, where each view has already been checked
   * non-null.
   */
  private ActivityOrderAddInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevAddressee, @NonNull FormEditView fevBankAccount,
      @NonNull FormEditView fevDeliveryAddress, @NonNull FormEditView fevDeliveryPostNumber,
      @NonNull FormEditView fevInvoiceTitleName, @NonNull FormEditView fevOpenBank,
      @NonNull FormEditView fevPayTaxesNumber, @NonNull FormEditView fevRegisteredAddress,
      @NonNull FormEditView fevRegisteredTelephone, @NonNull FormEditView fevUnitName,
      @NonNull FormRadioView frvInvoiceType, @NonNull FormSelectView fsvInvoiceContent,
      @NonNull FormSelectView fsvInvoiceTitle, @NonNull LinearLayout llFormBox,
      @NonNull TextView tvSave, @NonNull TextView tvUseAddress) {
    this.rootView = rootView;
    this.fevAddressee = fevAddressee;
    this.fevBankAccount = fevBankAccount;
    this.fevDeliveryAddress = fevDeliveryAddress;
    this.fevDeliveryPostNumber = fevDeliveryPostNumber;
    this.fevInvoiceTitleName = fevInvoiceTitleName;
    this.fevOpenBank = fevOpenBank;
    this.fevPayTaxesNumber = fevPayTaxesNumber;
    this.fevRegisteredAddress = fevRegisteredAddress;
    this.fevRegisteredTelephone = fevRegisteredTelephone;
    this.fevUnitName = fevUnitName;
    this.frvInvoiceType = frvInvoiceType;
    this.fsvInvoiceContent = fsvInvoiceContent;
    this.fsvInvoiceTitle = fsvInvoiceTitle;
    this.llFormBox = llFormBox;
    this.tvSave = tvSave;
    this.tvUseAddress = tvUseAddress;
  }

  /**
   * Returns the LinearLayout that bind cast the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving placement of the root to the caller.
   */
  @NonNull
  public static ActivityOrderAddInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAddInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's own root; attaching is done
    // separately below when requested.
    View root = inflater.inflate(R.layout.activity_order_add_invoice, parent, false);
    // A true flag needs a non-null parent because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAddInvoiceBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup so the exception code after the block knows which one
    // failed.
    int id;
    // Each break leaves this block and skips the return, landing on the exception code.
    missingId: {
      id = R.id.fevAddressee;
      // A view found under this id but of another class throws ClassCastException here rather than
      // reaching the null check.
      FormEditView fevAddressee = (FormEditView) rootView.findViewById(id);
      if (fevAddressee == null) {
        break missingId;
      }

      id = R.id.fevBankAccount;
      FormEditView fevBankAccount = (FormEditView) rootView.findViewById(id);
      if (fevBankAccount == null) {
        break missingId;
      }

      id = R.id.fevDeliveryAddress;
      FormEditView fevDeliveryAddress = (FormEditView) rootView.findViewById(id);
      if (fevDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.fevDeliveryPostNumber;
      FormEditView fevDeliveryPostNumber = (FormEditView) rootView.findViewById(id);
      if (fevDeliveryPostNumber == null) {
        break missingId;
      }

      id = R.id.fevInvoiceTitleName;
      FormEditView fevInvoiceTitleName = (FormEditView) rootView.findViewById(id);
      if (fevInvoiceTitleName == null) {
        break missingId;
      }

      id = R.id.fevOpenBank;
      FormEditView fevOpenBank = (FormEditView) rootView.findViewById(id);
      if (fevOpenBank == null) {
        break missingId;
      }

      id = R.id.fevPayTaxesNumber;
      FormEditView fevPayTaxesNumber = (FormEditView) rootView.findViewById(id);
      if (fevPayTaxesNumber == null) {
        break missingId;
      }

      id = R.id.fevRegisteredAddress;
      FormEditView fevRegisteredAddress = (FormEditView) rootView.findViewById(id);
      if (fevRegisteredAddress == null) {
        break missingId;
      }

      id = R.id.fevRegisteredTelephone;
      FormEditView fevRegisteredTelephone = (FormEditView) rootView.findViewById(id);
      if (fevRegisteredTelephone == null) {
        break missingId;
      }

      id = R.id.fevUnitName;
      FormEditView fevUnitName = (FormEditView) rootView.findViewById(id);
      if (fevUnitName == null) {
        break missingId;
      }

      id = R.id.frvInvoiceType;
      FormRadioView frvInvoiceType = (FormRadioView) rootView.findViewById(id);
      if (frvInvoiceType == null) {
        break missingId;
      }

      id = R.id.fsvInvoiceContent;
      FormSelectView fsvInvoiceContent = (FormSelectView) rootView.findViewById(id);
      if (fsvInvoiceContent == null) {
        break missingId;
      }

      id = R.id.fsvInvoiceTitle;
      FormSelectView fsvInvoiceTitle = (FormSelectView) rootView.findViewById(id);
      if (fsvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.llFormBox;
      LinearLayout llFormBox = (LinearLayout) rootView.findViewById(id);
      if (llFormBox == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Final lookup; if tvUseAddress is absent, the fifteen earlier lookups have already
      // succeeded and id holds R.id.tvUseAddress when the block is left.
      id = R.id.tvUseAddress;
      TextView tvUseAddress = (TextView) rootView.findViewById(id);
      if (tvUseAddress == null) {
        break missingId;
      }

      // Casting the root only here means a wrong root class is detected after all children were
      // found, as a ClassCastException.
      return new ActivityOrderAddInvoiceBinding((LinearLayout) rootView, fevAddressee,
          fevBankAccount, fevDeliveryAddress, fevDeliveryPostNumber, fevInvoiceTitleName,
          fevOpenBank, fevPayTaxesNumber, fevRegisteredAddress, fevRegisteredTelephone, fevUnitName,
          frvInvoiceType, fsvInvoiceContent, fsvInvoiceTitle, llFormBox, tvSave, tvUseAddress);
    }
    // Resolves the failing id to a resource name of the form package:id/entry, so the message
    // shows a readable name rather than a number; only the first missing view is ever named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
