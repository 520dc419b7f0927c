/*
 * Binds the dept_rv_item layout: a LinearLayout root holding two ImageViews and a TextView.
 * inflate produces the tree and bind looks up ivRight, ivType and tvName by id in that order.
 * Instances exist only when all three were found. Otherwise bind throws, naming the first id that
 * could not be found.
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

public final class DeptRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvName;

  /**
   * Private: bind is the only caller, and it has already rejected nulls.
   */
  private DeptRvItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight,
      @NonNull ImageView ivType, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.ivType = ivType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeptRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Result is detached, so adding getRoot to a container is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeptRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the item root. Attachment happens via addView
    // only when requested. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dept_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeptRvItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    // id is overwritten before each lookup. A break therefore leaves it naming the missing view,
    // and any views after it are not searched.
    missingId: {
      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new DeptRvItemBinding((LinearLayout) rootView, ivRight, ivType, tvName);
    }
    // Resolves the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
