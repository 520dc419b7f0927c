/*
 * Binds the fragment_order_detail_log layout: a FrameLayout root and one RoundFrameLayout child
 * with id listContainer. inflate builds the tree from R.layout.fragment_order_detail_log. bind
 * then finds that child or throws, naming its id.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

import net.csdn.roundview.RoundFrameLayout;

public final class FragmentOrderDetailLogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view must be a RoundFrameLayout in the layout, since bind casts to that class and a plain
   * FrameLayout would throw ClassCastException.
   */
  @NonNull
  public final RoundFrameLayout listContainer;

  private FragmentOrderDetailLogBinding(@NonNull FrameLayout rootView,
      @NonNull RoundFrameLayout listContainer) {
    this.rootView = rootView;
    this.listContainer = listContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root takes layout params from parent at inflation and is added to it only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentOrderDetailLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_detail_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailLogBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so any break leaves id equal to R.id.listContainer.
    missingId: {
      id = R.id.listContainer;
      RoundFrameLayout listContainer = (RoundFrameLayout) rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout after the child is found, so a missing listContainer is
      // reported before a wrong root type.
      return new FragmentOrderDetailLogBinding((FrameLayout) rootView, listContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
