/*
 * Binds the comm_tree_rv_item layout, a row with an indent view, an arrow icon and a name label
 * under a LinearLayout root. Callers inflate it or pass an existing row to bind, which resolves
 * the three children in order and throws naming the first missing ID.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

public final class CommTreeRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so the ID may belong to a view of any type.
   */
  @NonNull
  public final View indentView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvName;

  private CommTreeRvItemBinding(@NonNull LinearLayout rootView, @NonNull View indentView,
      @NonNull ImageView ivArrow, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.indentView = indentView;
    this.ivArrow = ivArrow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommTreeRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommTreeRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_tree_rv_item, parent, false);
    // Attachment happens after inflation, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommTreeRvItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order indentView, ivArrow, tvName decides which ID the error names when several are
      // absent, for example id/indentView if all three are missing.
      id = R.id.indentView;
      View indentView = rootView.findViewById(id);
      if (indentView == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CommTreeRvItemBinding((LinearLayout) rootView, indentView, ivArrow, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
