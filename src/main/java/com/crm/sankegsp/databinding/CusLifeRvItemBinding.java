/*
 * Wraps cus_life_rv_item, a ConstraintLayout with two SuperTextView fields, three plain View
 * fields and two TextView fields. bind resolves the seven IDs in a fixed order, stops at the first
 * one absent from the tree and reports it; otherwise it builds the binding around the given root.
 * The inflate overloads create the tree first and then call bind, optionally adding the root to a
 * parent in between.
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

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;

public final class CusLifeRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView leftDot;

  /**
   * Typed as View, so any widget class may carry this ID in the layout without a cast failure.
   */
  @NonNull
  public final View leftLine;

  @NonNull
  public final View line;

  @NonNull
  public final SuperTextView rightDot;

  @NonNull
  public final View rightLine;

  @NonNull
  public final TextView tvLeftContent;

  @NonNull
  public final TextView tvRightContent;

  /**
   * Reached only from bind, which has already rejected nulls for all seven children.
   */
  private CusLifeRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView leftDot, @NonNull View leftLine, @NonNull View line,
      @NonNull SuperTextView rightDot, @NonNull View rightLine,
      @NonNull TextView tvLeftContent, @NonNull TextView tvRightContent) {
    this.rootView = rootView;
    this.leftDot = leftDot;
    this.leftLine = leftLine;
    this.line = line;
    this.rightDot = rightDot;
    this.rightLine = rightLine;
    this.tvLeftContent = tvLeftContent;
    this.tvRightContent = tvRightContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CusLifeRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CusLifeRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cus_life_rv_item, parent, false);
    if (attachToParent) {
      // Adding the root before bind does not change the lookups, since bind searches only beneath
      // root and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CusLifeRvItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.leftDot;
      // This is a typed lookup: a view that is not a SuperTextView at leftDot would throw
      // ClassCastException on this assignment before the null test.
      SuperTextView leftDot = rootView.findViewById(id);
      if (leftDot == null) {
        break missingId;
      }

      id = R.id.leftLine;
      View leftLine = rootView.findViewById(id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rightDot;
      SuperTextView rightDot = rootView.findViewById(id);
      if (rightDot == null) {
        break missingId;
      }

      id = R.id.rightLine;
      View rightLine = rootView.findViewById(id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.tvLeftContent;
      TextView tvLeftContent = rootView.findViewById(id);
      if (tvLeftContent == null) {
        break missingId;
      }

      id = R.id.tvRightContent;
      TextView tvRightContent = rootView.findViewById(id);
      if (tvRightContent == null) {
        break missingId;
      }

      return new CusLifeRvItemBinding((ConstraintLayout) rootView, leftDot, leftLine, line, rightDot,
          rightLine, tvLeftContent, tvRightContent);
    }
    // For example, a layout lacking rightLine, after leftDot, leftLine, line and rightDot are
    // found, produces a message ending in id/rightLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
