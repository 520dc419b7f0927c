/*
 * Binds the tag_cus_rv_item layout, exposing the ConstraintLayout root twice (as rootView and as
 * clContent) plus two ImageViews and a TextView found by id. inflate passes the root to bind,
 * which checks each lookup in turn and throws naming the first absent id. Otherwise it builds the
 * instance once with all references fixed.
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

import com.crm.sankegsp.R;

public final class TagCusRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCb;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvName;

  private TagCusRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivCb, @NonNull ImageView ivHead,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCb = ivCb;
    this.ivHead = ivHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagCusRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagCusRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only. The view is added afterwards when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.tag_cus_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagCusRvItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No findViewById call is needed since clContent is the root. Only ivCb, ivHead and tvName
      // can cause the missing-id error.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // Lookups go ivCb, ivHead, tvName. If ivCb is missing, the later two are never searched.
      id = R.id.ivCb;
      ImageView ivCb = (ImageView) rootView.findViewById(id);
      if (ivCb == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and clContent receive the same object, so changing one's properties changes the
      // other.
      return new TagCusRvItemBinding((ConstraintLayout) rootView, clContent, ivCb, ivHead, tvName);
    }
    // For example, a missing ivHead gives a message ending in ":id/ivHead".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
