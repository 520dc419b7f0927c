/*
 * Gives typed access to the common_filter_rv_item_input layout: a FrameLayout root with one
 * CommFilterInputView. The one-argument inflate delegates with no parent, and the three-argument
 * form inflates and optionally attaches. Both end in bind, which resolves the child by id.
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
import com.crm.sankegsp.widget.CommFilterInputView;

public final class CommonFilterRvItemInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommFilterInputView cfInputView;

  private CommonFilterRvItemInputBinding(@NonNull FrameLayout rootView,
      @NonNull CommFilterInputView cfInputView) {
    this.rootView = rootView;
    this.cfInputView = cfInputView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFilterRvItemInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFilterRvItemInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_filter_rv_item_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFilterRvItemInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cfInputView;
      // findViewById searches the root and all its descendants, so the input view may sit at any
      // depth under the FrameLayout.
      CommFilterInputView cfInputView = rootView.findViewById(id);
      if (cfInputView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; binding a tree with another root type
      // raises ClassCastException here.
      return new CommonFilterRvItemInputBinding((FrameLayout) rootView, cfInputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
