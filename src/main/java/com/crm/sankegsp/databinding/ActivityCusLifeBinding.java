/*
 * Binds the activity_cus_life layout's LinearLayout root and its four children, ivArrow, rv,
 * stvStart and titleBar, to final fields. inflate builds the tree and defers to bind, which checks
 * each id in turn and either constructs the binding or throws a NullPointerException naming the
 * first id that was not found.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;

public final class ActivityCusLifeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SuperTextView stvStart;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Private; bind is its only caller, so no field is ever null.
   */
  private ActivityCusLifeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull RecyclerView rv, @NonNull SuperTextView stvStart,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rv = rv;
    this.stvStart = stvStart;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCusLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCusLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView then attaches it only when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_cus_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCusLifeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // The order decides which id is reported: with both stvStart and titleBar missing, the break
    // happens at stvStart and only that name appears.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stvStart;
      SuperTextView stvStart = (SuperTextView) rootView.findViewById(id);
      if (stvStart == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = (EasyTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; any other type fails with
      // ClassCastException.
      return new ActivityCusLifeBinding((LinearLayout) rootView, ivArrow, rv, stvStart, titleBar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
