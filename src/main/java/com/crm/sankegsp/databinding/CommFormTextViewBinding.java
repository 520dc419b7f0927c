/*
 * Binds the comm_form_text_view layout: left, required and right text views under a
 * ConstraintLayout root. bind casts the root first and then resolves the three text views in
 * order. The root view appears both through getRoot and through the public rootView field.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

public final class CommFormTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Points to the same ConstraintLayout that getRoot returns, so changes through either reference
   * affect the one root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvRight;

  private CommFormTextViewBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvLeft,
      @NonNull TextView tvRequired, @NonNull TextView tvRight) {
    this.root = root;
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
  public static CommFormTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommFormTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_form_text_view, parent, false);
    // Adds the root to the parent only after inflating it unattached, so bind receives the layout
    // root and never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommFormTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a wrong root type throws ClassCastException while
      // id is still unassigned. That path never reaches the missing-ID message.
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

      // The first two arguments are the same object, cast twice.
      return new CommFormTextViewBinding((ConstraintLayout) rootView, rootView_, tvLeft,
          tvRequired, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
