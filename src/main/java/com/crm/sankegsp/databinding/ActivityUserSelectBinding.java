/*
 * Binds the activity_user_select layout. The bound views are a check box, an org filter picker, a
 * DrawerLayout, a list container, a search view and a title bar, all under a LinearLayout root.
 * One part, filterBottom, is an included layout that gets its own CommonFilterBottomBtnBinding
 * instead of a plain view. bind resolves every view in field order, including the nested binding,
 * before it builds the instance, and throws if any lookup fails.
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
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.CommFilterPickView;
import com.crm.sankegsp.widget.CommSearchView;
import com.crm.sankegsp.widget.EasyTitleBar;

public final class ActivityUserSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbAll;

  @NonNull
  public final CommFilterPickView cfpvOrg;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Holds a nested binding rather than a View; its own getRoot is the included view found under
   * filterBottom's id.
   */
  @NonNull
  public final CommonFilterBottomBtnBinding filterBottom;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final CommSearchView searchView;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityUserSelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbAll, @NonNull CommFilterPickView cfpvOrg,
      @NonNull DrawerLayout drawerLayout, @NonNull CommonFilterBottomBtnBinding filterBottom,
      @NonNull FrameLayout listContainer, @NonNull CommSearchView searchView,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.cfpvOrg = cfpvOrg;
    this.drawerLayout = drawerLayout;
    this.filterBottom = filterBottom;
    this.listContainer = listContainer;
    this.searchView = searchView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout; drawerLayout is a child found inside it, not the root itself.
    return rootView;
  }

  @NonNull
  public static ActivityUserSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that inflate returns the layout root; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are searched in field order and the first null ends the search. A missing cfpvOrg, for
    // instance, stops the checks before drawerLayout and the filterBottom binding are reached.
    missingId: {
      id = R.id.cbAll;
      AppCompatCheckBox cbAll = rootView.findViewById(id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.cfpvOrg;
      CommFilterPickView cfpvOrg = rootView.findViewById(id);
      if (cfpvOrg == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.filterBottom;
      View filterBottom = rootView.findViewById(id);
      if (filterBottom == null) {
        break missingId;
      }
      // The included view is bound right away through its own binding class, which looks up its
      // own children and can throw its own missing-view error before listContainer is checked.
      CommonFilterBottomBtnBinding binding_filterBottom = CommonFilterBottomBtnBinding.bind(filterBottom);

      id = R.id.listContainer;
      FrameLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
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

      // Casts the root to LinearLayout, so another root type fails here with a ClassCastException;
      // the nested binding is stored in place of the raw filterBottom view.
      return new ActivityUserSelectBinding((LinearLayout) rootView, cbAll, cfpvOrg, drawerLayout,
          binding_filterBottom, listContainer, searchView, titleBar);
    }
    // Reached only through a break, so id names a view that this class itself looked up, not one
    // inside the included layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
