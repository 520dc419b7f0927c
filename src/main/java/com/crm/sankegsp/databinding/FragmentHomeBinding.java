/*
 * Binds the views of the fragment_home layout: a top ConstraintLayout, a search icon, a rounded
 * search box and a RecyclerView, under a LinearLayout root. The inflate overloads build the views
 * and delegate to bind. bind checks the four ids in field order and either constructs the binding
 * or throws for the first id it can't find. The caller keeps the binding and shows getRoot.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

import net.csdn.roundview.RoundLinearLayout;

/**
 * Holds the views of R.layout.fragment_home. Every field is non-null once bind returns.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTopRoot;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RoundLinearLayout llSearch;

  @NonNull
  public final RecyclerView rv;

  /**
   * Only reachable from bind, once all four lookups have returned views.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clTopRoot, @NonNull ImageView ivSearch, @NonNull RoundLinearLayout llSearch, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.clTopRoot = clTopRoot;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks here with id set, so the exception below reports exactly one id,
    // the first missing one.
    missingId: {
      id = R.id.clTopRoot;
      ConstraintLayout clTopRoot = (ConstraintLayout) rootView.findViewById(id);
      if (clTopRoot == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llSearch;
      RoundLinearLayout llSearch = (RoundLinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // Casts the passed root to LinearLayout, which fails if the layout's top element is another
      // type.
      return new FragmentHomeBinding((LinearLayout) rootView, clTopRoot, ivSearch, llSearch, rv);
    }
    // Builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
