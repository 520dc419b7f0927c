/*
 * Wraps the inflated activity_web layout so callers reach its root LinearLayout and its titleBar
 * view through typed final fields instead of repeated lookups. Both inflate overloads end in bind,
 * which resolves the views once and throws a NullPointerException naming the ID if titleBar is
 * absent.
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

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking it up by an
   * ID.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull EasyTitleBar titleBar) {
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
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false leaves attaching
    // to the check below; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    LinearLayout llRoot = (LinearLayout) rootView;

    EasyTitleBar titleBar = rootView.findViewById(R.id.titleBar);
    if (titleBar == null) {
      // getResourceName turns the integer ID into its readable name, in the form
      // package:id/titleBar, so the error names the view rather than a number.
      String missingId = rootView.getResources().getResourceName(R.id.titleBar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityWebBinding((LinearLayout) rootView, llRoot, titleBar);
  }
}
