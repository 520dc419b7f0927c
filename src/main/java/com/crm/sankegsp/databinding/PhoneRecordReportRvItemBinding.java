/*
 * Wraps the phone_record_report_rv_item layout, a LinearLayout holding five TextViews. The inflate
 * overloads create the tree and pass it to bind. bind resolves tvIn, tvNot, tvOut, tvPhone and
 * tvTotal by id in that order and fails on the first absent one. Callers fill the fields and place
 * getRoot in a container.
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

public final class PhoneRecordReportRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvNot;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTotal;

  private PhoneRecordReportRvItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIn,
      @NonNull TextView tvNot, @NonNull TextView tvOut, @NonNull TextView tvPhone,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvIn = tvIn;
    this.tvNot = tvNot;
    this.tvOut = tvOut;
    this.tvPhone = tvPhone;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneRecordReportRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_width and layout_height attributes on the root have no
    // container to resolve against. Use the three-argument overload when those values must apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneRecordReportRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters here. Attaching is left to the
    // explicit addView, so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.phone_record_report_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneRecordReportRvItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.tvIn;
      TextView tvIn = rootView.findViewById(id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tvNot;
      TextView tvNot = rootView.findViewById(id);
      if (tvNot == null) {
        break missingId;
      }

      id = R.id.tvOut;
      TextView tvOut = rootView.findViewById(id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException even if all five views exist.
      return new PhoneRecordReportRvItemBinding((LinearLayout) rootView, tvIn, tvNot, tvOut,
          tvPhone, tvTotal);
    }
    // For example, if the first three views exist but tvPhone does not, id holds R.id.tvPhone and
    // tvTotal is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
