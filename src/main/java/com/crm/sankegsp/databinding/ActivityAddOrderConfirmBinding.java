/*
 * Gives typed access to the views of the activity_add_order_confirm layout, so callers do not have
 * to look each one up by ID. A binding is built in one of two ways: the two inflate methods create
 * the layout and pass its root to bind, or a caller hands bind a root view that already exists.
 * bind finds each required child under that root. It stops at the first child that is missing and
 * throws, so any binding that is returned has every field filled. After that the binding is
 * read-only, with its fields fixed for its whole life.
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

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormListView;
import com.crm.sankegsp.widget.FormRadioView;
import com.crm.sankegsp.widget.FormSelectView;
import com.crm.sankegsp.widget.FormTextView;
import com.crm.sankegsp.widget.roundLayout.RoundCircleLinearLayout;

/**
 * Holds the root LinearLayout and 44 child views as final references. The only way to get an
 * instance is through bind, because the constructor is private. That rule is why every field can
 * be marked non-null.
 */
public final class ActivityAddOrderConfirmBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. Callers pass it to setContentView or add it to a
   * parent; the public fields cover the child views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevAddress;

  @NonNull
  public final FormEditView fevAllergyHistory;

  @NonNull
  public final FormEditView fevExtendOrderId;

  @NonNull
  public final FormEditView fevFreightPrice;

  @NonNull
  public final FormEditView fevOrderLable;

  @NonNull
  public final FormEditView fevPackCount;

  @NonNull
  public final FormEditView fevPackName;

  /**
   * Declared as a FormSelectView even though it shares the fev prefix used by the FormEditView
   * fields. Callers get the selection-style API here, not the edit one.
   */
  @NonNull
  public final FormSelectView fevPcd;

  @NonNull
  public final FormEditView fevPharmacyHistory;

  @NonNull
  public final FormEditView fevPhone;

  @NonNull
  public final FormEditView fevPostNumber;

  @NonNull
  public final FormEditView fevPrecollection;

  @NonNull
  public final FormEditView fevRealName;

  @NonNull
  public final FormEditView fevRemark;

  @NonNull
  public final FormEditView fevSymptom;

  @NonNull
  public final FormEditView fevUseIntegral;

  @NonNull
  public final FormListView flvPackImage;

  @NonNull
  public final FormRadioView frvIsPack;

  @NonNull
  public final FormSelectView fsvCouponId;

  @NonNull
  public final FormSelectView fsvDistributionDate;

  @NonNull
  public final FormSelectView fsvDistributionTime;

  @NonNull
  public final FormSelectView fsvDistributionTypeName;

  @NonNull
  public final FormSelectView fsvDrugInfo;

  @NonNull
  public final FormSelectView fsvInvoiceInfo;

  @NonNull
  public final FormSelectView fsvPayType;

  @NonNull
  public final FormSelectView fsvPrescription;

  /**
   * Separate from fevFreightPrice: the two have their own IDs and view types, and bind requires
   * both to be present.
   */
  @NonNull
  public final FormTextView ftvCouponPrice;

  @NonNull
  public final FormTextView ftvFreightPrice;

  @NonNull
  public final FormTextView ftvGoodsDiscount;

  @NonNull
  public final FormTextView ftvIsSupport;

  @NonNull
  public final FormTextView ftvOrderMedia;

  @NonNull
  public final FormTextView ftvPaymentType;

  /**
   * Separate from fevPrecollection in the same way, a FormTextView rather than a FormEditView,
   * each looked up under its own ID.
   */
  @NonNull
  public final FormTextView ftvPrecollection;

  @NonNull
  public final FormTextView ftvProductAmount;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RoundCircleLinearLayout llDeliveryFormBox;

  @NonNull
  public final LinearLayout llFormBox;

  /**
   * The RecyclerView is only bound here. Its adapter and layout manager must be set by the caller
   * before it shows any rows.
   */
  @NonNull
  public final RecyclerView rvSku;

  @NonNull
  public final SuperTextView stvSubmit;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddGoods;

  @NonNull
  public final TextView tvAddressList;

  @NonNull
  public final TextView tvPayAmount;

  /**
   * Private, so every instance passes through the null checks in bind. The arguments must keep the
   * same order as the call at the end of bind; swapping two arguments of the same type would
   * compile but bind the wrong views.
   */
  private ActivityAddOrderConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevAddress, @NonNull FormEditView fevAllergyHistory,
      @NonNull FormEditView fevExtendOrderId, @NonNull FormEditView fevFreightPrice,
      @NonNull FormEditView fevOrderLable, @NonNull FormEditView fevPackCount,
      @NonNull FormEditView fevPackName, @NonNull FormSelectView fevPcd,
      @NonNull FormEditView fevPharmacyHistory, @NonNull FormEditView fevPhone,
      @NonNull FormEditView fevPostNumber, @NonNull FormEditView fevPrecollection,
      @NonNull FormEditView fevRealName, @NonNull FormEditView fevRemark,
      @NonNull FormEditView fevSymptom, @NonNull FormEditView fevUseIntegral,
      @NonNull FormListView flvPackImage, @NonNull FormRadioView frvIsPack,
      @NonNull FormSelectView fsvCouponId, @NonNull FormSelectView fsvDistributionDate,
      @NonNull FormSelectView fsvDistributionTime, @NonNull FormSelectView fsvDistributionTypeName,
      @NonNull FormSelectView fsvDrugInfo, @NonNull FormSelectView fsvInvoiceInfo,
      @NonNull FormSelectView fsvPayType, @NonNull FormSelectView fsvPrescription,
      @NonNull FormTextView ftvCouponPrice, @NonNull FormTextView ftvFreightPrice,
      @NonNull FormTextView ftvGoodsDiscount, @NonNull FormTextView ftvIsSupport,
      @NonNull FormTextView ftvOrderMedia, @NonNull FormTextView ftvPaymentType,
      @NonNull FormTextView ftvPrecollection, @NonNull FormTextView ftvProductAmount,
      @NonNull LinearLayout llContent, @NonNull RoundCircleLinearLayout llDeliveryFormBox,
      @NonNull LinearLayout llFormBox, @NonNull RecyclerView rvSku, @NonNull SuperTextView stvSubmit,
      @NonNull EasyTitleBar titleBar, @NonNull TextView tvAddAddress, @NonNull TextView tvAddGoods,
      @NonNull TextView tvAddressList, @NonNull TextView tvPayAmount) {
    // Plain assignments with no copying or checks, so the binding shares the very view objects
    // found in the hierarchy.
    this.rootView = rootView;
    this.fevAddress = fevAddress;
    this.fevAllergyHistory = fevAllergyHistory;
    this.fevExtendOrderId = fevExtendOrderId;
    this.fevFreightPrice = fevFreightPrice;
    this.fevOrderLable = fevOrderLable;
    this.fevPackCount = fevPackCount;
    this.fevPackName = fevPackName;
    this.fevPcd = fevPcd;
    this.fevPharmacyHistory = fevPharmacyHistory;
    this.fevPhone = fevPhone;
    this.fevPostNumber = fevPostNumber;
    this.fevPrecollection = fevPrecollection;
    this.fevRealName = fevRealName;
    this.fevRemark = fevRemark;
    this.fevSymptom = fevSymptom;
    this.fevUseIntegral = fevUseIntegral;
    this.flvPackImage = flvPackImage;
    this.frvIsPack = frvIsPack;
    this.fsvCouponId = fsvCouponId;
    this.fsvDistributionDate = fsvDistributionDate;
    this.fsvDistributionTime = fsvDistributionTime;
    this.fsvDistributionTypeName = fsvDistributionTypeName;
    this.fsvDrugInfo = fsvDrugInfo;
    this.fsvInvoiceInfo = fsvInvoiceInfo;
    this.fsvPayType = fsvPayType;
    this.fsvPrescription = fsvPrescription;
    this.ftvCouponPrice = ftvCouponPrice;
    this.ftvFreightPrice = ftvFreightPrice;
    this.ftvGoodsDiscount = ftvGoodsDiscount;
    this.ftvIsSupport = ftvIsSupport;
    this.ftvOrderMedia = ftvOrderMedia;
    this.ftvPaymentType = ftvPaymentType;
    this.ftvPrecollection = ftvPrecollection;
    this.ftvProductAmount = ftvProductAmount;
    this.llContent = llContent;
    this.llDeliveryFormBox = llDeliveryFormBox;
    this.llFormBox = llFormBox;
    this.rvSku = rvSku;
    this.stvSubmit = stvSubmit;
    this.titleBar = titleBar;
    this.tvAddAddress = tvAddAddress;
    this.tvAddGoods = tvAddGoods;
    this.tvAddressList = tvAddressList;
    this.tvPayAmount = tvPayAmount;
  }

  /**
   * Returns the same LinearLayout that bind received, already cast. It is not re-queried or
   * wrapped.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. Without a parent, the root's layout parameters from the
   * XML are not resolved against a container until someone adds the view.
   */
  @NonNull
  public static ActivityAddOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must not be null, or the addView call below
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityAddOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach.
    // LayoutInflater returns the parent instead of the new view when it attaches, and bind needs
    // the layout's own LinearLayout root. Passing parent still lets the root's layout parameters
    // be generated for that container.
    View root = inflater.inflate(R.layout.activity_add_order_confirm, parent, false);
    // Attaching happens here, by hand, after inflation, so the view returned above stays the
    // layout root whatever the flag is.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root cannot fail on a missing ID unless the layout resource and
    // this class disagree. If they do, the exception from bind passes straight to the caller.
    return bind(root);
  }

  /**
   * Looks up each required child with findViewById, which searches the given view and all of its
   * descendants. The lookups run in a fixed order, and the first one that comes back null ends the
   * search. The root must be a LinearLayout; any other type causes a ClassCastException at the
   * final cast. There is no partial binding and no null return.
   */
  @NonNull
  public static ActivityAddOrderConfirmBinding bind(@NonNull View rootView) {
    // Set to each ID just before it is looked up. After a break, it still holds the ID that
    // failed, and the error message below is built from it.
    int id;
    // The labeled block turns every null check into a single jump to the shared error path. The
    // successful path ends in a return inside the block, so code after the block runs only for a
    // missing view.
    missingId: {
      // First lookup. If the root has no child with this ID, the block is left at once and none of
      // the later views are searched.
      id = R.id.fevAddress;
      FormEditView fevAddress = rootView.findViewById(id);
      if (fevAddress == null) {
        break missingId;
      }

      // Example of stopping early: if fevAddress is found but this lookup returns null, id stays
      // R.id.fevAllergyHistory. The exception then names that view, and every lookup after it is
      // skipped.
      id = R.id.fevAllergyHistory;
      FormEditView fevAllergyHistory = rootView.findViewById(id);
      if (fevAllergyHistory == null) {
        break missingId;
      }

      id = R.id.fevExtendOrderId;
      FormEditView fevExtendOrderId = rootView.findViewById(id);
      if (fevExtendOrderId == null) {
        break missingId;
      }

      id = R.id.fevFreightPrice;
      FormEditView fevFreightPrice = rootView.findViewById(id);
      if (fevFreightPrice == null) {
        break missingId;
      }

      id = R.id.fevOrderLable;
      FormEditView fevOrderLable = rootView.findViewById(id);
      if (fevOrderLable == null) {
        break missingId;
      }

      id = R.id.fevPackCount;
      FormEditView fevPackCount = rootView.findViewById(id);
      if (fevPackCount == null) {
        break missingId;
      }

      id = R.id.fevPackName;
      FormEditView fevPackName = rootView.findViewById(id);
      if (fevPackName == null) {
        break missingId;
      }

      // This lookup gives a FormSelectView to match the field's type. A view with this ID but of
      // another type would fail at the assignment with a ClassCastException, not take the
      // missing-view path.
      id = R.id.fevPcd;
      FormSelectView fevPcd = rootView.findViewById(id);
      if (fevPcd == null) {
        break missingId;
      }

      id = R.id.fevPharmacyHistory;
      FormEditView fevPharmacyHistory = rootView.findViewById(id);
      if (fevPharmacyHistory == null) {
        break missingId;
      }

      id = R.id.fevPhone;
      FormEditView fevPhone = rootView.findViewById(id);
      if (fevPhone == null) {
        break missingId;
      }

      id = R.id.fevPostNumber;
      FormEditView fevPostNumber = rootView.findViewById(id);
      if (fevPostNumber == null) {
        break missingId;
      }

      id = R.id.fevPrecollection;
      FormEditView fevPrecollection = rootView.findViewById(id);
      if (fevPrecollection == null) {
        break missingId;
      }

      id = R.id.fevRealName;
      FormEditView fevRealName = rootView.findViewById(id);
      if (fevRealName == null) {
        break missingId;
      }

      id = R.id.fevRemark;
      FormEditView fevRemark = rootView.findViewById(id);
      if (fevRemark == null) {
        break missingId;
      }

      id = R.id.fevSymptom;
      FormEditView fevSymptom = rootView.findViewById(id);
      if (fevSymptom == null) {
        break missingId;
      }

      id = R.id.fevUseIntegral;
      FormEditView fevUseIntegral = rootView.findViewById(id);
      if (fevUseIntegral == null) {
        break missingId;
      }

      // From here on, the lookups cover the list, radio and select widgets in the same way. Each
      // has its own null check, so any one of them can be the one that is reported.
      id = R.id.flvPackImage;
      FormListView flvPackImage = rootView.findViewById(id);
      if (flvPackImage == null) {
        break missingId;
      }

      id = R.id.frvIsPack;
      FormRadioView frvIsPack = rootView.findViewById(id);
      if (frvIsPack == null) {
        break missingId;
      }

      id = R.id.fsvCouponId;
      FormSelectView fsvCouponId = rootView.findViewById(id);
      if (fsvCouponId == null) {
        break missingId;
      }

      id = R.id.fsvDistributionDate;
      FormSelectView fsvDistributionDate = rootView.findViewById(id);
      if (fsvDistributionDate == null) {
        break missingId;
      }

      id = R.id.fsvDistributionTime;
      FormSelectView fsvDistributionTime = rootView.findViewById(id);
      if (fsvDistributionTime == null) {
        break missingId;
      }

      id = R.id.fsvDistributionTypeName;
      FormSelectView fsvDistributionTypeName = rootView.findViewById(id);
      if (fsvDistributionTypeName == null) {
        break missingId;
      }

      id = R.id.fsvDrugInfo;
      FormSelectView fsvDrugInfo = rootView.findViewById(id);
      if (fsvDrugInfo == null) {
        break missingId;
      }

      id = R.id.fsvInvoiceInfo;
      FormSelectView fsvInvoiceInfo = rootView.findViewById(id);
      if (fsvInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.fsvPayType;
      FormSelectView fsvPayType = rootView.findViewById(id);
      if (fsvPayType == null) {
        break missingId;
      }

      id = R.id.fsvPrescription;
      FormSelectView fsvPrescription = rootView.findViewById(id);
      if (fsvPrescription == null) {
        break missingId;
      }

      id = R.id.ftvCouponPrice;
      FormTextView ftvCouponPrice = rootView.findViewById(id);
      if (ftvCouponPrice == null) {
        break missingId;
      }

      id = R.id.ftvFreightPrice;
      FormTextView ftvFreightPrice = rootView.findViewById(id);
      if (ftvFreightPrice == null) {
        break missingId;
      }

      id = R.id.ftvGoodsDiscount;
      FormTextView ftvGoodsDiscount = rootView.findViewById(id);
      if (ftvGoodsDiscount == null) {
        break missingId;
      }

      id = R.id.ftvIsSupport;
      FormTextView ftvIsSupport = rootView.findViewById(id);
      if (ftvIsSupport == null) {
        break missingId;
      }

      id = R.id.ftvOrderMedia;
      FormTextView ftvOrderMedia = rootView.findViewById(id);
      if (ftvOrderMedia == null) {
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

      id = R.id.ftvProductAmount;
      FormTextView ftvProductAmount = rootView.findViewById(id);
      if (ftvProductAmount == null) {
        break missingId;
      }

      // The containers are looked up by ID like the leaf views. This requires them to be
      // descendants of the root, or the root itself; being present somewhere else in the window
      // does not count.
      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llDeliveryFormBox;
      RoundCircleLinearLayout llDeliveryFormBox = rootView.findViewById(id);
      if (llDeliveryFormBox == null) {
        break missingId;
      }

      id = R.id.llFormBox;
      LinearLayout llFormBox = rootView.findViewById(id);
      if (llFormBox == null) {
        break missingId;
      }

      // Only the RecyclerView itself must exist. Its rows are not inflated or checked here.
      id = R.id.rvSku;
      RecyclerView rvSku = rootView.findViewById(id);
      if (rvSku == null) {
        break missingId;
      }

      id = R.id.stvSubmit;
      SuperTextView stvSubmit = rootView.findViewById(id);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddAddress;
      TextView tvAddAddress = rootView.findViewById(id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tvAddGoods;
      TextView tvAddGoods = rootView.findViewById(id);
      if (tvAddGoods == null) {
        break missingId;
      }

      id = R.id.tvAddressList;
      TextView tvAddressList = rootView.findViewById(id);
      if (tvAddressList == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 44 children were found, which makes every
      // non-null field annotation true.
      id = R.id.tvPayAmount;
      TextView tvPayAmount = rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      // The cast relies on the layout's top-level element being a LinearLayout. A root of any
      // other type fails here even when every child ID was found.
      return new ActivityAddOrderConfirmBinding((LinearLayout) rootView, fevAddress,
          fevAllergyHistory, fevExtendOrderId, fevFreightPrice, fevOrderLable, fevPackCount,
          fevPackName, fevPcd, fevPharmacyHistory, fevPhone, fevPostNumber, fevPrecollection,
          fevRealName, fevRemark, fevSymptom, fevUseIntegral, flvPackImage, frvIsPack, fsvCouponId,
          fsvDistributionDate, fsvDistributionTime, fsvDistributionTypeName, fsvDrugInfo,
          fsvInvoiceInfo, fsvPayType, fsvPrescription, ftvCouponPrice, ftvFreightPrice,
          ftvGoodsDiscount, ftvIsSupport, ftvOrderMedia, ftvPaymentType, ftvPrecollection,
          ftvProductAmount, llContent, llDeliveryFormBox, llFormBox, rvSku, stvSubmit, titleBar,
          tvAddAddress, tvAddGoods, tvAddressList, tvPayAmount);
    }
    // getResourceName turns the numeric ID into its full name in the form package:id/entry. The
    // message then shows which view is missing instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a checked exception, so callers such as an activity's onCreate
    // fail at once. Nothing further happens with a binding that is only partly resolved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
