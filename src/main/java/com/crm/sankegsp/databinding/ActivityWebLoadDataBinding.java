/*
 * Holds typed references into the activity_web_load_data layout: the root LinearLayout, reachable
 * both through getRoot() and llRoot, and the required titleBar. Calls flow from inflate(inflater)
 * to the three-argument inflate and then to bind, which performs every lookup once.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;

public final class ActivityWebLoadDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityWebLoadDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebLoadDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebLoadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens below, so a caller
    // asking for attachToParent must supply a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_load_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebLoadDataBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the supplied root is not a LinearLayout, before any
    // child lookup runs.
    LinearLayout llRoot = (LinearLayout) rootView;

    EasyTitleBar titleBar = rootView.findViewById(R.id.titleBar);
    // Without titleBar the binding cannot be built, so the exception carries the ID's full
    // resource name, which ends in id/titleBar.
    if (titleBar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.titleBar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityWebLoadDataBinding((LinearLayout) rootView, llRoot, titleBar);
  }
}
