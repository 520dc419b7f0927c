/*
 * Gives typed, non-null access to the views of the activity_prescription_note layout, so callers
 * need no id lookups of their own. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds every required child by id and passes them to the private constructor, so a
 * binding exists only when all eighteen child views were found. The fields hold the same view
 * objects that are in the tree, so changes made through them show in the layout.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.DataTextView;

public final class ActivityPrescriptionNoteBinding implements ViewBinding {
  /**
   * Private so the root is read only through getRoot; typed as LinearLayout because bind casts the
   * given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DataTextView dtvAge;

  @NonNull
  public final DataTextView dtvCertNo;

  @NonNull
  public final DataTextView dtvCreateTime;

  @NonNull
  public final DataTextView dtvFirstVisitDeptName;

  @NonNull
  public final DataTextView dtvIcdName;

  @NonNull
  public final DataTextView dtvMobile;

  @NonNull
  public final DataTextView dtvRemark;

  @NonNull
  public final DataTextView dtvSex;

  @NonNull
  public final AppCompatImageView ivAuditCaImgUrl;

  @NonNull
  public final AppCompatImageView ivDocCaImgUrl;

  @NonNull
  public final ImageView ivInternetHospitalSignatureUrl;

  @NonNull
  public final NestedScrollView llContent;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final RecyclerView rvPreDrug;

  @NonNull
  public final SuperTextView stvStatus;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final DataTextView tvName;

  /**
   * Private, so only bind can create an instance, and only after checking each lookup; the
   * constructor itself does no checks and just stores what it is given.
   */
  private ActivityPrescriptionNoteBinding(@NonNull LinearLayout rootView,
      @NonNull DataTextView dtvAge, @NonNull DataTextView dtvCertNo,
      @NonNull DataTextView dtvCreateTime, @NonNull DataTextView dtvFirstVisitDeptName,
      @NonNull DataTextView dtvIcdName, @NonNull DataTextView dtvMobile,
      @NonNull DataTextView dtvRemark, @NonNull DataTextView dtvSex,
      @NonNull AppCompatImageView ivAuditCaImgUrl, @NonNull AppCompatImageView ivDocCaImgUrl,
      @NonNull ImageView ivInternetHospitalSignatureUrl, @NonNull NestedScrollView llContent,
      @NonNull LinearLayout llLine, @NonNull RecyclerView rvPreDrug,
      @NonNull SuperTextView stvStatus, @NonNull TextView tvBillNo, @NonNull TextView tvCompany,
      @NonNull DataTextView tvName) {
    this.rootView = rootView;
    this.dtvAge = dtvAge;
    this.dtvCertNo = dtvCertNo;
    this.dtvCreateTime = dtvCreateTime;
    this.dtvFirstVisitDeptName = dtvFirstVisitDeptName;
    this.dtvIcdName = dtvIcdName;
    this.dtvMobile = dtvMobile;
    this.dtvRemark = dtvRemark;
    this.dtvSex = dtvSex;
    this.ivAuditCaImgUrl = ivAuditCaImgUrl;
    this.ivDocCaImgUrl = ivDocCaImgUrl;
    this.ivInternetHospitalSignatureUrl = ivInternetHospitalSignatureUrl;
    this.llContent = llContent;
    this.llLine = llLine;
    this.rvPreDrug = rvPreDrug;
    this.stvStatus = stvStatus;
    this.tvBillNo = tvBillNo;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
  }

  /**
   * Returns exactly the view passed to bind; when built through inflate, that is the inflated
   * layout root, never the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params built from a parent and nothing is
   * attached.
   */
  @NonNull
  public static ActivityPrescriptionNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because
    // attaching would make it return the parent instead of the layout root that bind needs.
    // Passing parent still lets it build layout params for the root.
    View root = inflater.inflate(R.layout.activity_prescription_note, parent, false);
    // The view is added by hand instead; a true flag with a null parent makes addView run on null
    // and throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionNoteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported.
    int id;
    // A break leaves the labelled block with id still holding the id that failed, which the code
    // after the block reports. Only when every check passes does the return inside the block run.
    missingId: {
      id = R.id.dtvAge;
      // findViewById searches the root and its descendants. The assigned type sets the cast, so an
      // id placed on a view of another type throws ClassCastException here rather than yielding
      // null.
      DataTextView dtvAge = rootView.findViewById(id);
      if (dtvAge == null) {
        break missingId;
      }

      id = R.id.dtvCertNo;
      DataTextView dtvCertNo = rootView.findViewById(id);
      if (dtvCertNo == null) {
        break missingId;
      }

      id = R.id.dtvCreateTime;
      DataTextView dtvCreateTime = rootView.findViewById(id);
      if (dtvCreateTime == null) {
        break missingId;
      }

      id = R.id.dtvFirstVisitDeptName;
      DataTextView dtvFirstVisitDeptName = rootView.findViewById(id);
      if (dtvFirstVisitDeptName == null) {
        break missingId;
      }

      id = R.id.dtvIcdName;
      DataTextView dtvIcdName = rootView.findViewById(id);
      if (dtvIcdName == null) {
        break missingId;
      }

      id = R.id.dtvMobile;
      DataTextView dtvMobile = rootView.findViewById(id);
      if (dtvMobile == null) {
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

      id = R.id.ivAuditCaImgUrl;
      AppCompatImageView ivAuditCaImgUrl = rootView.findViewById(id);
      if (ivAuditCaImgUrl == null) {
        break missingId;
      }

      id = R.id.ivDocCaImgUrl;
      AppCompatImageView ivDocCaImgUrl = rootView.findViewById(id);
      if (ivDocCaImgUrl == null) {
        break missingId;
      }

      id = R.id.ivInternetHospitalSignatureUrl;
      ImageView ivInternetHospitalSignatureUrl = rootView.findViewById(id);
      if (ivInternetHospitalSignatureUrl == null) {
        break missingId;
      }

      id = R.id.llContent;
      NestedScrollView llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llLine;
      LinearLayout llLine = rootView.findViewById(id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.rvPreDrug;
      RecyclerView rvPreDrug = rootView.findViewById(id);
      if (rvPreDrug == null) {
        break missingId;
      }

      id = R.id.stvStatus;
      SuperTextView stvStatus = rootView.findViewById(id);
      if (stvStatus == null) {
        break missingId;
      }

      id = R.id.tvBillNo;
      TextView tvBillNo = rootView.findViewById(id);
      if (tvBillNo == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvName;
      DataTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityPrescriptionNoteBinding((LinearLayout) rootView, dtvAge, dtvCertNo,
          dtvCreateTime, dtvFirstVisitDeptName, dtvIcdName, dtvMobile, dtvRemark, dtvSex,
          ivAuditCaImgUrl, ivDocCaImgUrl, ivInternetHospitalSignatureUrl, llContent, llLine,
          rvPreDrug, stvStatus, tvBillNo, tvCompany, tvName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view; if dtvAge failed first, it ends in id/dtvAge.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail when it is bound, not later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
