/*
 * Holds typed references to the views of the fragment_order_list layout, whose root is a
 * LinearLayout. The inflate methods build the tree and pass it to bind. bind looks up seven views
 * by id in declaration order and either constructs the binding or throws, naming the first missing
 * id.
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
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.order.list.OrderCommFilterView;
import com.crm.sankegsp.widget.CommSearchView;

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbAll;

  /**
   * drawerLayout is a descendant of the root, not the root itself; bind finds it by id like the
   * other views.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flBatchBox;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final OrderCommFilterView orderFilterView;

  @NonNull
  public final CommSearchView searchView;

  @NonNull
  public final TextView tvBatch;

  /**
   * Private, so a binding is only made after bind has found every view.
   */
  private FragmentOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbAll, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout flBatchBox, @NonNull FrameLayout listContainer,
      @NonNull OrderCommFilterView orderFilterView, @NonNull CommSearchView searchView,
      @NonNull TextView tvBatch) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.drawerLayout = drawerLayout;
    this.flBatchBox = flBatchBox;
    this.listContainer = listContainer;
    this.orderFilterView = orderFilterView;
    this.searchView = searchView;
    this.tvBatch = tvBatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams, because the inflater is told not to attach. addView
   * then attaches explicitly, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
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

      id = R.id.flBatchBox;
      FrameLayout flBatchBox = rootView.findViewById(id);
      if (flBatchBox == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.orderFilterView;
      // If the view under this id is of another class, the assignment throws ClassCastException
      // rather than reaching the null check.
      OrderCommFilterView orderFilterView = rootView.findViewById(id);
      if (orderFilterView == null) {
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

      // Casting to LinearLayout fails if the layout's root element is changed to another type.
      return new FragmentOrderListBinding((LinearLayout) rootView, cbAll, drawerLayout, flBatchBox,
          listContainer, orderFilterView, searchView, tvBatch);
    }
    // Reached only after a break. For example, a layout without tvBatch leaves id at R.id.tvBatch,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
