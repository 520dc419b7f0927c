/*
 * Binds the invoice header section of an order detail screen, with a FrameLayout root, twelve
 * DataTextView children and one RoundLinearLayout container. Either inflate overload builds the
 * tree from order_detail_invoice_head and hands it to bind. bind checks all thirteen ids in a
 * fixed sequence and calls the private constructor only if each is found. A failed lookup jumps
 * straight to an error path that throws a NullPointerException with the resource name of that id.
 * The fields are final and never reassigned after construction.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.DataTextView;

import net.csdn.roundview.RoundLinearLayout;

public final class OrderDetailInvoiceHeadBinding implements ViewBinding {
  /**
   * This holds the view passed to bind, cast to FrameLayout, and it is exposed only through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Twelve of the thirteen bound children are DataTextView, and none is optional: any one missing
   * makes bind throw.
   */
  @NonNull
  public final DataTextView dtvAddressee;

  @NonNull
  public final DataTextView dtvBankAccount;

  @NonNull
  public final DataTextView dtvContent;

  @NonNull
  public final DataTextView dtvDeliveryAddress;

  @NonNull
  public final DataTextView dtvDeliveryPostNumber;

  @NonNull
  public final DataTextView dtvNumber;

  @NonNull
  public final DataTextView dtvOpenBank;

  @NonNull
  public final DataTextView dtvRegisteredAddress;

  @NonNull
  public final DataTextView dtvTelephone;

  @NonNull
  public final DataTextView dtvTitle;

  @NonNull
  public final DataTextView dtvTitleName;

  @NonNull
  public final DataTextView dtvUnitName;

  /**
   * This is the only child that is not a DataTextView. bind requires a RoundLinearLayout or a
   * subclass at this id.
   */
  @NonNull
  public final RoundLinearLayout listContainer;

  /**
   * Twelve consecutive DataTextView parameters mean the compiler accepts any permutation. The call
   * in bind must pass them in this declared order, or fields would point at the wrong views.
   */
  private OrderDetailInvoiceHeadBinding(@NonNull FrameLayout rootView,
      @NonNull DataTextView dtvAddressee, @NonNull DataTextView dtvBankAccount,
      @NonNull DataTextView dtvContent, @NonNull DataTextView dtvDeliveryAddress,
      @NonNull DataTextView dtvDeliveryPostNumber, @NonNull DataTextView dtvNumber,
      @NonNull DataTextView dtvOpenBank, @NonNull DataTextView dtvRegisteredAddress,
      @NonNull DataTextView dtvTelephone, @NonNull DataTextView dtvTitle,
      @NonNull DataTextView dtvTitleName, @NonNull DataTextView dtvUnitName,
      @NonNull RoundLinearLayout listContainer) {
    this.rootView = rootView;
    this.dtvAddressee = dtvAddressee;
    this.dtvBankAccount = dtvBankAccount;
    this.dtvContent = dtvContent;
    this.dtvDeliveryAddress = dtvDeliveryAddress;
    this.dtvDeliveryPostNumber = dtvDeliveryPostNumber;
    this.dtvNumber = dtvNumber;
    this.dtvOpenBank = dtvOpenBank;
    this.dtvRegisteredAddress = dtvRegisteredAddress;
    this.dtvTelephone = dtvTelephone;
    this.dtvTitle = dtvTitle;
    this.dtvTitleName = dtvTitleName;
    this.dtvUnitName = dtvUnitName;
    this.listContainer = listContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailInvoiceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and false, which produces a detached header.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailInvoiceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here. The addView below does the
    // attaching, and it requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.order_detail_invoice_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end here, so a layout lacking any required id fails at inflate time rather than
    // later.
    return bind(root);
  }

  @NonNull
  public static OrderDetailInvoiceHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed check leave with a single break while id keeps the
    // failing value.
    missingId: {
      id = R.id.dtvAddressee;
      // findViewById searches rootView and all its descendants. The first match in the tree is
      // returned if an id appears more than once.
      DataTextView dtvAddressee = rootView.findViewById(id);
      if (dtvAddressee == null) {
        break missingId;
      }

      id = R.id.dtvBankAccount;
      DataTextView dtvBankAccount = rootView.findViewById(id);
      if (dtvBankAccount == null) {
        break missingId;
      }

      id = R.id.dtvContent;
      DataTextView dtvContent = rootView.findViewById(id);
      if (dtvContent == null) {
        break missingId;
      }

      id = R.id.dtvDeliveryAddress;
      DataTextView dtvDeliveryAddress = rootView.findViewById(id);
      if (dtvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.dtvDeliveryPostNumber;
      DataTextView dtvDeliveryPostNumber = rootView.findViewById(id);
      if (dtvDeliveryPostNumber == null) {
        break missingId;
      }

      id = R.id.dtvNumber;
      DataTextView dtvNumber = rootView.findViewById(id);
      if (dtvNumber == null) {
        break missingId;
      }

      id = R.id.dtvOpenBank;
      DataTextView dtvOpenBank = rootView.findViewById(id);
      if (dtvOpenBank == null) {
        break missingId;
      }

      id = R.id.dtvRegisteredAddress;
      DataTextView dtvRegisteredAddress = rootView.findViewById(id);
      if (dtvRegisteredAddress == null) {
        break missingId;
      }

      id = R.id.dtvTelephone;
      DataTextView dtvTelephone = rootView.findViewById(id);
      if (dtvTelephone == null) {
        break missingId;
      }

      id = R.id.dtvTitle;
      DataTextView dtvTitle = rootView.findViewById(id);
      if (dtvTitle == null) {
        break missingId;
      }

      id = R.id.dtvTitleName;
      DataTextView dtvTitleName = rootView.findViewById(id);
      if (dtvTitleName == null) {
        break missingId;
      }

      id = R.id.dtvUnitName;
      DataTextView dtvUnitName = rootView.findViewById(id);
      if (dtvUnitName == null) {
        break missingId;
      }

      id = R.id.listContainer;
      // This is the last lookup. Only when it succeeds does control reach the return below.
      RoundLinearLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root whose class is not FrameLayout
      // or a subclass.
      return new OrderDetailInvoiceHeadBinding((FrameLayout) rootView, dtvAddressee, dtvBankAccount,
          dtvContent, dtvDeliveryAddress, dtvDeliveryPostNumber, dtvNumber, dtvOpenBank,
          dtvRegisteredAddress, dtvTelephone, dtvTitle, dtvTitleName, dtvUnitName, listContainer);
    }
    // Example: if dtvNumber is missing, the five lookups before it succeed, id holds
    // R.id.dtvNumber at the break, and getResourceName turns it into a string like
    // com.crm.sankegsp:id/dtvNumber for the message. The seven lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
