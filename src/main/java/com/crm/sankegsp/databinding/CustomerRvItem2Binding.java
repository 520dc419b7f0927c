/*
 * Binds the customer_rv_item2 layout, whose root is a SwipeMenuLayout wrapping a content area, a
 * head image and two text views. inflate produces the root and passes it to bind. bind finds each
 * child by id and stops at the first one missing, throwing with that id's name. The root appears
 * twice on the result: as getRoot and as the public swipeMenuLayout field.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.base.widget.SwipeMenuLayout;
import com.crm.sankegsp.R;

public final class CustomerRvItem2Binding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvName;

  private CustomerRvItem2Binding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivHead,
      @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull TextView tvDel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivHead = ivHead;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvDel = tvDel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRvItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item. The caller decides where to add getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRvItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does it on request, so bind always gets the item
    // root. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.customer_rv_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRvItem2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    // id tracks the current lookup, so after a break it names the view that was missing. clContent
    // is checked first, then ivHead, tvDel and tvName.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // No lookup and no null check: the root must itself be a SwipeMenuLayout, or this cast
      // throws ClassCastException.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.tvDel;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new CustomerRvItem2Binding((SwipeMenuLayout) rootView, clContent, ivHead,
          swipeMenuLayout, tvDel, tvName);
    }
    // The numeric id becomes a readable resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
