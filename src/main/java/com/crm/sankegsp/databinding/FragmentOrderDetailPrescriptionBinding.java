/*
 * Binds the views of the fragment_order_detail_prescription layout to typed fields, so callers
 * read each view once instead of calling findViewById themselves. Callers either inflate the
 * layout through one of the inflate methods, which pass the new tree to bind, or call bind
 * directly on a tree they already hold. bind looks up twenty-seven child views by id in a fixed
 * order and builds the binding only when every one is present. Otherwise it throws, naming the
 * first id it could not find. The resulting object keeps its views in final fields, so they are
 * not reassigned after construction.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.DataTextView;

/**
 * Instances come only from bind, because the constructor is private. Each field is non-null once
 * construction succeeds, since bind rejects any missing view before calling the constructor.
 */
public final class FragmentOrderDetailPrescriptionBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed through getRoot. The layout's root element must be a
   * ScrollView or the cast in bind fails.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The twenty-two DataTextView fields are filled from ids with the same names, so an id renamed
   * in the layout must also be renamed in bind or the lookup fails.
   */
  @NonNull
  public final DataTextView dtvAge;

  @NonNull
  public final DataTextView dtvCertNo;

  @NonNull
  public final DataTextView dtvCloudPresStatus;

  @NonNull
  public final DataTextView dtvCreatedAt;

  @NonNull
  public final DataTextView dtvDiseasesHistory;

  @NonNull
  public final DataTextView dtvDocCheckInfo;

  @NonNull
  public final DataTextView dtvDocName;

  @NonNull
  public final DataTextView dtvDocPracticeNo;

  @NonNull
  public final DataTextView dtvFirstVisitDate;

  @NonNull
  public final DataTextView dtvFirstVisitDeptName;

  @NonNull
  public final DataTextView dtvFirstVisitDiagnosis;

  @NonNull
  public final DataTextView dtvFirstVisitHospital;

  @NonNull
  public final DataTextView dtvFirstVisitOriginalDiagnosis;

  @NonNull
  public final DataTextView dtvIcdName;

  @NonNull
  public final DataTextView dtvInvalidTime;

  @NonNull
  public final DataTextView dtvMobile;

  @NonNull
  public final DataTextView dtvName;

  @NonNull
  public final DataTextView dtvOriginalDiagnosis;

  @NonNull
  public final DataTextView dtvPlatformId;

  @NonNull
  public final DataTextView dtvPrescriptionType;

  @NonNull
  public final DataTextView dtvRemark;

  @NonNull
  public final DataTextView dtvSex;

  @NonNull
  public final AppCompatImageView ivDocCaImgUrl;

  @NonNull
  public final AppCompatImageView ivInternetHospitalSignatureUrl;

  @NonNull
  public final AppCompatImageView ivProveMark;

  /**
   * This binding only stores the reference; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPreDrug;

  @NonNull
  public final TextView tvDesc;

  /**
   * Stores the views exactly as bind found them and performs no checks of its own, so it relies on
   * bind to pass non-null views in parameter order.
   */
  private FragmentOrderDetailPrescriptionBinding(@NonNull ScrollView rootView, @NonNull DataTextView dtvAge,
      @NonNull DataTextView dtvCertNo, @NonNull DataTextView dtvCloudPresStatus,
      @NonNull DataTextView dtvCreatedAt, @NonNull DataTextView dtvDiseasesHistory,
      @NonNull DataTextView dtvDocCheckInfo, @NonNull DataTextView dtvDocName,
      @NonNull DataTextView dtvDocPracticeNo, @NonNull DataTextView dtvFirstVisitDate,
      @NonNull DataTextView dtvFirstVisitDeptName, @NonNull DataTextView dtvFirstVisitDiagnosis,
      @NonNull DataTextView dtvFirstVisitHospital, @NonNull DataTextView dtvFirstVisitOriginalDiagnosis,
      @NonNull DataTextView dtvIcdName, @NonNull DataTextView dtvInvalidTime,
      @NonNull DataTextView dtvMobile, @NonNull DataTextView dtvName,
      @NonNull DataTextView dtvOriginalDiagnosis, @NonNull DataTextView dtvPlatformId,
      @NonNull DataTextView dtvPrescriptionType, @NonNull DataTextView dtvRemark,
      @NonNull DataTextView dtvSex, @NonNull AppCompatImageView ivDocCaImgUrl,
      @NonNull AppCompatImageView ivInternetHospitalSignatureUrl,
      @NonNull AppCompatImageView ivProveMark, @NonNull RecyclerView rvPreDrug,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.dtvAge = dtvAge;
    this.dtvCertNo = dtvCertNo;
    this.dtvCloudPresStatus = dtvCloudPresStatus;
    this.dtvCreatedAt = dtvCreatedAt;
    this.dtvDiseasesHistory = dtvDiseasesHistory;
    this.dtvDocCheckInfo = dtvDocCheckInfo;
    this.dtvDocName = dtvDocName;
    this.dtvDocPracticeNo = dtvDocPracticeNo;
    this.dtvFirstVisitDate = dtvFirstVisitDate;
    this.dtvFirstVisitDeptName = dtvFirstVisitDeptName;
    this.dtvFirstVisitDiagnosis = dtvFirstVisitDiagnosis;
    this.dtvFirstVisitHospital = dtvFirstVisitHospital;
    this.dtvFirstVisitOriginalDiagnosis = dtvFirstVisitOriginalDiagnosis;
    this.dtvIcdName = dtvIcdName;
    this.dtvInvalidTime = dtvInvalidTime;
    this.dtvMobile = dtvMobile;
    this.dtvName = dtvName;
    this.dtvOriginalDiagnosis = dtvOriginalDiagnosis;
    this.dtvPlatformId = dtvPlatformId;
    this.dtvPrescriptionType = dtvPrescriptionType;
    this.dtvRemark = dtvRemark;
    this.dtvSex = dtvSex;
    this.ivDocCaImgUrl = ivDocCaImgUrl;
    this.ivInternetHospitalSignatureUrl = ivInternetHospitalSignatureUrl;
    this.ivProveMark = ivProveMark;
    this.rvPreDrug = rvPreDrug;
    this.tvDesc = tvDesc;
  }

  /**
   * Returns the same ScrollView instance that bind received, so callers get the tree root itself.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no LayoutParams for the root, so this suits a tree that
   * is added to a container later.
   */
  @NonNull
  public static FragmentOrderDetailPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false and attaches by hand afterwards. The parent, when
   * given, therefore only supplies LayoutParams, and bind always receives the inflated root rather
   * than the parent. With attachToParent true the parent must be non-null, since addView is called
   * on it.
   */
  @NonNull
  public static FragmentOrderDetailPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_detail_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child view surfaces here as a NullPointerException from bind, after the root may
    // already have been added to the parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the ScrollView root of this layout; ids are searched in rootView and
   * its descendants. A partial layout yields no binding at all.
   */
  @NonNull
  public static FragmentOrderDetailPrescriptionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labelled block is left only by return or by break, so the statements after it run solely
    // when a lookup came back null, with id still holding the failed id.
    missingId: {
      id = R.id.dtvAge;
      // findViewById takes its return type from the variable, so a view of another class under
      // this id throws ClassCastException here instead of reaching the null check.
      DataTextView dtvAge = rootView.findViewById(id);
      if (dtvAge == null) {
        break missingId;
      }

      id = R.id.dtvCertNo;
      DataTextView dtvCertNo = rootView.findViewById(id);
      if (dtvCertNo == null) {
        break missingId;
      }

      id = R.id.dtvCloudPresStatus;
      DataTextView dtvCloudPresStatus = rootView.findViewById(id);
      if (dtvCloudPresStatus == null) {
        break missingId;
      }

      id = R.id.dtvCreatedAt;
      DataTextView dtvCreatedAt = rootView.findViewById(id);
      if (dtvCreatedAt == null) {
        break missingId;
      }

      id = R.id.dtvDiseasesHistory;
      DataTextView dtvDiseasesHistory = rootView.findViewById(id);
      if (dtvDiseasesHistory == null) {
        break missingId;
      }

      id = R.id.dtvDocCheckInfo;
      DataTextView dtvDocCheckInfo = rootView.findViewById(id);
      if (dtvDocCheckInfo == null) {
        break missingId;
      }

      id = R.id.dtvDocName;
      DataTextView dtvDocName = rootView.findViewById(id);
      if (dtvDocName == null) {
        break missingId;
      }

      id = R.id.dtvDocPracticeNo;
      DataTextView dtvDocPracticeNo = rootView.findViewById(id);
      if (dtvDocPracticeNo == null) {
        break missingId;
      }

      id = R.id.dtvFirstVisitDate;
      DataTextView dtvFirstVisitDate = rootView.findViewById(id);
      if (dtvFirstVisitDate == null) {
        break missingId;
      }

      id = R.id.dtvFirstVisitDeptName;
      DataTextView dtvFirstVisitDeptName = rootView.findViewById(id);
      if (dtvFirstVisitDeptName == null) {
        break missingId;
      }

      id = R.id.dtvFirstVisitDiagnosis;
      DataTextView dtvFirstVisitDiagnosis = rootView.findViewById(id);
      if (dtvFirstVisitDiagnosis == null) {
        break missingId;
      }

      id = R.id.dtvFirstVisitHospital;
      DataTextView dtvFirstVisitHospital = rootView.findViewById(id);
      if (dtvFirstVisitHospital == null) {
        break missingId;
      }

      id = R.id.dtvFirstVisitOriginalDiagnosis;
      DataTextView dtvFirstVisitOriginalDiagnosis = rootView.findViewById(id);
      if (dtvFirstVisitOriginalDiagnosis == null) {
        break missingId;
      }

      id = R.id.dtvIcdName;
      DataTextView dtvIcdName = rootView.findViewById(id);
      if (dtvIcdName == null) {
        break missingId;
      }

      id = R.id.dtvInvalidTime;
      DataTextView dtvInvalidTime = rootView.findViewById(id);
      if (dtvInvalidTime == null) {
        break missingId;
      }

      id = R.id.dtvMobile;
      DataTextView dtvMobile = rootView.findViewById(id);
      if (dtvMobile == null) {
        break missingId;
      }

      id = R.id.dtvName;
      DataTextView dtvName = rootView.findViewById(id);
      if (dtvName == null) {
        break missingId;
      }

      id = R.id.dtvOriginalDiagnosis;
      DataTextView dtvOriginalDiagnosis = rootView.findViewById(id);
      if (dtvOriginalDiagnosis == null) {
        break missingId;
      }

      id = R.id.dtvPlatformId;
      DataTextView dtvPlatformId = rootView.findViewById(id);
      if (dtvPlatformId == null) {
        break missingId;
      }

      id = R.id.dtvPrescriptionType;
      DataTextView dtvPrescriptionType = rootView.findViewById(id);
      if (dtvPrescriptionType == null) {
        break missingId;
      }

      id = R.id.dtvRemark;
      DataTextView dtvRemark = rootView.findViewById(id);
      if (dtvRemark == null) {
        break missingId;
      }

      id = R.id.dtvSex;
      DataTextView dtvSex = rootView.findViewById(id);
      if (dtvSex == null) {
        break missingId;
      }

      id = R.id.ivDocCaImgUrl;
      AppCompatImageView ivDocCaImgUrl = rootView.findViewById(id);
      if (ivDocCaImgUrl == null) {
        break missingId;
      }

      id = R.id.ivInternetHospitalSignatureUrl;
      AppCompatImageView ivInternetHospitalSignatureUrl = rootView.findViewById(id);
      if (ivInternetHospitalSignatureUrl == null) {
        break missingId;
      }

      id = R.id.ivProveMark;
      AppCompatImageView ivProveMark = rootView.findViewById(id);
      if (ivProveMark == null) {
        break missingId;
      }

      id = R.id.rvPreDrug;
      RecyclerView rvPreDrug = rootView.findViewById(id);
      if (rvPreDrug == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast relies on rootView being a ScrollView; a different root type throws
      // ClassCastException even though every child was found.
      return new FragmentOrderDetailPrescriptionBinding((ScrollView) rootView, dtvAge, dtvCertNo,
          dtvCloudPresStatus, dtvCreatedAt, dtvDiseasesHistory, dtvDocCheckInfo, dtvDocName,
          dtvDocPracticeNo, dtvFirstVisitDate, dtvFirstVisitDeptName, dtvFirstVisitDiagnosis,
          dtvFirstVisitHospital, dtvFirstVisitOriginalDiagnosis, dtvIcdName, dtvInvalidTime,
          dtvMobile, dtvName, dtvOriginalDiagnosis, dtvPlatformId, dtvPrescriptionType, dtvRemark,
          dtvSex, ivDocCaImgUrl, ivInternetHospitalSignatureUrl, ivProveMark, rvPreDrug, tvDesc);
    }
    // Turns the numeric id into its full resource name for the message. For example, if dtvAge is
    // found but dtvCertNo is not, id still equals R.id.dtvCertNo and the message ends with that
    // id's name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // This is a NullPointerException, so it propagates out of inflate as well when the layout
    // lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
