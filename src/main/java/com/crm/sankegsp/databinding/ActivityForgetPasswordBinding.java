/*
 * Binds the activity_forget_password layout to typed fields. inflate creates the tree and passes
 * the root to bind, which finds five child views in a fixed order and passes them to the private
 * constructor. The resource ids use underscores while the fields are camel case. A missing view
 * makes bind throw a NullPointerException naming its id.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the tree; getRoot returns it, and the layout must use that type for
   * bind's cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final SuperTextView stvOk;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so only bind creates instances and every field is non-null.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull SuperTextView stvOk, @NonNull TextView tvGetCode,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.stvOk = stvOk;
    this.tvGetCode = tvGetCode;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than the parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, control breaks out with id left on the failing view.
    missingId: {
      // The ids differ from the field names: et_code fills etCode and tv_getCode fills tvGetCode.
      // Renaming an id in the layout means changing the R.id reference here, not the field.
      id = R.id.et_code;
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.stv_ok;
      // stv_ok must be a SuperTextView in the layout for this cast to succeed.
      SuperTextView stvOk = (SuperTextView) rootView.findViewById(id);
      if (stvOk == null) {
        break missingId;
      }

      id = R.id.tv_getCode;
      TextView tvGetCode = (TextView) rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityForgetPasswordBinding((LinearLayout) rootView, etCode, etPhone, stvOk,
          tvGetCode, tvTip);
    }
    // Example: if tv_getCode is missing, three lookups pass and the message ends with the full
    // resource name of tv_getCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
