/*
 * Binds the views of the fragment_customer layout: a LinearLayout root with a title bar, an add
 * icon, a search box and a FrameLayout that holds the list. The inflate overloads create the views
 * and then call bind. bind either returns a binding with all four views found, or throws for the
 * first one that is missing. The list itself is not part of this layout; other code has to place
 * it into listContainer.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

import net.csdn.roundview.RoundLinearLayout;

/**
 * Holds the views of R.layout.fragment_customer. Every field is non-null once bind returns.
 */
public final class FragmentCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final RoundLinearLayout llSearch;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentCustomerBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clTitle, @NonNull ImageView ivAdd, @NonNull FrameLayout listContainer, @NonNull RoundLinearLayout llSearch) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivAdd = ivAdd;
    this.listContainer = listContainer;
    this.llSearch = llSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so it needs a non-null parent. With false, a
    // given parent only supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. A null result jumps to the throw below with id set to that
    // lookup's id.
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = (FrameLayout) rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.llSearch;
      RoundLinearLayout llSearch = (RoundLinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      // If the root view is not a LinearLayout, this cast fails even when all four children were
      // found.
      return new FragmentCustomerBinding((LinearLayout) rootView, clTitle, ivAdd, listContainer, llSearch);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
