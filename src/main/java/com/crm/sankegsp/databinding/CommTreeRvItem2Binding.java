/*
 * Binds the comm_tree_rv_item2 layout, a row with an indent view, an arrow icon, a name label and
 * a vMoreAction image under a LinearLayout root. It resolves the same IDs as
 * CommTreeRvItemBinding, in the same order, plus vMoreAction last. Both inflate overloads return
 * through bind, which throws naming the first child it cannot find.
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

public final class CommTreeRvItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget with this ID satisfies the lookup, with no cast that could
   * fail.
   */
  @NonNull
  public final View indentView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView vMoreAction;

  private CommTreeRvItem2Binding(@NonNull LinearLayout rootView, @NonNull View indentView,
      @NonNull ImageView ivArrow, @NonNull TextView tvName, @NonNull ImageView vMoreAction) {
    this.rootView = rootView;
    this.indentView = indentView;
    this.ivArrow = ivArrow;
    this.tvName = tvName;
    this.vMoreAction = vMoreAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommTreeRvItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommTreeRvItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps bind working on this row's own root when a parent
    // is given.
    View root = inflater.inflate(R.layout.comm_tree_rv_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommTreeRvItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // Checked last, so a missing vMoreAction is only reported once indentView, ivArrow and
      // tvName have all been found.
      id = R.id.vMoreAction;
      ImageView vMoreAction = rootView.findViewById(id);
      if (vMoreAction == null) {
        break missingId;
      }

      // The LinearLayout cast requires that the row's top view is a LinearLayout.
      return new CommTreeRvItem2Binding((LinearLayout) rootView, indentView, ivArrow, tvName,
          vMoreAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
