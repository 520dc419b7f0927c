/*
 * Pairs the two text views of the comm_data_text_view layout, tvDesc as a TextView and tvValue as
 * an AppCompatTextView, with their LinearLayout root. bind checks tvDesc first and tvValue second,
 * so when both are missing only tvDesc is reported.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

public final class CommDataTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvValue;

  private CommDataTextViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static CommDataTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDataTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.comm_data_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDataTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Both children exist at this point; only the LinearLayout cast of the root can still fail.
      return new CommDataTextViewBinding((LinearLayout) rootView, tvDesc, tvValue);
    }
    // id is R.id.tvDesc or R.id.tvValue here, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
