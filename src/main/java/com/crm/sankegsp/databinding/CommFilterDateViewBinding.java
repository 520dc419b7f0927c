/*
 * Inflates comm_filter_date_view, or binds an existing tree, and keeps final typed references to
 * the start and end SuperTextViews, their two clear ImageViews and tvName. Inflation goes through
 * bind, which looks up the five ids in a fixed order. It returns the holder only when all five are
 * found and throws on the first one that is absent.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;

public final class CommFilterDateViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, which narrows the ViewBinding return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEndClear;

  @NonNull
  public final ImageView ivStartClear;

  @NonNull
  public final SuperTextView stvEndDate;

  @NonNull
  public final SuperTextView stvStartDate;

  @NonNull
  public final AppCompatTextView tvName;

  private CommFilterDateViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEndClear,
      @NonNull ImageView ivStartClear, @NonNull SuperTextView stvEndDate,
      @NonNull SuperTextView stvStartDate, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivEndClear = ivEndClear;
    this.ivStartClear = ivStartClear;
    this.stvEndDate = stvEndDate;
    this.stvStartDate = stvStartDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommFilterDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the layout's own root layout parameters are not resolved, because
    // no parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommFilterDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be resolved; attaching is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.comm_filter_date_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so the two arguments must agree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommFilterDateViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivEndClear;
      // The ids are checked in field order: if ivEndClear and tvName were both absent, the error
      // would name ivEndClear.
      ImageView ivEndClear = rootView.findViewById(id);
      if (ivEndClear == null) {
        break missingId;
      }

      id = R.id.ivStartClear;
      ImageView ivStartClear = rootView.findViewById(id);
      if (ivStartClear == null) {
        break missingId;
      }

      id = R.id.stvEndDate;
      SuperTextView stvEndDate = rootView.findViewById(id);
      if (stvEndDate == null) {
        break missingId;
      }

      id = R.id.stvStartDate;
      SuperTextView stvStartDate = rootView.findViewById(id);
      if (stvStartDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException rather than the
      // missing-view error.
      return new CommFilterDateViewBinding((LinearLayout) rootView, ivEndClear, ivStartClear,
          stvEndDate, stvStartDate, tvName);
    }
    // Gives the id's full resource name for the message; the exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
