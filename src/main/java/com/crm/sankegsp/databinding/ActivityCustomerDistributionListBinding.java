/*
 * Binds layout activity_customer_distribution_list to public final fields. Its LinearLayout root
 * has seven descendants: an AppCompatCheckBox, CustomerFilterView, DrawerLayout,
 * DraggableImageView, FrameLayout, CommSearchView and EasyTitleBar, each found by ID. inflate
 * builds the view tree and calls bind, which either returns an instance with every field filled or
 * throws naming the first absent ID. Holders of an instance therefore never see a null child.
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
import com.crm.sankegsp.ui.ecrm.customer.CustomerFilterView;
import com.crm.sankegsp.widget.CommSearchView;
import com.crm.sankegsp.widget.DraggableImageView;
import com.crm.sankegsp.widget.EasyTitleBar;

public final class ActivityCustomerDistributionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbAll;

  @NonNull
  public final CustomerFilterView customerFilterView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final DraggableImageView ivMoreAction;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final CommSearchView searchView;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityCustomerDistributionListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbAll, @NonNull CustomerFilterView customerFilterView,
      @NonNull DrawerLayout drawerLayout, @NonNull DraggableImageView ivMoreAction,
      @NonNull FrameLayout listContainer, @NonNull CommSearchView searchView,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.customerFilterView = customerFilterView;
    this.drawerLayout = drawerLayout;
    this.ivMoreAction = ivMoreAction;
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
  public static ActivityCustomerDistributionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes have no parent to build layout
    // params from, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerDistributionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is the layout root, not
    // parent. Attaching, if asked for, is done with addView next and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_customer_distribution_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerDistributionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of ID name, cbAll first. findViewById searches rootView
    // and everything below it, so each child may sit at any depth.
    missingId: {
      id = R.id.cbAll;
      AppCompatCheckBox cbAll = rootView.findViewById(id);
      if (cbAll == null) {
        break missingId;
      }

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

      id = R.id.ivMoreAction;
      DraggableImageView ivMoreAction = rootView.findViewById(id);
      if (ivMoreAction == null) {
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

      // Reached only when all seven lookups returned non-null. The cast requires the root to be a
      // LinearLayout or throws ClassCastException.
      return new ActivityCustomerDistributionListBinding((LinearLayout) rootView, cbAll,
          customerFilterView, drawerLayout, ivMoreAction, listContainer, searchView, titleBar);
    }
    // id holds the ID of the failed lookup; getResourceName turns it into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
