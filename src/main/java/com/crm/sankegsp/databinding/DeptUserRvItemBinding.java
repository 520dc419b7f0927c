/*
 * Binds the dept_user_rv_item layout: a LinearLayout root with a RoundImageView, an ImageView and
 * a TextView. inflate builds the tree and passes the root to bind. bind finds ivHead, ivRight and
 * tvName by id in that order and builds the instance once all are present. The first missing id
 * aborts binding with an exception naming it.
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
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

import net.csdn.roundview.RoundImageView;

public final class DeptUserRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvName;

  private DeptUserRvItemBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivHead,
      @NonNull ImageView ivRight, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivRight = ivRight;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeptUserRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached, and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeptUserRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does so on request, so bind always gets the item
    // root. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dept_user_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeptUserRvItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    // Each break leaves id set to the lookup that returned null. If ivHead and tvName are both
    // absent, only ivHead is reported.
    missingId: {
      id = R.id.ivHead;
      RoundImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DeptUserRvItemBinding((LinearLayout) rootView, ivHead, ivRight, tvName);
    }
    // Converts the missing id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
