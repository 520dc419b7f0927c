/*
 * Binds the activity_tag_manger layout, exposing four required children: the LinearLayout
 * llContent, the RecyclerView rv, an EasyTitleBar and the TextView tvDel. inflate creates the tree
 * from the layout resource and passes its root to bind. bind looks the children up by id and
 * either constructs the holder with all four or throws for the first one absent.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;

public final class ActivityTagMangerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvDel;

  private ActivityTagMangerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rv, @NonNull EasyTitleBar titleBar, @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagMangerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot false keeps bind working on the
    // layout root rather than on the parent.
    View root = inflater.inflate(R.layout.activity_tag_manger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagMangerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order llContent, rv, titleBar, tvDel; id is set before each one, so a
    // break leaves it on the missing child.
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      return new ActivityTagMangerBinding((LinearLayout) rootView, llContent, rv, titleBar, tvDel);
    }
    // Example: if rv is missing, llContent passes and id is R.id.rv, so the exception message
    // names rv by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
