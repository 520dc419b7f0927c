/*
 * Binds the tag_main_person_rv_item layout: two LinearLayouts and three TextViews, all resolved by
 * id below a LinearLayout root. inflate builds the view tree and passes the root to bind. bind
 * searches llContent, llType, tvCount, tvName and tvTagTypeName in that order, and either
 * constructs the instance with every field non-null or throws naming the first id not found. The
 * references never change after construction.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

public final class TagMainPersonRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id, unlike the root itself. findViewById also matches the root, so a root carrying
   * this id would satisfy the lookup.
   */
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

  private TagMainPersonRvItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llType, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull TextView tvTagTypeName) {
    this.rootView = rootView;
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

  /**
   * Same as inflate(inflater, null, false): a detached root without parent-derived LayoutParams.
   */
  @NonNull
  public static TagMainPersonRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagMainPersonRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The addView below does the attaching, so
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.tag_main_person_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagMainPersonRvItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block. The code after it runs only on failure, and the
    // return inside runs only on success.
    missingId: {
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

      // Last lookup, so this id is reported only when all four earlier views were found.
      id = R.id.tvTagTypeName;
      TextView tvTagTypeName = (TextView) rootView.findViewById(id);
      if (tvTagTypeName == null) {
        break missingId;
      }

      // Every argument is known non-null by this point, matching the @NonNull fields.
      return new TagMainPersonRvItemBinding((LinearLayout) rootView, llContent, llType, tvCount,
          tvName, tvTagTypeName);
    }
    // For instance, a missing llType yields a message ending in ":id/llType".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
