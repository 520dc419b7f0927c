/*
 * Binds the views of layout activity_customer_comm_list to typed fields: a LinearLayout root with
 * a CustomerFilterView, DrawerLayout, FrameLayout, CommSearchView and EasyTitleBar beneath it.
 * Both inflate overloads inflate the layout and pass its root to bind. bind finds each child by ID
 * and either builds the instance or throws; callers then use the fields and getRoot().
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.customer.CustomerFilterView;
import com.crm.sankegsp.widget.CommSearchView;
import com.crm.sankegsp.widget.EasyTitleBar;

public final class ActivityCustomerCommListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomerFilterView customerFilterView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final CommSearchView searchView;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityCustomerCommListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomerFilterView customerFilterView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout listContainer, @NonNull CommSearchView searchView,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.customerFilterView = customerFilterView;
    this.drawerLayout = drawerLayout;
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
  public static ActivityCustomerCommListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerCommListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which is what bind needs. The parent still supplies layout params, and any
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_customer_comm_list, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerCommListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block with id still set to the ID being sought. So if
    // only drawerLayout is absent, the first check passes, the second breaks, and the message
    // names drawerLayout.
    missingId: {
      id = R.id.customerFilterView;
      CustomerFilterView customerFilterView = rootView.findViewById(id);
      if (customerFilterView == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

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

      // The root must itself be a LinearLayout; any other view type fails this cast with a
      // ClassCastException.
      return new ActivityCustomerCommListBinding((LinearLayout) rootView, customerFilterView,
          drawerLayout, listContainer, searchView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
