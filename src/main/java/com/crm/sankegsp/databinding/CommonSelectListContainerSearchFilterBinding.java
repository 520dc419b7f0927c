/*
 * Gives typed access to the selection list layout: a title bar, a search view, a select-all
 * checkbox and a list container, plus a drawer with a filter list and bottom buttons. Unlike the
 * plain list-with-filter layout, it has no batch box or batch text view. inflate builds the
 * hierarchy and passes the root to bind. bind finds every child by ID and fails on the first one
 * missing.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.CommSearchView;
import com.crm.sankegsp.widget.EasyTitleBar;

public final class CommonSelectListContainerSearchFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbAll;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested binding created from the included bottom-button view once that view has been found.
   */
  @NonNull
  public final CommonFilterBottomBtnBinding filterBottom;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final CommSearchView searchView;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Private, so a binding can only be obtained through bind with every field non-null.
   */
  private CommonSelectListContainerSearchFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbAll, @NonNull DrawerLayout drawerLayout,
      @NonNull CommonFilterBottomBtnBinding filterBottom, @NonNull FrameLayout listContainer,
      @NonNull RecyclerView rvFilter, @NonNull CommSearchView searchView,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.drawerLayout = drawerLayout;
    this.filterBottom = filterBottom;
    this.listContainer = listContainer;
    this.rvFilter = rvFilter;
    this.searchView = searchView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSelectListContainerSearchFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached; the caller is responsible for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSelectListContainerSearchFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself, which bind
    // expects.
    View root = inflater.inflate(R.layout.common_select_list_container_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSelectListContainerSearchFilterBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the view that could not be found.
    int id;
    missingId: {
      id = R.id.cbAll;
      AppCompatCheckBox cbAll = rootView.findViewById(id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.filterBottom;
      // Kept as a plain View: the nested bind below needs the included layout's root, and it is
      // called only after this null check.
      View filterBottom = rootView.findViewById(id);
      if (filterBottom == null) {
        break missingId;
      }
      CommonFilterBottomBtnBinding binding_filterBottom = CommonFilterBottomBtnBinding.bind(filterBottom);

      id = R.id.listContainer;
      FrameLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = rootView.findViewById(id);
      if (rvFilter == null) {
        break missingId;
      }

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

      // The LinearLayout cast depends on the layout's top element; a different root type throws
      // here.
      return new CommonSelectListContainerSearchFilterBinding((LinearLayout) rootView, cbAll,
          drawerLayout, binding_filterBottom, listContainer, rvFilter, searchView, titleBar);
    }
    // Only the first failing lookup is reported. If cbAll is missing, for example, the later views
    // are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
