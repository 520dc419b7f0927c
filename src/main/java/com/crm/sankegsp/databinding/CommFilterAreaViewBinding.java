/*
 * Inflates the comm_filter_area_view layout, or wraps a tree that is already inflated, and holds
 * typed final references to its three clear ImageViews, three SuperTextViews and tvName. Both
 * inflate overloads end in bind, the only method that looks views up. bind either returns a
 * complete holder or throws, so callers never get a holder with a null view.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;

public final class CommFilterAreaViewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCityClear;

  @NonNull
  public final ImageView ivDistrictClear;

  @NonNull
  public final ImageView ivProvinceClear;

  @NonNull
  public final SuperTextView stvCity;

  @NonNull
  public final SuperTextView stvDistrict;

  @NonNull
  public final SuperTextView stvProvince;

  @NonNull
  public final AppCompatTextView tvName;

  private CommFilterAreaViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCityClear,
      @NonNull ImageView ivDistrictClear, @NonNull ImageView ivProvinceClear,
      @NonNull SuperTextView stvCity, @NonNull SuperTextView stvDistrict,
      @NonNull SuperTextView stvProvince, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivCityClear = ivCityClear;
    this.ivDistrictClear = ivDistrictClear;
    this.ivProvinceClear = ivProvinceClear;
    this.stvCity = stvCity;
    this.stvDistrict = stvDistrict;
    this.stvProvince = stvProvince;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommFilterAreaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommFilterAreaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters for the root;
    // any attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.comm_filter_area_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommFilterAreaViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivCityClear;
      // findViewById checks rootView itself and then its descendants, and returns null if no view
      // in the tree has this id.
      ImageView ivCityClear = rootView.findViewById(id);
      if (ivCityClear == null) {
        break missingId;
      }

      id = R.id.ivDistrictClear;
      ImageView ivDistrictClear = rootView.findViewById(id);
      if (ivDistrictClear == null) {
        break missingId;
      }

      id = R.id.ivProvinceClear;
      ImageView ivProvinceClear = rootView.findViewById(id);
      if (ivProvinceClear == null) {
        break missingId;
      }

      id = R.id.stvCity;
      SuperTextView stvCity = rootView.findViewById(id);
      if (stvCity == null) {
        break missingId;
      }

      id = R.id.stvDistrict;
      SuperTextView stvDistrict = rootView.findViewById(id);
      if (stvDistrict == null) {
        break missingId;
      }

      id = R.id.stvProvince;
      SuperTextView stvProvince = rootView.findViewById(id);
      if (stvProvince == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException even though
      // every id was found.
      return new CommFilterAreaViewBinding((LinearLayout) rootView, ivCityClear, ivDistrictClear,
          ivProvinceClear, stvCity, stvDistrict, stvProvince, tvName);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
