/*
 * Binds the order-detail layout `fragment_order_detail_info` to typed, final references to its
 * views, so callers never look views up by id themselves. Either `inflate` overload builds the
 * view tree from the layout and hands its root to `bind`. `bind` looks up each required child by
 * id in a fixed order, and stops at the first one it cannot find. If every child is found, it
 * builds the binding through the private constructor. Otherwise it throws a `NullPointerException`
 * naming the missing id. Once built, the binding is a fixed set of references and is not changed
 * again.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.DataTextView;

/**
 * Holds one reference per required view of the order-detail layout, plus the layout root.
 * Instances only come from `bind`, either directly or through `inflate`. Because the constructor
 * is private, a binding with a null view reference cannot be built.
 */
public final class FragmentOrderDetailInfoBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by `getRoot`. `bind` casts the view it was given to
   * `ScrollView` before storing it here, so the top element of the layout must be a `ScrollView`
   * or a subclass of it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * First of the public view references. Each one is final and assigned once in the constructor.
   * Each is non-null because `bind` refuses to build a binding while any lookup returns null. The
   * fields are listed alphabetically, the same order used by the constructor parameters and by the
   * lookups in `bind`.
   */
  @NonNull
  public final DataTextView dtvAgentName;

  @NonNull
  public final DataTextView dtvAllergyHistory;

  @NonNull
  public final DataTextView dtvBeforeMedicalHistory;

  @NonNull
  public final DataTextView dtvCardNo;

  @NonNull
  public final DataTextView dtvCashOnDelivery;

  @NonNull
  public final DataTextView dtvConfirmedDisease;

  @NonNull
  public final DataTextView dtvCreateName;

  @NonNull
  public final DataTextView dtvCusOrderCount;

  @NonNull
  public final DataTextView dtvCusRealName;

  @NonNull
  public final DataTextView dtvCusTheirMedia;

  @NonNull
  public final DataTextView dtvCusTotalPrice;

  @NonNull
  public final DataTextView dtvDeliveryId;

  @NonNull
  public final DataTextView dtvDeliveryName;

  @NonNull
  public final DataTextView dtvDetail;

  @NonNull
  public final DataTextView dtvDetailedAddress;

  @NonNull
  public final DataTextView dtvDiscountsAmount;

  @NonNull
  public final DataTextView dtvDistributionDate;

  @NonNull
  public final DataTextView dtvDistributionTimeName;

  @NonNull
  public final DataTextView dtvDrugAge;

  @NonNull
  public final DataTextView dtvDrugAllergyHistory;

  @NonNull
  public final DataTextView dtvDrugGender;

  @NonNull
  public final DataTextView dtvDrugIdCard;

  @NonNull
  public final DataTextView dtvDrugName;

  @NonNull
  public final DataTextView dtvDrugPhone;

  @NonNull
  public final DataTextView dtvDrugWeight;

  @NonNull
  public final DataTextView dtvEmail;

  @NonNull
  public final DataTextView dtvExtendOrderId;

  @NonNull
  public final DataTextView dtvFamilyMedicalHistory;

  @NonNull
  public final DataTextView dtvFreightPrice;

  @NonNull
  public final DataTextView dtvGainIntegral;

  @NonNull
  public final DataTextView dtvGestationLactation;

  @NonNull
  public final DataTextView dtvHeartDisease;

  @NonNull
  public final DataTextView dtvInvoiceType;

  @NonNull
  public final DataTextView dtvKidneyFunction;

  @NonNull
  public final DataTextView dtvLactationStatus;

  @NonNull
  public final DataTextView dtvLevel;

  @NonNull
  public final DataTextView dtvLiverFunction;

  @NonNull
  public final DataTextView dtvName;

  @NonNull
  public final DataTextView dtvOrderChannel;

  @NonNull
  public final DataTextView dtvOrderId;

  @NonNull
  public final DataTextView dtvOrderLable;

  @NonNull
  public final DataTextView dtvPaidStatus;

  @NonNull
  public final DataTextView dtvPayAmount;

  @NonNull
  public final DataTextView dtvPayPrice;

  @NonNull
  public final DataTextView dtvPayTypeName;

  @NonNull
  public final DataTextView dtvPaymentTypeName;

  @NonNull
  public final DataTextView dtvPharmacyHistory;

  @NonNull
  public final DataTextView dtvPhone;

  @NonNull
  public final DataTextView dtvPhone2;

  @NonNull
  public final DataTextView dtvPostCode;

  @NonNull
  public final DataTextView dtvPostNumber;

  @NonNull
  public final DataTextView dtvPrecollection;

  @NonNull
  public final DataTextView dtvPrescription;

  @NonNull
  public final DataTextView dtvProductAmount;

  @NonNull
  public final DataTextView dtvRealName;

  @NonNull
  public final DataTextView dtvRefundPrice;

  @NonNull
  public final DataTextView dtvRelationLable;

  @NonNull
  public final DataTextView dtvRemark;

  @NonNull
  public final DataTextView dtvSymptom;

  @NonNull
  public final DataTextView dtvTaxAmount;

  @NonNull
  public final DataTextView dtvTotalPrice;

  @NonNull
  public final DataTextView dtvUseIntegral;

  @NonNull
  public final DataTextView dtvUserAddress;

  /**
   * Typed as `AppCompatImageView`, unlike most fields here. The cast in `bind` requires the view
   * with this id to be an `AppCompatImageView` or a subclass, otherwise `bind` fails with
   * `ClassCastException` rather than the missing-id exception.
   */
  @NonNull
  public final AppCompatImageView ivEncryptionAddress;

  @NonNull
  public final AppCompatImageView ivEncryptionPhone;

  /**
   * Typed with the third-party `SuperTextView` class from `com.coorchice.library`, so the layout
   * must declare that class, or a subclass, for this id.
   */
  @NonNull
  public final SuperTextView stvLine;

  /**
   * Declared as a plain `ImageView` despite its prefix. `bind` casts the found view to `ImageView`
   * only, so any `ImageView` subclass in the layout is accepted here.
   */
  @NonNull
  public final ImageView stvStep;

  /**
   * Typed as `DataTextView` despite its `tv` prefix. `bind` casts the view to `DataTextView`, so
   * changing the layout element to another class breaks binding.
   */
  @NonNull
  public final DataTextView tvArea;

  /**
   * The only field typed as a plain `TextView`. Any `TextView` subclass in the layout satisfies
   * the cast in `bind`.
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * Parameters arrive positionally from the single call in `bind`. Adding, removing or reordering
   * a view means editing the field, this parameter list, the assignments and that call together.
   * Otherwise two views of the same type could silently swap without any compile error.
   */
  private FragmentOrderDetailInfoBinding(@NonNull ScrollView rootView,
      @NonNull DataTextView dtvAgentName, @NonNull DataTextView dtvAllergyHistory,
      @NonNull DataTextView dtvBeforeMedicalHistory, @NonNull DataTextView dtvCardNo,
      @NonNull DataTextView dtvCashOnDelivery, @NonNull DataTextView dtvConfirmedDisease,
      @NonNull DataTextView dtvCreateName, @NonNull DataTextView dtvCusOrderCount,
      @NonNull DataTextView dtvCusRealName, @NonNull DataTextView dtvCusTheirMedia,
      @NonNull DataTextView dtvCusTotalPrice, @NonNull DataTextView dtvDeliveryId,
      @NonNull DataTextView dtvDeliveryName, @NonNull DataTextView dtvDetail,
      @NonNull DataTextView dtvDetailedAddress, @NonNull DataTextView dtvDiscountsAmount,
      @NonNull DataTextView dtvDistributionDate, @NonNull DataTextView dtvDistributionTimeName,
      @NonNull DataTextView dtvDrugAge, @NonNull DataTextView dtvDrugAllergyHistory,
      @NonNull DataTextView dtvDrugGender, @NonNull DataTextView dtvDrugIdCard,
      @NonNull DataTextView dtvDrugName, @NonNull DataTextView dtvDrugPhone,
      @NonNull DataTextView dtvDrugWeight, @NonNull DataTextView dtvEmail,
      @NonNull DataTextView dtvExtendOrderId, @NonNull DataTextView dtvFamilyMedicalHistory,
      @NonNull DataTextView dtvFreightPrice, @NonNull DataTextView dtvGainIntegral,
      @NonNull DataTextView dtvGestationLactation, @NonNull DataTextView dtvHeartDisease,
      @NonNull DataTextView dtvInvoiceType, @NonNull DataTextView dtvKidneyFunction,
      @NonNull DataTextView dtvLactationStatus, @NonNull DataTextView dtvLevel,
      @NonNull DataTextView dtvLiverFunction, @NonNull DataTextView dtvName,
      @NonNull DataTextView dtvOrderChannel, @NonNull DataTextView dtvOrderId,
      @NonNull DataTextView dtvOrderLable, @NonNull DataTextView dtvPaidStatus,
      @NonNull DataTextView dtvPayAmount, @NonNull DataTextView dtvPayPrice,
      @NonNull DataTextView dtvPayTypeName, @NonNull DataTextView dtvPaymentTypeName,
      @NonNull DataTextView dtvPharmacyHistory, @NonNull DataTextView dtvPhone,
      @NonNull DataTextView dtvPhone2, @NonNull DataTextView dtvPostCode,
      @NonNull DataTextView dtvPostNumber, @NonNull DataTextView dtvPrecollection,
      @NonNull DataTextView dtvPrescription, @NonNull DataTextView dtvProductAmount,
      @NonNull DataTextView dtvRealName, @NonNull DataTextView dtvRefundPrice,
      @NonNull DataTextView dtvRelationLable, @NonNull DataTextView dtvRemark,
      @NonNull DataTextView dtvSymptom, @NonNull DataTextView dtvTaxAmount,
      @NonNull DataTextView dtvTotalPrice, @NonNull DataTextView dtvUseIntegral,
      @NonNull DataTextView dtvUserAddress, @NonNull AppCompatImageView ivEncryptionAddress,
      @NonNull AppCompatImageView ivEncryptionPhone, @NonNull SuperTextView stvLine,
      @NonNull ImageView stvStep, @NonNull DataTextView tvArea, @NonNull TextView tvStatus) {
    // Plain field copies with no checks. The non-null guarantee rests entirely on the lookups done
    // in `bind` before this constructor runs.
    this.rootView = rootView;
    this.dtvAgentName = dtvAgentName;
    this.dtvAllergyHistory = dtvAllergyHistory;
    this.dtvBeforeMedicalHistory = dtvBeforeMedicalHistory;
    this.dtvCardNo = dtvCardNo;
    this.dtvCashOnDelivery = dtvCashOnDelivery;
    this.dtvConfirmedDisease = dtvConfirmedDisease;
    this.dtvCreateName = dtvCreateName;
    this.dtvCusOrderCount = dtvCusOrderCount;
    this.dtvCusRealName = dtvCusRealName;
    this.dtvCusTheirMedia = dtvCusTheirMedia;
    this.dtvCusTotalPrice = dtvCusTotalPrice;
    this.dtvDeliveryId = dtvDeliveryId;
    this.dtvDeliveryName = dtvDeliveryName;
    this.dtvDetail = dtvDetail;
    this.dtvDetailedAddress = dtvDetailedAddress;
    this.dtvDiscountsAmount = dtvDiscountsAmount;
    this.dtvDistributionDate = dtvDistributionDate;
    this.dtvDistributionTimeName = dtvDistributionTimeName;
    this.dtvDrugAge = dtvDrugAge;
    this.dtvDrugAllergyHistory = dtvDrugAllergyHistory;
    this.dtvDrugGender = dtvDrugGender;
    this.dtvDrugIdCard = dtvDrugIdCard;
    this.dtvDrugName = dtvDrugName;
    this.dtvDrugPhone = dtvDrugPhone;
    this.dtvDrugWeight = dtvDrugWeight;
    this.dtvEmail = dtvEmail;
    this.dtvExtendOrderId = dtvExtendOrderId;
    this.dtvFamilyMedicalHistory = dtvFamilyMedicalHistory;
    this.dtvFreightPrice = dtvFreightPrice;
    this.dtvGainIntegral = dtvGainIntegral;
    this.dtvGestationLactation = dtvGestationLactation;
    this.dtvHeartDisease = dtvHeartDisease;
    this.dtvInvoiceType = dtvInvoiceType;
    this.dtvKidneyFunction = dtvKidneyFunction;
    this.dtvLactationStatus = dtvLactationStatus;
    this.dtvLevel = dtvLevel;
    this.dtvLiverFunction = dtvLiverFunction;
    this.dtvName = dtvName;
    this.dtvOrderChannel = dtvOrderChannel;
    this.dtvOrderId = dtvOrderId;
    this.dtvOrderLable = dtvOrderLable;
    this.dtvPaidStatus = dtvPaidStatus;
    this.dtvPayAmount = dtvPayAmount;
    this.dtvPayPrice = dtvPayPrice;
    this.dtvPayTypeName = dtvPayTypeName;
    this.dtvPaymentTypeName = dtvPaymentTypeName;
    this.dtvPharmacyHistory = dtvPharmacyHistory;
    this.dtvPhone = dtvPhone;
    this.dtvPhone2 = dtvPhone2;
    this.dtvPostCode = dtvPostCode;
    this.dtvPostNumber = dtvPostNumber;
    this.dtvPrecollection = dtvPrecollection;
    this.dtvPrescription = dtvPrescription;
    this.dtvProductAmount = dtvProductAmount;
    this.dtvRealName = dtvRealName;
    this.dtvRefundPrice = dtvRefundPrice;
    this.dtvRelationLable = dtvRelationLable;
    this.dtvRemark = dtvRemark;
    this.dtvSymptom = dtvSymptom;
    this.dtvTaxAmount = dtvTaxAmount;
    this.dtvTotalPrice = dtvTotalPrice;
    this.dtvUseIntegral = dtvUseIntegral;
    this.dtvUserAddress = dtvUserAddress;
    this.ivEncryptionAddress = ivEncryptionAddress;
    this.ivEncryptionPhone = ivEncryptionPhone;
    this.stvLine = stvLine;
    this.stvStep = stvStep;
    this.tvArea = tvArea;
    this.tvStatus = tvStatus;
  }

  /**
   * Satisfies `ViewBinding.getRoot`, narrowing the return type to `ScrollView`. This lets callers,
   * for example a fragment returning its content view, use the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same instance that `bind` received, not a copy. Adding it to another parent
    // requires that it has no parent yet.
    return rootView;
  }

  /**
   * Convenience form for callers with no container. It delegates with a null parent and
   * `attachToParent` false, so the returned root has no parent and no layout params taken from a
   * container.
   */
  @NonNull
  public static FragmentOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false here is required, since the three-argument form calls `parent.addView` when
    // the flag is true, and parent is null on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout's own root
    // rather than the parent. `bind` needs that root to search its children and to cast it to
    // `ScrollView`. A non-null parent is still used by the inflater to create layout params for
    // the root.
    View root = inflater.inflate(R.layout.fragment_order_detail_info, parent, false);
    // Attaching is done here by hand instead of through the inflater, which keeps the returned
    // `root` pointing at the inflated `ScrollView` whichever way the flag is set.
    if (attachToParent) {
      // Adds the root as the last child of `parent`. It runs before `bind`, so if a required view
      // is missing, the root has already been added to the parent when the exception is thrown.
      parent.addView(root);
    }
    // Delegates all lookups and checks to `bind`, so both `inflate` paths and direct callers of
    // `bind` follow the same failure rules.
    return bind(root);
  }

  /**
   * Accepts any view, but succeeds only when every required id resolves to a view of the expected
   * class somewhere in `rootView` or its descendants, and `rootView` itself is a `ScrollView`. A
   * null result from any lookup jumps past the constructor call to the exception at the end.
   */
  @NonNull
  public static FragmentOrderDetailInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labeled block so that,
    // after a `break`, it still names the view that was not found.
    int id;
    // Labeled block used as a single exit for failures: any `break missingId` skips the remaining
    // lookups and the `return`, landing on the exception code below the block.
    missingId: {
      // Each step follows one pattern: set `id`, look the view up with `findViewById`, which
      // searches `rootView` and its descendants, then break if the result is null. The order of
      // these steps decides which missing view is reported first.
      id = R.id.dtvAgentName;
      // The cast runs before the null check. A null result casts without error, but a found view
      // of another class throws `ClassCastException` here instead of reaching the missing-id
      // report.
      DataTextView dtvAgentName = (DataTextView) rootView.findViewById(id);
      // Breaking at the first null makes the error name only the first missing id. For example,
      // with `dtvAgentName` present and `dtvAllergyHistory` absent, `id` stays
      // `R.id.dtvAllergyHistory` and the later views are never looked up.
      if (dtvAgentName == null) {
        break missingId;
      }

      id = R.id.dtvAllergyHistory;
      DataTextView dtvAllergyHistory = (DataTextView) rootView.findViewById(id);
      if (dtvAllergyHistory == null) {
        break missingId;
      }

      id = R.id.dtvBeforeMedicalHistory;
      DataTextView dtvBeforeMedicalHistory = (DataTextView) rootView.findViewById(id);
      if (dtvBeforeMedicalHistory == null) {
        break missingId;
      }

      id = R.id.dtvCardNo;
      DataTextView dtvCardNo = (DataTextView) rootView.findViewById(id);
      if (dtvCardNo == null) {
        break missingId;
      }

      id = R.id.dtvCashOnDelivery;
      DataTextView dtvCashOnDelivery = (DataTextView) rootView.findViewById(id);
      if (dtvCashOnDelivery == null) {
        break missingId;
      }

      id = R.id.dtvConfirmedDisease;
      DataTextView dtvConfirmedDisease = (DataTextView) rootView.findViewById(id);
      if (dtvConfirmedDisease == null) {
        break missingId;
      }

      id = R.id.dtvCreateName;
      DataTextView dtvCreateName = (DataTextView) rootView.findViewById(id);
      if (dtvCreateName == null) {
        break missingId;
      }

      id = R.id.dtvCusOrderCount;
      DataTextView dtvCusOrderCount = (DataTextView) rootView.findViewById(id);
      if (dtvCusOrderCount == null) {
        break missingId;
      }

      id = R.id.dtvCusRealName;
      DataTextView dtvCusRealName = (DataTextView) rootView.findViewById(id);
      if (dtvCusRealName == null) {
        break missingId;
      }

      id = R.id.dtvCusTheirMedia;
      DataTextView dtvCusTheirMedia = (DataTextView) rootView.findViewById(id);
      if (dtvCusTheirMedia == null) {
        break missingId;
      }

      id = R.id.dtvCusTotalPrice;
      DataTextView dtvCusTotalPrice = (DataTextView) rootView.findViewById(id);
      if (dtvCusTotalPrice == null) {
        break missingId;
      }

      id = R.id.dtvDeliveryId;
      DataTextView dtvDeliveryId = (DataTextView) rootView.findViewById(id);
      if (dtvDeliveryId == null) {
        break missingId;
      }

      id = R.id.dtvDeliveryName;
      DataTextView dtvDeliveryName = (DataTextView) rootView.findViewById(id);
      if (dtvDeliveryName == null) {
        break missingId;
      }

      id = R.id.dtvDetail;
      DataTextView dtvDetail = (DataTextView) rootView.findViewById(id);
      if (dtvDetail == null) {
        break missingId;
      }

      id = R.id.dtvDetailedAddress;
      DataTextView dtvDetailedAddress = (DataTextView) rootView.findViewById(id);
      if (dtvDetailedAddress == null) {
        break missingId;
      }

      id = R.id.dtvDiscountsAmount;
      DataTextView dtvDiscountsAmount = (DataTextView) rootView.findViewById(id);
      if (dtvDiscountsAmount == null) {
        break missingId;
      }

      id = R.id.dtvDistributionDate;
      DataTextView dtvDistributionDate = (DataTextView) rootView.findViewById(id);
      if (dtvDistributionDate == null) {
        break missingId;
      }

      id = R.id.dtvDistributionTimeName;
      DataTextView dtvDistributionTimeName = (DataTextView) rootView.findViewById(id);
      if (dtvDistributionTimeName == null) {
        break missingId;
      }

      id = R.id.dtvDrugAge;
      DataTextView dtvDrugAge = (DataTextView) rootView.findViewById(id);
      if (dtvDrugAge == null) {
        break missingId;
      }

      id = R.id.dtvDrugAllergyHistory;
      DataTextView dtvDrugAllergyHistory = (DataTextView) rootView.findViewById(id);
      if (dtvDrugAllergyHistory == null) {
        break missingId;
      }

      id = R.id.dtvDrugGender;
      DataTextView dtvDrugGender = (DataTextView) rootView.findViewById(id);
      if (dtvDrugGender == null) {
        break missingId;
      }

      id = R.id.dtvDrugIdCard;
      DataTextView dtvDrugIdCard = (DataTextView) rootView.findViewById(id);
      if (dtvDrugIdCard == null) {
        break missingId;
      }

      id = R.id.dtvDrugName;
      DataTextView dtvDrugName = (DataTextView) rootView.findViewById(id);
      if (dtvDrugName == null) {
        break missingId;
      }

      id = R.id.dtvDrugPhone;
      DataTextView dtvDrugPhone = (DataTextView) rootView.findViewById(id);
      if (dtvDrugPhone == null) {
        break missingId;
      }

      id = R.id.dtvDrugWeight;
      DataTextView dtvDrugWeight = (DataTextView) rootView.findViewById(id);
      if (dtvDrugWeight == null) {
        break missingId;
      }

      id = R.id.dtvEmail;
      DataTextView dtvEmail = (DataTextView) rootView.findViewById(id);
      if (dtvEmail == null) {
        break missingId;
      }

      id = R.id.dtvExtendOrderId;
      DataTextView dtvExtendOrderId = (DataTextView) rootView.findViewById(id);
      if (dtvExtendOrderId == null) {
        break missingId;
      }

      id = R.id.dtvFamilyMedicalHistory;
      DataTextView dtvFamilyMedicalHistory = (DataTextView) rootView.findViewById(id);
      if (dtvFamilyMedicalHistory == null) {
        break missingId;
      }

      id = R.id.dtvFreightPrice;
      DataTextView dtvFreightPrice = (DataTextView) rootView.findViewById(id);
      if (dtvFreightPrice == null) {
        break missingId;
      }

      id = R.id.dtvGainIntegral;
      DataTextView dtvGainIntegral = (DataTextView) rootView.findViewById(id);
      if (dtvGainIntegral == null) {
        break missingId;
      }

      id = R.id.dtvGestationLactation;
      DataTextView dtvGestationLactation = (DataTextView) rootView.findViewById(id);
      if (dtvGestationLactation == null) {
        break missingId;
      }

      id = R.id.dtvHeartDisease;
      DataTextView dtvHeartDisease = (DataTextView) rootView.findViewById(id);
      if (dtvHeartDisease == null) {
        break missingId;
      }

      id = R.id.dtvInvoiceType;
      DataTextView dtvInvoiceType = (DataTextView) rootView.findViewById(id);
      if (dtvInvoiceType == null) {
        break missingId;
      }

      id = R.id.dtvKidneyFunction;
      DataTextView dtvKidneyFunction = (DataTextView) rootView.findViewById(id);
      if (dtvKidneyFunction == null) {
        break missingId;
      }

      id = R.id.dtvLactationStatus;
      DataTextView dtvLactationStatus = (DataTextView) rootView.findViewById(id);
      if (dtvLactationStatus == null) {
        break missingId;
      }

      id = R.id.dtvLevel;
      DataTextView dtvLevel = (DataTextView) rootView.findViewById(id);
      if (dtvLevel == null) {
        break missingId;
      }

      id = R.id.dtvLiverFunction;
      DataTextView dtvLiverFunction = (DataTextView) rootView.findViewById(id);
      if (dtvLiverFunction == null) {
        break missingId;
      }

      // If the layout holds several views with this id, `findViewById` returns the first match
      // found in its depth-first search. Only one of them is bound, and the others are never
      // checked.
      id = R.id.dtvName;
      DataTextView dtvName = (DataTextView) rootView.findViewById(id);
      if (dtvName == null) {
        break missingId;
      }

      id = R.id.dtvOrderChannel;
      DataTextView dtvOrderChannel = (DataTextView) rootView.findViewById(id);
      if (dtvOrderChannel == null) {
        break missingId;
      }

      id = R.id.dtvOrderId;
      DataTextView dtvOrderId = (DataTextView) rootView.findViewById(id);
      if (dtvOrderId == null) {
        break missingId;
      }

      id = R.id.dtvOrderLable;
      DataTextView dtvOrderLable = (DataTextView) rootView.findViewById(id);
      if (dtvOrderLable == null) {
        break missingId;
      }

      id = R.id.dtvPaidStatus;
      DataTextView dtvPaidStatus = (DataTextView) rootView.findViewById(id);
      if (dtvPaidStatus == null) {
        break missingId;
      }

      id = R.id.dtvPayAmount;
      DataTextView dtvPayAmount = (DataTextView) rootView.findViewById(id);
      if (dtvPayAmount == null) {
        break missingId;
      }

      id = R.id.dtvPayPrice;
      DataTextView dtvPayPrice = (DataTextView) rootView.findViewById(id);
      if (dtvPayPrice == null) {
        break missingId;
      }

      id = R.id.dtvPayTypeName;
      DataTextView dtvPayTypeName = (DataTextView) rootView.findViewById(id);
      if (dtvPayTypeName == null) {
        break missingId;
      }

      id = R.id.dtvPaymentTypeName;
      DataTextView dtvPaymentTypeName = (DataTextView) rootView.findViewById(id);
      if (dtvPaymentTypeName == null) {
        break missingId;
      }

      id = R.id.dtvPharmacyHistory;
      DataTextView dtvPharmacyHistory = (DataTextView) rootView.findViewById(id);
      if (dtvPharmacyHistory == null) {
        break missingId;
      }

      id = R.id.dtvPhone;
      DataTextView dtvPhone = (DataTextView) rootView.findViewById(id);
      if (dtvPhone == null) {
        break missingId;
      }

      id = R.id.dtvPhone2;
      DataTextView dtvPhone2 = (DataTextView) rootView.findViewById(id);
      if (dtvPhone2 == null) {
        break missingId;
      }

      id = R.id.dtvPostCode;
      DataTextView dtvPostCode = (DataTextView) rootView.findViewById(id);
      if (dtvPostCode == null) {
        break missingId;
      }

      id = R.id.dtvPostNumber;
      DataTextView dtvPostNumber = (DataTextView) rootView.findViewById(id);
      if (dtvPostNumber == null) {
        break missingId;
      }

      id = R.id.dtvPrecollection;
      DataTextView dtvPrecollection = (DataTextView) rootView.findViewById(id);
      if (dtvPrecollection == null) {
        break missingId;
      }

      id = R.id.dtvPrescription;
      DataTextView dtvPrescription = (DataTextView) rootView.findViewById(id);
      if (dtvPrescription == null) {
        break missingId;
      }

      id = R.id.dtvProductAmount;
      DataTextView dtvProductAmount = (DataTextView) rootView.findViewById(id);
      if (dtvProductAmount == null) {
        break missingId;
      }

      id = R.id.dtvRealName;
      DataTextView dtvRealName = (DataTextView) rootView.findViewById(id);
      if (dtvRealName == null) {
        break missingId;
      }

      id = R.id.dtvRefundPrice;
      DataTextView dtvRefundPrice = (DataTextView) rootView.findViewById(id);
      if (dtvRefundPrice == null) {
        break missingId;
      }

      id = R.id.dtvRelationLable;
      DataTextView dtvRelationLable = (DataTextView) rootView.findViewById(id);
      if (dtvRelationLable == null) {
        break missingId;
      }

      id = R.id.dtvRemark;
      DataTextView dtvRemark = (DataTextView) rootView.findViewById(id);
      if (dtvRemark == null) {
        break missingId;
      }

      id = R.id.dtvSymptom;
      DataTextView dtvSymptom = (DataTextView) rootView.findViewById(id);
      if (dtvSymptom == null) {
        break missingId;
      }

      id = R.id.dtvTaxAmount;
      DataTextView dtvTaxAmount = (DataTextView) rootView.findViewById(id);
      if (dtvTaxAmount == null) {
        break missingId;
      }

      id = R.id.dtvTotalPrice;
      DataTextView dtvTotalPrice = (DataTextView) rootView.findViewById(id);
      if (dtvTotalPrice == null) {
        break missingId;
      }

      id = R.id.dtvUseIntegral;
      DataTextView dtvUseIntegral = (DataTextView) rootView.findViewById(id);
      if (dtvUseIntegral == null) {
        break missingId;
      }

      id = R.id.dtvUserAddress;
      DataTextView dtvUserAddress = (DataTextView) rootView.findViewById(id);
      if (dtvUserAddress == null) {
        break missingId;
      }

      // From here the lookups switch to non-`DataTextView` classes, so each cast below must match
      // the element class used in the layout for that id.
      id = R.id.ivEncryptionAddress;
      AppCompatImageView ivEncryptionAddress = (AppCompatImageView) rootView.findViewById(id);
      if (ivEncryptionAddress == null) {
        break missingId;
      }

      id = R.id.ivEncryptionPhone;
      AppCompatImageView ivEncryptionPhone = (AppCompatImageView) rootView.findViewById(id);
      if (ivEncryptionPhone == null) {
        break missingId;
      }

      // The cast needs the `SuperTextView` class from the external library to be on the classpath,
      // and the layout element for this id to be that class.
      id = R.id.stvLine;
      SuperTextView stvLine = (SuperTextView) rootView.findViewById(id);
      if (stvLine == null) {
        break missingId;
      }

      // Cast to `ImageView`, matching the field type rather than the `stv` prefix the name shares
      // with the previous lookup.
      id = R.id.stvStep;
      ImageView stvStep = (ImageView) rootView.findViewById(id);
      if (stvStep == null) {
        break missingId;
      }

      id = R.id.tvArea;
      DataTextView tvArea = (DataTextView) rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      // Last lookup. Reaching past its null check means every required view was found, so the
      // constructor receives only non-null references.
      id = R.id.tvStatus;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casts the received root to `ScrollView`. Passing the root of another layout, or a child
      // view, throws `ClassCastException` here even if all the child ids were found. The argument
      // order must match the constructor's parameter list exactly.
      return new FragmentOrderDetailInfoBinding((ScrollView) rootView, dtvAgentName,
          dtvAllergyHistory, dtvBeforeMedicalHistory, dtvCardNo, dtvCashOnDelivery,
          dtvConfirmedDisease, dtvCreateName, dtvCusOrderCount, dtvCusRealName, dtvCusTheirMedia,
          dtvCusTotalPrice, dtvDeliveryId, dtvDeliveryName, dtvDetail, dtvDetailedAddress,
          dtvDiscountsAmount, dtvDistributionDate, dtvDistributionTimeName, dtvDrugAge,
          dtvDrugAllergyHistory, dtvDrugGender, dtvDrugIdCard, dtvDrugName, dtvDrugPhone,
          dtvDrugWeight, dtvEmail, dtvExtendOrderId, dtvFamilyMedicalHistory, dtvFreightPrice,
          dtvGainIntegral, dtvGestationLactation, dtvHeartDisease, dtvInvoiceType,
          dtvKidneyFunction, dtvLactationStatus, dtvLevel, dtvLiverFunction, dtvName,
          dtvOrderChannel, dtvOrderId, dtvOrderLable, dtvPaidStatus, dtvPayAmount, dtvPayPrice,
          dtvPayTypeName, dtvPaymentTypeName, dtvPharmacyHistory, dtvPhone, dtvPhone2, dtvPostCode,
          dtvPostNumber, dtvPrecollection, dtvPrescription, dtvProductAmount, dtvRealName,
          dtvRefundPrice, dtvRelationLable, dtvRemark, dtvSymptom, dtvTaxAmount, dtvTotalPrice,
          dtvUseIntegral, dtvUserAddress, ivEncryptionAddress, ivEncryptionPhone, stvLine, stvStep,
          tvArea, tvStatus);
    }
    // Reached only through a `break`, with `id` naming the view that was not found.
    // `getResourceName` turns the integer into its full name in the form package:type/entry, for
    // example ending in `id/dtvAllergyHistory` in the case traced above. This gives a readable
    // message instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a `NullPointerException` with the resolved name appended. Callers
    // that want to handle a layout that lacks one of these views must catch this type, because
    // `bind` never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
