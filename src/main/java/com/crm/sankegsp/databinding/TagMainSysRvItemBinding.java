/*
 * Binds the tag_main_sys_rv_item layout: an ImageView, two LinearLayouts and three TextViews found
 * by id under a LinearLayout root. Both inflate overloads end in bind, which runs six lookups in a
 * fixed order and stops at the first one that returns null, throwing with that id's name. When all
 * succeed it builds the instance through the private constructor, fixing every field.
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

public final class TagMainSysRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivSysType is looked up first, so its absence is reported even when later ids are missing too.
   */
  @NonNull
  public final ImageView ivSysType;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTagTypeName;

  /**
   * Private, so an instance exists only after bind has confirmed all six children.
   */
  private TagMainSysRvItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSysType,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llType, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull TextView tvTagTypeName) {
    this.rootView = rootView;
    this.ivSysType = ivSysType;
    this.llContent = llContent;
    this.llType = llType;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTagTypeName = tvTagTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagMainSysRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagMainSysRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. The parent only supplies layout parameters until the addView
    // below.
    View root = inflater.inflate(R.layout.tag_main_sys_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagMainSysRvItemBinding bind(@NonNull View rootView) {
    int id;
    // The order is ivSysType, llContent, llType, tvCount, tvName, tvTagTypeName. If both llType
    // and tvName are absent, the message names llType.
    missingId: {
      id = R.id.ivSysType;
      // A view under ivSysType that is not an ImageView fails here with ClassCastException, not
      // the missing-id error.
      ImageView ivSysType = (ImageView) rootView.findViewById(id);
      if (ivSysType == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = (LinearLayout) rootView.findViewById(id);
      if (llType == null) {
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

      id = R.id.tvTagTypeName;
      TextView tvTagTypeName = (TextView) rootView.findViewById(id);
      if (tvTagTypeName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. Any other root class throws ClassCastException at
      // this cast.
      return new TagMainSysRvItemBinding((LinearLayout) rootView, ivSysType, llContent, llType,
          tvCount, tvName, tvTagTypeName);
    }
    // getResourceName converts the failing int id to package:id/name, for example ending in
    // ":id/tvCount".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind itself, so callers get the failure at inflation time rather than on first
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
