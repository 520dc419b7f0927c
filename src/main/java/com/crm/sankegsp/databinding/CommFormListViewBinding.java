/*
 * Inflates comm_form_list_view and holds ivRight, the RecyclerView rv, tvLeft, tvRequired and the
 * root, which appears twice. It is kept privately in rootView_ for getRoot and publicly in
 * rootView, and both fields hold the same ConstraintLayout object. bind does all the lookups and
 * casts, and the inflate overloads delegate to it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

public final class CommFormListViewBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivRight;

  /**
   * Set from the same object as rootView_, so writing rootView.something and getRoot().something
   * affects the same view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRequired;

  private CommFormListViewBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView ivRight, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv, @NonNull TextView tvLeft, @NonNull TextView tvRequired) {
    this.rootView_ = rootView_;
    this.ivRight = ivRight;
    this.rootView = rootView;
    this.rv = rv;
    this.tvLeft = tvLeft;
    this.tvRequired = tvRequired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CommFormListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, giving a detached root whose layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommFormListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens during inflation; addView below does it, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.comm_form_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommFormListViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // The root is cast before rv is looked up. If ivRight exists but the root is not a
      // ConstraintLayout, ClassCastException is thrown here, before any missing rv, tvLeft or
      // tvRequired is reported.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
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

      // The root goes in twice, once as rootView_ and once as rootView1, so both fields refer to
      // one view.
      return new CommFormListViewBinding((ConstraintLayout) rootView, ivRight, rootView1, rv,
          tvLeft, tvRequired);
    }
    // Converts the first missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
