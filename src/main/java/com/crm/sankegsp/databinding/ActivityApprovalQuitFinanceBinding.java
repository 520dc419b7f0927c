/*
 * Turns the activity_approval_quit_finance layout into an object holding typed references to seven
 * of its child views and its LinearLayout root. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks each view up once and fails fast if any is absent. Only then
 * does it call the private constructor, so every field of a returned instance is non-null and
 * final.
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

public final class ActivityApprovalQuitFinanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevOfficeMoneyDetail;

  @NonNull
  public final FormEditView fevReason;

  @NonNull
  public final FormEditView fevVocationalMoneyDetail;

  @NonNull
  public final FormRadioView frvApproval;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final TextView stvOk;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Private so instances come only from bind, after every argument has been checked against null.
   */
  private ActivityApprovalQuitFinanceBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevOfficeMoneyDetail, @NonNull FormEditView fevReason,
      @NonNull FormEditView fevVocationalMoneyDetail, @NonNull FormRadioView frvApproval,
      @NonNull LinearLayout llFormBox, @NonNull TextView stvOk, @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fevOfficeMoneyDetail = fevOfficeMoneyDetail;
    this.fevReason = fevReason;
    this.fevVocationalMoneyDetail = fevVocationalMoneyDetail;
    this.frvApproval = frvApproval;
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
  public static ActivityApprovalQuitFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalQuitFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself; parent,
    // when given, still supplies the layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_approval_quit_finance, parent, false);
    // Attachment happens here instead, so a true flag needs a non-null parent or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalQuitFinanceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out and is reported by ID.
    int id;
    missingId: {
      // Order matters only for the message: if fevReason and titleBar are both absent, only
      // fevReason is reported, since the block is left before titleBar is looked up.
      id = R.id.fevOfficeMoneyDetail;
      FormEditView fevOfficeMoneyDetail = rootView.findViewById(id);
      if (fevOfficeMoneyDetail == null) {
        break missingId;
      }

      id = R.id.fevReason;
      FormEditView fevReason = rootView.findViewById(id);
      if (fevReason == null) {
        break missingId;
      }

      id = R.id.fevVocationalMoneyDetail;
      FormEditView fevVocationalMoneyDetail = rootView.findViewById(id);
      if (fevVocationalMoneyDetail == null) {
        break missingId;
      }

      id = R.id.frvApproval;
      FormRadioView frvApproval = rootView.findViewById(id);
      if (frvApproval == null) {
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

      // The cast assumes rootView is the layout's LinearLayout root; binding a view of another
      // type throws ClassCastException even when all seven IDs resolve.
      return new ActivityApprovalQuitFinanceBinding((LinearLayout) rootView, fevOfficeMoneyDetail,
          fevReason, fevVocationalMoneyDetail, frvApproval, llFormBox, stvOk, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
