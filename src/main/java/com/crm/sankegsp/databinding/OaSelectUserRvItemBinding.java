/*
 * Binds the oa_select_user_rv_item layout, a ConstraintLayout root with a delete ImageView, a
 * SuperTextView and a TextView, into typed fields. inflate builds the tree and defers to bind.
 * bind resolves the three children in order and throws on the first missing one.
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

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;

public final class OaSelectUserRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDel;

  /**
   * stvName and tvName are separate views with different ids and types, and both must be present.
   */
  @NonNull
  public final SuperTextView stvName;

  @NonNull
  public final TextView tvName;

  private OaSelectUserRvItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDel,
      @NonNull SuperTextView stvName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.stvName = stvName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OaSelectUserRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaSelectUserRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends LayoutParams to the root here. attachToParent decides whether the root is
    // actually added to it.
    View root = inflater.inflate(R.layout.oa_select_user_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaSelectUserRvItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The order is ivDel, then stvName, then tvName. If ivDel is missing, the later two are
      // never checked and R.id.ivDel is reported.
      id = R.id.ivDel;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.stvName;
      SuperTextView stvName = rootView.findViewById(id);
      if (stvName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have passed.
      return new OaSelectUserRvItemBinding((ConstraintLayout) rootView, ivDel, stvName, tvName);
    }
    // id holds the id of whichever lookup broke out of the block, and that id is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
