/*
 * Binds the activity_weather layout under a LinearLayout root. The bound views are a content
 * LinearLayout, a SmartRefreshLayout, a RecyclerView and five TextView fields. inflate builds the
 * tree from the layout and hands its root to bind. bind looks up all eight views by id in field
 * order, keeps them in final fields, and throws naming the first missing one, so a returned
 * binding always holds all eight views.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFuture;

  @NonNull
  public final TextView tvCurCity;

  @NonNull
  public final TextView tvCurDesc;

  @NonNull
  public final TextView tvCurTemp;

  @NonNull
  public final TextView tvMaxMinTemp;

  @NonNull
  public final TextView tvSubTitle;

  private ActivityWeatherBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvFuture,
      @NonNull TextView tvCurCity, @NonNull TextView tvCurDesc, @NonNull TextView tvCurTemp,
      @NonNull TextView tvMaxMinTemp, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.refreshLayout = refreshLayout;
    this.rvFuture = rvFuture;
    this.tvCurCity = tvCurCity;
    this.tvCurDesc = tvCurDesc;
    this.tvCurTemp = tvCurTemp;
    this.tvMaxMinTemp = tvMaxMinTemp;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind; llContent is a different LinearLayout found inside
    // it, and refreshLayout and rvFuture also sit under this root.
    return rootView;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back the layout root; when attachToParent is true,
    // parent must be non-null, because the root is added with addView.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A null lookup breaks out with id still set to that view's id. For example, if rvFuture is
    // absent, llContent and refreshLayout were already found, the five text views are never
    // searched, and the message names rvFuture.
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvFuture;
      RecyclerView rvFuture = rootView.findViewById(id);
      if (rvFuture == null) {
        break missingId;
      }

      id = R.id.tvCurCity;
      TextView tvCurCity = rootView.findViewById(id);
      if (tvCurCity == null) {
        break missingId;
      }

      id = R.id.tvCurDesc;
      TextView tvCurDesc = rootView.findViewById(id);
      if (tvCurDesc == null) {
        break missingId;
      }

      id = R.id.tvCurTemp;
      TextView tvCurTemp = rootView.findViewById(id);
      if (tvCurTemp == null) {
        break missingId;
      }

      id = R.id.tvMaxMinTemp;
      TextView tvMaxMinTemp = rootView.findViewById(id);
      if (tvMaxMinTemp == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityWeatherBinding((LinearLayout) rootView, llContent, refreshLayout, rvFuture,
          tvCurCity, tvCurDesc, tvCurTemp, tvMaxMinTemp, tvSubTitle);
    }
    // This line runs only after a break; getResourceName expands the id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
