/*
 * Binds the common_list_container_search layout: a LinearLayout root with a FrameLayout list
 * container, a CommSearchView and an EasyTitleBar. bind resolves the three children in the order
 * listContainer, searchView, titleBar. The first one absent ends the labeled block, and the shared
 * id variable then names it in a NullPointerException. Both inflate overloads inflate the layout
 * without attaching, optionally add it to parent, and call bind.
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
import com.crm.sankegsp.widget.CommSearchView;
import com.crm.sankegsp.widget.EasyTitleBar;

public final class CommonListContainerSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final CommSearchView searchView;

  @NonNull
  public final EasyTitleBar titleBar;

  private CommonListContainerSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout listContainer, @NonNull CommSearchView searchView,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.searchView = searchView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListContainerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListContainerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the LinearLayout root; returning parent instead would
    // make bind cast and search the wrong view.
    View root = inflater.inflate(R.layout.common_list_container_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListContainerSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listContainer;
      FrameLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      // Example: with listContainer present but searchView missing, the break fires here with id
      // equal to R.id.searchView, and titleBar is never looked up.
      id = R.id.searchView;
      CommSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new CommonListContainerSearchBinding((LinearLayout) rootView, listContainer, searchView,
          titleBar);
    }
    // getResourceName turns the integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
