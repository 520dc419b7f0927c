/*
 * Binds the activity_test_menu layout, whose LinearLayout root must contain one ListMenuView. bind
 * finds it by id and keeps it in a final field, or throws with its resource name if it is missing.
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
import com.crm.sankegsp.widget.menu.ListMenuView;

public final class ActivityTestMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListMenuView listMenuView;

  private ActivityTestMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ListMenuView listMenuView) {
    this.rootView = rootView;
    this.listMenuView = listMenuView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; attaching is done by hand with addView so that
    // inflate still returns the layout root.
    View root = inflater.inflate(R.layout.activity_test_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.listMenuView;
      ListMenuView listMenuView = rootView.findViewById(id);
      if (listMenuView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws a ClassCastException here.
      return new ActivityTestMenuBinding((LinearLayout) rootView, listMenuView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
