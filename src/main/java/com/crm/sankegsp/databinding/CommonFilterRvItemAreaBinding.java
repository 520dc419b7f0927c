/*
 * Binds the common_filter_rv_item_area layout to typed fields: a FrameLayout root holding a single
 * CommFilterAreaView. Both inflate overloads end in bind. bind looks the child up by id and throws
 * a NullPointerException naming that id when it is absent, so a layout without the view fails at
 * bind time rather than later.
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
import com.crm.sankegsp.widget.CommFilterAreaView;

public final class CommonFilterRvItemAreaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommFilterAreaView cfAreaView;

  private CommonFilterRvItemAreaBinding(@NonNull FrameLayout rootView,
      @NonNull CommFilterAreaView cfAreaView) {
    this.rootView = rootView;
    this.cfAreaView = cfAreaView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFilterRvItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFilterRvItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root instead of the parent, so bind
    // receives the view it expects. The parent only supplies layout params, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.common_filter_rv_item_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFilterRvItemAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cfAreaView;
      CommFilterAreaView cfAreaView = rootView.findViewById(id);
      if (cfAreaView == null) {
        break missingId;
      }

      return new CommonFilterRvItemAreaBinding((FrameLayout) rootView, cfAreaView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
