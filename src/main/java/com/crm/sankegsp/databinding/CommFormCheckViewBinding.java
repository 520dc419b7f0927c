/*
 * Inflates comm_form_check_view and exposes its three AppCompatCheckBoxes, the FlexboxLayout
 * cbBox, and the tvLeft and tvRequired text views. bind looks up all six ids in declaration order
 * and builds the holder only if each is present; both inflate overloads go through it. The fields
 * are final, so a holder stays tied to the tree it was bound to.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.google.android.flexbox.FlexboxLayout;

public final class CommFormCheckViewBinding implements ViewBinding {
  /**
   * The ConstraintLayout root, reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cb1;

  @NonNull
  public final AppCompatCheckBox cb2;

  @NonNull
  public final AppCompatCheckBox cb3;

  /**
   * Bound separately from cb1, cb2 and cb3; bind checks only that each id exists and not how the
   * views are nested.
   */
  @NonNull
  public final FlexboxLayout cbBox;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRequired;

  private CommFormCheckViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cb1, @NonNull AppCompatCheckBox cb2,
      @NonNull AppCompatCheckBox cb3, @NonNull FlexboxLayout cbBox, @NonNull TextView tvLeft,
      @NonNull TextView tvRequired) {
    this.rootView = rootView;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cbBox = cbBox;
    this.tvLeft = tvLeft;
    this.tvRequired = tvRequired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommFormCheckViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root built without a parent, so its root layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommFormCheckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose here: attaching happens through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.comm_form_check_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommFormCheckViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run cb1, cb2, cb3, cbBox, tvLeft, tvRequired; with cb2 and tvRequired both missing,
      // the error names cb2.
      id = R.id.cb1;
      AppCompatCheckBox cb1 = rootView.findViewById(id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb2;
      AppCompatCheckBox cb2 = rootView.findViewById(id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.cb3;
      AppCompatCheckBox cb3 = rootView.findViewById(id);
      if (cb3 == null) {
        break missingId;
      }

      id = R.id.cbBox;
      FlexboxLayout cbBox = rootView.findViewById(id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      TextView tvRequired = rootView.findViewById(id);
      if (tvRequired == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; the root must also be a ConstraintLayout or this
      // cast throws.
      return new CommFormCheckViewBinding((ConstraintLayout) rootView, cb1, cb2, cb3, cbBox, tvLeft,
          tvRequired);
    }
    // Turns the first missing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
