/*
 * Wraps the common order list screen's layout in seven typed view references. Both inflate
 * overloads build the activity_kf_order_common_list tree and pass it to bind. bind can also be
 * called on an already inflated tree. bind checks the ids in a fixed order and reports the first
 * missing one in a NullPointerException; otherwise the private constructor stores all seven views.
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
import com.crm.sankegsp.ui.ecrm.order.list.OrderCommFilterView;
import com.crm.sankegsp.widget.CommSearchView;
import com.crm.sankegsp.widget.DraggableImageView;
import com.crm.sankegsp.widget.EasyTitleBar;

public final class ActivityKfOrderCommonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbAll;

  /**
   * The DrawerLayout is a descendant found by id, not the root. The root is the LinearLayout
   * returned by getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final DraggableImageView ivMoreAction;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final OrderCommFilterView orderFilterView;

  @NonNull
  public final CommSearchView searchView;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Only bind calls this, after all lookups have succeeded. The argument order in that call must
   * follow this parameter list.
   */
  private ActivityKfOrderCommonListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbAll, @NonNull DrawerLayout drawerLayout,
      @NonNull DraggableImageView ivMoreAction, @NonNull FrameLayout listContainer,
      @NonNull OrderCommFilterView orderFilterView, @NonNull CommSearchView searchView,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.drawerLayout = drawerLayout;
    this.ivMoreAction = ivMoreAction;
    this.listContainer = listContainer;
    this.orderFilterView = orderFilterView;
    this.searchView = searchView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKfOrderCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKfOrderCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, and only when
    // attachToParent is true, in which case a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_kf_order_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKfOrderCommonListBinding bind(@NonNull View rootView) {
    // Stays set to the id being looked up, so that a break reports the view that was actually
    // missing.
    int id;
    missingId: {
      id = R.id.cbAll;
      // The cast throws ClassCastException if the view with this id is not an AppCompatCheckBox,
      // independent of the null check.
      AppCompatCheckBox cbAll = (AppCompatCheckBox) rootView.findViewById(id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.ivMoreAction;
      DraggableImageView ivMoreAction = (DraggableImageView) rootView.findViewById(id);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = (FrameLayout) rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.orderFilterView;
      OrderCommFilterView orderFilterView = (OrderCommFilterView) rootView.findViewById(id);
      if (orderFilterView == null) {
        break missingId;
      }

      id = R.id.searchView;
      CommSearchView searchView = (CommSearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = (EasyTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, which fails if the layout's top element is
      // another type.
      return new ActivityKfOrderCommonListBinding((LinearLayout) rootView, cbAll, drawerLayout,
          ivMoreAction, listContainer, orderFilterView, searchView, titleBar);
    }
    // Resolves the missing id to its package:id/name form, for example ending in titleBar if only
    // the title bar was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
