/*
 * Inflates comm_filter_pick_view, whose root is a ConstraintLayout, and holds final references to
 * ivClear, stvSelect and tvName. Inflation delegates to bind, which searches the tree for each id
 * in turn and throws a NullPointerException naming the first one not found.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;

public final class CommFilterPickViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, and getRoot narrows its return type to match.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final SuperTextView stvSelect;

  @NonNull
  public final AppCompatTextView tvName;

  private CommFilterPickViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClear, @NonNull SuperTextView stvSelect,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.stvSelect = stvSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommFilterPickViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is unattached and its layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommFilterPickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent is honoured by the addView call below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.comm_filter_pick_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommFilterPickViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivClear;
      // A null result means no view in the tree carries this id, and the labelled block is left
      // with id still holding it.
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.stvSelect;
      SuperTextView stvSelect = rootView.findViewById(id);
      if (stvSelect == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException after every
      // lookup has passed.
      return new CommFilterPickViewBinding((ConstraintLayout) rootView, ivClear, stvSelect, tvName);
    }
    // Resolves the failing id to its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
