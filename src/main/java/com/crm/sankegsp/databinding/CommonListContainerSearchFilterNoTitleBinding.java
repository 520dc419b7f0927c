/*
 * Gives typed access to the views of the list-with-search-and-filter layout that has no title bar.
 * Compared with the titled layout, it also has no search-box container and no right-hand checkbox.
 * inflate creates the hierarchy and hands the root to bind. bind resolves every child by ID, in a
 * fixed order, and fails on the first one absent.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.CommSearchView;

public final class CommonListContainerSearchFilterNoTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout batchBox;

  @NonNull
  public final AppCompatCheckBox cbAll;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A binding for the included bottom-button layout, built inside bind from the included root
   * view.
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
  public final TextView tvBatch;

  /**
   * Reached only from bind once all eight child lookups have returned non-null views.
   */
  private CommonListContainerSearchFilterNoTitleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout batchBox, @NonNull AppCompatCheckBox cbAll,
      @NonNull DrawerLayout drawerLayout, @NonNull CommonFilterBottomBtnBinding filterBottom,
      @NonNull FrameLayout listContainer, @NonNull RecyclerView rvFilter,
      @NonNull CommSearchView searchView, @NonNull TextView tvBatch) {
    this.rootView = rootView;
    this.batchBox = batchBox;
    this.cbAll = cbAll;
    this.drawerLayout = drawerLayout;
    this.filterBottom = filterBottom;
    this.listContainer = listContainer;
    this.rvFilter = rvFilter;
    this.searchView = searchView;
    this.tvBatch = tvBatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListContainerSearchFilterNoTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form for a root that will be placed into a container by the caller later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListContainerSearchFilterNoTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root; when attachToParent
    // is set, the root is added by addView afterwards instead.
    View root = inflater.inflate(R.layout.common_list_container_search_filter_no_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListContainerSearchFilterNoTitleBinding bind(@NonNull View rootView) {
    // Updated before every lookup; after an early break it still holds the ID that failed, which
    // the error message below reports.
    int id;
    missingId: {
      id = R.id.batchBox;
      FrameLayout batchBox = rootView.findViewById(id);
      if (batchBox == null) {
        break missingId;
      }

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
      // The null check must come before the nested bind, since that call receives this view as its
      // root.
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

      id = R.id.tvBatch;
      TextView tvBatch = rootView.findViewById(id);
      if (tvBatch == null) {
        break missingId;
      }

      // The root is cast, not searched, so this layout's top element has to be a LinearLayout or a
      // ClassCastException is thrown.
      return new CommonListContainerSearchFilterNoTitleBinding((LinearLayout) rootView, batchBox,
          cbAll, drawerLayout, binding_filterBottom, listContainer, rvFilter, searchView, tvBatch);
    }
    // Only the first missing ID in lookup order is reported. For example, if both rvFilter and
    // tvBatch are absent, the message names rvFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
