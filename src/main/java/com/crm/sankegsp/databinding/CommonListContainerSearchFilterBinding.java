/*
 * Gives typed access to the views of a list screen that has a title bar, a search box, a
 * batch-selection bar and a drawer holding a filter list. Both inflate overloads build the
 * hierarchy from the layout resource and pass its root to bind. bind looks up each required child
 * by ID and either returns a filled instance or throws an exception naming the first ID it could
 * not find. Callers reach the root through getRoot and each child through a public final field.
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
import com.crm.sankegsp.widget.EasyTitleBar;

public final class CommonListContainerSearchFilterBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it typed as LinearLayout
   * rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout batchBox;

  @NonNull
  public final AppCompatCheckBox cbAll;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Holds a nested binding for the included bottom-button block rather than a raw view, so that
   * block's children are reached through it.
   */
  @NonNull
  public final CommonFilterBottomBtnBinding filterBottom;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final LinearLayout llSearchViewBox;

  @NonNull
  public final AppCompatCheckBox rightCb;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final CommSearchView searchView;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvBatch;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; no field of a
   * constructed binding is null.
   */
  private CommonListContainerSearchFilterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout batchBox, @NonNull AppCompatCheckBox cbAll,
      @NonNull DrawerLayout drawerLayout, @NonNull CommonFilterBottomBtnBinding filterBottom,
      @NonNull FrameLayout listContainer, @NonNull LinearLayout llSearchViewBox,
      @NonNull AppCompatCheckBox rightCb, @NonNull RecyclerView rvFilter,
      @NonNull CommSearchView searchView, @NonNull EasyTitleBar titleBar,
      @NonNull TextView tvBatch) {
    this.rootView = rootView;
    this.batchBox = batchBox;
    this.cbAll = cbAll;
    this.drawerLayout = drawerLayout;
    this.filterBottom = filterBottom;
    this.listContainer = listContainer;
    this.llSearchViewBox = llSearchViewBox;
    this.rightCb = rightCb;
    this.rvFilter = rvFilter;
    this.searchView = searchView;
    this.titleBar = titleBar;
    this.tvBatch = tvBatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListContainerSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and the caller must add it
    // to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListContainerSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: the parent is then used only to build layout
    // params, inflate returns the layout root rather than the parent, and the addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.common_list_container_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListContainerSearchFilterBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so when the labeled block is left early it names the
    // view that was missing.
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
      // Found as a plain View because the included layout is wrapped in its own binding below;
      // that bind runs only after the null check passes.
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

      id = R.id.llSearchViewBox;
      LinearLayout llSearchViewBox = rootView.findViewById(id);
      if (llSearchViewBox == null) {
        break missingId;
      }

      id = R.id.rightCb;
      AppCompatCheckBox rightCb = rootView.findViewById(id);
      if (rightCb == null) {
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

      id = R.id.tvBatch;
      TextView tvBatch = rootView.findViewById(id);
      if (tvBatch == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new CommonListContainerSearchFilterBinding((LinearLayout) rootView, batchBox, cbAll,
          drawerLayout, binding_filterBottom, listContainer, llSearchViewBox, rightCb, rvFilter,
          searchView, titleBar, tvBatch);
    }
    // Reached only through a break. The missing ID's resource name goes into the message, and
    // throwing means the caller never receives a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
