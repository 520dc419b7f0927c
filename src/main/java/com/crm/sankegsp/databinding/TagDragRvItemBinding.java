/*
 * Binds the tag_drag_rv_item layout: a CheckBox, an ImageView and two TextViews, found by id under
 * a LinearLayout root. Both inflate overloads route through bind, which returns an instance only
 * if every lookup succeeds. On the first failure in the order cb, ivDraggable, tvCount, tvName, it
 * throws with that id's resource name.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

public final class TagDragRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed CheckBox, so the cast in bind needs a CheckBox or a subclass under the cb id.
   */
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView ivDraggable;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private TagDragRvItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull ImageView ivDraggable, @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cb = cb;
    this.ivDraggable = ivDraggable;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagDragRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root's XML layout_ attributes are not turned into
    // LayoutParams, so the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagDragRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView separately lets the parent provide LayoutParams
    // without attaching during inflation.
    View root = inflater.inflate(R.layout.tag_drag_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagDragRvItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so the error path below always reports the id whose
    // search just failed.
    missingId: {
      id = R.id.cb;
      CheckBox cb = (CheckBox) rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.ivDraggable;
      ImageView ivDraggable = (ImageView) rootView.findViewById(id);
      if (ivDraggable == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root cast requires a
      // LinearLayout.
      return new TagDragRvItemBinding((LinearLayout) rootView, cb, ivDraggable, tvCount, tvName);
    }
    // getResourceName maps the int back to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
