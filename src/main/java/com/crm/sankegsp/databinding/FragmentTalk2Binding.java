/*
 * Binds the fragment_talk2 layout, a LinearLayout root with a title ConstraintLayout, two
 * ImageViews, a RoundImageView, a TabLayout, a title TextView and a ViewPager2, and exposes each
 * child as a final public field so callers skip repeated lookups. Both inflate overloads build the
 * tree and pass it to bind; callers with an existing tree call bind directly. bind resolves every
 * child by id and constructs the holder only when all seven are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find, so any instance that exists has
 * every field non-null.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.crm.sankegsp.R;
import com.google.android.material.tabs.TabLayout;

import net.csdn.roundview.RoundImageView;

public final class FragmentTalk2Binding implements ViewBinding {
  /**
   * Private root view, returned by getRoot; bind casts the passed view to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final RoundImageView ivUserhead;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private so instances come only from bind, after every lookup has returned a view.
   */
  private FragmentTalk2Binding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivCallPhone, @NonNull ImageView ivTopLeft,
      @NonNull RoundImageView ivUserhead, @NonNull TabLayout tabLayout,
      @NonNull TextView toolbarTitle, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivCallPhone = ivCallPhone;
    this.ivTopLeft = ivTopLeft;
    this.ivUserhead = ivUserhead;
    this.tabLayout = tabLayout;
    this.toolbarTitle = toolbarTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentTalk2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTalk2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because inflating with attach true returns the parent instead
    // of the layout root that bind needs. The parent is still passed so the root's layout params
    // are built from it.
    View root = inflater.inflate(R.layout.fragment_talk2, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it with no
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTalk2Binding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Labelled block: every failed lookup breaks out to the one shared throw below. Lookups run in
    // a fixed order and stop at the first absent view, so only that view's id is reported even
    // when several are absent.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivCallPhone;
      ImageView ivCallPhone = rootView.findViewById(id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.iv_top_left;
      ImageView ivTopLeft = rootView.findViewById(id);
      if (ivTopLeft == null) {
        break missingId;
      }

      id = R.id.ivUserhead;
      RoundImageView ivUserhead = rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentTalk2Binding((LinearLayout) rootView, clTitle, ivCallPhone, ivTopLeft,
          ivUserhead, tabLayout, toolbarTitle, viewPager2);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
