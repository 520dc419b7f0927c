/*
 * Binds the activity_approval_manager layout, whose LinearLayout root holds a Material TabLayout,
 * a title bar and a ViewPager2. Either inflate overload passes the inflated root to bind, which
 * resolves the three children by id and constructs the binding only when all of them are found.
 * The TabLayout and ViewPager2 are only exposed here; nothing in this class links them together.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityApprovalManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * The view under R.id.viewPager2 must be a ViewPager2 or a subclass, or the lookup in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityApprovalManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull EasyTitleBar titleBar,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the inflater returns the layout's root, then adds
   * that root to parent itself if attachToParent is true; parent must not be null in that case.
   */
  @NonNull
  public static ActivityApprovalManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_approval_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run in the order tabLayout, titleBar, viewPager2; the first absent view stops the
    // block with id set to it.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Casting the root here makes bind fail with ClassCastException for a root that is not a
      // LinearLayout.
      return new ActivityApprovalManagerBinding((LinearLayout) rootView, tabLayout, titleBar,
          viewPager2);
    }
    // Turns the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
