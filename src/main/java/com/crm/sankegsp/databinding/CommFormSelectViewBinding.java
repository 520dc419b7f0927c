/*
 * Binds the comm_form_select_view layout: arrow and clear icons plus left, required and right text
 * views under a ConstraintLayout root. The root is exposed twice: once privately through getRoot
 * and once as the public rootView field. Inflation always goes through bind, which checks the
 * children in a fixed order and throws on the first missing one.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

public final class CommFormSelectViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClear;

  /**
   * Refers to the same object as root, since bind passes the one cast root view for both
   * constructor arguments.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvRight;

  private CommFormSelectViewBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivArrow,
      @NonNull ImageView ivClear, @NonNull ConstraintLayout rootView, @NonNull TextView tvLeft,
      @NonNull TextView tvRequired, @NonNull TextView tvRight) {
    this.root = root;
    this.ivArrow = ivArrow;
    this.ivClear = ivClear;
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvRequired = tvRequired;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommFormSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommFormSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_form_select_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommFormSelectViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      // This cast runs after the icon lookups but before the text views, so a root that is not a
      // ConstraintLayout throws ClassCastException even if a text view is also missing.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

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

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new CommFormSelectViewBinding((ConstraintLayout) rootView, ivArrow, ivClear, rootView_,
          tvLeft, tvRequired, tvRight);
    }
    // Only the first missing ID is reported, for example id/ivClear when both ivClear and tvRight
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
