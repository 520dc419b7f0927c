/*
 * Wraps the common_filter_rv_item_date layout, exposing its CommFilterDateView as cfDateView and
 * its FrameLayout root through getRoot. inflate builds the view tree and hands it to bind, which
 * also works on a tree inflated elsewhere. bind either returns a complete binding or throws.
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
import com.crm.sankegsp.widget.CommFilterDateView;

public final class CommonFilterRvItemDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommFilterDateView cfDateView;

  private CommonFilterRvItemDateBinding(@NonNull FrameLayout rootView,
      @NonNull CommFilterDateView cfDateView) {
    this.rootView = rootView;
    this.cfDateView = cfDateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFilterRvItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFilterRvItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_filter_rv_item_date, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFilterRvItemDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cfDateView;
      CommFilterDateView cfDateView = rootView.findViewById(id);
      if (cfDateView == null) {
        break missingId;
      }

      return new CommonFilterRvItemDateBinding((FrameLayout) rootView, cfDateView);
    }
    // Reached only through break missingId. id still holds the resource that was not found, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
