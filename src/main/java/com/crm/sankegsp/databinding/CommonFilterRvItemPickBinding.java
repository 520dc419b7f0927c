/*
 * Binds the common_filter_rv_item_pick layout, a FrameLayout root holding one CommFilterPickView
 * exposed as cfPickView. Inflating and binding are split, so the same bind logic serves fresh
 * inflation and views inflated elsewhere. It fails fast with a NullPointerException if the pick
 * view's id is not in the tree.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.CommFilterPickView;

public final class CommonFilterRvItemPickBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommFilterPickView cfPickView;

  private CommonFilterRvItemPickBinding(@NonNull FrameLayout rootView,
      @NonNull CommFilterPickView cfPickView) {
    this.rootView = rootView;
    this.cfPickView = cfPickView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFilterRvItemPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFilterRvItemPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the inflated root itself. With true it would
    // return parent, which bind could not treat as this layout.
    View root = inflater.inflate(R.layout.common_filter_rv_item_pick, parent, false);
    if (attachToParent) {
      // addView keeps the layout params the inflater set on root from parent during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFilterRvItemPickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cfPickView;
      CommFilterPickView cfPickView = rootView.findViewById(id);
      if (cfPickView == null) {
        break missingId;
      }

      return new CommonFilterRvItemPickBinding((FrameLayout) rootView, cfPickView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
