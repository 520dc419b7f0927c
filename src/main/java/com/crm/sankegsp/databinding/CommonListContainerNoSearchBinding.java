/*
 * Binds the common_list_container_no_search layout: a LinearLayout root holding an EasyTitleBar
 * and a FrameLayout list container. bind looks up listContainer first and titleBar second. It
 * stops at the first missing view and throws a NullPointerException with that view's resource
 * name. Both inflate overloads inflate the layout and end in bind.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;

public final class CommonListContainerNoSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final EasyTitleBar titleBar;

  private CommonListContainerNoSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout listContainer, @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListContainerNoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListContainerNoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_list_container_no_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListContainerNoSearchBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the error path after the labeled block can name it.
    int id;
    missingId: {
      id = R.id.listContainer;
      FrameLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      // Reached only after listContainer was found. If titleBar is missing, id stays at
      // R.id.titleBar when breaking out.
      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, unlike the plain list-container binding, whose
      // FrameLayout root is the container itself.
      return new CommonListContainerNoSearchBinding((LinearLayout) rootView, listContainer,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
