/*
 * Binds the activity_upload_phone_record_confirm layout: two FormSelectView fields and a TextView
 * found under a LinearLayout root. inflate builds the tree and hands its root to bind. bind
 * resolves the three views in field order and stores them in final fields, or throws naming the
 * first view it cannot find.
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
import com.crm.sankegsp.widget.FormSelectView;

public final class ActivityUploadPhoneRecordConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormSelectView fsvBindPhone;

  @NonNull
  public final FormSelectView fsvDate;

  @NonNull
  public final TextView tvConfirm;

  private ActivityUploadPhoneRecordConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull FormSelectView fsvBindPhone, @NonNull FormSelectView fsvDate,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.fsvBindPhone = fsvBindPhone;
    this.fsvDate = fsvDate;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind; fsvBindPhone, fsvDate and tvConfirm are views inside
    // it.
    return rootView;
  }

  @NonNull
  public static ActivityUploadPhoneRecordConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadPhoneRecordConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout root as the return value; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_upload_phone_record_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadPhoneRecordConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks stop at the first null. For example, a missing fsvDate leaves id on fsvDate, and
    // tvConfirm is never searched.
    missingId: {
      id = R.id.fsvBindPhone;
      FormSelectView fsvBindPhone = rootView.findViewById(id);
      if (fsvBindPhone == null) {
        break missingId;
      }

      id = R.id.fsvDate;
      FormSelectView fsvDate = rootView.findViewById(id);
      if (fsvDate == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with a ClassCastException.
      return new ActivityUploadPhoneRecordConfirmBinding((LinearLayout) rootView, fsvBindPhone,
          fsvDate, tvConfirm);
    }
    // Reached only after a break; the resource name of the failed id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
