/*
 * Wraps the inflated activity_approval_quit_hr_help layout, exposing its LinearLayout root and
 * twelve required descendants as final public fields. The twelve are one FormEditView, eight
 * FormRadioViews, a LinearLayout, a TextView and an EasyTitleBar. The inflate overloads create the
 * tree and delegate to bind. bind performs twelve lookups in a fixed order and either returns a
 * fully populated instance or throws, naming the first ID it could not find. No state is shared
 * between instances.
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
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormRadioView;

public final class ActivityApprovalQuitHrHelpBinding implements ViewBinding {
  /**
   * Kept apart from the other fields because it is not looked up by ID; it is whatever view was
   * passed to bind, after the cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevReason;

  @NonNull
  public final FormRadioView frvAgreement;

  @NonNull
  public final FormRadioView frvApproval;

  @NonNull
  public final FormRadioView frvAttendance;

  @NonNull
  public final FormRadioView frvFingerprint;

  @NonNull
  public final FormRadioView frvKeyWord;

  @NonNull
  public final FormRadioView frvUniform;

  @NonNull
  public final FormRadioView frvWorkCard;

  @NonNull
  public final FormRadioView frvWorkKey;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final TextView stvOk;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Thirteen parameters in the same order as the fields; only bind calls this, after each lookup
   * succeeded.
   */
  private ActivityApprovalQuitHrHelpBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevReason, @NonNull FormRadioView frvAgreement,
      @NonNull FormRadioView frvApproval, @NonNull FormRadioView frvAttendance,
      @NonNull FormRadioView frvFingerprint, @NonNull FormRadioView frvKeyWord,
      @NonNull FormRadioView frvUniform, @NonNull FormRadioView frvWorkCard,
      @NonNull FormRadioView frvWorkKey, @NonNull LinearLayout llFormBox, @NonNull TextView stvOk,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fevReason = fevReason;
    this.frvAgreement = frvAgreement;
    this.frvApproval = frvApproval;
    this.frvAttendance = frvAttendance;
    this.frvFingerprint = frvFingerprint;
    this.frvKeyWord = frvKeyWord;
    this.frvUniform = frvUniform;
    this.frvWorkCard = frvWorkCard;
    this.frvWorkKey = frvWorkKey;
    this.llFormBox = llFormBox;
    this.stvOk = stvOk;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalQuitHrHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalQuitHrHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the result is the layout root, not parent; when parent is
    // null the root's layout parameters are not derived from it.
    View root = inflater.inflate(R.layout.activity_approval_quit_hr_help, parent, false);
    // Requesting attachment with a null parent makes this addView call throw NullPointerException,
    // so the flag only works with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalQuitHrHelpBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out and is reported by ID.
    int id;
    // Each lookup reuses id, so when control breaks out it holds the ID that failed; a layout
    // missing only frvWorkKey passes eight lookups and fails on the ninth.
    missingId: {
      id = R.id.fevReason;
      FormEditView fevReason = rootView.findViewById(id);
      if (fevReason == null) {
        break missingId;
      }

      id = R.id.frvAgreement;
      FormRadioView frvAgreement = rootView.findViewById(id);
      if (frvAgreement == null) {
        break missingId;
      }

      id = R.id.frvApproval;
      FormRadioView frvApproval = rootView.findViewById(id);
      if (frvApproval == null) {
        break missingId;
      }

      id = R.id.frvAttendance;
      FormRadioView frvAttendance = rootView.findViewById(id);
      if (frvAttendance == null) {
        break missingId;
      }

      id = R.id.frvFingerprint;
      FormRadioView frvFingerprint = rootView.findViewById(id);
      if (frvFingerprint == null) {
        break missingId;
      }

      id = R.id.frvKeyWord;
      FormRadioView frvKeyWord = rootView.findViewById(id);
      if (frvKeyWord == null) {
        break missingId;
      }

      id = R.id.frvUniform;
      FormRadioView frvUniform = rootView.findViewById(id);
      if (frvUniform == null) {
        break missingId;
      }

      id = R.id.frvWorkCard;
      FormRadioView frvWorkCard = rootView.findViewById(id);
      if (frvWorkCard == null) {
        break missingId;
      }

      id = R.id.frvWorkKey;
      FormRadioView frvWorkKey = rootView.findViewById(id);
      if (frvWorkKey == null) {
        break missingId;
      }

      id = R.id.llFormBox;
      LinearLayout llFormBox = rootView.findViewById(id);
      if (llFormBox == null) {
        break missingId;
      }

      id = R.id.stvOk;
      TextView stvOk = rootView.findViewById(id);
      if (stvOk == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast to LinearLayout is unchecked at compile time; a root of another type throws
      // ClassCastException here, after all twelve lookups succeeded.
      return new ActivityApprovalQuitHrHelpBinding((LinearLayout) rootView, fevReason, frvAgreement,
          frvApproval, frvAttendance, frvFingerprint, frvKeyWord, frvUniform, frvWorkCard,
          frvWorkKey, llFormBox, stvOk, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
