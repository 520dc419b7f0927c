/*
 * Maps the common_filter_rv_item_input_range layout onto a binding that holds its FrameLayout root
 * and the CommFilterInputRangeView found under it. Callers use either inflate overload or bind an
 * existing tree. In every case bind checks for the child and throws a NullPointerException naming
 * the missing id, instead of returning a binding with a null field.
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
import com.crm.sankegsp.widget.CommFilterInputRangeView;

public final class CommonFilterRvItemInputRangeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommFilterInputRangeView cfInputRangeView;

  private CommonFilterRvItemInputRangeBinding(@NonNull FrameLayout rootView,
      @NonNull CommFilterInputRangeView cfInputRangeView) {
    this.rootView = rootView;
    this.cfInputRangeView = cfInputRangeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFilterRvItemInputRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no layout params for the root, so layout_ attributes
    // on the root element are dropped until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFilterRvItemInputRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_filter_rv_item_input_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFilterRvItemInputRangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cfInputRangeView;
      CommFilterInputRangeView cfInputRangeView = rootView.findViewById(id);
      if (cfInputRangeView == null) {
        break missingId;
      }

      // Only reached once cfInputRangeView was found, so the non-null field contract holds.
      return new CommonFilterRvItemInputRangeBinding((FrameLayout) rootView, cfInputRangeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
