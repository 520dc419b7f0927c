/*
 * Wraps the prescription_note_drug_rv_item layout: a LinearLayout root with seven DataTextView
 * fields from com.crm.sankegsp.widget and three plain TextViews. bind resolves all ten children by
 * id, the seven DataTextViews first and the TextViews after. It builds the holder only when every
 * one of them is present. Callers then set content on the fields directly and place getRoot in a
 * container.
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
import com.crm.sankegsp.widget.DataTextView;

public final class PrescriptionNoteDrugRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DataTextView dtvDosageForm;

  @NonNull
  public final DataTextView dtvDrugDose;

  @NonNull
  public final DataTextView dtvDrugFrequency;

  @NonNull
  public final DataTextView dtvDrugUsage;

  @NonNull
  public final DataTextView dtvDrugUseDays;

  @NonNull
  public final DataTextView dtvPrice;

  @NonNull
  public final DataTextView dtvSpec;

  @NonNull
  public final TextView tvCountUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  private PrescriptionNoteDrugRvItemBinding(@NonNull LinearLayout rootView,
      @NonNull DataTextView dtvDosageForm, @NonNull DataTextView dtvDrugDose,
      @NonNull DataTextView dtvDrugFrequency, @NonNull DataTextView dtvDrugUsage,
      @NonNull DataTextView dtvDrugUseDays, @NonNull DataTextView dtvPrice,
      @NonNull DataTextView dtvSpec, @NonNull TextView tvCountUnit, @NonNull TextView tvName,
      @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.dtvDosageForm = dtvDosageForm;
    this.dtvDrugDose = dtvDrugDose;
    this.dtvDrugFrequency = dtvDrugFrequency;
    this.dtvDrugUsage = dtvDrugUsage;
    this.dtvDrugUseDays = dtvDrugUseDays;
    this.dtvPrice = dtvPrice;
    this.dtvSpec = dtvSpec;
    this.tvCountUnit = tvCountUnit;
    this.tvName = tvName;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionNoteDrugRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout parameters, so callers must add
    // getRoot to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionNoteDrugRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root manually keeps the return value the
    // item root itself. bind needs that root to search from and to cast to LinearLayout.
    View root = inflater.inflate(R.layout.prescription_note_drug_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionNoteDrugRvItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.dtvDosageForm;
      // The seven dtv fields are typed as DataTextView, so each lookup's result must be that class
      // or a subclass. A plain TextView under one of those ids fails with ClassCastException here
      // rather than being reported as missing.
      DataTextView dtvDosageForm = rootView.findViewById(id);
      if (dtvDosageForm == null) {
        break missingId;
      }

      id = R.id.dtvDrugDose;
      DataTextView dtvDrugDose = rootView.findViewById(id);
      if (dtvDrugDose == null) {
        break missingId;
      }

      id = R.id.dtvDrugFrequency;
      DataTextView dtvDrugFrequency = rootView.findViewById(id);
      if (dtvDrugFrequency == null) {
        break missingId;
      }

      id = R.id.dtvDrugUsage;
      DataTextView dtvDrugUsage = rootView.findViewById(id);
      if (dtvDrugUsage == null) {
        break missingId;
      }

      id = R.id.dtvDrugUseDays;
      DataTextView dtvDrugUseDays = rootView.findViewById(id);
      if (dtvDrugUseDays == null) {
        break missingId;
      }

      id = R.id.dtvPrice;
      DataTextView dtvPrice = rootView.findViewById(id);
      if (dtvPrice == null) {
        break missingId;
      }

      id = R.id.dtvSpec;
      DataTextView dtvSpec = rootView.findViewById(id);
      if (dtvSpec == null) {
        break missingId;
      }

      id = R.id.tvCountUnit;
      // From here the lookups switch to plain TextView. tvCountUnit, tvName and tvNo are checked
      // only after all seven DataTextViews exist.
      TextView tvCountUnit = rootView.findViewById(id);
      if (tvCountUnit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      // Ten non-null children plus the root reach the constructor, which stores them in the final
      // fields with no further checks.
      return new PrescriptionNoteDrugRvItemBinding((LinearLayout) rootView, dtvDosageForm,
          dtvDrugDose, dtvDrugFrequency, dtvDrugUsage, dtvDrugUseDays, dtvPrice, dtvSpec,
          tvCountUnit, tvName, tvNo);
    }
    // id still holds the constant of the lookup that failed. For example, with only tvNo missing,
    // nine lookups pass and the message names tvNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
