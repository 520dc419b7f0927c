/*
 * Binds the views of one prescription drug row layout to typed final fields, so callers do not
 * repeat id lookups. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each required child by id in a fixed order and only then calls the private constructor. At the
 * first missing child it stops and throws a NullPointerException naming that id.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormTextView;
import com.crm.sankegsp.widget.roundLayout.RoundCircleLinearLayout;

public final class OrderAddPrescriptionDrugRvItemBinding implements ViewBinding {
  /**
   * This field is private and is read only through getRoot, which returns it typed as the layout's
   * root class instead of plain View.
   */
  @NonNull
  private final RoundCircleLinearLayout rootView;

  /**
   * Every public field below is non-null on a built instance, because bind reaches the constructor
   * only after all nine lookups succeed.
   */
  @NonNull
  public final FormEditView fevCount;

  @NonNull
  public final FormEditView fevDrugDose;

  @NonNull
  public final FormEditView fevDrugFrequency;

  @NonNull
  public final FormEditView fevDrugUsage;

  @NonNull
  public final FormEditView fevDrugUseDays;

  @NonNull
  public final FormTextView ftvDrugCode;

  @NonNull
  public final FormTextView ftvDrugName;

  @NonNull
  public final FormTextView ftvSpec;

  @NonNull
  public final ImageView ivDel;

  /**
   * Only bind calls this constructor, so every argument is a view already found in the same tree.
   */
  private OrderAddPrescriptionDrugRvItemBinding(@NonNull RoundCircleLinearLayout rootView,
      @NonNull FormEditView fevCount, @NonNull FormEditView fevDrugDose,
      @NonNull FormEditView fevDrugFrequency, @NonNull FormEditView fevDrugUsage,
      @NonNull FormEditView fevDrugUseDays, @NonNull FormTextView ftvDrugCode,
      @NonNull FormTextView ftvDrugName, @NonNull FormTextView ftvSpec, @NonNull ImageView ivDel) {
    this.rootView = rootView;
    this.fevCount = fevCount;
    this.fevDrugDose = fevDrugDose;
    this.fevDrugFrequency = fevDrugFrequency;
    this.fevDrugUsage = fevDrugUsage;
    this.fevDrugUseDays = fevDrugUseDays;
    this.ftvDrugCode = ftvDrugCode;
    this.ftvDrugName = ftvDrugName;
    this.ftvSpec = ftvSpec;
    this.ivDel = ivDel;
  }

  @Override
  @NonNull
  public RoundCircleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderAddPrescriptionDrugRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes that need a parent are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderAddPrescriptionDrugRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching LayoutParams for the root, but
    // attachToRoot stays false. Attaching is done by hand below, so both cases end in the same
    // bind call. With attachToParent true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.order_add_prescription_drug_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderAddPrescriptionDrugRvItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before testing it, so when a break leaves this block, id
    // still names the view that was missing.
    missingId: {
      id = R.id.fevCount;
      FormEditView fevCount = rootView.findViewById(id);
      if (fevCount == null) {
        break missingId;
      }

      id = R.id.fevDrugDose;
      FormEditView fevDrugDose = rootView.findViewById(id);
      if (fevDrugDose == null) {
        break missingId;
      }

      id = R.id.fevDrugFrequency;
      FormEditView fevDrugFrequency = rootView.findViewById(id);
      if (fevDrugFrequency == null) {
        break missingId;
      }

      id = R.id.fevDrugUsage;
      FormEditView fevDrugUsage = rootView.findViewById(id);
      if (fevDrugUsage == null) {
        break missingId;
      }

      id = R.id.fevDrugUseDays;
      FormEditView fevDrugUseDays = rootView.findViewById(id);
      if (fevDrugUseDays == null) {
        break missingId;
      }

      id = R.id.ftvDrugCode;
      FormTextView ftvDrugCode = rootView.findViewById(id);
      if (ftvDrugCode == null) {
        break missingId;
      }

      id = R.id.ftvDrugName;
      FormTextView ftvDrugName = rootView.findViewById(id);
      if (ftvDrugName == null) {
        break missingId;
      }

      id = R.id.ftvSpec;
      FormTextView ftvSpec = rootView.findViewById(id);
      if (ftvSpec == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a
      // RoundCircleLinearLayout.
      return new OrderAddPrescriptionDrugRvItemBinding((RoundCircleLinearLayout) rootView, fevCount,
          fevDrugDose, fevDrugFrequency, fevDrugUsage, fevDrugUseDays, ftvDrugCode, ftvDrugName,
          ftvSpec, ivDel);
    }
    // Example: if ftvSpec and ivDel are both absent, the scan stops at R.id.ftvSpec.
    // getResourceName gives a name such as com.crm.sankegsp:id/ftvSpec, and only that id is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
