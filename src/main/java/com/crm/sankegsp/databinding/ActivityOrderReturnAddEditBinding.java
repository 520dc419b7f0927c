/*
 * Binds the activity_order_return_add_edit layout: a LinearLayout root plus eleven required
 * children, namely one FormEditView, one FormSelectView, four FormTextView, a LinearLayout, two
 * RecyclerViews, a SuperTextView and a TextView. Both inflate overloads funnel into bind, which
 * checks each child by id in declaration order and constructs the object only when all eleven are
 * present. Otherwise it throws with the first missing id's resource name.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormSelectView;
import com.crm.sankegsp.widget.FormTextView;

public final class ActivityOrderReturnAddEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevDes;

  @NonNull
  public final FormSelectView fsvReason;

  @NonNull
  public final FormTextView ftvCheckerName;

  @NonNull
  public final FormTextView ftvOrderId;

  @NonNull
  public final FormTextView ftvRealName;

  @NonNull
  public final FormTextView ftvReturnAmount;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvProductEx;

  @NonNull
  public final SuperTextView stvName;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, reached only from bind once every field has been resolved to a non-null view.
   */
  private ActivityOrderReturnAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevDes, @NonNull FormSelectView fsvReason,
      @NonNull FormTextView ftvCheckerName, @NonNull FormTextView ftvOrderId,
      @NonNull FormTextView ftvRealName, @NonNull FormTextView ftvReturnAmount,
      @NonNull LinearLayout llFormBox, @NonNull RecyclerView rvProduct,
      @NonNull RecyclerView rvProductEx, @NonNull SuperTextView stvName, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.fevDes = fevDes;
    this.fsvReason = fsvReason;
    this.ftvCheckerName = ftvCheckerName;
    this.ftvOrderId = ftvOrderId;
    this.ftvRealName = ftvRealName;
    this.ftvReturnAmount = ftvReturnAmount;
    this.llFormBox = llFormBox;
    this.rvProduct = rvProduct;
    this.rvProductEx = rvProductEx;
    this.stvName = stvName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderReturnAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderReturnAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand after inflating with attach false; attachToParent true therefore
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_order_return_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderReturnAddEditBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // findViewById looks through the root and all its descendants, so children may be nested at
    // any depth; the first match in that traversal is the one bound.
    missingId: {
      id = R.id.fevDes;
      FormEditView fevDes = rootView.findViewById(id);
      if (fevDes == null) {
        break missingId;
      }

      id = R.id.fsvReason;
      FormSelectView fsvReason = rootView.findViewById(id);
      if (fsvReason == null) {
        break missingId;
      }

      id = R.id.ftvCheckerName;
      FormTextView ftvCheckerName = rootView.findViewById(id);
      if (ftvCheckerName == null) {
        break missingId;
      }

      id = R.id.ftvOrderId;
      FormTextView ftvOrderId = rootView.findViewById(id);
      if (ftvOrderId == null) {
        break missingId;
      }

      id = R.id.ftvRealName;
      FormTextView ftvRealName = rootView.findViewById(id);
      if (ftvRealName == null) {
        break missingId;
      }

      id = R.id.ftvReturnAmount;
      FormTextView ftvReturnAmount = rootView.findViewById(id);
      if (ftvReturnAmount == null) {
        break missingId;
      }

      id = R.id.llFormBox;
      LinearLayout llFormBox = rootView.findViewById(id);
      if (llFormBox == null) {
        break missingId;
      }

      id = R.id.rvProduct;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      // rvProduct and rvProductEx are separate ids and both are required; a layout with only
      // rvProduct fails at this step with the rvProductEx name.
      id = R.id.rvProductEx;
      RecyclerView rvProductEx = rootView.findViewById(id);
      if (rvProductEx == null) {
        break missingId;
      }

      id = R.id.stvName;
      // If the view under this id is not a SuperTextView, the typed assignment throws
      // ClassCastException rather than taking the break.
      SuperTextView stvName = rootView.findViewById(id);
      if (stvName == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityOrderReturnAddEditBinding((LinearLayout) rootView, fevDes, fsvReason,
          ftvCheckerName, ftvOrderId, ftvRealName, ftvReturnAmount, llFormBox, rvProduct,
          rvProductEx, stvName, tvSave);
    }
    // Reached only through a break; for a layout lacking only stvName, the message ends in
    // ":id/stvName" after the nine earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
