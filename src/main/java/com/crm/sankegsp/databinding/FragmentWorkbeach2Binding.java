/*
 * Binds the fragment_workbeach2 layout, a LinearLayout root holding a title bar, a RoundImageView,
 * a SmartRefreshLayout, a ConsecutiveScrollerLayout, a TabLayout and a ConsecutiveViewPager2, and
 * keeps each one in a final public field. Inflation and direct binding both end in bind, which
 * searches the six children in a fixed order. It builds the holder only when every child exists
 * and otherwise throws a NullPointerException naming the first missing id, so a constructed
 * instance never holds a null view.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.csdn.roundview.RoundImageView;

public final class FragmentWorkbeach2Binding implements ViewBinding {
  /**
   * Layout root, kept private behind getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConsecutiveViewPager2 conViewPager2;

  @NonNull
  public final RoundImageView ivUserhead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Only bind calls this, and only after all six lookups returned non-null.
   */
  private FragmentWorkbeach2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ConsecutiveViewPager2 conViewPager2,
      @NonNull RoundImageView ivUserhead, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConsecutiveScrollerLayout scrollerLayout, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.conViewPager2 = conViewPager2;
    this.ivUserhead = ivUserhead;
    this.refreshLayout = refreshLayout;
    this.scrollerLayout = scrollerLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the result is detached and its root has no layout
   * params from a container.
   */
  @NonNull
  public static FragmentWorkbeach2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkbeach2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attach false gives correct layout params while still returning the
    // layout root; with attach true inflate would return the parent and bind would look in the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_workbeach2, parent, false);
    // When true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkbeach2Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; the error path reads it after a break.
    int id;
    // Each lookup that comes back null leaves this block early. For example, if refreshLayout is
    // absent, id holds that view's id at the break, and scrollerLayout and tabLayout are never
    // searched.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.conViewPager2;
      ConsecutiveViewPager2 conViewPager2 = rootView.findViewById(id);
      if (conViewPager2 == null) {
        break missingId;
      }

      id = R.id.ivUserhead;
      RoundImageView ivUserhead = rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      ConsecutiveScrollerLayout scrollerLayout = rootView.findViewById(id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Only reached when every child was found; the root cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new FragmentWorkbeach2Binding((LinearLayout) rootView, clTitle, conViewPager2,
          ivUserhead, refreshLayout, scrollerLayout, tabLayout);
    }
    // Converts the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
