/*
 * Wraps the weather_day_rv_item layout: a LinearLayout with an ImageView, a ProgressBar and the
 * TextViews tvMaxTemp, tvMinTemp and tvWeek. inflate builds one row, and bind resolves the five
 * children by id. Code filling the row then sets each child through a field.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

public final class WeatherDayRvItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView iv;

  public final ProgressBar pb;

  public final TextView tvMaxTemp;

  public final TextView tvMinTemp;

  public final TextView tvWeek;

  private WeatherDayRvItemBinding(LinearLayout rootView, ImageView iv, ProgressBar pb,
      TextView tvMaxTemp, TextView tvMinTemp, TextView tvWeek) {
    this.rootView = rootView;
    this.iv = iv;
    this.pb = pb;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMinTemp = tvMinTemp;
    this.tvWeek = tvWeek;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WeatherDayRvItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Rows handed to a RecyclerView should pass false, because RecyclerView adds item views itself
   * and a view can have only one parent. The parent then only supplies LayoutParams.
   */
  public static WeatherDayRvItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.weather_day_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WeatherDayRvItemBinding bind(View rootView) {
    int id;
    // Lookup order is iv, pb, tvMaxTemp, tvMinTemp, tvWeek. For example, with tvMinTemp missing,
    // three views are found and dropped, id is R.id.tvMinTemp at the break, and no holder is
    // built.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvMaxTemp;
      TextView tvMaxTemp = rootView.findViewById(id);
      if (tvMaxTemp == null) {
        break missingId;
      }

      id = R.id.tvMinTemp;
      TextView tvMinTemp = rootView.findViewById(id);
      if (tvMinTemp == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      return new WeatherDayRvItemBinding((LinearLayout) rootView, iv, pb, tvMaxTemp, tvMinTemp,
          tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
