/*
 * Binds the activity_server_config layout to four typed views: a Button, a FrameLayout list
 * container, a RecyclerView and a TextView. Instances come from inflate or bind. bind needs a
 * LinearLayout root and all four ids, and throws a NullPointerException naming the first id not
 * found.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

public final class ActivityServerConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel case while two ids are snake case: btnInit comes from R.id.btn_init and
   * tvVersionInfo from R.id.tv_version_info, so renaming an id in the layout means changing it in
   * bind as well.
   */
  @NonNull
  public final Button btnInit;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvVersionInfo;

  private ActivityServerConfigBinding(@NonNull LinearLayout rootView, @NonNull Button btnInit,
      @NonNull FrameLayout listContainer, @NonNull RecyclerView rv, @NonNull TextView tvVersionInfo) {
    this.rootView = rootView;
    this.btnInit = btnInit;
    this.listContainer = listContainer;
    this.rv = rv;
    this.tvVersionInfo = tvVersionInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, the view that bind
    // casts and getRoot returns.
    View root = inflater.inflate(R.layout.activity_server_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerConfigBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its id for the error message.
    int id;
    // The lookup order is btn_init, listContainer, rv, tv_version_info, so a layout missing both
    // rv and tv_version_info reports rv.
    missingId: {
      id = R.id.btn_init;
      Button btnInit = rootView.findViewById(id);
      if (btnInit == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_version_info;
      TextView tvVersionInfo = rootView.findViewById(id);
      if (tvVersionInfo == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast requires the layout's top
      // element to be a LinearLayout.
      return new ActivityServerConfigBinding((LinearLayout) rootView, btnInit, listContainer, rv,
          tvVersionInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
