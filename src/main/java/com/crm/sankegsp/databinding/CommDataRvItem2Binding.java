/*
 * Binds the comm_data_rv_item2 layout, whose RoundLinearLayout root holds a DataViewBox, three
 * AppCompatImageViews (ivDel, ivEdit, ivMoreAction), a TextView tvName and a SuperTextView
 * tvStatus. bind resolves those six children in a fixed order and either builds the binding with
 * all of them or throws for the first one absent. Both inflate overloads end in bind.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.DataViewBox;

import net.csdn.roundview.RoundLinearLayout;

public final class CommDataRvItem2Binding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final DataViewBox dataViewBox;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivMoreAction;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as SuperTextView rather than TextView, so a view with ID tvStatus of another class fails
   * the cast in bind.
   */
  @NonNull
  public final SuperTextView tvStatus;

  private CommDataRvItem2Binding(@NonNull RoundLinearLayout rootView,
      @NonNull DataViewBox dataViewBox, @NonNull AppCompatImageView ivDel,
      @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivMoreAction,
      @NonNull TextView tvName, @NonNull SuperTextView tvStatus) {
    this.rootView = rootView;
    this.dataViewBox = dataViewBox;
    this.ivDel = ivDel;
    this.ivEdit = ivEdit;
    this.ivMoreAction = ivMoreAction;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDataRvItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDataRvItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; when attachToParent is true, the root is added by the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.comm_data_rv_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDataRvItem2Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup so the shared error path below can name whichever view
    // was missing.
    missingId: {
      id = R.id.dataViewBox;
      DataViewBox dataViewBox = rootView.findViewById(id);
      if (dataViewBox == null) {
        break missingId;
      }

      id = R.id.ivDel;
      AppCompatImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivMoreAction;
      AppCompatImageView ivMoreAction = rootView.findViewById(id);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      SuperTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the RoundLinearLayout cast then
      // checks the root's own type.
      return new CommDataRvItem2Binding((RoundLinearLayout) rootView, dataViewBox, ivDel, ivEdit,
          ivMoreAction, tvName, tvStatus);
    }
    // Example: with ivEdit missing, dataViewBox and ivDel pass, id is R.id.ivEdit at the break,
    // and the exception names ivEdit while ivMoreAction, tvName and tvStatus are never queried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
