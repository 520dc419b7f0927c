/*
 * Binds the common_form_bottom_audit_btn layout, a LinearLayout root with two SuperTextView
 * children exposed as tvAudit and tvUnAudit. bind resolves them in order, tvAudit first. The
 * shared id variable records which lookup failed, so the thrown NullPointerException names the
 * first missing view. Both inflate overloads end in bind.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;

public final class CommonFormBottomAuditBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView tvAudit;

  @NonNull
  public final SuperTextView tvUnAudit;

  private CommonFormBottomAuditBtnBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView tvAudit, @NonNull SuperTextView tvUnAudit) {
    this.rootView = rootView;
    this.tvAudit = tvAudit;
    this.tvUnAudit = tvUnAudit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFormBottomAuditBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFormBottomAuditBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_form_bottom_audit_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFormBottomAuditBtnBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is reassigned before each findViewById so the
    // error path after the block reports the right resource.
    int id;
    missingId: {
      id = R.id.tvAudit;
      SuperTextView tvAudit = rootView.findViewById(id);
      if (tvAudit == null) {
        break missingId;
      }

      // Example: if the layout has tvAudit but not tvUnAudit, id is left at R.id.tvUnAudit when
      // the break fires, and the message names that id.
      id = R.id.tvUnAudit;
      SuperTextView tvUnAudit = rootView.findViewById(id);
      if (tvUnAudit == null) {
        break missingId;
      }

      return new CommonFormBottomAuditBtnBinding((LinearLayout) rootView, tvAudit, tvUnAudit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
