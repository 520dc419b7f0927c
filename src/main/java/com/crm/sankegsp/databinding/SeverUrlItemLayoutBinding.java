/*
 * Binds the sever_url_item_layout layout, whose root itself serves as the llRoot field, plus three
 * TextViews looked up by id. inflate hands the inflated root to bind, which checks each lookup and
 * either builds the instance or throws with the name of the absent id.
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

public final class SeverUrlItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. bind casts the root instead of searching for it, so this field
   * can never be the cause of a missing-id error.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvEnv;

  @NonNull
  public final TextView tvEnv2;

  @NonNull
  public final TextView tvTag;

  private SeverUrlItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView tvEnv, @NonNull TextView tvEnv2, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvEnv = tvEnv;
    this.tvEnv2 = tvEnv2;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeverUrlItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeverUrlItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. Only when attachToParent is true is the view added to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.sever_url_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeverUrlItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed here. The root view is cast to LinearLayout and reused, so only
      // tv_env, tv_env2 and tv_tag can trigger the exception.
      LinearLayout llRoot = (LinearLayout) rootView;

      // The resource ids use underscores while the fields are camelCase, so renaming in the XML
      // changes these ids but not the field names callers use.
      id = R.id.tv_env;
      TextView tvEnv = (TextView) rootView.findViewById(id);
      if (tvEnv == null) {
        break missingId;
      }

      id = R.id.tv_env2;
      TextView tvEnv2 = (TextView) rootView.findViewById(id);
      if (tvEnv2 == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new SeverUrlItemLayoutBinding((LinearLayout) rootView, llRoot, tvEnv, tvEnv2, tvTag);
    }
    // For example, a missing tv_env2 produces "Missing required view with ID: " followed by a name
    // ending in ":id/tv_env2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
