/*
 * Binds the activity_approval_quit_org layout. bind finds seven required views under the root,
 * including an ImageView and two TextViews, and stores them with the LinearLayout root in final
 * fields. The inflate overloads only create the tree, optionally attach it, and call bind, so
 * every path through them to an instance runs the same null checks.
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
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormRadioView;

public final class ActivityApprovalQuitOrgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevReason;

  @NonNull
  public final FormRadioView frvApproval;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final TextView stvOk;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvGoSign;

  /**
   * Accepts only views already found by bind; it copies references without further checks.
   */
  private ActivityApprovalQuitOrgBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevReason, @NonNull FormRadioView frvApproval,
      @NonNull ImageView ivSign, @NonNull LinearLayout llFormBox, @NonNull TextView stvOk,
      @NonNull EasyTitleBar titleBar, @NonNull TextView tvGoSign) {
    this.rootView = rootView;
    this.fevReason = fevReason;
    this.frvApproval = frvApproval;
    this.ivSign = ivSign;
    this.llFormBox = llFormBox;
    this.stvOk = stvOk;
    this.titleBar = titleBar;
    this.tvGoSign = tvGoSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalQuitOrgBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalQuitOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment is a separate step below so that the value handed to
    // bind is always the layout root.
    View root = inflater.inflate(R.layout.activity_approval_quit_org, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalQuitOrgBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.fevReason;
      FormEditView fevReason = rootView.findViewById(id);
      if (fevReason == null) {
        break missingId;
      }

      id = R.id.frvApproval;
      FormRadioView frvApproval = rootView.findViewById(id);
      if (frvApproval == null) {
        break missingId;
      }

      id = R.id.ivSign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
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

      // Last check: reaching this point means six lookups passed, so a failure here reports
      // tvGoSign and no other.
      id = R.id.tvGoSign;
      TextView tvGoSign = rootView.findViewById(id);
      if (tvGoSign == null) {
        break missingId;
      }

      return new ActivityApprovalQuitOrgBinding((LinearLayout) rootView, fevReason, frvApproval,
          ivSign, llFormBox, stvOk, titleBar, tvGoSign);
    }
    // Converts the numeric ID to its full resource name so the NullPointerException message
    // identifies the view by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
