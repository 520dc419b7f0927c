/*
 * Binds the views of the fragment_customer_head layout: an organisation row with its name text, a
 * tag title, a tag-manage button (a SuperTextView) and a RecyclerView for tags. inflate creates
 * the tree and calls bind. bind checks the five ids one by one and builds the binding only when
 * every view exists. If one is missing, it throws a NullPointerException carrying that id's
 * resource name. All fields are final, so a binding always refers to the views of a single
 * inflation.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;

/**
 * Holds the views of R.layout.fragment_customer_head. Every field is non-null once bind returns.
 */
public final class FragmentCustomerHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOrg;

  @NonNull
  public final RecyclerView rvTagSys;

  @NonNull
  public final SuperTextView stvTagManage;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvTagTitle;

  /**
   * Takes views that bind has already checked for null, so the fields can be trusted as non-null.
   */
  private FragmentCustomerHeadBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clOrg, @NonNull RecyclerView rvTagSys, @NonNull SuperTextView stvTagManage, @NonNull TextView tvOrgName, @NonNull TextView tvTagTitle) {
    this.rootView = rootView;
    this.clOrg = clOrg;
    this.rvTagSys = rvTagSys;
    this.stvTagManage = stvTagManage;
    this.tvOrgName = tvOrgName;
    this.tvTagTitle = tvTagTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand through addView rather than by the inflater. Either way, bind
    // receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_customer_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerHeadBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each lookup share one failure path. The order of the lookups sets
    // which id is reported when several are missing, here clOrg first.
    missingId: {
      id = R.id.clOrg;
      ConstraintLayout clOrg = (ConstraintLayout) rootView.findViewById(id);
      if (clOrg == null) {
        break missingId;
      }

      id = R.id.rvTagSys;
      RecyclerView rvTagSys = (RecyclerView) rootView.findViewById(id);
      if (rvTagSys == null) {
        break missingId;
      }

      id = R.id.stvTagManage;
      // The lookup result is cast straight to SuperTextView, so a plain TextView under this id
      // throws ClassCastException.
      SuperTextView stvTagManage = (SuperTextView) rootView.findViewById(id);
      if (stvTagManage == null) {
        break missingId;
      }

      id = R.id.tvOrgName;
      TextView tvOrgName = (TextView) rootView.findViewById(id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tvTagTitle;
      TextView tvTagTitle = (TextView) rootView.findViewById(id);
      if (tvTagTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be a LinearLayout.
      return new FragmentCustomerHeadBinding((LinearLayout) rootView, clOrg, rvTagSys, stvTagManage, tvOrgName, tvTagTitle);
    }
    // Reached only by a break; id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
