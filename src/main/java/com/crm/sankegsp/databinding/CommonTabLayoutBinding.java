/*
 * Gives typed access to a tab item layout with two text views on a FrameLayout root, one of them
 * named for the selected state. inflate creates the layout and forwards the root to bind. bind
 * returns a binding only if both text views are present, and otherwise throws naming the missing
 * ID.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

public final class CommonTabLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextSelect;

  /**
   * Private; bind calls it only after both text views have been found.
   */
  private CommonTabLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView tvText,
      @NonNull TextView tvTextSelect) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.tvTextSelect = tvTextSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the FrameLayout root is returned; attaching, when requested, happens
    // through addView.
    View root = inflater.inflate(R.layout.common_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTabLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; if tvText is missing the message names it, and
    // tvTextSelect is never looked up.
    int id;
    missingId: {
      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTextSelect;
      TextView tvTextSelect = rootView.findViewById(id);
      if (tvTextSelect == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout.
      return new CommonTabLayoutBinding((FrameLayout) rootView, tvText, tvTextSelect);
    }
    // Reached only when one of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
